package com.ibm.tcim.ui.pe.bean;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.ui.portlet.PageBean;

import java.io.Serializable;

/**
 * Page bean for the policy delete confirmation. It holds the id and name of the policy to delete.
 */
public class PolicyDeleteBean extends PageBean implements Serializable
{
    /** serializable version ID */
    private static final long serialVersionUID = -4166971710899808426L;

    public static final String copyright =
        "Licensed Materials - Property of Acme\n" +
            "5724-S67\n" +
            "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n" +
            "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with Acme Corp.\n";

    private TCIMObjectID sourcePolicyId;
    private String policyName;

    public PolicyDeleteBean()
    {
        super(ID, JSP_NAME, JSP_PATH);
    }

    /**
     * Both values are stored as given. Both getters return null until this is called.
     */
    public void setProperties(TCIMObjectID sourcePolicyId, String policyName)
    {
        this.sourcePolicyId = sourcePolicyId;
        this.policyName = policyName;
    }

    public TCIMObjectID getSourcePolicyId()
    {
        return sourcePolicyId;
    }

    public String getPolicyName()
    {
        return policyName;
    }


    /*
     * Page identifier, JSP name and JSP path
     */
    public static String ID = "com.ibm.tcim.ui.pe.bean.PolicyDeleteBean";
    public static String JSP_NAME = "PolicyDelete";
    /**
     * Gives "pe/PolicyDelete", so JSP_NAME must stay declared above it.
     */
    public static String JSP_PATH = "pe/" + JSP_NAME;

    /** Prefix for creating the Ids */
    private static String prefix = "policyDelete";

    /** The identifier for the Policy Delete Form. */
    public static final String FORM = prefix + "form";

    /** The class of the Java listener that handles the form button pressed */
    public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.PolicyDeleteListener";

    /** Delete Button identifier */
    public static final String DELETE_BUTTON = prefix + "DeleteButton";

    /** Delete Button action parameter value */
    public static final String DELETE_ACTION = prefix + "DeleteAction";

    /** Cancel Button identifier */
    public static final String CANCEL_BUTTON = prefix + "CancelButton";

    /** Cancel Button action parameter value */
    public static final String CANCEL_ACTION = "cancel_action";


}
