/*
 * Holds the policy shown on the policy unlock page and names that page's form, listener class,
 * buttons and actions. setProperties has to be called before getSourcePolicyId or getName, because
 * both read directly from the stored Policy.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;

public class PolicyUnlockBean extends PageBean implements Serializable {

	private static final long serialVersionUID = -4166971710899808426L;

	public final static String copyright = "Licensed Materials - Property of IBM\n5724-S67\n"
		+ "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			PolicyUnlockBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

	/***************************************************************************
	 * Globals/Constants
	 **************************************************************************/
	static public String ID = PolicyUnlockBean.class.getName();

	static public String JSP_NAME = "PolicyUnlock";

	static public String JSP_PATH = "pe/" + JSP_NAME;

	/**
	 * Ends with a dot, so the ids come out as, for example, "policyUnlock.UnlockButton".
	 */
	private static String prefix = "policyUnlock.";

	public static final String FORM = prefix + "Form";

	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.PolicyUnlockListener";
	
	public static final String UNLOCK_BUTTON = prefix + "UnlockButton";

	public static final String UNLOCK_ACTION = prefix + "UnlockAction";

	public static final String CANCEL_BUTTON = prefix + "CancelButton";

	/**
	 * Not built from the prefix; it is the same literal "cancel_action" that RuleEditBean uses.
	 */
	public static final String CANCEL_ACTION = "cancel_action";

	/***************************************************************************
	 * Constructors
	 **************************************************************************/
	public PolicyUnlockBean() {
		// Hands the page id, JSP name and JSP path to PageBean.
		super(ID, JSP_NAME, JSP_PATH);
	}

	/**
	 * Stays null until setProperties runs.
	 */
	private Policy policy;

	/***************************************************************************
	 * Methods
	 **************************************************************************/

	public void setProperties(Policy policy) {
		// The trace message reads policy.getName(), so a null argument fails here before anything
		// is assigned.
		TraceHelper.traceEntry(log, "policy:" + policy.getName());
		this.policy = policy;
		TraceHelper.traceExitWithoutReturn(log);
	}

	public TCIMObjectID getSourcePolicyId() {
		// Reads the id of whichever policy was last given to setProperties.
		return policy.getId();
	}

	public String getName() {
		return policy.getName();
	}
}
