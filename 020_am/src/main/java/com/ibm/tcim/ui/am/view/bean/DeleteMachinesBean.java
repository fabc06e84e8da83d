/*
 * Backs the confirm-delete dialog that lists the machines chosen for deletion. prepareView reads
 * the selected machines from the session under SELECTEDMACHINES, builds a DeleteMachinesTableModel
 * from them and caches it in the session under TABLE_MODEL. swapColumns then reaches the table
 * through the WCL facade, once per showing of the page, moves one of its columns and preselects
 * some rows. The firstRun flag ties the two together: while it is true, prepareView rebuilds the
 * model; after swapColumns clears it, the cached model is kept. destroyPage sets the flag back to
 * true.
 */
package com.ibm.tcim.ui.am.view.bean;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.BusinessLogicUtil;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.model.DeleteMachinesTableModel;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * DeleteMachinesBean is the bean for the confirm delete machines dialog page.
 * @see PageBean
 */
public class DeleteMachinesBean extends PageBean {
    /**
     * Page id.
     */
    public static final String     ID         =
            "com.ibm.tcim.ui.am.view.bean.DeleteMachinesBean"; // $NON-NLS-1$
    public static final String     JSP_NAME   = "DeleteMachines";
    public static String           JSP_PATH   = "machine_view/DeleteMachines";
    /**
     *prefixed used for page id.
     */
    private static String          prefix     = "MachineViewDeleteDialog";
    /**
     * swapColumns looks up the form and the table by the FORM and TABLE ids, so the page has to
     * create those components under these exact strings.
     */
    public static final String     FORM       = prefix + "Form";
    public static final String     BOXLAYOUT_ID = prefix + "LayoutBox";
    public static final String     OK_BUTTON  = prefix + "OkButton";
    public static final String     OK_ACTION  = prefix + "OkAction";
    public static final String     CANCEL_BUTTON = prefix + "CancelButton";
    /**
     * Unlike the other ids, the prefix comes after the literal here, giving
     * "cancel_actionMachineViewDeleteDialog".
     */
    public static final String     CANCEL_ACTION = "cancel_action" + prefix;
    public static final String     DELETE_DIALOG = prefix + "DeleteDialog";
    public static final String     DELETE_AGENTLESS_DIALOG = prefix + "DeleteAgentlessDialog";
    public static final String     DELETE_MESSAGE_ACTION = prefix + "DeleteMessageAction";
    public static final String     DELETE_AGENTLESS_MESSAGE_ACTION = prefix + "DeleteAgentlessMessageAction";
    public static final String     CANCEL_MESSAGE_ACTION = prefix + "CancelMessageAction";
    public static final String     CANCEL_AGENTLESS_MESSAGE_ACTION =  prefix + "CancelAgentlessMessageAction";
    public static final String     TABLE = prefix + "Table";
    /**
     * Session key under which prepareView caches the table model between requests.
     */
    public static final String     TABLE_MODEL = prefix + "DeleteMachinesTableModel";
    public static final String     LISTENER_CLASS =
            "com.ibm.tcim.ui.am.view.listener.DeleteMachinesListener"; // $NON-NLS-1$
    /**
     * Session key for the machines picked for deletion. prepareView reads it as a Collection, but
     * swapColumns casts it to a List of AuditedMachine.
     */
    public static final String     SELECTEDMACHINES = prefix + "SelectedMachines";
    public static final String     NOT_SELECTED_AGENTLESS_MACHINES = prefix + "NotSelectedAgentlessMachines";
    public static final String     AGENTLESS_BY_AGENTS = prefix +"AgentlessByAgents";

    /**
     * Generic copyright info.
     */

    public final static String     copyright  = "Licensed Materials - Property of Northwind Ltd\n5724-S67\n(C) Copyright Northwind Ltd 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Northwind Ltd.\n";
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DeleteMachinesBean.class.getName(),
                                     "com.ibm.tcim.nl.MachineViewMessages");



    /**
     * Create an instance.
     */
    public DeleteMachinesBean()
    {
        super(ID, JSP_NAME, JSP_PATH);
    }

    /**
     * prepareView() method.
     * Builds the table model from the selected machines stored in the session.
     * @throws TCIMException
     *             if TCIM error occurred
     */
    public void prepareView(PortletRequest request, PortletResponse responce,
            PortletContext context) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletSession session = request.getPortletSession();
        // Both values come from the session, so a model built during an earlier showing can still
        // be present here.
        Collection selectedMachines =(Collection)session.getAttribute(SELECTEDMACHINES);
        DeleteMachinesTableModel deleteMachinesTableModel =
            (DeleteMachinesTableModel) session.getAttribute(TABLE_MODEL);
        // On the first showing, a model left over in the session is dropped so that the table
        // reflects the current selection. Once swapColumns has cleared firstRun, the cached model
        // is kept across later requests of the same showing.
        if(null != selectedMachines && firstRun){
            session.removeAttribute(TABLE_MODEL);
            deleteMachinesTableModel = null;
        }
        if(null == deleteMachinesTableModel){
            // A model is built only when a selection exists; it uses the portlet's label cache for
            // its texts.
            if(null != selectedMachines){

                MachinePortletBean mpBean = MachinePortletBean.getFromSession(request);                    
                deleteMachinesTableModel = new DeleteMachinesTableModel(mpBean.getLabelCache());
                deleteMachinesTableModel.loadModel(selectedMachines);
                session.setAttribute(TABLE_MODEL, deleteMachinesTableModel);
            }else{
                // With no selection, nothing is built and only a localized FINER message is
                // logged.
                LogHelper.logMessage(log,Level.FINER,
                        MachinePortletBean.getFromSession(request).getLabelCache().get("unable_to_load_selected_machines"));
            }
        }else{
            // A cached model already exists and is reused unchanged; only a localized FINER
            // message is logged.
            LogHelper.logMessage(log,Level.FINER,
                    MachinePortletBean.getFromSession(request).getLabelCache().get("unable_to_load_table_model"));           
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

     /**
      * True until swapColumns has rearranged the table for the current showing, and reset by
      * destroyPage. prepareView also uses it to decide whether to discard a cached model.
      */
     private boolean firstRun = true;
    /**
     * On the first run moves the first table column to the third position and
     * preselects the rows of inactive, remote and no-data machines.
     */
    public void swapColumns(PortletRequest request) {
        ErrorHandler errorHandler = null;
        if(request != null)
        {
            errorHandler =
                    ErrorHandler.getFromSession(request.getPortletSession());
        }
        try {
            TraceHelper.traceEntry(log);
            // Guarded so the column move and the preselection happen only once per showing, not on
            // every render.
            if(firstRun){
                PortletSession session = request.getPortletSession();
                WclPortletFacade wclPortletFacade =
                        (WclPortletFacade) session.getAttribute("WclPortletFacade");
                // Without a facade in the session nothing is done and firstRun stays true, so the
                // next call tries again.
                if(null != wclPortletFacade){
                    PortletContext context = session.getPortletContext();
                    TriggerContext facesContext =
                            wclPortletFacade.createTriggerContext(request, context);
                    AWPage page = null;
                    try {
                    page = facesContext.getPage(JSP_NAME);
                    } catch (PageException pe) {
                        TraceHelper.traceFine(log, pe.getMessage());
                    }

                    if(null != page){
                        WForm form = (WForm) page.findChildComponent(FORM);
                        if (form != null) {
                             WTable table = (WTable)form.getChildComponent(TABLE);
                            if(null != table){

                                table.moveColumn(0, 2);
                                // firstRun is cleared right after the move and before the row
                                // loop, so a failure inside the loop cannot cause the column to be
                                // moved a second time.
                                firstRun = false;

                                List<AuditedMachine> selectedMachines =
                                    (List<AuditedMachine>) session.getAttribute(SELECTEDMACHINES);
                                // i follows the iteration order of the list, which is the order
                                // loadModel received the machines in. For example, for [active A,
                                // inactive B, remote C], rows 1 and 2 end up selected.
                                int i =0;
                                for (AuditedMachine am: selectedMachines) {
                                    
                                    // The no-data check calls the business layer and runs only for
                                    // machines that are neither inactive nor remote, because of
                                    // short-circuit evaluation.
                                    if (am.getType() == AuditedMachineType.INACTIVE || am.getType() == AuditedMachineType.REMOTE ||
                                            BusinessLogicUtil.isMachineHasNoDataCollected(am, BusinessLayer.getBlapi(request))) 
                                    {
                                        table.addRowSelectionInterval(i, i);
                                    }
                                    i++;
                                }
                            }
                        }
                    }
                }
           }
        } catch (TCIMException e) {
            // Errors are logged at SEVERE and swallowed, so the page still renders, possibly
            // without the moved column or the preselected rows.
            LogHelper.logMessage(log,Level.SEVERE,e.getMessage());
        } catch (Throwable e) {
            // Any other failure, such as a failed cast of the session list, is handled the same
            // way.
            LogHelper.logMessage(log,Level.SEVERE,e.getMessage());
        }
    TraceHelper.traceExitWithoutReturn(log);
}
    @Override
    public void destroyPage(AContext aContext) {
        TraceHelper.traceEntry(log);
        super.destroyPage(aContext);
        // Resetting the flag means that the next time the dialog opens, prepareView rebuilds the
        // model and swapColumns rearranges the new table.
        firstRun = true;
        TraceHelper.traceExitWithoutReturn(log);
    }
}
