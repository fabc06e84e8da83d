/*
 * Runs when the load wizard reaches the policy step. It first stores the collect radio button
 * choice in the wizard bean, using -1 when nothing is chosen. If the session holds a non-empty
 * policy name, the policy is already decided. It then moves the wizard to step index 5 and runs
 * the command mapped to "wizardStepChanged.5" with the triggering event. Otherwise it reloads
 * every policy into the policy table and reselects the bean's earlier fixed policy. It also sets
 * step 5's subtitle from the database name and updates the breadcrumb. Business-layer failures are
 * logged, and the subtitle and breadcrumb are still set.
 */
package com.ibm.tcim.ui.database.command.load;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.PolicyType;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.wizard.load.LoadWizardBean;
import com.ibm.tcim.ui.database.wizard.load.PolicyTableModel;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.renderer.link.TruncatedLabel;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

import java.io.IOException;
import java.util.Collection;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class DbLoadWizardChoosePolicyStep
  extends DbLoadWizardStepCore
{
  private static final TCIMLogger log =
    LoggerFactory.getTCIMLogger(DbLoadWizardChoosePolicyStep.class.getName(),
      "com.ibm.tcim.nl.GEMViewMessages");

  @Override
  protected TCIMLogger getLogger()
  {
    return log;
  }

  /**
   * Overrides the method from superclass
   */
  @Override
  protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
    PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer,
    CommandContext ctx, DatabasePortletBean portletBean, LoadWizardBean bean, TCIMLogger log)
    throws TCIMException, IOException, LaunchException
  {
    TraceHelper.traceEntry(log);
    // Labels come from the portlet bean's label cache and are used below to build the step 5
    // subtitle.
    RuNlsCache nls = getPortletBean(request).getLabelCache();

    WRadioButtonGroup rGroup = (WRadioButtonGroup) WclPortletHelper.getComponent(LoadWizardBean.JSP_NAME,
      LoadWizardBean.COLLECT_RADIOGROUP, tc);
    // The index is read only when an option is selected; otherwise -1 is stored in the bean.
    int selection = -1;
    if (rGroup.getSelectedObject() != null)
      selection = rGroup.getSelectedIndex();
    bean.setCollect(selection);

    // A non-empty POLICY_NAME in the session marks a call made to pick a specific policy; null or
    // "" takes the table-refresh branch.
    String policyName = (String) session.getAttribute(LoadWizardBean.POLICY_NAME);
    // if this was called back because we want to select a particular policy then we are done and
    // we can go to the next screen - confirm
    if (policyName != null && !policyName.equals(""))
    {
      WWizard wizard = (WWizard) WclPortletHelper.getComponent(LoadWizardBean.JSP_NAME,
        LoadWizardBean.WIZARD, tc);
      // The step index set here and the "wizardStepChanged.5" key below must refer to the same
      // step.
      wizard.setCurrentStepIndex(5);
      // The command for the new step is looked up by key in the mapping-config.properties
      // resource.
      CommandFactory cFactory = CommandFactory.getInstance(
        "com/ibm/tcim/ui/database/command/mapping-config.properties");
      ICommand command = cFactory.getCommand("wizardStepChanged.5");
      // The original command event is passed on, so the step 5 command runs with the same trigger.
      CommandEvent ce = (CommandEvent) ctx.getParam("command.event");
      if (command != null)
      {
        command.execute(ce);
      }
      else
      {
        // With no command mapped to the key, the event goes to the null-command handler instead.
        CommandNullErrorHandler.handle(ce);
      }
    }
    else
    // replace all the policies in the table with the latest found
    {
      try
      {
        Collection policies = businessLayer.getAllPolicies();
        PolicyTableModel model = bean.getPolicyModel();

        // The model's rows are replaced with the latest policies. The change event that follows
        // makes the table redraw them.
        model.loadModel(policies);
        model.fireTableDataChanged();

        // select the previously chosen fixed policy in the table
        String name = bean.getPolicyName();
        PolicyType type = bean.getPolicyType();
        // The earlier row is reselected only for a non-empty name whose type is FIXED; any other
        // type leaves no row selected.
        if (null != name && !"".equals(name) && null != type && PolicyType.FIXED.equals(type))
        {
          // we have a selected fixed policy
          int i = 0;
          for (i = 0; i < model.getRowCount(); i++)
          {

            // Column 0 holds a TruncatedLabel, and its description is compared with the full
            // policy name.
            if ( ((TruncatedLabel)model.getValueAt(i, 0)).getDescription().equals(name))
            {
              WTable policyTable = (WTable) WclPortletHelper.getComponent(LoadWizardBean.JSP_NAME,
                LoadWizardBean.POLICY_TABLE, tc);

              // set the selected
              policyTable.getModel().setSelectionInterval(i, i, tc);

              // Stopping at the first match means that when policy names repeat, the first
              // matching row is selected.
              break;
            }
          }
        }
      }
      catch (TCIMException ex)
      {
        // A failed fetch is logged under the call name getAllPolicies; the step subtitle and
        // breadcrumb below are still set.
        portletBean.logBLAPICallError(errorHandler, ex, tc, "getAllPolicies");
      }
      String name = bean.getDatabaseName();
      WWizardStep step5 = (WWizardStep) WclPortletHelper.getComponent(LoadWizardBean.JSP_NAME,
        LoadWizardBean.WIZARDSTEP5, tc);
      // The database name is inserted into the localized "wizard_load_step5_subtitle" text.
      step5.setDescription(nls.get("wizard_load_step5_subtitle", name));

      setBreadcrumb(request, "wizard_load_step5_breadcrumb");
    }
    
    TraceHelper.traceExitWithoutReturn(log);
  }
}
