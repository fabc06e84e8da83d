package com.ibm.tcim.ui.database.command.load;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.wizard.load.LoadWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 *  Enables or disables the selection in the policy table depending on the
 *  policy type chosen by the user.
 */
public class DbLoadWizardChoosePolicyTypeCommand
  extends DbLoadWizardStepCore
{
  private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
    DbLoadWizardChoosePolicyTypeCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

  @Override
  protected TCIMLogger getLogger()
  {
    return log;
  }
  
  /**
   * Sentinel value meaning no policy row is known.
   */
  private static int NOTHING_SELECTED = -1;

  /**
   * Session attribute holding the policy row selected before selection was disabled.
   */
  private static final String SAVED_POLICY_ROW = DbLoadWizardChoosePolicyTypeCommand.class.getName() + ".savedPolicyRow";
 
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
     
    // this is the index of the selection
    int selected = NOTHING_SELECTED;   
    // based on the user choice either enable or disable the policy table selection
    CommandEvent ce = (CommandEvent) ctx.getParam("command.event");
    // The source of the command event is expected to be the policy type radio group.
    WRadioButtonGroup group = (WRadioButtonGroup) ce.getSource();
    int index = group.getSelectedIndex();
    
    WTable table = (WTable) WclPortletHelper.getComponent(LoadWizardBean.JSP_NAME, LoadWizardBean.POLICY_TABLE, tc);
    // If the table component is not found, the selection is left untouched.
    if (  null != table ){
        
        // Only radio index 2 allows picking a row from the policy table. Any other index disables
        // row selection.
        if ( index != 2 ) {
            // we reset to default the selection to nothing for any other policy type
            if ( table.getSelectedRowCount() > 0 ) 
                session.setAttribute(SAVED_POLICY_ROW, Integer.valueOf(table.getSelectedRows()[0]));
            // The first selected row is read before the selection is cleared. Selection mode -1
            // then disables selection in the table.
            table.clearSelection();
            // no selection allowed
            table.setSelectionMode(-1);
        }
        else {
            // single selection
            table.setSelectionMode(0);
            Object saved = session.getAttribute(SAVED_POLICY_ROW);
            session.removeAttribute(SAVED_POLICY_ROW);
            if ( saved instanceof Integer && ((Integer) saved).intValue() < table.getRowCount() )
                selected = ((Integer) saved).intValue();
            // we put back the selection if any.
            if ( selected != NOTHING_SELECTED ) {
                table.addRowSelectionInterval(selected,selected);
            }
            else {
                // Single-selection mode; row 0 is selected when no earlier row is known.
                table.addRowSelectionInterval(0,0);
            }
        }
        
    }
    TraceHelper.traceExitWithoutReturn(log);
  }  
}
