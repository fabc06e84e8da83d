package com.ibm.tcim.ui.pe.util;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.ui.util.validator.ValidateInteger;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * This class is used to validate that the event count input is an integer between 1 and 5000
 */
public class ValidateEventCount 
extends ValidateInteger
{
	/**
	 * The TCIMLogger for traces and logs in this class.  The message bundle is indicated so that the progress messages can be localized. 
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateEventCount.class.getName(), "com.ibm.tcim.nl.UIMessages"); //$NON-NLS-1$

	public static final String copyright = 
		"Licensed Materials - Property of IBM\n" +  //$NON-NLS-1$
		"5724-S67\n" +   //$NON-NLS-1$
		"(C) Copyright IBM Corporation 2009." +  //$NON-NLS-1$
		" All Rights Reserved.\n" +   //$NON-NLS-1$
		"U.S. Government Users Restricted Rights -" +   //$NON-NLS-1$
		" Use, duplication or disclosure\n" +   //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp.\n";   //$NON-NLS-1$

	private static final long serialVersionUID = 3324139434097483154L;

	public final static int MINIMUM_EVENT_COUNT= 1;

    public final static int MAXIMUM_EVENT_COUNT= 5000;

	/**
	 * Runs the range check unless the triggering command is a cancel, so cancelling never raises
	 * an error. Returns true when the check is skipped.
	 */
	public boolean validate(TriggerContext tc, WComponent comp, Object newValue) 
	{
		TraceHelper.traceEntry(log, new Object[]{"newValue:", newValue}); //$NON-NLS-1$ 

		boolean valid = true;

		if (!isCancelCommand(tc, comp, true))
		{
			valid = doValidate(tc, comp, newValue);
			if (!valid)
			{
				// The message gets the bounds 1 and 5000, then the component label, in that order.
				Object[] messageArgs = new Object[] {Integer.valueOf(MINIMUM_EVENT_COUNT), Integer.valueOf(MAXIMUM_EVENT_COUNT), getComponentLabel() };
				addErrorMessage(tc, "error_significance_required", messageArgs);  //$NON-NLS-1$
			}
		}
		
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	/**
	 * Delegates to the inherited integer check with the bounds 1 and 5000. The superclass decides
	 * whether the end values count as valid.
	 */
	public boolean doValidate(TriggerContext tc, WComponent comp, Object newValue) {
		TraceHelper.traceEntry(log);

		// call super
		boolean valid = super.doValidate(tc, comp, newValue, MINIMUM_EVENT_COUNT, MAXIMUM_EVENT_COUNT);

		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}
}
