package com.ibm.tcim.ui.pe.bean;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Condition;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.ui.pe.model.ConditionTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.util.List;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Get the condition list model for each rule
 * 
 */
public class ConditionViewBean extends PageBean implements Serializable {

    /** generated ID */
    private static final long serialVersionUID = -1697289844491335455L;

    /** Version and copyright. */
    public static final String copyright = "Licensed Materials - Property of IBM\n"
                                                   + "5724-S67\n"
                                                   + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
                                                   + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
                                                   + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

    /**
     * Logger keyed by class name, with messages from the PE message bundle.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
                                                                ConditionViewBean.class.getName(),
                                                                "com.ibm.tcim.nl.PEMessages");

    /** Has the selected group been changed. */
    private boolean groupChanged = true;

    /**
     * Must be set before any prepareView that runs while groupChanged is true, because conditions
     * are read from it without a null check. groupChanged starts true, so the first view needs it.
     */
    private Group selectedGroup = null;

    /** Whether there is unsaved data. */
    private boolean dirty = false;

    /** The condition table model. */
    private ConditionTableModel conditionTableModel = null;

    /** Whether the condition table model must be reloaded. */
    private boolean loadCondition = false;

    /** The bean ID. */
    public static final String ID = ConditionViewBean.class.getName();

    /** The JSP name. */
    public static final String JSP_NAME = "ConditionView";

    /**
     * Creates a new instance of ConditionViewBean.
     */
    public ConditionViewBean() {
        // The static ID, JSP_NAME and JSP_PATH are initialized with the class before this
        // constructor runs.
        super(ID, JSP_NAME, JSP_PATH);
    }

    /**
     * TCIMException is not rethrown. It is handed to the session ErrorHandler and the method
     * returns normally. If there is no ErrorHandler in the session, the error goes nowhere.
     */
    @Override
    public void prepareView(final PortletRequest request, final PortletResponse resp, final PortletContext ctx) throws TCIMException {
        TraceHelper.traceEntry(log);
        try {
            final PortletSession session = request.getPortletSession();
            final PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);

            // Requires a ConditionConfirmBean registered under its ID. The cast fails for any
            // other type.
            final ConditionConfirmBean conditionConfirmBean =
                    (ConditionConfirmBean) PageBeanManager.getFromSession(request).getPageBean(
                            ConditionConfirmBean.ID);

            // Clears any redirect link left on the confirm bean, so a stale link is not reused
            // after returning to this view.
            conditionConfirmBean.resetProperties();

            this.conditionTableModel = (ConditionTableModel) session.getAttribute(CONDITION_TABLE_MODEL);
            // A new session model is empty, so groupChanged is forced true to fill it from the
            // selected group.
            if (this.conditionTableModel == null) {
                this.conditionTableModel = new ConditionTableModel(portletBean.getLabelCache());
                this.groupChanged = true;
                session.setAttribute(CONDITION_TABLE_MODEL, this.conditionTableModel);
            }
            loadConditionModel(request);
        } catch (final TCIMException ex) {
            final ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
            if (null != errorHandler) {
                errorHandler.addError(request, ex);
            }
            // The finally block still runs here, so the exit trace is written on the error path
            // too.
            return;
        } finally {
            TraceHelper.traceExitWithoutReturn(log);
        }

    }

    /**
     * Loads the condition table model from the selected group or the current
     * model, dropping conditions that have no requirements.
     * 
     * @param request The portlet request.
     * @throws TCIMException Unable to load the condition model.
     */
    private void loadConditionModel(final PortletRequest request) throws TCIMException {
        // Conditions come from the selected group when it has changed, otherwise from the current
        // model. In both cases the removal below edits that list in place.
        List<Condition> conditions = null;
        if (this.groupChanged) {
            conditions = this.selectedGroup.getConditions();
            // loadCondition is set so that a freshly taken group list always reaches the model,
            // even if nothing is removed.
            this.groupChanged = false;
            this.loadCondition = true;
        } else {
            conditions = this.conditionTableModel.getConditions();
        }

        // Delete condition with no requirement.
        for (int i = conditions.size() - 1; i >= 0; i--) {
            final Condition c = conditions.get(i);
            if (c.getRequirements().size() == 0) {
                conditions.remove(i);
                // Any removal means the model no longer matches the displayed table, so a reload
                // is forced.
                this.loadCondition = true;
            }
        }

        // The model is reloaded only when the group changed, a condition was dropped, or
        // setLoadCondition(true) was called from outside.
        if (this.loadCondition) {
            this.conditionTableModel.loadModel(conditions);
            this.loadCondition = false;
        }
    }

    /**
     * Sets loadCondition to true when necessary
     * 
     * @param b The boolean value.
     */
    public void setLoadCondition(final boolean b) {
        // Setting true forces the next prepareView to reload the model from its current
        // conditions.
        this.loadCondition = b;
    }

    /**
     * Sets groupChanged to be true when necessary.
     * 
     * @param b The boolean value.
     */
    public void setGroupChanged(final boolean b) {
        // Setting true makes the next prepareView take conditions from the selected group again.
        // It then needs a non-null group.
        this.groupChanged = b;
    }

    /**
     * Gets current the selected group.
     * 
     * @return The selected group.
     */
    public Group getSelectedGroup() {
        return this.selectedGroup;
    }

    /**
     * Sets the selected group.
     * 
     * @param g The selected group.
     */
    public void setSelectedGroup(final Group g) {
        this.selectedGroup = g;
    }

    /**
     * Sets the dirty flag.
     * 
     * @param dirty If there is unsaved data.
     */
    public void setDirty(final boolean dirty) {
        // This bean only stores the flag; its own load logic never reads it.
        this.dirty = dirty;
    }

    /**
     * Gets the dirty flag.
     * 
     * @return If there is unsaved data.
     */
    public boolean isDirty() {
        return this.dirty;
    }

    /**
     * Sets the dirty flag.
     * 
     * @param request The portlet request.
     * @param dirty If there is unsaved data.
     * @throws TCIMException On error.
     */
    public static void setDirty(final PortletRequest request, final boolean dirty) throws TCIMException {
        // Acts on the instance registered in the session's PageBeanManager, not on any other
        // ConditionViewBean instance.
        final ConditionViewBean conditionViewBean =
                (ConditionViewBean) PageBeanManager.getFromSession(request).getPageBean(ConditionViewBean.ID);
        conditionViewBean.setDirty(dirty);
    }

    /**
     * Gets the caption of the condition view page.
     * 
     * @return Always null.
     */
    public String getCaption() {
        // Always returns null.
        return null;
    }

    //
    // Component identifiers
    //

    /** The JSP path. */
    public static String JSP_PATH = "pe/" + JSP_NAME;

    /** Form name prefix. */
    private static String prefix = JSP_NAME;

    /** The condition table model key. */
    public static final String CONDITION_TABLE_MODEL = prefix + "ConditionTableModel";

    /** The form. */
    public static final String FORM = prefix + "Form";

    /** The condition table. */
    public static final String CONDITION_TABLE = prefix + "ConditionTable";

    /** The create new button. */
    public static final String CONDITION_CREATE_BUTTON = prefix + "ConditionCreateButton";

    /** The create button action. */
    public static final String CONDITION_CREATE_ACTION = prefix + "ConditionCreateAction";

    /** The delete button. */
    public static final String CONDITION_DELETE_BUTTON = prefix + "ConditionDeleteButton";

    /** The delete button action. */
    public static final String CONDITION_DELETE_ACTION = prefix + "ConditionDeleteAction";

    /** The copy button. */
    public static final String CONDITION_COPY_BUTTON = prefix + "ConditionCopyButton";

    /** The copy button action. */
    public static final String CONDITION_COPY_ACTION = prefix + "ConditionCopyAction";

    /** The paste button. */
    public static final String CONDITION_PASTE_BUTTON = prefix + "ConditionPasteButton";

    /** The paste button action. */
    public static final String CONDITION_PASTE_ACTION = prefix + "ConditionPasteAction";

    /** The paste button. */
    public static final String CONDITION_PASTE_INGROUP_BUTTON = prefix + "ConditionPasteInGroupButton";

    /** The paste button action. */
    public static final String CONDITION_PASTE_INGROUP_ACTION = prefix + "ConditionPasteInGroupAction";

    /** The open button. */
    public static final String CONDITION_OPEN_BUTTON = prefix + "ConditionOpenButton";

    /** The open button action. */
    public static final String CONDITION_OPEN_ACTION = prefix + "ConditionOpenAction";

    /** The ok button. */
    public static final String CONDITION_OK_BUTTON = prefix + "ConditionOkButton";

    /** The OK button action. */
    public static final String CONDITION_OK_ACTION = prefix + "ConditionOkAction";

    /** The apply button. */
    public static final String CONDITION_APPLY_BUTTON = prefix + "ConditionApplyButton";

    /** The apply button action. */
    public static final String CONDITION_APPLY_ACTION = prefix + "ConditionApplyAction";

    /** The condition table listener class. */
    public static final String CONDITION_TABLE_LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.ConditionTableListener";

    /** The close action constant. */
    public static final String CLOSE_ACTION = prefix + "CloseAction";

}
