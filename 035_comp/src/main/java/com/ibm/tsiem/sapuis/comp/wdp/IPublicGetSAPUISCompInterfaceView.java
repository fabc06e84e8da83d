/*
 * Gives a view controller its framework API via wdGetAPI.
 */
package com.ibm.tsiem.sapuis.comp.wdp;

public interface IPublicGetSAPUISCompInterfaceView{

	public com.sap
			.tc
			.webdynpro
			.progmodel
			.api
			.IWDViewController wdGetAPI();
	
}
