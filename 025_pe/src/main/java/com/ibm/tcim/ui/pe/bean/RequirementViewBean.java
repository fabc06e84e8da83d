/*
 * Backs a policy-editor page that lists a condition's requirements and edits one requirement as a
 * field, an operator and a value. prepareView runs on each render: it fills the requirement table
 * from the selected condition and builds the field, operator and value drop-down models. These
 * models are kept in the portlet session under prefixed keys, so they are built once and reused
 * until a load flag forces a refill. The bean keeps the current field, operator and value as
 * strings. copyPropertiesToForm pushes them into the form components, and copyFormValuesToBean
 * reads them back. The value is routed to a text entry, a class combo box or the day-and-time
 * controls, depending on operator, field and group type.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Condition;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.bl.types.pm.Requirement;
import com.ibm.tcim.bl.types.pm.RequirementFields;
import com.ibm.tcim.bl.types.pm.RequirementSchema;
import com.ibm.tcim.ui.pe.model.RequirementTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.pe.util.PEUtil;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Bean for RequirementView.jsp page
 */
public class RequirementViewBean extends PageBean implements Serializable {
    private static final long serialVersionUID = -997228724297538720L;
    public static final String copyright = "Licensed Materials - Property of Example Vendor\n5724-S67\n(C) Copyright Example Vendor 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n";
    /**
     * Messages logged through this logger are resolved against the policy-editor message bundle
     * named here.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(RequirementViewBean.class.getName(),
            "com.ibm.tcim.nl.PEMessages");
    /**
     * Starts true so the first render loads the table; prepareView clears it after loading, and
     * setConditionChanged raises it again when another condition is chosen.
     */
    private boolean conditionChanged = true;
    /**
     * Source of the requirements shown in the table; it must be set before a render that has
     * conditionChanged true, because loadRequirementModel reads it without a null check.
     */
    private Condition selectedCondition = null;
    /**
     * Reference to the table model stored in the session under REQUIREMENT_TABLE_MODEL;
     * prepareView re-reads it from the session on every render.
     */
    private RequirementTableModel requirementTableModel = null;

    /**
     * Plain flag for the page, read and written only through its getter and setter here.
     */
    private boolean requirementEditorVisible = false;
    /**
     * Supplies the display fields, operator keys and per-class value lists; prepareView reads it
     * whenever a list is reloaded, so it must be set before that happens.
     */
    private RequirementSchema reqSchema;

    // These keep track of the field, operator and value drop downs.  This
    // allows us to restore the current selection on the client, even though the
    // drop down list may change on the server.  When the requirement edit dialog
    // comes up, the fieldName, operatorName and valueName values are copied into
    // the drop down fields in copyPropertiesToForm().  They are copied back into
    // these memory variables when needed via copyFormValuesToBean().
    private String operatorName;
    private String fieldName;
    private String valueName;

    /**
     * Label cache taken from the portlet bean on each render; it turns operator keys and day keys
     * into display text.
     */
    private RuNlsCache nls;
    /**
     * The three load flags make the next prepareView clear and refill the matching session list
     * model; each is reset to false as soon as its refill starts.
     */
    private boolean loadOperator;
    private boolean loadField;
    private boolean create;
    /**
     * Group name returned by the group-select page for this render, or null when nothing was
     * picked.
     */
    private String selectGroupName;
    /**
     * Type of the group selected on the condition page, set in prepareView; the value get and set
     * routing compares it with WHEN.
     */
    private GroupType groupType;
    private boolean loadValue;

    public static final String ID = "com.ibm.tcim.ui.pe.bean.RequirementViewBean";
    public static final String JSP_NAME = "RequirementView";

    /**
     * JSP_PATH is a static field, so it is already initialized when this constructor runs, even
     * though it is declared lower in the class.
     */
    public RequirementViewBean() {
        super(ID, JSP_NAME, JSP_PATH);
    }

    /**
     * Prepares the RequirementView.jsp page
     * Creates the RequirementTableModel and loads the table model for
     * the currently selected condition.
     *
     * @param request Portlet render request
     */
    @Override
    @SuppressWarnings("unchecked")
    public void prepareView(PortletRequest request, PortletResponse response, PortletContext context) throws TCIMException {
        TraceHelper.traceEntry(log);
        try {
            // Every list model below is looked up in this session first, so the same instances are
            // reused across renders.
            PortletSession session = request.getPortletSession();
            PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
            PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);
            // The condition page's bean supplies the selected group, whose type decides whether
            // the WHAT value lists or the WHEN day lists are prepared.
            ConditionViewBean conditionViewBean = (ConditionViewBean) pageBeanManager
                    .getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean");
            groupType = conditionViewBean.getSelectedGroup().getType();

            nls = portletBean.getLabelCache();

            // Create the TableModel and load it for the selected Condition - only
            // once when condition has not been selected
            this.requirementTableModel = (RequirementTableModel) session.getAttribute(REQUIREMENT_TABLE_MODEL);

            // A missing table model means a new session or a cleared one, so a new model is stored
            // and the condition is marked changed to force a load from the selected condition.
            if (this.requirementTableModel == null) {
                requirementTableModel = new RequirementTableModel(portletBean.getLabelCache());
                conditionChanged = true;
                session.setAttribute(REQUIREMENT_TABLE_MODEL, this.requirementTableModel);
            }

            // The table is reloaded only when the condition has changed, so the user's table state
            // is kept on ordinary re-renders.
            if (conditionChanged) {
                loadRequirementModel(request);
                conditionChanged = false;
            }

            // A missing field list model is created and stored, and loadField is raised so the
            // block below fills it in the same render.
            DefaultExtendedListModel fieldListModel = (DefaultExtendedListModel) session.getAttribute(FIELD_LIST_MODEL);

            if (fieldListModel == null) {
                fieldListModel = new DefaultExtendedListModel();
                session.setAttribute(FIELD_LIST_MODEL, fieldListModel);
                this.loadField = true;
            }

            if (this.loadField) {
                this.loadField = false;
                fieldListModel.clear();

                // Each field option uses the schema's display field string as both value and
                // display text, which lets setDefaultField and getFieldNameField match either
                // side.
                Collection fields = reqSchema.getDisplayFields();

                for (Iterator iterator = fields.iterator(); iterator.hasNext();) {
                    String str = (String) iterator.next();
                    fieldListModel.addElement(new Option(str, str));
                }
            }
            // Selection is set again on every render, not only after a reload, so the list follows
            // fieldName even when it was reused from the session.
            setDefaultField(fieldListModel);

            // The operator list follows the same create-on-missing and refill-on-flag pattern as
            // the field list.
            DefaultExtendedListModel operatorListModel = (DefaultExtendedListModel) session
                    .getAttribute(OPERATOR_LIST_MODEL);

            if (operatorListModel == null) {
                operatorListModel = new DefaultExtendedListModel();
                session.setAttribute(OPERATOR_LIST_MODEL, operatorListModel);
                this.loadOperator = true;
            }

            if (this.loadOperator) {
                this.loadOperator = false;
                operatorListModel.clear();

                Collection operators = reqSchema.getOperatorKeys();

                for (Iterator iterator = operators.iterator(); iterator.hasNext();) {
                    String str = (String) iterator.next();
                    // Option value is the operator key and display text is its localized label;
                    // getOperatorNameField returns the key, so operatorName holds keys and not
                    // labels.
                    operatorListModel.addElement(new Option(str, nls.get(str)));
                }
            }

            // Matches operatorName against option values, i.e. keys, on every render.
            setDefaultOperator(operatorListModel);

            // Only the lists needed for the current group type are prepared; for a group type that
            // is neither WHAT nor WHEN, no value lists are touched.
            if (groupType.ordinal() == GroupType.WHAT.ordinal()) {
                setDataForWHAT(session);
            }

            if (groupType.ordinal() == GroupType.WHEN.ordinal()) {
                setDataForWHEN(session);
            }

            // Runs after the lists are ready, so a group picked on the group-select page can be
            // placed into the value field in this render.
            GroupSelectBean groupSelectBean = (GroupSelectBean) (PageBeanManager.getFromSession(request))
                    .getPageBean("com.ibm.tcim.ui.pe.bean.GroupSelectBean");
            // The picked group is read and reset in one call, so it is applied once and later
            // renders do not apply it again.
            this.selectGroupName = groupSelectBean.getAndResetSelectedGroup();

            // The picked group name replaces valueName and is written into the form through a
            // trigger context built from the facade stored in the session.
            if (this.selectGroupName != null) {
                this.valueName = this.selectGroupName;
                WclPortletFacade facade = (WclPortletFacade) session.getAttribute("WclPortletFacade");
                TriggerContext tc = facade.createTriggerContext(request, context);
                setValueNameField(this.valueName, tc);
            }
        } catch (TCIMException e) {
            // Errors from loading are handed to the session's error handler for display rather
            // than thrown to the portlet; when no handler exists the error is dropped.
            ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
            if (errorHandler != null) {
                errorHandler.addError(request, e);
            }
        } finally {
            // Exit tracing runs on both the normal and the error path.
            TraceHelper.traceExitWithoutReturn(log);
        }
    }

    /**
     * Set Data For When group type.
     *
     * @param session
     */
    private void setDataForWHEN(PortletSession session) {
        // Builds the from-day and to-day lists for WHEN groups and sets their selection from
        // valueName when the operator is a time range.
        DefaultExtendedListModel valueListModelFromDay = (DefaultExtendedListModel) session
                .getAttribute(VALUE_LIST_MODEL_FROM_DAY);
        DefaultExtendedListModel valueListModelToDay = (DefaultExtendedListModel) session
                .getAttribute(VALUE_LIST_MODEL_TO_DAY);

        // Each day list is built once per session with seven entries, from day keys "1" to "7"
        // looked up in the day map and localized through the label cache.
        if (valueListModelFromDay == null) {
            valueListModelFromDay = new DefaultExtendedListModel();
            session.setAttribute(VALUE_LIST_MODEL_FROM_DAY, valueListModelFromDay);
            for (int i = 1; i < 8; i++) {
                valueListModelFromDay.addElement(nls.get(PEUtil.numberToDay.get("" + i)));
            }
        }

        if (valueListModelToDay == null) {
            valueListModelToDay = new DefaultExtendedListModel();
            session.setAttribute(VALUE_LIST_MODEL_TO_DAY, valueListModelToDay);
            for (int i = 1; i < 8; i++) {
                valueListModelToDay.addElement(nls.get(PEUtil.numberToDay.get("" + i)));
            }
        }

        // Default day selections.
        valueListModelFromDay.setSelectionInterval(6, 6, null);
        // These fixed defaults, the seventh entry for from-day and the sixth for to-day, stay in
        // place unless the operator is a time range.
        valueListModelToDay.setSelectionInterval(5, 5, null);
        // A null operatorName, as before any requirement is loaded, skips parsing and keeps the
        // defaults.
        if (operatorName != null && Requirement.isTimeRangeOperator(operatorName)) {
            // Elements 0 and 2 of the parsed value are the one-based from and to day numbers, the
            // same numbers getValueNameFieldForWHEN writes.
            String[] parsedData = PEUtil.parseTimeRangeData(valueName);

            int index;
            try {
                // One-based day to zero-based index: a stored day "3" selects index 2; a value
                // that is not a number falls back to the first entry.
                index = (Integer.parseInt(parsedData[0])) - 1; // deduct one.
                valueListModelFromDay.setSelectionInterval(index, index, null);
            } catch (NumberFormatException e) {
                valueListModelFromDay.setSelectionInterval(0, 0, null);
            }

            try {
                index = (Integer.parseInt(parsedData[2])) - 1; // deduct one.
                valueListModelToDay.setSelectionInterval(index, index, null);
            } catch (NumberFormatException e) {
                valueListModelToDay.setSelectionInterval(0, 0, null);
            }
        }
    }

    /**
     * Define initial data for What group type.
     *
     * @param session
     */
    private void setDataForWHAT(PortletSession session) {
        // Prepares four value lists for WHAT groups, one per class type plus a general list, all
        // stored in the session.
        DefaultExtendedListModel valueListModelEMC = (DefaultExtendedListModel) session
                .getAttribute(VALUE_LIST_MODEL_EMC);
        DefaultExtendedListModel valueListModelEC = (DefaultExtendedListModel) session.getAttribute(VALUE_LIST_MODEL_EC);
        DefaultExtendedListModel valueListModelSC = (DefaultExtendedListModel) session.getAttribute(VALUE_LIST_MODEL_SC);
        DefaultExtendedListModel valueListModel = (DefaultExtendedListModel) session.getAttribute(VALUE_LIST_MODEL);

        // If any one of the four lists is missing, loadValue is raised, and then all four are
        // cleared and refilled together.
        if (valueListModelEMC == null) {
            valueListModelEMC = new DefaultExtendedListModel();
            session.setAttribute(VALUE_LIST_MODEL_EMC, valueListModelEMC);
            this.loadValue = true;
        }

        if (valueListModelEC == null) {
            valueListModelEC = new DefaultExtendedListModel();
            session.setAttribute(VALUE_LIST_MODEL_EC, valueListModelEC);
            this.loadValue = true;
        }

        if (valueListModelSC == null) {
            valueListModelSC = new DefaultExtendedListModel();
            session.setAttribute(VALUE_LIST_MODEL_SC, valueListModelSC);
            this.loadValue = true;
        }

        if (valueListModel == null) {
            valueListModel = new DefaultExtendedListModel();
            session.setAttribute(VALUE_LIST_MODEL, valueListModel);
            this.loadValue = true;
        }

        if (this.loadValue) {
            this.loadValue = false;

            valueListModelEMC.clear();
            // Each list is filled from the schema values under its own key; a null collection
            // leaves that list empty instead of failing.
            Collection values = reqSchema.getValues("eventmainclass");

            if (values != null) {
                for (Iterator iterator = values.iterator(); iterator.hasNext();) {
                    valueListModelEMC.addElement(iterator.next());
                }
            }

            valueListModelEC.clear();
            values = reqSchema.getValues("eventclass");

            if (values != null) {
                for (Iterator iterator = values.iterator(); iterator.hasNext();) {
                    valueListModelEC.addElement(iterator.next());
                }
            }

            valueListModelSC.clear();
            values = reqSchema.getValues("successclass");

            if (values != null) {
                for (Iterator iterator = values.iterator(); iterator.hasNext();) {
                    valueListModelSC.addElement(iterator.next());
                }
            }

            valueListModel.clear();
            values = reqSchema.getValues("general");

            if (values != null) {
                for (Iterator iterator = values.iterator(); iterator.hasNext();) {
                    valueListModel.addElement(iterator.next());
                }
            }

        }

        // Selection follows valueName in all four lists, whichever of them the form is currently
        // showing.
        setDefaultValue(valueListModelEMC);
        setDefaultValue(valueListModelEC);
        setDefaultValue(valueListModelSC);
        setDefaultValue(valueListModel);
    }

    /**
     * Callers raise these flags to force the matching session list to be cleared and refilled from
     * reqSchema on the next prepareView.
     */
    public void setLoadField(boolean loadField) {
        this.loadField = loadField;
    }

    public void setLoadOperator(boolean loadOp) {
        this.loadOperator = loadOp;
    }

    public void setLoadValue(boolean loadValue) {
        this.loadValue = loadValue;
    }

    /**
     * Selects each entry whose option value equals operatorName; when nothing matches, the list's
     * selection is left as it was.
     */
    private void setDefaultOperator(DefaultExtendedListModel operatorListModel) {
        for (int i = 0; i < operatorListModel.size(); i++) {
            Option o = (Option) operatorListModel.get(i);

            // Operator entries are always built as Option objects here, so the cast holds for
            // lists filled by prepareView.
            if (o.getValue().equals(this.operatorName)) {
                operatorListModel.setSelectionInterval(i, i, null);
            }
        }
    }

    /**
     * Selects the entry whose display text equals fieldName, accepting either Option entries or
     * plain strings in the list.
     */
    private void setDefaultField(DefaultExtendedListModel fieldListModel) {
        String displayText = "";

        for (int i = 0; i < fieldListModel.size(); i++) {
            Object obj = fieldListModel.get(i);

            if (obj instanceof Option) {
                Option o = (Option) fieldListModel.get(i);
                displayText = o.getDisplayText();
            } else {
                displayText = (String) fieldListModel.get(i);
            }

            // fieldName holds the display field string, e.g. from setProperties, so it is compared
            // with display text and not with an option value.
            if (displayText.equals(this.fieldName)) {
                fieldListModel.setSelectionInterval(i, i, null);
            }
        }
    }

    /**
     * Selects the entry equal to valueName by plain object equality, which fits the raw schema
     * values stored in the value lists.
     */
    private void setDefaultValue(DefaultExtendedListModel valueListModel) {
        int index = valueListModel.indexOf(this.valueName);
        valueListModel.setSelectionInterval(index, index, null);
    }

    /**
     * Loads the new table model from the current condition
     *
     * @param request Portlet render request
     */
    private void loadRequirementModel(PortletRequest request) throws TCIMException {

        // Replaces the table contents with the selected condition's requirements; called only from
        // prepareView when conditionChanged is set.
        List<Requirement> requirements = selectedCondition.getRequirements();

        this.requirementTableModel.loadModel(requirements);

    }

    /**
     * Set condition changed flag to passed in value
     */
    public void setConditionChanged(boolean changed) {
        // Set true to make the next render reload the table from selectedCondition.
        this.conditionChanged = changed;
    }

    /**
     * Sets the properties of the bean from the passed in Requirement.
     *
     * @param req Requirement whose properties are copied into the bean.
     */
    public void setProperties(Requirement req) {
        // Loads the edit state from a requirement; call copyPropertiesToForm afterwards to show
        // these values in the form components.
        this.fieldName = req.getDisplayField();
        this.operatorName = req.getOperatorKey();
        this.valueName = req.getValue();
    }

    /**
     * Returns the requirement fieldName
     *
     * @return Returns the fieldName.
     */
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Returns the requirement operatorName
     *
     * @return Returns the operatorName.
     */
    public String getOperatorName() {
        return this.operatorName;
    }

    /**
     * Returns the requirement valueName
     *
     * @return Returns the valueName.
     */
    public String getValueName() {
        return this.valueName;
    }

    /**
     * Returns the selectedCondition
     *
     * @return Returns the selectedCondition
     */
    public Condition getSelectedCondition() {
        return this.selectedCondition;
    }

    /**
     * Sets the selectedCondition
     *
     * @param condition
     */
    public void setSelectedCondition(Condition condition) {
        this.selectedCondition = condition;
    }

    /**
     * Return visibility of the requirement editor.
     *
     * @return
     */
    public boolean isRequirementEditorVisible() {
        return this.requirementEditorVisible;
    }

    /**
     * Set visibility of the requirement editor to passed in value
     *
     * @param display
     */
    public void setRequirementEditorVisible(boolean display) {
        this.requirementEditorVisible = display;
    }

    /**
     * Returns the reqSchema
     *
     * @return Returns the reqSchema.
     */
    public RequirementSchema getReqSchema() {
        return this.reqSchema;
    }

    /**
     * Sets the reqSchema
     *
     * @param reqSchema
     */
    public void setReqSchema(RequirementSchema reqSchema) {
        this.reqSchema = reqSchema;
    }

    /**
     * Resets the Requirement properties to blank.
     */
    public void resetProperties() {
        // Empty strings, not null, so the form setters take their select-first-entry path and the
        // string comparisons here never meet null.
        this.fieldName = "";
        this.operatorName = "";
        this.valueName = "";
    }

    /**
     * Returns whether the Requirement is "created" (not just updated).
     *
     * @return create
     */
    public boolean isCreate() {
        return this.create;
    }

    /**
     * Sets the create flag to the create value
     *
     * @param create
     */
    public void setCreate(boolean create) {
        this.create = create;
    }

    /**
     * Copy saved properties to the field form.
     *
     * @param tc WCL TriggerContext
     */
    public void copyPropertiesToForm(TriggerContext tc) {
        // Operator and field are set before the value on purpose: setValueNameField routes on
        // operatorName and fieldName, so those must already describe the requirement being shown.
        setOperatorNameField(this.operatorName, tc);
        setFieldNameField(this.fieldName, tc);
        setValueNameField(this.valueName, tc);
    }

    /**
     * Copy selected values in WCL form components to the bean properties.
     *
     * @param tc WCL TriggerContext
     */
    public void copyFormValuesToBean(TriggerContext tc) {
        // fieldName and operatorName are read first because getValueNameField routes on those
        // fields; reading the value first would use the previous field and operator to pick the
        // component.
        this.fieldName = getFieldNameField(tc);
        this.operatorName = getOperatorNameField(tc);
        this.valueName = getValueNameField(tc);
    }

    private String getFieldNameField(TriggerContext tc) {
        // Returns "" when the combo box is not in the form; otherwise the option value, or the
        // selected object itself when it is a plain string.
        WComboBox fieldNameField = (WComboBox) getComponent(FIELDNAME_FIELD, tc);
        String value = "";

        if (fieldNameField != null) {
            Object o = fieldNameField.getSelectedObject();

            if (o instanceof Option) {
                Option opt = (Option) o;
                value = opt.getValue();
            } else {
                value = (String) o;
            }
        }
        return value;
    }

    private void setFieldNameField(String name, TriggerContext tc) {
        WComboBox fieldNameField = (WComboBox) getComponent(FIELDNAME_FIELD, tc);

        if (fieldNameField != null) {
            // An empty name selects the first entry; otherwise the combo box selects the entry
            // equal to the name.
            if (name.equals("")) {
                fieldNameField.setSelectedIndex(0);
            } else {
                fieldNameField.setSelectedObject(name);
            }

            // Clears the combo box's typed entry text so it does not override the selection just
            // made.
            fieldNameField.setInitialEntryFieldText("");
        }
    }

    private String getOperatorNameField(TriggerContext tc) {
        WComboBox operatorNameField = (WComboBox) getComponent(OPERATORNAME_FIELD, tc);

        // With no component or no Option selected, the operator name becomes "", which the
        // empty-string checks elsewhere treat as no operator.
        Object o = operatorNameField != null ? operatorNameField.getSelectedObject() : null;

        return o instanceof Option ? ((Option) o).getValue() : "";
    }

    // setOperatorNameField will set the value of the list box.
    private void setOperatorNameField(String name, TriggerContext tc) {
        WComboBox operatorNameField = (WComboBox) getComponent(OPERATORNAME_FIELD, tc);

        if (operatorNameField != null) {
            if (name.equals("")) {
                operatorNameField.setSelectedIndex(0);
            } else {
                operatorNameField.setSelectedObject(name);
            }
        }
    }

    private String getValueNameField(TriggerContext tc) {
        // Order matters: the in/out operator check wins over field and group type, so an in/out
        // requirement always reads its value from the plain text entry.
        if (Requirement.isInOutOperator(this.operatorName)) {
            return getValueNameFieldFromTextEntry(tc);
        } else if (RequirementFields.isSpecialWHATField(this.fieldName)) {
            return getValueNameFieldFromComboBox(tc);
        } else if (this.groupType.ordinal() == GroupType.WHEN.ordinal()) {
            return getValueNameFieldForWHEN(tc);
        } else {
            return getValueNameFieldFromTextEntry(tc);
        }
    }

    private void setValueNameField(String name, TriggerContext tc) {
        // In/out operators always write to the plain text entry, matching getValueNameField;
        // otherwise the value is routed by field and group type.
        if (Requirement.isInOutOperator(this.operatorName)) {
            setValueNameFieldForTextEntry(name, tc);
        } else if (RequirementFields.isSpecialWHATField(fieldName)) {
            setValueNameFieldForComboBox(name, tc);
        } else if (this.groupType.ordinal() == GroupType.WHEN.ordinal()) {
            setValueNameFieldForWHEN(name, tc);
        } else {
            setValueNameFieldForTextEntry(name, tc);
        }
    }

    /**
     * Returns "" when the text entry is not in the form.
     */
    private String getValueNameFieldFromTextEntry(TriggerContext tc) {
        WTextEntry valueNameField = (WTextEntry) getComponent(VALUENAME_FIELD, tc);

        return valueNameField != null ? valueNameField.getText() : "";
    }

    private void setValueNameFieldForTextEntry(String name, TriggerContext tc) {
        WTextEntry valueNameField = (WTextEntry) getComponent(VALUENAME_FIELD, tc);

        if (valueNameField != null) {
            valueNameField.setText(name);
        }
    }

    /**
     * Chooses the combo box by comparing fieldName with the literal field labels; any other field
     * uses the general value combo box.
     */
    private String getValueNameFieldFromComboBox(TriggerContext tc) {
        WComboBox valueNameField;

        if (Requirement.isInOutOperator(this.operatorName)) {
            valueNameField = (WComboBox) getComponent(VALUENAME_FIELD, tc);
        } else if (this.fieldName.equals("Event main class")) {
            valueNameField = (WComboBox) getComponent(VALUENAME_FIELD_EMC, tc);
        } else if (this.fieldName.equals("Event class")) {
            valueNameField = (WComboBox) getComponent(VALUENAME_FIELD_EC, tc);
        } else if (this.fieldName.equals("Success class")) {
            valueNameField = (WComboBox) getComponent(VALUENAME_FIELD_SC, tc);
        } else {

            valueNameField = (WComboBox) getComponent(VALUENAME_FIELD, tc);
        }

        // The value lists hold raw schema values, so the selected object is cast to String; a
        // missing component yields "".
        return (String) (valueNameField != null ? valueNameField.getSelectedObject() : "");
    }

    private void setValueNameFieldForComboBox(String name, TriggerContext tc) {
        WComboBox valueNameField;

        // Uses the same label-to-component mapping as getValueNameFieldFromComboBox, so a value
        // written here is read back from the same combo box.
        if (this.fieldName.equals("Event main class")) {
            valueNameField = (WComboBox) getComponent(VALUENAME_FIELD_EMC, tc);
        } else if (this.fieldName.equals("Event class")) {
            valueNameField = (WComboBox) getComponent(VALUENAME_FIELD_EC, tc);
        } else if (this.fieldName.equals("Success class")) {
            valueNameField = (WComboBox) getComponent(VALUENAME_FIELD_SC, tc);
        } else {

            valueNameField = (WComboBox) getComponent(VALUENAME_FIELD, tc);
        }

        if (valueNameField != null) {
            // As with the other combo boxes, an empty name selects the first entry and any other
            // name selects the matching entry.
            if (name.equals("")) {
                valueNameField.setSelectedIndex(0);

            } else {
                valueNameField.setSelectedObject(name);

            }

            // Clears the typed entry text so the selection set above is what shows.
            valueNameField.setInitialEntryFieldText("");
        }
    }

    private String getValueNameFieldForWHEN(TriggerContext tc) {
        String str = "";
        // Reads a WHEN value either as a time range built from the four day and time controls or
        // as free text from the plain value field.
        WTextEntry valueNameField = (WTextEntry) getComponent(VALUENAME_FIELD, tc);
        WComboBox valueNameFromDay = (WComboBox) getComponent(VALUENAME_FIELD_FROM_DAY, tc);
        WTextEntry valueNameFromTime = (WTextEntry) getComponent(VALUENAME_FIELD_FROM_TIME, tc);

        WComboBox valueNameToDay = (WComboBox) getComponent(VALUENAME_FIELD_TO_DAY, tc);
        WTextEntry valueNameToTime = (WTextEntry) getComponent(VALUENAME_FIELD_TO_TIME, tc);

        // Time-range result has the form day:time-day:time; e.g. from-day index 2 and to-day index
        // 4 give "3:" + formatTime(fromText) + "-5:" + formatTime(toText).
        if (Requirement.isTimeRangeOperator(this.operatorName)) {
            if (valueNameFromDay != null) {
                // Day numbers are one-based list indexes.
                str = "" + (valueNameFromDay.getSelectedIndex() + 1);

                // A missing time entry is formatted from an empty string rather than skipped, so
                // the result always has all four parts.
                String time = valueNameFromTime != null ? valueNameFromTime.getText() : "";
                str += ":" + PEUtil.formatTime(time);

                // The to-day control is used without a null check; only the from-day control's
                // presence is tested above.
                str += "-" + (valueNameToDay.getSelectedIndex() + 1);
                time = valueNameToTime != null ? valueNameToTime.getText() : "";
                str += ":" + PEUtil.formatTime(time);
            }
        } else {
            // Non-time-range operators store whatever text the user typed, unchanged.
            str = valueNameField != null ? valueNameField.getText() : "";
        }

        return str;

    }

    private void setValueNameFieldForWHEN(String name, TriggerContext tc) {
        WTextEntry valueNameField = (WTextEntry) getComponent(VALUENAME_FIELD, tc);
        WComboBox valueNameFromDay = (WComboBox) getComponent(VALUENAME_FIELD_FROM_DAY, tc);
        WTextEntry valueNameFromTime = (WTextEntry) getComponent(VALUENAME_FIELD_FROM_TIME, tc);

        WComboBox valueNameToDay = (WComboBox) getComponent(VALUENAME_FIELD_TO_DAY, tc);
        WTextEntry valueNameToTime = (WTextEntry) getComponent(VALUENAME_FIELD_TO_TIME, tc);

        // Nothing is written unless both the plain value field and the from-day control are in the
        // form.
        if (valueNameField != null && valueNameFromDay != null) {
            // An empty name resets the controls to the same default days as setDataForWHEN, with
            // "12:00" in both time entries and an empty text field.
            if (name.equals("")) {
                valueNameField.setText("");
                valueNameFromDay.setSelectedIndex(6);
                valueNameFromTime.setText("12:00");
                valueNameToDay.setSelectedIndex(5);
                valueNameToTime.setText("12:00");

            }

            // Parts 0 to 3 are from-day, from-time, to-day and to-time; day numbers are one-based,
            // so stored day 1 selects index 0.
            if (Requirement.isTimeRangeOperator(this.operatorName)) {
                String[] parsedData = PEUtil.parseTimeRangeData(name);
                valueNameFromDay.setSelectedIndex(Integer.parseInt(parsedData[0]) - 1);
                valueNameFromTime.setText(parsedData[1]);
                valueNameToDay.setSelectedIndex(Integer.parseInt(parsedData[2]) - 1);
                valueNameToTime.setText(parsedData[3]);
            }

            // A value in time-range form is shown only through the day and time controls, so the
            // plain text field is cleared; any other value goes into the text field.
            if (PEUtil.isDataInTimeRangeFormat(name)) {
                valueNameField.setText("");
            } else {
                valueNameField.setText(name);
            }
        }
    }

    /**
     * Clears the page state.
     *
     * @param context AContext
     */
    @Override
    public void destroyPage(AContext context) {
        // Adds no page state of its own to clear and delegates entirely to the base page bean.
        super.destroyPage(context);
    }

    /**
     * Page path passed to the base constructor along with ID and JSP_NAME.
     */
    public static String JSP_PATH = "pe/RequirementView";

    // A prefix for common variables (making them unique to this bean)
    private static String prefix = "RequirementView";

    // Components
    public static final String REQUIREMENT_TABLE_MODEL = prefix + "RequirementTableModel";
    /**
     * Each name below is prefixed with "RequirementView" so component, action and session-key
     * names stay distinct from those of other page beans sharing the session; prefix must stay
     * declared above them, since a static initializer cannot read a field declared later.
     */
    public static final String FORM = prefix + "Form";
    public static final String REQUIREMENT_TABLE = prefix + "RequirementTable";
    public static final String REQUIREMENT_CREATE_BUTTON = prefix + "RequirementCreateButton";
    public static final String REQUIREMENT_CREATE_ACTION = prefix + "RequirementCreateAction";
    public static final String REQUIREMENT_DELETE_BUTTON = prefix + "RequirementDeleteButton";
    public static final String REQUIREMENT_DELETE_ACTION = prefix + "RequirementDeleteAction";
    public static final String REQUIREMENT_COPY_BUTTON = prefix + "RequirementCopyButton";
    public static final String REQUIREMENT_COPY_ACTION = prefix + "RequirementCopyAction";
    public static final String REQUIREMENT_PASTE_BUTTON = prefix + "RequirementPasteButton";
    public static final String REQUIREMENT_PASTE_ACTION = prefix + "RequirementPasteAction";
    public static final String REQUIREMENT_OPEN_BUTTON = prefix + "RequirementOpenButton";
    public static final String REQUIREMENT_OPEN_ACTION = prefix + "RequirementOpenAction";
    public static final String REQUIREMENT_SELECT_GROUP_BUTTON = prefix + "RequirementSelectGroupButton";
    public static final String REQUIREMENT_SELECT_GROUP_ACTION = prefix + "RequirementSelectGroupAction";
    /**
     * Fully qualified class name of the table listener, not a prefixed component name.
     */
    public static final String REQUIREMENT_TABLE_LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.RequirementTableListener";
    public static final String CLOSE_ACTION = prefix + "CloseAction";
    public static final String FIELDNAME_FIELD = prefix + "FieldNameField";
    public static final String OPERATORNAME_FIELD = prefix + "OperatorNameField";
    public static final String VALUENAME_FIELD = prefix + "ValueNameField";
    /**
     * These names are session attribute keys for the list models built in prepareView, not
     * component names.
     */
    public static final String FIELD_LIST_MODEL = prefix + "FieldListModel";
    public static final String OPERATOR_LIST_MODEL = prefix + "OperatorListModel";
    public static final String VALUE_LIST_MODEL_EMC = prefix + "ValueListModelEMC";
    public static final String VALUE_LIST_MODEL_EC = prefix + "ValueListModelEC";
    public static final String VALUE_LIST_MODEL_SC = prefix + "ValueListModelSC";
    public static final String VALUENAME_FIELD_EMC = prefix + "ValueNameFieldEMC";
    public static final String VALUENAME_FIELD_EC = prefix + "ValueNameFieldEC";
    public static final String VALUENAME_FIELD_SC = prefix + "ValueNameFieldSC";
    public static final String VALUE_LIST_MODEL = prefix + "ValueListModel";

    /**
     * Session keys for the two day lists built in setDataForWHEN.
     */
    public static final String VALUE_LIST_MODEL_FROM_DAY = prefix + "ValueListModelFromDay";
    public static final String VALUE_LIST_MODEL_TO_DAY = prefix + "ValueListModelToDay";

    /**
     * Component names for the day combo boxes and time entries read and written by the WHEN value
     * methods.
     */
    public static final String VALUENAME_FIELD_FROM_DAY = prefix + "ValueNameFieldFromDay";
    public static final String VALUENAME_FIELD_FROM_TIME = prefix + "ValueNameFieldFromTime";

    public static final String VALUENAME_FIELD_TO_DAY = prefix + "ValueNameFieldToDay";
    public static final String VALUENAME_FIELD_TO_TIME = prefix + "ValueNameFieldToTime";

    /**
     * Fully qualified class name of the update listener, unlike the prefixed names around it.
     */
    public static final String REQUIREMENT_UPDATE_LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.RequirementUpdateListener";
    /**
     * These two resolve to the same strings as REQUIREMENT_UPDATE_BUTTON and
     * REQUIREMENT_UPDATE_ACTION, so each pair names one component and one action.
     */
    public static final String REQUIREMENT_CREATE_CREATE_BUTTON = prefix + "RequirementUpdateButton";
    public static final String REQUIREMENT_CREATE_CREATE_ACTION = prefix + "RequirementUpdateAction";
    public static final String REQUIREMENT_UPDATE_BUTTON = prefix + "RequirementUpdateButton";
    public static final String REQUIREMENT_UPDATE_ACTION = prefix + "RequirementUpdateAction";
    /**
     * Unprefixed, unlike the other names; the cancel action key that follows is a plain shared
     * string as well.
     */
    public static final String CANCEL_BUTTON = prefix + "RequirementCancelButton";

    // Actions
    public static final String CANCEL_ACTION = "cancel_action";
}
