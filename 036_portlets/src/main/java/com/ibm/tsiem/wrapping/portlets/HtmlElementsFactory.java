/*
 * Returns a new HTML builder as IHTML whatever name is passed.
 */
package com.ibm.tsiem.wrapping.portlets;

public class HtmlElementsFactory {
	
	IHTML getHtmlElements(String objName) {
		IHTML result=null;
		
		// A null objName throws NullPointerException here.
		if(objName.equals(Constants.ECS_HTML))
			result = new HTML();
		else
			result = new HTML();
		
		return result;
	}

}
