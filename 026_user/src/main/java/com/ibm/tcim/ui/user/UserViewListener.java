/*
 * Handles the commands raised on the user list page. commandPerformed clears earlier errors, picks
 * a handler by comparing the command name with the UserViewBean action constants, and turns any
 * TCIMException into an error message on the page. Each handler reads the selected rows from the
 * user table model owned by the session's UserViewBean and checks how many are selected. It then
 * adds a breadcrumb back to the current page, fills the target page bean (edit, delete, roles or
 * database access) and finally points the portlet bean's JSP path at that page. When the selection
 * check fails, only an error is added and the JSP path stays on the user list.
 */
package com.ibm.tcim.ui.user;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.GEMDatabaseName;
import com.ibm.tcim.bl.types.urm.Role;
import com.ibm.tcim.bl.types.urm.User;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * This listener handles all the events triggered in the user panel.
 * 
 */
public class UserViewListener implements ICommandListener
{   
	private static final long serialVersionUID = 6514498088513603469L;
	
	public static final String copyright = 
        "Licensed Materials - Property of Example Corp\n"
        + "5724-S67\n"
        + "(C) Copyright Example Corp 2009. All Rights Reserved.\n"
        + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
        + "restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Logger for this package, backed by the user message bundle; every handler uses it for entry
     * and exit tracing, and commandPerformed uses it for SEVERE logging.
     */
    private static final TCIMLogger log = LoggerFactory
        .getTCIMLogger(UserViewListener.class.getPackage().getName(), "com.ibm.tcim.nl.UserMessages");

    /**
     * This method handles all the events triggered in user panel
     * 
     * @param ce
     */
    public void commandPerformed(CommandEvent ce)
    {
        TraceHelper.traceEntry(log);
        String command = ce.getCommandName();

        TriggerContext tc = ce.getTriggerContext();
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();

        // The portlet bean stored in the session supplies the error handler, breadcrumb manager,
        // label cache and current JSP path that all handlers read or change.
        UserPortletBean portletBean = UserPortletBean.getFromSession(request);
        ErrorHandler errorHandler = portletBean.getErrorHandler();

        // Clear any error messages that might be present.
        errorHandler.clearErrors(tc);
        try
        {
            // A command name that matches none of these branches does nothing beyond the error
            // clearing above.
            if (command.equals(UserViewBean.CREATE_ACTION))
            {
                handleCreateAction(tc, portletBean);
            }
            else if (command.equals(UserViewBean.EDIT_ACTION))
            {
                handleEditAction(tc, portletBean);
            }
            else if (command.equals(UserViewBean.DELETE_ACTION))
            {
                handleDeleteAction(tc, portletBean);
            }
            else if (command.equals(UserViewBean.ROLES_ACTION))
            {
                handleRolesAction(tc, portletBean);
            }
            else if (command.equals(UserViewBean.DB_ACCESS_ACTION))
            {
                handleDBAccessAction(tc, portletBean);
            }
        }
        catch (TCIMException ex)
        {
            // 7001: the selected user no longer exists, so the user list must be refreshed
            if (ex.getErrorCode() == 7001)
            {
                // The view bean is flagged for a refresh so the stale list is reloaded; if the
                // bean cannot be fetched, that exception is dropped and the not-found message
                // below is still added.
                try
                {
                    UserViewBean userViewBean = (UserViewBean) PageBeanManager.getFromSession(
                        request).getPageBean(UserViewBean.ID);
                    userViewBean.setRefreshPage(true);
                }
                catch (TCIMException ex1)
                {
                }
                
                errorHandler.addError(tc, "error_user_not_found",
                    "com.ibm.tcim.nl.UserMessages", 1);
            }
            else
            {
                // Any other error code is logged at SEVERE and the exception itself is handed to
                // the error handler for display.
                LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
                errorHandler.addError(tc, ex);
            }
        }
        finally
        {
            // Runs on both the normal and the exception path, so every entry trace has a matching
            // exit trace.
            TraceHelper.traceExitWithoutReturn(log);
        }
    }

    /**
     * Opens the edit page in create mode; no row selection is needed, unlike the other handlers.
     */
    public void handleCreateAction(TriggerContext tc, UserPortletBean portletBean) throws TCIMException
    {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();

        // Add the bread crumb
        portletBean.getBreadcrumbManager().addBreadcrumb(session,
            portletBean.getLabelCache().get("user_view_breadcrumb_label"),
            portletBean.getJSPPath(),
            portletBean.getLabelCache().get("user_create_breadcrumb_label"));

        // Set the next page we want to load
        UserEditBean userEditBean = (UserEditBean) PageBeanManager.getFromSession(request)
            .getPageBean(UserEditBean.ID);
        // The edit bean lives in the session, so its values are reset before being copied to the
        // form; otherwise fields from an earlier create or edit would show up.
        userEditBean.resetProperties();
        userEditBean.copyPropertiesToForm(tc);
        // Records the create mode on the bean, which is the same bean the edit handler puts in
        // edit mode.
        userEditBean.setAction(UserViewBean.CREATE_ACTION, tc);
        // The path switch comes last, after the bean and form are ready.
        portletBean.setJSPPath(UserEditBean.JSP_PATH);
        
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Opens the edit page for exactly one selected user, using the error handler taken directly
     * from the session.
     */
    private void handleEditAction(TriggerContext tc, UserPortletBean portletBean) throws TCIMException
    {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

        UserViewBean userViewBean = (UserViewBean) PageBeanManager.getFromSession(request)
            .getPageBean(UserViewBean.ID);
        
        WTable userTable = userViewBean.getUserTable(tc);
        UserTableModel userTableModel = (UserTableModel) userTable.getModel();

        // Make sure only one row is selected
        int[] selectedModelRows = userTableModel.getSelectedModelRows();
        // Zero rows or more than one row each add an error and leave the page unchanged; for
        // example, two selected rows give error_multiple_rows_selected.
        if (selectedModelRows.length == 0)
        {
            errorHandler.addError(tc, "error_row_not_selected",
                "com.ibm.tcim.nl.UIMessages", 1);
        }
        else if (selectedModelRows.length > 1)
        {
            errorHandler.addError(tc, "error_multiple_rows_selected",
                "com.ibm.tcim.nl.UIMessages", 1);
        }
        else
        {
            // Add the bread crumb
            portletBean.getBreadcrumbManager().addBreadcrumb(session,
                portletBean.getLabelCache().get("user_view_breadcrumb_label"),
                portletBean.getJSPPath(),
                portletBean.getLabelCache().get("change_password_breadcrumb_label"));

            // Set the next page we want to load
            User user = userTableModel.getDataAtRow(selectedModelRows[0]);
            
            UserEditBean userEditBean = (UserEditBean) PageBeanManager.getFromSession(request)
                .getPageBean(UserEditBean.ID);
            // Loads the selected user into the bean before the form is filled, so the form shows
            // that user's values.
            userEditBean.setProperties(tc, user);
            userEditBean.copyPropertiesToForm(tc);
            userEditBean.setAction(UserViewBean.EDIT_ACTION, tc);
            portletBean.setJSPPath(UserEditBean.JSP_PATH);
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Sends the selected users to the delete confirmation page unless any of them is a super
     * admin.
     */
    public void handleDeleteAction(TriggerContext tc, UserPortletBean portletBean) throws TCIMException
    {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

        UserViewBean userViewBean = (UserViewBean) PageBeanManager.getFromSession(request)
            .getPageBean(UserViewBean.ID);
        
        WTable userTable = userViewBean.getUserTable(tc);
        UserTableModel userTableModel = (UserTableModel) userTable.getModel();

        // Ensure at least one user is selected
        int[] selectedModelRows = userTableModel.getSelectedModelRows();
        if (selectedModelRows.length == 0)
        {
            errorHandler.addError(tc, "error_row_not_selected",
                "com.ibm.tcim.nl.UIMessages", 1);
        }
        else
        {
            // Set when a selected user is a super admin; it blocks navigation even when earlier
            // users were already added to the list.
            boolean containsSuperAdmin = false;
            IBusinessLayer blapi = BusinessLayer.getBlapi(request);
            ArrayList<User> deletedUserList = new ArrayList<User>();
            // Stops at the first super admin; for example, with rows 0, 1 and 2 selected and row 1
            // a super admin, row 0 is added, one error names row 1's user, and row 2 is never
            // checked.
            for(int i = 0; i < selectedModelRows.length; ++i)
            {
                User user = userTableModel.getDataAtRow(selectedModelRows[i]);
                if( blapi.isSuperAdmin(user.getName()) )
                {
                    Object[] messageArgs = new Object[1];
                    messageArgs[0] = user.getName();
                    errorHandler.addError(tc, "error_delete_super_admin",
                        messageArgs, 1);
                    containsSuperAdmin = true;
                    break;
                }
                deletedUserList.add(user);
            }          
            
            // The list is empty only when the first selected user is a super admin, and in that
            // case the error has already been added.
            if( deletedUserList.size() > 0 )
            {
                if (!containsSuperAdmin)
                {
                    // Set the next page we want to load
                    UserDeleteBean userDeleteBean = (UserDeleteBean) PageBeanManager
                        .getFromSession(request).getPageBean(UserDeleteBean.ID);
                    // The delete bean receives the collected users, in the order they were
                    // selected in the model.
                    userDeleteBean.setProperties(deletedUserList);
                    
                    // Add the bread crumb
                    portletBean.getBreadcrumbManager().addBreadcrumb(session,
                        portletBean.getLabelCache().get("user_view_breadcrumb_label"),
                        portletBean.getJSPPath(),
                        portletBean.getLabelCache().get("user_delete_breadcrumb_label"));
                    
                    portletBean.setJSPPath(UserDeleteBean.JSP_PATH);
                }
            }
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Opens the role page for exactly one selected user, using the same zero and many selection
     * checks as the edit handler.
     */
    private void handleRolesAction(TriggerContext tc, UserPortletBean portletBean) throws TCIMException
    {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

        UserViewBean userViewBean = (UserViewBean) PageBeanManager.getFromSession(request)
            .getPageBean(UserViewBean.ID);
        WTable userTable = userViewBean.getUserTable(tc);
        UserTableModel userTableModel = (UserTableModel) userTable.getModel();

        // Make sure one row is selected
        int[] selectedModelRows = userTableModel.getSelectedModelRows();
        if (selectedModelRows.length == 0)
        {
            errorHandler.addError(tc, "error_row_not_selected",
                "com.ibm.tcim.nl.UIMessages", 1);
        }
        else if (selectedModelRows.length > 1)
        {
            errorHandler.addError(tc, "error_multiple_rows_selected",
                "com.ibm.tcim.nl.UIMessages", 1);
        }
        else
        {
            // Add the bread crumb
            portletBean.getBreadcrumbManager().addBreadcrumb(session,
                portletBean.getLabelCache().get("user_view_breadcrumb_label"),
                portletBean.getJSPPath(),
                portletBean.getLabelCache().get("user_roles_breadcrumb_label"));

            User user = userTableModel.getDataAtRow(selectedModelRows[0]);
            IBusinessLayer blapi = BusinessLayer.getBlapi(request);
            // Roles are looked up by user name through the business layer, so they come from that
            // layer and not from the table row.
            List<Role> userRoles = blapi.getUserRoles(user.getName());

            // Set the next page we want to load
            UserRoleBean userRoleBean = (UserRoleBean) PageBeanManager.getFromSession(request)
                .getPageBean(UserRoleBean.ID);
            // The super admin flag is passed along with the user and roles into the role bean
            // before the form is filled.
            boolean superAdmin = blapi.isSuperAdmin(user.getName());
            userRoleBean.setProperties(tc,user,userRoles,superAdmin);
            userRoleBean.copyPropertiesToForm(tc);
            portletBean.setJSPPath(UserRoleBean.JSP_PATH);
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Opens the database access page for the single selected user.
     * 
     * @param tc
     * @param portletBean
     * @throws TCIMException
     */
    private void handleDBAccessAction(TriggerContext tc,
        UserPortletBean portletBean) throws TCIMException
    {
        // Builds a fresh database access table for exactly one selected user, with that user's
        // granted databases preselected.
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

        UserViewBean userViewBean = (UserViewBean) PageBeanManager.getFromSession(request)
            .getPageBean(UserViewBean.ID);
        WTable userTable = userViewBean.getUserTable(tc);
        
        UserTableModel userTableModel = (UserTableModel) userTable.getModel();
        int[] selectedModelRows = userTableModel.getSelectedModelRows();
        if (selectedModelRows.length == 0)
        {
            errorHandler.addError(tc, "error_row_not_selected",
                "com.ibm.tcim.nl.UIMessages", 1);
        }
        else if (selectedModelRows.length > 1)
        {
            errorHandler.addError(tc, "error_multiple_rows_selected",
                "com.ibm.tcim.nl.UIMessages", 1);
        }
        else
        {
            // Add the bread crumb
            portletBean.getBreadcrumbManager().addBreadcrumb(
                session,
                portletBean.getLabelCache().get("user_view_breadcrumb_label"),
                portletBean.getJSPPath(),
                portletBean.getLabelCache().get("user_db_access_breadcrumb_label"));

            // The bean is fetched before the breadcrumb path is changed, and its old page state is
            // destroyed below.
            DBAccessViewBean dbAccessViewBean = (DBAccessViewBean) PageBeanManager
                .getFromSession(request).getPageBean(DBAccessViewBean.ID);

           // Set the next page we have to load
		    portletBean.setJSPPath(DBAccessViewBean.JSP_PATH);
		    
		    //remove existing one before getting new table model
		    dbAccessViewBean.destroyPage(tc);
		    
		    //switch back to the user view page while the new table model is built
		    portletBean.setJSPPath(UserViewBean.JSP_PATH);
		    
		    // From here on, a TCIMException from the business layer goes up to commandPerformed
		    // while the path still points at the user view, so the user stays on the list with the
		    // error shown.
		    IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		    // Every database name is loaded into a new model, one row each, which replaces
		    // whatever model is stored under the TABLE_MODEL session key.
		    Collection collection = blapi.getAllGemDatabaseNames();
                    
		    DBAccessTableModel dbTableModel = new DBAccessTableModel(portletBean.getLabelCache());
		    dbTableModel.loadModel(collection);		    
		    session.setAttribute(DBAccessViewBean.TABLE_MODEL, dbTableModel);
		    
		    // The selected user is read only after the new model has been stored in the session.
		    User user = userTableModel.getDataAtRow(selectedModelRows[0]);
		    
		    //get current user's granted database
		    List<GEMDatabaseName> userDBAccessList = blapi.getUserDatabaseNames(user.getName());
        
        // Selection is cleared first so only this user's grants end up selected.
        dbTableModel.clearSelection(tc);
		    // Each granted database selects its own single row; for example, grants at model rows
		    // 3 and 7 add the intervals 3 to 3 and 7 to 7.
		    for(int i = 0; i <   userDBAccessList.size() ; i ++)
		    {
		        GEMDatabaseName name = userDBAccessList.get(i);
		        int modelRow = dbTableModel.getModelRowIndex(name);
		        dbTableModel.addSelectionInterval(modelRow, modelRow, tc);
		    }
		    // The bean receives both the user and the granted list, and the form is filled from it
		    // next.
		    dbAccessViewBean.setProperties(tc, user, userDBAccessList);
		    
		    dbAccessViewBean.copyPropertiesToForm(tc);
		    // The path is switched to the database access page only after the model, selection and
		    // form are all in place.
		    portletBean.setJSPPath(DBAccessViewBean.JSP_PATH);
		    
        }
        TraceHelper.traceExitWithoutReturn(log);
    }
}
