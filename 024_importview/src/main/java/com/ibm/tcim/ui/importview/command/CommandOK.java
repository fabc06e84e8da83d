/*
 * Handles the OK button of the audit data import page: it reads the user ID, password and import
 * path from three text entries, rejects empty input, checks the path and then the user, and only
 * when both pass asks the business layer to import log data from that path. Path checks add their
 * own errors through the error handler, while checkUser returns a numeric code that the map built
 * in the constructor turns into a message key of the ImportAuditDataMessages bundle. The import
 * runs with a timeout set on the business layer that is reset on both success and TCIMException,
 * and the view closes on success or on error code 1006.
 */
package com.ibm.tcim.ui.importview.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.urm.User;
import com.ibm.tcim.ui.importview.ImportAuditDataBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.UserRole;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

//------------------------------------------------------------------------------
/**
 * Implementation of the command button OK on the import audit data page.
 */
public class CommandOK extends Command {
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(CommandOK.class.getName(),
            "com.ibm.tcim.nl.ImportAuditDataMessages");

    /**
     * Maps each failing status code from checkUser to a message resource key; filled once in the
     * constructor, with no entry for USER_NAME_OK_ID.
     */
    private Map<Integer, String> userNameErrorMsgMap = null;
	/**
	 * Status codes returned by checkUser; 0 means every check passed and each other value names
	 * the first check that failed.
	 */
	private int USER_NAME_OK_ID						= 0;
	private int USER_NAME_LIMITATION_ID				= 1;
	private int USER_DOES_NOT_EXIST_ID			    = 2;
	private int USER_HAS_NO_ROLE_ID		            = 3;
	private int USER_HAS_INSUFFICIENT_ROLES_ID		= 4;
	private int USER_PASSWORD_WRONG_ID				= 5;

//	The resource property names to map the error code to error messages
		 private String USER_NAME_LIMITATION_STR		  = "user_name_limitation";	
		 private String USER_DOES_NOT_EXIST_STR           = "user_does_not_exist";
		 private String USER_HAS_NO_ROLE_STR			  = "user_has_no_role";
		 private String USER_HAS_INSUFFICIENT_ROLES_STR   = "user_has_insufficient_roles";
		 private String USER_PASSWORD_WRONG_STR           = "user_password_wrong";
         
//	The criteria for user ID and password verification
		 private int USER_PASSWORD_LEN_MIN				  = 6;
		 /**
		  * USER_PASSWORD_LEN_MAX also serves as the user name length limit in checkUser, so both
		  * are capped at 20 characters.
		  */
		 private int USER_PASSWORD_LEN_MAX				  = 20;

		 //the import timeout
         private static int IMPORT_TIMEOUT                = 10 * 1000;
         /**
          * Longest import path accepted by validateLogsPath, counted in characters after trimming.
          */
         private int PATH_LEN_MAX                         = 128;

    public CommandOK() {
        super();
        // The map must exist before doCommand runs, since a failed checkUser result is looked up
        // in it.
        initUserNameErrorMsgMap();
    }

    @Override
    protected TCIMLogger getLogger() {
        return log;
    }

    /**
     * {@inheritDoc}
     */
    protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce,
            PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
            throws TCIMException, IOException, LaunchException {

        //	Get the Page Component references that I am interested in.
        WTextEntry userIDEntry = (WTextEntry)WclPortletHelper.getComponent(ImportAuditDataBean.JSP_NAME, 
                ImportAuditDataBean.TEXTENTRY_USER_ID, triggerContext);
        WTextEntry passwordEntry = (WTextEntry)WclPortletHelper.getComponent(ImportAuditDataBean.JSP_NAME,
                ImportAuditDataBean.TEXTENTRY_PASSWORD_ID, triggerContext);
        WTextEntry importPathEntry = (WTextEntry)WclPortletHelper.getComponent(ImportAuditDataBean.JSP_NAME,
                ImportAuditDataBean.TEXTENTRY_IMPORT_PATH_ID, triggerContext);
        
        // Messages from an earlier submit are cleared first so only this attempt's errors are
        // shown.
        errorHandler.clearErrors(triggerContext);
            
        // Each field is trimmed, so input of only spaces counts as empty, and checkUser receives
        // the trimmed values.
        String userID = userIDEntry.getText().trim();
        String password = passwordEntry.getText().trim();
        String importPath = importPathEntry.getText().trim();
        
            // All three fields must be non-empty; otherwise a single fields_empty message is added
            // and nothing is validated.
            if (userID.length() > 0 && password.length() > 0 && importPath.length() > 0){
                // A false result ends the command with no further message here, because
                // validateLogsPath has already added its own error.
                if(validateLogsPath(triggerContext,errorHandler, importPath)){
                    int error = USER_NAME_OK_ID;
                    // checkUser stops at the first failing check, so only one user message is
                    // shown; an unknown user with a 4-character password yields
                    // USER_DOES_NOT_EXIST_ID, not the password code.
                    error = checkUser(businessLayer, userID, password);

                String errorMSG = "";
                if(error == USER_NAME_OK_ID) {
                    //invoke BL API: importLogData with a long timeout value and catch the exception
                    
                    try {
                        // IMPORT_TIMEOUT is 10 * 1000 = 10000 and is set only around the import
                        // call; resetTimeout follows on both the success path and the
                        // TCIMException path.
                        businessLayer.setTimeout(IMPORT_TIMEOUT);
                        businessLayer.importLogData(userID, password, importPath);
                        businessLayer.resetTimeout();
                        // Success: close the view
                        handleCloseAction(triggerContext, log);
                    } catch (TCIMException e) {
                        // The reset comes before the code check, so it happens whether the
                        // exception is absorbed or rethrown.
                        businessLayer.resetTimeout();
                        // Error code 1006 also closes the view; any other error is passed on
                        if (e.getErrorCode() == 1006) {
                            handleCloseAction(triggerContext, log);
                        }
                        else {
                            throw e;
                        }
                    }

                } else
                    errorMSG = getUserNameErrorMsgMap(error);

                // Process any error messages
                if (error != USER_NAME_OK_ID && errorHandler != null) {
                    // errorMSG holds the map's key for the failing code; it stays empty only when
                    // the user check passed, and then no message is added.
                    errorHandler.addError(triggerContext, errorMSG, "com.ibm.tcim.nl.ImportAuditDataMessages",
                            1);
                }
            }
        } else {
            if (errorHandler != null) {
                errorHandler.addError(triggerContext, "fields_empty", "com.ibm.tcim.nl.ImportAuditDataMessages",
                        1);
            }
        }
    }

    /**
     * Validate if the specified logs path is valid or not.
     * 
     * @param tc the trigger context
     * @param errorHandler error handler
     * @param path logs path
     * @return true if the path is valid, otherwise false
     */
    private boolean validateLogsPath(TriggerContext tc, ErrorHandler errorHandler, String path) {
        // All checks run even after one fails, and the last failing check decides the key: a path
        // longer than 128 characters that does not exist reports wrong_import_logs_path_error,
        // while one that exists with a logs child keeps import_path_limitation.
        boolean result = true;
        String errorMessage = null;
        if (path.length() > PATH_LEN_MAX) {
            result = false;
            errorMessage = "import_path_limitation";
        }

        File pathFile = new File(path);
        if (pathFile.exists()) {
            // The path must exist and have a child named logs; for example /data/import passes
            // only if /data/import/logs also exists.
            File logsFile = new File(path + File.separator + "logs");
            if (!logsFile.exists()) {
                result = false;
                errorMessage = "wrong_import_logs_path_error";
            }
        } else {
            result = false;
            errorMessage = "wrong_import_logs_path_error";
        }
        
        // At most one error is added, for whichever key was set last.
        if (errorMessage != null && errorHandler != null) {
            errorHandler.addError(tc, errorMessage,
                    "com.ibm.tcim.nl.ImportAuditDataMessages", 1);
        }
        return result;
    }
        
    /**
     * Logs the exception at SEVERE, then maps error codes 5000, 6032 and 6033 to message keys of
     * this page's bundle; any other code falls back to the exception's own message through
     * addError(triggerContext, ex).
     */
    protected void handleTCIMException(TCIMLogger log, TriggerContext triggerContext,
            ErrorHandler errorHandler, TCIMException ex) {
        LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
        String errorMessage = null;
        if (ex.getErrorCode() == 5000) {
            errorMessage = "exception_message";
        } else if (ex.getErrorCode() == 6032) {
            errorMessage = "connection_failed_error";
        } else if (ex.getErrorCode() == 6033) {
            errorMessage = "importview_errmsg";
        }

        if (errorHandler != null) {
            if (errorMessage != null) {
                errorHandler.addError(triggerContext, errorMessage,
                        "com.ibm.tcim.nl.ImportAuditDataMessages",
                        1);
            }
            else { //use the message from business layer
                errorHandler.addError(triggerContext, ex);
            }
        }
    }

   /**
    * Runs the checks in a fixed order and returns at the first failure: name length, presence
    * among getAllUsers, the Ceaadaud role, the Ceamncon role, then password length; it returns 0
    * only when all pass, and a TCIMException from the business layer is not caught here.
    */
   private int checkUser(IBusinessLayer blapi, String userName, String userPassword) throws TCIMException
   {
		int status = 0;
      /*------------------------------------------/
      / Check the user name for compliance with    /
      / limitations:                               /
      /                                            /
      /     -  The user name is limited to 20      /
      /        characters or less                  /
      /                                            /
      /------------------------------------------*/
	if(userName.trim().length() > USER_PASSWORD_LEN_MAX) {
		status = USER_NAME_LIMITATION_ID;
		return status;
       }
      /*------------------------------------------/
      / Check the user name for compliance with    /
      / limitations:                               /
      /                                            /
      /     - The user must be a TSIEM user.       /
      /                                            /
      /------------------------------------------*/
        User user = null;
        // The name match ignores case, so a typed Admin matches a stored admin; the loop scans the
        // list in order and stops at the first match.
        List<User> users = blapi.getAllUsers();
		boolean isTSIEMUser = false;
		for (int i = 0; i < users.size(); i++) {
			user = users.get(i);
			if(user.getName().compareToIgnoreCase(userName.trim()) == 0 ) { 
				isTSIEMUser = true;	
				break;
			}
		}
		if(!isTSIEMUser){
			status = USER_DOES_NOT_EXIST_ID;
			return status;
		}

      /*------------------------------------------/
      / Check the user name for compliance with    /
      / limitations:                               /
      /                                            /
      /     - The user must be a member of the     /
      /       Ceaadaud role                        /
      /                                            /
      /------------------------------------------*/
		UserRole userrole = new UserRole();
                // Role flags are loaded for the name as typed, not for the stored user's spelling
                // found in the loop above.
                userrole.setRoles(blapi, userName);
		if(!userrole.isCeaadaud())
		{
			status = USER_HAS_NO_ROLE_ID;
			return status;
		}
       /*------------------------------------------/
        / Check the user name for compliance with    /
        / limitations:                               /
        /                                            /
        /     - The user must be a member of the     /
        /       "Ceamncon" role                      /
        /                                            /
        /------------------------------------------*/
		if(!userrole.isCeamncon())
		{
			status = USER_HAS_INSUFFICIENT_ROLES_ID;
			return status;
		}

      /*------------------------------------------/
      / Check the user password for compliance with /
      / limitations:                               /
      /                                            /
      /  - The user's password must consist of 6 to/
      /     20 characters                          /
      /                                            /
      /------------------------------------------*/
      if(!(userPassword.length() >= USER_PASSWORD_LEN_MIN 
		&&
	   userPassword.length() <= USER_PASSWORD_LEN_MAX 
		))
      {
			// Reached when the length is outside 6 to 20 inclusive, for example 5 or 21
			// characters, while 6 and 20 both pass; the length counts the password already trimmed
			// in doCommand.
			status = USER_PASSWORD_WRONG_ID;
			return status;
      }
	  // 0 here equals USER_NAME_OK_ID.
	  return status;
   }

   /**
    * Keys are resource property names of ImportAuditDataMessages; codes 1 to 5 each get exactly
    * one key.
    */
   protected void initUserNameErrorMsgMap() {
        userNameErrorMsgMap  = new HashMap<Integer, String>();
		userNameErrorMsgMap.put(USER_NAME_LIMITATION_ID, USER_NAME_LIMITATION_STR);
		userNameErrorMsgMap.put(USER_DOES_NOT_EXIST_ID, USER_DOES_NOT_EXIST_STR);
		userNameErrorMsgMap.put(USER_HAS_NO_ROLE_ID, USER_HAS_NO_ROLE_STR);
		userNameErrorMsgMap.put(USER_HAS_INSUFFICIENT_ROLES_ID, USER_HAS_INSUFFICIENT_ROLES_STR);
		userNameErrorMsgMap.put(USER_PASSWORD_WRONG_ID, USER_PASSWORD_WRONG_STR);
    }

   /**
    * Returns null for a code with no entry, such as USER_NAME_OK_ID, so doCommand calls it only
    * after a failed check.
    */
   protected String getUserNameErrorMsgMap(int code) {
        return userNameErrorMsgMap.get(code);
    }
}
