package com.ibm.tcim.ui.pe.util;

/**
 * This class is used to validate the policy group set name.  Policy group set name is validated with a maximum length of 128 characters. 
 * The name should contain letters, numbers, dashes, underline, $, # and spaces.
 * 
 */
public class ValidateGroupSetName 
    extends ValidateName 
{
    private static final long serialVersionUID = -2168956741354556729L;
	public static final String copyright = 
        "Licensed Materials - Property of IBM\n" +  //$NON-NLS-1$
        "5724-S67\n" +   //$NON-NLS-1$
        "(C) Copyright IBM Corporation 2009." +  //$NON-NLS-1$
        " All Rights Reserved.\n" +   //$NON-NLS-1$
        "U.S. Government Users Restricted Rights -" +   //$NON-NLS-1$
        " Use, duplication or disclosure\n" +   //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n";   //$NON-NLS-1$
    private static final int MAXIMUM_LENGTH = 128;

	/**
	 * Construct this instance.
	 */
    public ValidateGroupSetName() {
        // The 128-character limit is passed on to ValidateString. The character rule is inherited
        // from ValidateName: letters, digits and "-_$# ". Every failure uses this one message key.
        super("policy_group_set_error_name_not_valid", MAXIMUM_LENGTH); //$NON-NLS-1$
    }
}
