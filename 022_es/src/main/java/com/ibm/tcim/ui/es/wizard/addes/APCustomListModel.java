/*
 * Supplies a list model whose only entry is the localized text for
 * wizard_addes_step4a_custom_clear. The constructor resolves each key in types through the NLS
 * cache once, and getElementAt and getSize then serve that fixed list.
 */
package com.ibm.tcim.ui.es.wizard.addes;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

public class APCustomListModel extends DefaultExtendedListModel
{
	private static final long serialVersionUID = 6381625929446353558L;
	
	public static final String copyright = "Licensed Materials - Property of Acme Software\n"
		+ "5724-S67\n"
		+ "(C) Copyright Acme Software 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Acme Software.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");
	
	/**
	 * Filled in the constructor in the same order as types, so each position matches an index
	 * constant.
	 */
	List<String> modelData;
	
	/**
	 * AP_CUSTOM_CLEAR is position 0 of types, and so also of modelData.
	 */
	public static final int AP_CUSTOM_CLEAR		= 0;
	private static final String[] types = {	"wizard_addes_step4a_custom_clear"};
	
	public APCustomListModel(RuNlsCache nls) {		
		TraceHelper.traceEntry(log);
		
		this.modelData = new ArrayList<String>();
		for (int i = 0; i < types.length; i++) {
			modelData.add(nls.get(types[i]));
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.psw.wcl.core.form.DefaultExtendedListModel#getElementAt(int)
	 */
	public Object getElementAt(int index) {		
		// An index outside 0 to getSize()-1 throws IndexOutOfBoundsException from the list.
		return modelData.get(index);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.psw.wcl.core.form.DefaultExtendedListModel#getSize()
	 */
	public int getSize() {		
		return modelData.size();
	}
	

}
