package com.ibm.tcim.ui.pe.bean;

import com.ibm.tcim.ui.portlet.PageBean;

import java.io.Serializable;

/**
 * This is a bean for the ConditionConfirm portlet state.
 * 
 */
public class ConditionConfirmBean extends PageBean implements Serializable {

    /** Generated ID. */
    private static final long serialVersionUID = 1807624516775743337L;

    /** Version and copyright. */
    public static final String copyright = "Licensed Materials - Property of IBM\n"
                                                   + "5724-S67\n"
                                                   + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
                                                   + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
                                                   + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

    /** The redirect link. */
    private String redirectLink = null;

    /**
     * Creates a new instance of {@link ConditionConfirmBean}.
     */
    public ConditionConfirmBean() {
        // ID, JSP_NAME and JSP_PATH are static and initialized with the class, so they are set
        // before this runs.
        super(ID, JSP_NAME, JSP_PATH);
    }

    /**
     * Sets the redirect link.
     * 
     * @param redirectLink The redirect link.
     */
    public void setRedirectLink(final String redirectLink) {
        // The link stays set only until resetProperties. ConditionViewBean.prepareView calls that
        // on every view, so a link does not carry over to later confirmations.
        this.redirectLink = redirectLink;
    }

    /**
     * Gets the redirect link.
     * 
     * @return The redirect link.
     */
    public String getRedirectLink() {
        // Null if no link was set, or after resetProperties.
        return this.redirectLink;
    }

    /**
     * Reset properties.
     * 
     */
    public void resetProperties() {
        // Called from ConditionViewBean.prepareView each time the condition view is prepared.
        this.redirectLink = null;
    }

    /** The bean's ID. */
    public static String ID = ConditionConfirmBean.class.getName();

    /** The bean's JSP. */
    public static String JSP_NAME = "ConditionConfirm";

    /** The bean's JSP path. */
    public static String JSP_PATH = "pe/" + JSP_NAME;

    //
    // Component identifiers
    //

    /** The form name prefix. */
    private static String prefix = "conditionConfirm";

    /** The form. */
    public static final String FORM = prefix + "Form";

    /** The listener class. */
    public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.ConditionTableListener";

    /** Yes button. */
    public static final String YES_BUTTON = prefix + "YesButton";

    /** Yes button action. */
    public static final String YES_ACTION = prefix + "YesAction";

    /** No button. */
    public static final String NO_BUTTON = prefix + "NoButton";

    /** No button action. */
    public static final String NO_ACTION = prefix + "NoAction";

    /** The cancel button. */
    public static final String CANCEL_BUTTON = prefix + "CancelButton";

    /** The cancel button action. */
    public static final String CANCEL_ACTION = "cancel_action";

}
