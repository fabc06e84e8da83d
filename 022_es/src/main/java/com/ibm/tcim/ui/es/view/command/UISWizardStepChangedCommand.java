/*
 * Reacts to a step change in the wizard that creates a UIS event source. It reads the wizard that
 * raised the command event, replaces the last breadcrumb with the label of the step now shown, and
 * prepares that step's data through the wizard bean and the business layer. Entering the second
 * step loads every audited machine and preselects the one stored in the session. Entering the
 * third step loads the event source types that fit the selected machine. Entering the fourth
 * checks the chosen type and name, then builds the editable property form; a failed check moves
 * the wizard back one step.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.skins.base.BaseSimpleLayoutStyleInfo;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.ESType;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.bl.types.esm.Property;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.wizard.adduis.UISAuditedMachinesTableModel;
import com.ibm.tcim.ui.es.wizard.adduis.UISCreateWizardBean;
import com.ibm.tcim.ui.es.wizard.adduis.UISListModel;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.validator.ValidateString;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
This command is for the event of changing wizard steps for the UIS creation wizard.
 */
public class UISWizardStepChangedCommand extends UISWizardCore
{
    /**
     * Used by the trace calls here and handed to the base class through getLogger.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(UISWizardStepChangedCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

    /**
     * The switch reads the wizard's zero-based current step index, so index 1 gets the step2
     * breadcrumb; an index outside 0 to 5 matches no case and only the trace calls run.
     */
    protected void doCommand(TriggerContext tc, 
    		PortletRequest request, 
    		PortletResponse responce, 
    		PortletSession session, 
    		ErrorHandler errorHandler, 
    		IBusinessLayer blapi, 
    		CommandContext ctx)
    		throws TCIMException, IOException, LaunchException
    {
        TraceHelper.traceEntry(log);

        // The event is stored in the command context under "command.event", and its source must be
        // the WWizard, or the cast below fails.
        CommandEvent ce = (CommandEvent)ctx.getParam("command.event");
        UISCreateWizardBean wizardBean = getUISWizardBean(request);
        ESPortletBean portletBean = getPortletBean(request);

        WWizard wizard = (WWizard)ce.getSource();

        switch (wizard.getCurrentStepIndex())
        {
            case 0:
                setBreadcrumb(request,"es_breadcrumb_wizard_step1");
            break;
            case 1:
                {

                setBreadcrumb(request,"es_breadcrumb_wizard_step2");

                // The model is reloaded and then fireTableDataChanged is called, so the table
                // component already holds the new rows when they are scanned below.
                UISAuditedMachinesTableModel tableModel = wizardBean.getTableModel();

                List<AuditedMachine> machines = blapi.getAllAuditedMachines();

                tableModel.loadModel(machines);
                tableModel.fireTableDataChanged();

                WTable machinesTable = (WTable)WclPortletHelper.getComponent(UISCreateWizardBean.JSP_NAME, UISCreateWizardBean.TABLE, tc);

                //Reserve the user's selected machine.
                String selectedMachine = (String)(session.getAttribute(ESViewBean.SELECTED_MACHINE));
                // Row 0 stays selected when the session holds no machine or no row matches it.
                int selectedIndex = 0;

                if (selectedMachine != null)
                {
                    int rowCount = machinesTable.getRowCount();

                    for (int i = 0; i < rowCount; i++)
                    {
                        // Column 1 is compared by exact equals with the stored machine, and the
                        // first match wins because of the break.
                        String value = (String)machinesTable.getValueAt(i, 1);

                        if (value.equals(selectedMachine))
                        {
                            selectedIndex = i;
                            break;
                        }
                    }
                }

                machinesTable.setRowSelectionInterval(selectedIndex, selectedIndex, tc);

                break;
                }

            case 2:

                setBreadcrumb(request,"es_breadcrumb_wizard_step3");

                UISAuditedMachinesTableModel tableModel = wizardBean.getTableModel();

                // With no machine selected, the wizard goes back to step index 1 and reports the
                // missing selection instead of loading types.
                if (tableModel.getSelectedRowCount() != 0)
                {
                    UISListModel listModel = wizardBean.getUisListModel();

                    AuditedMachine theMachine = tableModel.getSelectedMachine();

                    boolean isRemote = (theMachine.getType() == AuditedMachineType.REMOTE);

                    // Both IDs are built by prefixing "29.1." to the machine's platform values, so
                    // a platform type of 5 becomes "29.1.5".
                    List<EventSourceType> esTypes = blapi.getEventSourceTypesByMachineType(new TCIMID("29.1." + theMachine.getPlatformType()),
                    																		isRemote, 
                    																		ESType.ES_UIS,
                    																		new TCIMID("29.1." + theMachine.getAgentPlatformType()),
                    																		false);
                    listModel.loadModel(esTypes);

                    try
                    {
                        // If loading the names fails, the error is logged as a
                        // getAllEventSourceNames call and the wizard returns to step index 1. The
                        // step3 breadcrumb set above is swapped back to step2, because
                        // setBreadcrumb first removes the last crumb.
                        wizardBean.initUISNames(request);
                    }
                    catch (TCIMException ex)
                    {
                        portletBean.logBLAPICallError(errorHandler, ex, tc, "getAllEventSourceNames");
                        wizard.setCurrentStepIndex(1);

                        setBreadcrumb(request,"es_breadcrumb_wizard_step2");
                        return;
                    }
                }
                else
                {
                    wizard.setCurrentStepIndex(1);

                    setBreadcrumb(request,"es_breadcrumb_wizard_step2");

                    portletBean.logNonSelectedlError(errorHandler, tc, request);
                }

                break;
            case 3:
                WSelectionBox uisTypeBox = (WSelectionBox)WclPortletHelper.getComponent(UISCreateWizardBean.JSP_NAME, UISCreateWizardBean.UIS_TYPE_SELECT, tc);

                // An index of -1 means no type is chosen, so the wizard stays on step index 2 and
                // shows the selection error.
                if (uisTypeBox.getSelectedIndex() == -1)
                {
                    wizard.setCurrentStepIndex(2);
                    addError(tc, errorHandler, "cif_mc_error_uis_type_select");
                    return;
                }

                WTextEntry uisNameEntry = (WTextEntry)WclPortletHelper.getComponent(UISCreateWizardBean.JSP_NAME, UISCreateWizardBean.UIS_NAME_ENTRY, tc);

                ValidateString validator = new ValidateString();

                // On a failed check this handler only moves the wizard back, and adds no error of
                // its own.
                boolean isUISNameValid = validator.validate(tc, uisNameEntry, uisNameEntry.getText());

                if (!isUISNameValid)
                {
                    wizard.setCurrentStepIndex(2);
                    return;
                }

                // A name the wizard bean already knows is rejected with an error, and the wizard
                // stays on step index 2.
                if (wizardBean.isUISNameExist(uisNameEntry.getText()))
                {
                    addError(tc, errorHandler, "cif_mc_error_uis_name_exist");
                    wizard.setCurrentStepIndex(2);
                    return;
                }

                //Init the properties panel.
                EventSourceType esType = wizardBean.getUisListModel().getEventSourceType(uisTypeBox.getSelectedIndex());

                // The selection box index is used directly as an index into the UIS list model, so
                // the box order must match the order loaded at step index 2.
                List<Property> properties = esType.getProperties();

                // When the type carries no properties, they are fetched by its ID from the
                // business layer.
                if (properties == null || properties.isEmpty() || properties.size() == 0)
                    properties = blapi.getEventSourceProperties(esType.getId());

                // Only editable properties go into the bean, keyed by name with their current
                // value as the default.
                Properties props = new Properties();

                for (Property prop : properties)
                {
                    if (prop.isEditable())
                        props.put(prop.getName(), prop.getValue());
                }

                wizardBean.setUisProperties(props);

                initPropertiesTable(tc, properties, portletBean.getLabelCache());

                // The step4 breadcrumb is set only after every check above has passed, so an early
                // return leaves the earlier crumb in place.
                setBreadcrumb(request,"es_breadcrumb_wizard_step4");

                break;
            case 4:
                setBreadcrumb(request,"es_breadcrumb_wizard_step5");

                break;
             case 5:
                setBreadcrumb(request,"es_breadcrumb_wizard_step6");

                // The summary is built from the wizard's components when the last step, index 5,
                // is entered.
                wizardBean.prepareSummaryInfo(tc);

                break;
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Replaces the last breadcrumb rather than appending one, so repeated step changes keep the
     * trail the same length. The portlet bean comes from the session attribute
     * "esview.portlet.bean.id", and the new crumb pairs the fixed es_breadcrumb_label text and the
     * step label with ESViewBean.JSP_PATH.
     */
    private void setBreadcrumb(PortletRequest request, String label)
    {
        ESPortletBean portletBean =  (ESPortletBean)request.getPortletSession().getAttribute("esview.portlet.bean.id");
        PortletSession session = request.getPortletSession();
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("es_breadcrumb_label"), ESViewBean.JSP_PATH, portletBean.getLabelCache().get(label));
    }

    /**
     * Rebuilds the property form inside the PROPS_LAYOUT grid, and does nothing when the list is
     * null. Each editable property gets a name label and a text entry whose ID and name are
     * PROPS_NAME plus the property name, so the values can later be found by that name.
     */
    private void initPropertiesTable(TriggerContext tc, List<Property> properties,RuNlsCache nls)
    {
        if (properties != null)
        {
            WGridLayout layout = (WGridLayout)WclPortletHelper.findComponentByComponentID(UISCreateWizardBean.JSP_NAME, UISCreateWizardBean.PROPS_LAYOUT, tc);

            // Clearing first drops the fields left from an earlier visit to this step, so fields
            // are not doubled.
            layout.removeAll();

            layout.setWidth("85%");

            // The row count counts every property, even though only editable ones add cells. With
            // 5 properties of which 3 are editable, 5 rows are set and 3 are filled.
            layout.setRowCount(properties.size());
            layout.setColumnCount(2);

            BaseSimpleLayoutStyleInfo info = new BaseSimpleLayoutStyleInfo();

            info.setStyleValue("lyt1", "border-style", "solid");
            info.setStyleValue("lyt1", "border-top-width", "0px");
            info.setStyleValue("lyt1", "border-left-width", "1px");
            info.setStyleValue("lyt1", "border-right-width", "1px");
            info.setStyleValue("lyt1", "border-bottom-width", "1px");
            info.setStyleValue("lyt1", "border-color", "#8cb1d1");

            info.setStyleValue("lyt2", "width", "50%");
            info.setStyleValue("lyt2", "padding", 3);

            layout.setStyleInfo(info);

            // Sorts the caller's list in place by handle; the bean's Properties were built
            // earlier, so their contents do not depend on this order.
            Collections.sort(properties, new PropertiesComparator());

            String key;
            for (Property prop : properties)
            {
                if (prop.isEditable())
                {
                    key = prop.getName();

                    WTextComponent name = new WTextComponent();

                    name.setText(key);
                    layout.add(name);
                    layout.setAlignment(name, "left");

                    WTextEntry value = new WTextEntry();

                    value.setID(UISCreateWizardBean.PROPS_NAME + key);
                    value.setName(UISCreateWizardBean.PROPS_NAME + key);
                    value.setLabelVisible(false);
                    value.setText(prop.getValue());
                    // Input is capped at 240 characters, and hidden properties are entered in
                    // password mode.
                    value.setMaxLength(240);
                    value.setPassword(prop.isHide());

                    layout.add(value);
                    layout.setAlignment(value, "left");
                }
            }
        }
    }

    protected TCIMLogger getLogger()
    {
        return log;
    }

    //Orders properties by their handle.
    public class PropertiesComparator implements Comparator<Property>
    {
        /**
         * Orders by the handles' own compareTo, so every property must have a non-null handle.
         */
        public int compare(Property p1, Property p2)
        {
            return p1.getHandle().compareTo(p2.getHandle());
        }
    }
}
