/*
 * Supplies the two-option list model behind the load wizard's collect choice. The constructor sets
 * the selection mode and then adds one option valued from COLLECT_YES and one valued from
 * COLLECT_NO, each labelled by a lookup in the supplied NLS cache.
 */
package com.ibm.tcim.ui.database.wizard.load;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.ui.database.view.DrilldownListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * 
 * Radio group model offering the yes/no collect options of the load wizard.
 **/
public class CollectRadioGroupModel extends DefaultExtendedListModel 
{
	private static final long serialVersionUID = 3352913200192409116L;
	/**
	 * The logger is keyed by the package name of DrilldownListModel, not by this class, so trace
	 * output is grouped under that view package.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			DrilldownListModel.class.getPackage().getName(), //$NON-NLS-1$
			"com.ibm.tcim.nl.GEMViewMessages"); //$NON-NLS-1$

	public static final String copyright = "Licensed Materials - Property of IBM\n" //$NON-NLS-1$
			+ "5724-S67\n" //$NON-NLS-1$
			+ "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n" //$NON-NLS-1$
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n"; //$NON-NLS-1$

	private static final String COLLECT_YES_LABEL = "wizard_load_step4_option1";
	private static final String COLLECT_NO_LABEL = "wizard_load_step4_option2";

	/*
	 * Creates a new radio group model and adds two options to the model
	 */
	public CollectRadioGroupModel(RuNlsCache nls) 
	{
		TraceHelper.traceEntry(log);
		
		super.setSelectionMode(0);

		// Option values are the decimal strings of the constants, so with COLLECT_YES = 0 and
		// COLLECT_NO = 1 the submitted values are "0" and "1". The yes option is added first, so
		// it comes before the no option in the list.
		addElement(new Option (Integer.valueOf(LoadWizardConstants.COLLECT_YES).toString(), nls.get(COLLECT_YES_LABEL)));
		addElement(new Option (Integer.valueOf(LoadWizardConstants.COLLECT_NO).toString(), nls.get(COLLECT_NO_LABEL)));		
		
		TraceHelper.traceExitWithoutReturn(log);
	}
}
