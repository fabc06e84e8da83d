package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Rule;
import com.ibm.tcim.bl.types.pm.RuleType;
import com.ibm.tcim.ui.pe.model.AttentionRuleTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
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
 * AttentionRuleView bean.
 * 
 */
public class AttentionRuleViewBean extends PageBean implements Serializable {

    /** Class serial version id. */
    private static final long serialVersionUID = 491187000984252614L;

    /** Version and copyright. */
    public static final String copyright = "Licensed Materials - Property of IBM\n"
                                                   + "5724-S67\n"
                                                   + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
                                                   + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
                                                   + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

    /**
     * Unlike the delete bean, this logger is keyed by class name.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
                                                                AttentionRuleViewBean.class.getName(),
                                                                "com.ibm.tcim.nl.PEMessages");

    /** Has the attention rule table been changed. */
    private boolean attentionRuleTableChanged = true;

    /** The attention rule table model. */
    private AttentionRuleTableModel attentionRuleTableModel = null;

    /** The bean ID. */
    public static final String ID = AttentionRuleViewBean.class.getName();

    /** The JSP name. */
    public static final String JSP_NAME = "AttentionRuleView";

    /**
     * Creates a new instance of AttentionRuleViewBean.
     */
    public AttentionRuleViewBean() {
        // The static ID, JSP_NAME and JSP_PATH are initialized with the class, before this
        // constructor runs, even though JSP_PATH is declared further down.
        super(ID, JSP_NAME, JSP_PATH);
    }

    /**
     * The table model is held in the portlet session under ATTENTIONRULE_TABLE_MODEL, and this
     * field is re-read from there on every call. Reloading from the business layer happens only
     * while the changed flag is set. The flag starts true, so the first view always loads.
     */
    @Override
    public void prepareView(final PortletRequest request, final PortletResponse resp, final PortletContext ctx) throws TCIMException {
        TraceHelper.traceEntry(log);
        final PortletSession session = request.getPortletSession();
        final PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);

        // Get the attention rule table model
        this.attentionRuleTableModel = (AttentionRuleTableModel) session.getAttribute(ATTENTIONRULE_TABLE_MODEL);
        // No model is in the session on the first view, or after the attribute is removed. The new
        // model starts empty, so the flag is forced true to make sure it is filled before display.
        if (this.attentionRuleTableModel == null) {
            this.attentionRuleTableChanged = true;
            this.attentionRuleTableModel = new AttentionRuleTableModel(portletBean.getLabelCache());
            // Putting the model in the session lets later requests reuse this instance instead of
            // building a new one.
            session.setAttribute(ATTENTIONRULE_TABLE_MODEL, this.attentionRuleTableModel);
        }

        // Load attention rule table model
        if (this.attentionRuleTableChanged) {
            // The flag is cleared only after a successful load. If loadAttentionRuleModel throws,
            // the flag stays true and the next prepareView tries again.
            loadAttentionRuleModel(request);
            this.attentionRuleTableChanged = false;
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Loads the attention rule table model from the Policy. If there are no
     * attention rules then the model will be empty.
     * 
     * @param request The portlet request
     * @throws TCIMException Unable to load the attention rule model.
     */
    private void loadAttentionRuleModel(final PortletRequest request) throws TCIMException {
        TraceHelper.traceEntry(log);
        final PolicyEditorPortletBean policyEditorPortletBean = PolicyEditorPortletBean.getFromSession(request);
        // The portlet bean must hold a current policy, because its id is read without a null
        // check.
        final TCIMObjectID policyID = policyEditorPortletBean.getPolicy().getId();
        final IBusinessLayer blapi = BusinessLayer.getBlapi(request);
        // Fetch the attention rules for the given policy
        final List<Rule> attentionRules = blapi.getRules(policyID, RuleType.ATTENTION_RULE);
        this.attentionRuleTableModel.loadModel(attentionRules);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Gets the attention rule table.
     * 
     * @param context Trigger context.
     * @return The rule table.
     */
    public WTable getAttentionRuleTable(final TriggerContext context) {
        // The cast requires the component registered under ATTENTIONRULE_TABLE to be a WTable.
        return (WTable) getComponent(ATTENTIONRULE_TABLE, context);
    }

    /**
     * Gets if the attention rule table has new elements.
     * 
     * @return Whether the attention rule table has been changed.
     */
    public boolean isAttentionRuleTableChanged() {
        // True until prepareView has reloaded the model from the policy.
        return this.attentionRuleTableChanged;
    }

    /**
     * Set whether the attention rule table has been changed by a function that
     * is outside the rule table perspective.
     * 
     * @param changed If the attention rule table has been changed.
     */
    public void setAttentionRuleTableChanged(final boolean changed) {
        // Setting true makes the next prepareView fetch the attention rules again. This is how
        // changes made outside the table reach the display.
        this.attentionRuleTableChanged = changed;
    }

    //
    // Component identifiers
    //

    /** The JSP path. */
    public static String JSP_PATH = "pe/" + JSP_NAME;

    /** Form name prefix. */
    private static String prefix = "attentionRuleView";

    /** The table model key. */
    public static final String ATTENTIONRULE_TABLE_MODEL = prefix + "AttentionRuleTableModel";

    /** The form. */
    public static final String FORM = prefix + "Form";

    /** The attention rule table. */
    public static final String ATTENTIONRULE_TABLE = prefix + "AttentionRuleTable";

    /** The create new rule button. */
    public static final String ATTENTIONRULE_CREATE_BUTTON = prefix + "AttentionRuleCreateButton";

    /** The create rule button action. */
    public static final String ATTENTIONRULE_CREATE_ACTION = prefix + "AttentionRuleCreateAction";

    /** The edit rule button. */
    public static final String ATTENTIONRULE_EDIT_BUTTON = prefix + "AttentionRuleEditButton";

    /** The edit attention rule button action. */
    public static final String ATTENTIONRULE_EDIT_ACTION = prefix + "AttentionRuleEditAction";

    /** The delete rule button. */
    public static final String ATTENTIONRULE_DELETE_BUTTON = prefix + "AttentionRuleDeleteButton";

    /** The delete rule button action. */
    public static final String ATTENTIONRULE_DELETE_ACTION = prefix + "AttentionRuleDeleteAction";

    /** The copy rule button. */
    public static final String ATTENTIONRULE_COPY_BUTTON = prefix + "AttentionRuleCopyButton";

    /** The copy rule button action. */
    public static final String ATTENTIONRULE_COPY_ACTION = prefix + "AttentionRuleCopyAction";

    /** The paste rule button. */
    public static final String ATTENTIONRULE_PASTE_BUTTON = prefix + "AttentionRulePasteButton";

    /** The paste rule button action. */
    public static final String ATTENTIONRULE_PASTE_ACTION = prefix + "AttentionRulePasteAction";

    /** The import rule button action. */
    public static final String ATTENTIONRULE_IMPORT_ACTION = prefix + "AttentionRuleImportAction";

    /** The attention rule table listener class. */
    public static final String ATTENTIONRULE_TABLE_LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.AttentionRuleTableListener";

    /** The close action constant. */
    public static final String CLOSE_ACTION = prefix + "CloseAction";

    /** The close button constant. */
    public static final String CLOSE_BUTTON = prefix + "CloseButton";

}
