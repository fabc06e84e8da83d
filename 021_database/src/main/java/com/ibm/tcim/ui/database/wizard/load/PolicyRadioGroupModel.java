/*
 * Offers three policy-type choices as a list model, one per PolicyType constant in the order
 * MATCHING, NEWEST, FIXED. Each Option pairs the constant's string form, which is what a selection
 * yields, with a label read from the message cache passed to the constructor.
 */
package com.ibm.tcim.ui.database.wizard.load;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.bl.types.pm.PolicyType;
import com.ibm.tcim.ui.database.view.DrilldownListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

public class PolicyRadioGroupModel extends DefaultExtendedListModel {
	private static final long serialVersionUID = 4857090392805509394L;
	
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DrilldownListModel.class.getPackage().getName(), "com.ibm.tcim.nl.GEMViewMessages");
	public static final String copyright = "Licensed Materials - Property of Acme" + "\n" + "5724-S67" + "\n"
			+ "(C) Copyright Acme Corporation 2009. All Rights Reserved." + "\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure" + "\n"
			+ "restricted by GSA ADP Schedule Contract with Acme Corp." + "\n";

	public PolicyRadioGroupModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		super.setSelectionMode(0);
		Option option = null;
		
		// The same option variable is reused for every entry, and addElement fixes the display
		// order, so a new choice appears wherever its addElement call is placed.
		option = new Option(PolicyType.MATCHING.toString(), nls.get("wizard_load_step5_option1"));
		addElement(option);
		
		option = new Option(PolicyType.NEWEST.toString(), nls.get("wizard_load_step5_option2"));
		addElement(option);
		
		option = new Option(PolicyType.FIXED.toString(), nls.get("wizard_load_step5_option3"));
		addElement(option);
		
		TraceHelper.traceExitWithoutReturn(log);
	}
}
