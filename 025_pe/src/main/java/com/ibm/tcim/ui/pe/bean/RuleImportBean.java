/*
 * Page bean for the rule import page. It names the page's form and its import and cancel controls,
 * and carries one settable string, tableJspPath, with no behaviour of its own.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.tcim.ui.portlet.PageBean;

import java.io.Serializable;

public class RuleImportBean extends PageBean implements Serializable {

	private static final long serialVersionUID = -701561129545310284L;
	
	public final static String copyright = "Licensed Materials - Property of IBM\n5724-S67\n"
		+ "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n";
	
	/***************************************************************************
	 * Globals/Constants
	 **************************************************************************/
	public static final String ID = "com.ibm.tcim.ui.pe.bean.RuleImportBean";
	
	public static final String JSP_NAME = "RuleImport";
	
	/**
	 * Not final, but it starts as "pe/RuleImport", built from JSP_NAME during class
	 * initialisation.
	 */
	public static String JSP_PATH = "pe/"+JSP_NAME;
	
	/**
	 * Joined with no separator, so FORM becomes "ruleImportForm"; unlike the edit and unlock
	 * beans, this page's CANCEL_ACTION is also built from the prefix.
	 */
	private static String prefix = "ruleImport";

	public static final String FORM = prefix + "Form";
	
	public static final String IMPORT_BUTTON = prefix + "ImportButton";

	public static final String IMPORT_ACTION = prefix + "ImportAction";

	public static final String CANCEL_BUTTON = prefix + "CancelButton";

	public static final String CANCEL_ACTION = prefix + "CancelAction";
	
	/***************************************************************************
     * Constructors
     **************************************************************************/

	public RuleImportBean() {
		// Hands the page id, JSP name and JSP path to PageBean.
		super(ID, JSP_NAME, JSP_PATH);
	}
	
		/**
		 * Null until setTableJspPath is called.
		 */
		private String tableJspPath;

    /***************************************************************************
     * Methods
     **************************************************************************/

	public String getTableJspPath() {
		return tableJspPath;
	}

	public void setTableJspPath(String tableJspPath) {
		this.tableJspPath = tableJspPath;
	}

}
