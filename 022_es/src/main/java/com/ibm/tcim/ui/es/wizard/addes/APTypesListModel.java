/*
 * Supplies a list model of five localized type labels, resolved once from the keys in types when
 * the model is built. Callers can turn a selected index back into a type through the AP_TYPE
 * constants.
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

public class APTypesListModel extends DefaultExtendedListModel
{
	private static final long serialVersionUID = 5544798414617184235L;
	
	public static final String copyright = "Licensed Materials - Property of Acme Software\n"
		+ "5724-S67\n"
		+ "(C) Copyright Acme Software 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Acme Software.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");
	
	List<String> modelData;
	
	/**
	 * Each constant is the position of its key in types, so HIGH is 0 and CUSTOM is 4; reordering
	 * types means changing these constants as well.
	 */
	public static final int AP_TYPE_HIGH	= 0;
	public static final int AP_TYPE_MEDIUM	= 1;
	public static final int AP_TYPE_LOW		= 2;
	public static final int AP_TYPE_NONE	= 3;
	public static final int AP_TYPE_CUSTOM	= 4;
	
	/**
	 * Each key is looked up in the NLS cache once in the constructor; a later change of language
	 * needs a new model.
	 */
	private static final String[] types = {	"wizard_addes_step4a_type_high", 
											"wizard_addes_step4a_type_medium",
											"wizard_addes_step4a_type_low",
											"wizard_addes_step4a_type_none",
											"wizard_addes_step4a_type_custom"};
	
	public APTypesListModel(RuNlsCache nls) {		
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
		// Returns the resolved label, not the key; an index of 5 or more throws
		// IndexOutOfBoundsException.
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
