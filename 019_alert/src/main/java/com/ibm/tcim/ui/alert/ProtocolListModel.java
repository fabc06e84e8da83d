/*
 * Supplies the three options of the alert protocol select box and maps a stored protocol value
 * back to its option position. The constructor adds SNMP, SMTP and Custom, each with a label
 * looked up in the given NLS cache. getIndex returns each value's position in that same order.
 */
package com.ibm.tcim.ui.alert;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;

/**
 * List model for the alert protocol select box.
 *
 */
public class ProtocolListModel extends DefaultExtendedListModel
{
    private static final TCIMLogger log              = LoggerFactory
                                                             .getTCIMLogger(
                                                                 ProtocolListModel.class
                                                                     .getPackage()
                                                                     .getName(),
                                                                 "com.ibm.tcim.nl.AlertMessages");
    public static final String     copyright        =
                                                        "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";
    private static final long      serialVersionUID = 2027777865999343335L;


    /**
     * Constructor.
     */
    ProtocolListModel(RuNlsCache nls)
    {
        // Insertion order fixes positions 0, 1 and 2, which getIndex must match.
        super.addElement(new Option("SNMP",
                nls.get("alert_protocol_snmp")));
        super.addElement(new Option("SMTP",
                nls.get("alert_protocol_smtp")));
        super.addElement(new Option("Custom",
                nls.get("alert_protocol_custom")));
    }


    /**
     * Matching is exact and case-sensitive: getIndex("SMTP") is 1, while "smtp" or any unknown
     * value falls through to 0, the SNMP position; a null argument throws NullPointerException.
     */
    public static int getIndex(String protocol)
    {
        int index = 0;
        if (protocol.equals("SNMP"))
        {
            index = 0;
        }
        else if (protocol.equals("SMTP"))
        {
            index = 1;
        }
        else if (protocol.equals("Custom"))
        {
            index = 2;
        }
        return index;
    }
}
