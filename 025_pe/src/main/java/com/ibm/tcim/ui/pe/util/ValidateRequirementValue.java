package com.ibm.tcim.ui.pe.util;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.bl.types.pm.Requirement;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * This class is used to validate the requirement value.  The value is validated as a group name, with a maximum length of 64 characters, 
 * only when the operator is an in/out operator; otherwise validation is skipped.
 * 
 */
public class ValidateRequirementValue extends ValidateGroupName
{
	private static final long serialVersionUID = 6507308694735267401L;
	
	public static final String copyright = 
        "Licensed Materials - Property of IBM\n" +  //$NON-NLS-1$
        "5724-S67\n" +   //$NON-NLS-1$
        "(C) Copyright IBM Corporation 2009." +  //$NON-NLS-1$
        " All Rights Reserved.\n" +   //$NON-NLS-1$
        "U.S. Government Users Restricted Rights -" +   //$NON-NLS-1$
        " Use, duplication or disclosure\n" +   //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n";   //$NON-NLS-1$

	
	/**
	 * The TCIMLogger for traces and logs in this class.  The message bundle is indicated so that the progress messages can be localized. 
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateGroupName.class.getName(), "com.ibm.tcim.nl.PEMessages"); //$NON-NLS-1$
	
	@Override
	public boolean validate(TriggerContext tc, WComponent comp, Object newValue) {
		TraceHelper.traceEntry(log,"newValue:" + newValue); //$NON-NLS-1$

		boolean valid = true;

		// The value is validated as a group name only for in/out operators. For any other
		// operator, or on a cancel, it returns true without adding a message.
		if (Requirement.isInOutOperator(PEUtil.getOperatorNameField(tc)) &&
			!isCancelCommand(tc, comp, true)
			) {
			// Applies ValidateGroupName's full rule: the 64-character limit, the reserved "OTHER
			// ..." names and its error message.
			valid = super.validate(tc,comp,newValue);
		}
		
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}
	
}
