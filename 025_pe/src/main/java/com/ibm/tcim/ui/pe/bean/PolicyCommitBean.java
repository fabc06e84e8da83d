package com.ibm.tcim.ui.pe.bean;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;

/**
 * Page bean for the policy commit confirmation. It holds the policy to be committed.
 */
public class PolicyCommitBean extends PageBean implements Serializable
{
    /** serializable version ID */
    private static final long serialVersionUID = -4166971710899808426L;

    public static final String copyright =
        "Licensed Materials - Property of Acme\n" +
            "5724-S67\n" +
            "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n" +
            "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with Acme Corp.\n";

    private static final TCIMLogger log =
        LoggerFactory.getTCIMLogger(PolicyCommitBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

    private Policy policy;

    public PolicyCommitBean()
    {
        super(ID, JSP_NAME, JSP_PATH);
    }

    /**
     * sourcePolicy must not be null, because its name is read for the entry trace.
     */
    public void setProperties(Policy sourcePolicy)
    {
        TraceHelper.traceEntry(log, "sourcePolicy=" + sourcePolicy.getName());
        policy = sourcePolicy;
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Both getters read the stored policy, so setProperties must be called before the page
     * renders.
     */
    public TCIMObjectID getSourcePolicyId()
    {
        return policy.getId();
    }

    public String getName()
    {
        return policy.getName();
    }


    /*
     * Page identifier, JSP name and JSP path
     */
    public static String ID = "com.ibm.tcim.ui.pe.bean.PolicyCommitBean";
    public static String JSP_NAME = "PolicyCommit";
    /**
     * Gives "pe/PolicyCommit", so JSP_NAME must stay declared above it.
     */
    public static String JSP_PATH = "pe/" + JSP_NAME;

    /** Prefix for creating the Ids */
    private static String prefix = "policyCommit";

    /** The identifier for the Policy Commit Form. */
    public static final String FORM = prefix + "Form";

    /** The class of the Java listener that handles the form button pressed */
    public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.PolicyCommitListener";

    /** Commit Button identifier */
    public static final String COMMIT_BUTTON = prefix + "CommitButton";

    /** Commit Button action parameter value */
    public static final String COMMIT_ACTION = prefix + "CommitAction";

    /** Cancel Button identifier */
    public static final String CANCEL_BUTTON = prefix + "CancelButton";

    /** Cancel Button action parameter value */
    public static final String CANCEL_ACTION = "cancel_action";


}
