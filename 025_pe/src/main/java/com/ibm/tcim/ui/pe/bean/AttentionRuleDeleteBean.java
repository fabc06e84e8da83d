package com.ibm.tcim.ui.pe.bean;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This is a bean for the AttentionRuleDelete portlet state.
 * 
 */
public class AttentionRuleDeleteBean extends PageBean implements Serializable {

    /** Class serial version id. */
    private static final long serialVersionUID = 1599320953558662103L;
    /** Version and copyright. */
    public static final String copyright = "Licensed Materials - Property of IBM\n"
                                                   + "5724-S67\n"
                                                   + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
                                                   + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
                                                   + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

    /**
     * Messages for this logger come from the PE message bundle, and the logger is keyed by package
     * name rather than class name.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AttentionRuleDeleteBean.class.getPackage().getName(),
            "com.ibm.tcim.nl.PEMessages");

    /** The list of rule objectIds to be deleted. */
    private List<TCIMObjectID> listRule;

    /**
     * Creates a new instance of AttentionRuleDeleteBean.
     */
    public AttentionRuleDeleteBean() {
        // ID, JSP_NAME and JSP_PATH are declared further down, but static initialization finishes
        // before any constructor runs, so they are set here.
        super(ID, JSP_NAME, JSP_PATH);
    }

    /**
     * Sets the bean properties.
     * 
     * @param rules The list of rule objectIds to be deleted.
     */
    public void setProperties(final List<TCIMObjectID> rules) {
        // Stores the caller's list reference without copying it, so later changes to that list
        // show up in getRuleIds and getRuleNum. Setting null makes both getters throw.
        this.listRule = rules;
    }

    /**
     * Gets the rule ids to be deleted.
     * 
     * @return The rule ids to be deleted.
     */
    public List<TCIMObjectID> getRuleIds() {
        // Requires setProperties to have been called with a non-null list, because iterating a
        // null list throws NullPointerException.
        TraceHelper.traceEntry(log);
        // Returns a new list on every call, so callers can add or remove entries without touching
        // the stored list. The elements themselves are shared.
        final List<TCIMObjectID> listRuleIds = new ArrayList<TCIMObjectID>();
        for (final TCIMObjectID ruleID : this.listRule) {
            listRuleIds.add(ruleID);
        }
        TraceHelper.traceExitWithoutReturn(log);
        return listRuleIds;
    }

    /**
     * Gets the number of rules to be deleted.
     * 
     * @return The number of rules to be deleted.
     */
    public int getRuleNum() {
        // Same precondition as getRuleIds. Duplicate ids are each counted, so two equal entries
        // give 2.
        return this.listRule.size();
    }

    /** The bean's ID. */
    public static String ID = AttentionRuleDeleteBean.class.getName();

    /** The bean's JSP. */
    public static String JSP_NAME = "AttentionRuleDelete";

    /** The bean's JSP path. */
    public static String JSP_PATH = "pe/" + JSP_NAME;

    //
    // Component identifiers
    //

    /** The form name prefix. */
    private static String prefix = "attentionRuleDelete";

    /** The form. */
    public static final String FORM = prefix + "Form";

    /** The listener class. */
    public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.AttentionRuleDeleteListener";

    /** The Delete button. */
    public static final String DELETE_BUTTON = prefix + "DeleteButton";

    /** The Delete button action. */
    public static final String DELETE_ACTION = prefix + "DeleteAction";

    /** The cancel button. */
    public static final String CANCEL_BUTTON = prefix + "CancelButton";

    /** The cancel button action. */
    public static final String CANCEL_ACTION = "cancel_action";

}
