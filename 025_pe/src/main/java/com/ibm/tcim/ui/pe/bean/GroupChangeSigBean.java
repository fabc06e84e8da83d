package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;

/**
 * This is a bean for the GroupChangeSig portlet state.
 * 
 */
public class GroupChangeSigBean extends PageBean implements Serializable {

    /** Generated serial id. */
    private static final long serialVersionUID = -7074117515627875611L;

    /** Version and copyright. */
    public static final String copyright = "Licensed Materials - Property of IBM\n"
                                                   + "5724-S67\n"
                                                   + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
                                                   + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
                                                   + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

    /**
     * Logger keyed by package name, with messages from the PE message bundle.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupChangeSigBean.class.getPackage().getName(),
            "com.ibm.tcim.nl.PEMessages");

    /** The group signature. */
    private String groupSig;

    /** The group selection. */
    private Group selectedGroup;

    /**
     * Creates a new instance of GroupChangeSigBean.
     */
    public GroupChangeSigBean() {
        super(ID, JSP_NAME, JSP_PATH);
    }

    /**
     * Sets the bean properties.
     * 
     * @param selectedGroup the selected group.
     * @param groupSig The change signature reason given from user.
     */
    public void setProperties(final Group selectedGroup, final String groupSig) {
        // selectedGroup must not be null, because its name is read for the trace message before
        // anything is stored.
        TraceHelper.traceEntry(log, "group=" + selectedGroup.getName() + " groupSig=" + groupSig);
        this.groupSig = groupSig;
        this.selectedGroup = selectedGroup;
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Copies set bean properties to form fields.
     * 
     * @param context Request context to retrieve form field value.
     */
    public void copyPropertiesToForm(final TriggerContext context) {
        // Does nothing if the signature field component is not found for this context.
        setGroupSigField(this.groupSig, context);
    }

    /**
     * Copies form field values to bean properties.
     * 
     * @param context Request context to retrieve form field value.
     */
    public void copyFormValuesToBean(final TriggerContext context) {
        // Stores an empty string, never null, when the field component is not found.
        this.groupSig = getGroupSigField(context);
    }

    /**
     * Resets form fields.
     * 
     * @param context Request context to retrieve form field value.
     */
    public void resetFormFields(final TriggerContext context) {
        // Only the form field is cleared; the groupSig property keeps its value.
        setGroupSigField("", context);
    }

    /**
     * Gets the group ID.
     * 
     * @return The group ID.
     */
    public TCIMObjectID getGroupId() {
        // Requires setProperties with a non-null group first; until then selectedGroup is null and
        // this throws.
        return this.selectedGroup.getId();
    }

    /**
     * Gets the group name.
     * 
     * @return The group name.
     */
    public String getGroupName() {
        // Same precondition as getGroupId.
        return this.selectedGroup.getName();
    }

    /**
     * Gets the group Type.
     * 
     * @return The group type.
     */
    public GroupType getGroupType() {
        // Same precondition as getGroupId.
        return this.selectedGroup.getType();
    }

    /**
     * Gets the selected group.
     * 
     * @return The selected group.
     */
    public Group getSelectedGroup() {
        return this.selectedGroup;
    }

    /**
     * Gets the group sig.
     * 
     * @return The group sig.
     */
    public String getGroupSig() {
        return this.groupSig;
    }

    /**
     * Sets the group sig.
     * 
     * @param groupSig The groups sig.
     */
    public void setGroupSig(final String groupSig) {
        this.groupSig = groupSig;
    }

    /**
     * Gets the group signature field.
     * 
     * @param context Request context
     * @return The changing signature field.
     */
    private String getGroupSigField(final TriggerContext context) {
        final WTextEntry groupSig = (WTextEntry) getComponent(GROUP_SIG_FIELD, context);
        // A missing component yields "" so callers never get null from here.
        return groupSig != null ? groupSig.getText() : "";
    }

    /**
     * Sets the group signature field.
     * 
     * @param sigVal The group signature.
     * @param context Request context.
     */
    private void setGroupSigField(final String sigVal, final TriggerContext context) {
        final WTextEntry groupSig = (WTextEntry) getComponent(GROUP_SIG_FIELD, context);
        // A missing component makes this a silent no-op.
        if (groupSig != null)
            groupSig.setText(sigVal);
    }

    /** The bean's ID. */
    public static String ID = GroupChangeSigBean.class.getName();

    /** The bean's JSP. */
    public static String JSP_NAME = "GroupChangeSig";

    /** The bean's JSP path. */
    public static String JSP_PATH = "pe/" + JSP_NAME;

    //
    // Component identifiers
    //

    /** The form name prefix. */
    private static String prefix = "groupChangeSig";

    /** The form. */
    public static final String FORM = prefix + "Form";

    /** The listener class. */
    public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.GroupChangeSigListener";

    /** The group signature field id. */
    public static final String GROUP_SIG_FIELD = prefix + "groupsigField";

    /** The change button. */
    public static final String CHANGE_BUTTON = prefix + "ChangeButton";

    /** The change button action. */
    public static final String CHANGE_ACTION = prefix + "ChangeAction";

    /** The cancel button. */
    public static final String CANCEL_BUTTON = prefix + "CancelButton";

    /** The cancel button action. */
    public static final String CANCEL_ACTION = "cancel_action";

}
