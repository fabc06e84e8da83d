/*
 * Handles a multipart portlet upload that imports either a rule file into the current policy or a
 * group set file into the selected platform. handleImportAction parses the request parts in order,
 * keeping the last file stream, name and size, then acts when it reaches a cancel or import button
 * field of the rule or group set import page. Import paths check the file name, pass the stream to
 * the business layer, mark the affected view beans for reload, switch the JSP path and pop the
 * last breadcrumb. All failures become messages in the session ErrorHandler rather than
 * exceptions.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.ui.pe.bean.AttentionRuleViewBean;
import com.ibm.tcim.ui.pe.bean.GroupSetImportBean;
import com.ibm.tcim.ui.pe.bean.GroupSetViewBean;
import com.ibm.tcim.ui.pe.bean.PolicyRuleViewBean;
import com.ibm.tcim.ui.pe.bean.RuleImportBean;
import com.ibm.tcim.ui.pe.model.GroupSetTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletSession;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.portlet.PortletFileUpload;

public class ImportActionHandler {
	private static final long serialVersionUID = 1L;
	public static final String copyright = "Licensed Materials - Property of IBM\n"
		+ "5724-S67\n"
		+ "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n";
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ImportActionHandler.class.getName(),
	        "com.ibm.tcim.nl.PEMessages");
	/**
	 * Byte limit used twice: as the in-memory threshold of the disk item factory and as the
	 * maximum total request size, so a request over 10,000,000 bytes makes parseRequest throw
	 * FileUploadException and ends in showUploadError.
	 */
	private static final int MAX_UPLOAD_SIZE = 10000000;
	private static final String GROUPSET_EXT = "cfg";
	private static final String RULE_EXT = "pcy";
	/**
	 * Besides letters and digits, a group set name may contain only these characters: hyphen,
	 * underscore, dollar, hash and space.
	 */
	private static final String OTHER_VALID_CHARACTERS = "-_$# ";
	
	public static void handleImportAction(ActionRequest request, ActionResponse response) {
		TraceHelper.traceEntry(log);
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
		PortletSession session = request.getPortletSession();
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		errorHandler.clearErrors(request);
		// These keep their defaults until a file part is parsed; fileName is also passed to the
		// upload error message, so it may still be empty there.
		String fileName = "";	
		long fileSize = 0;
		try {
	 			// A request that is not multipart does nothing except clear earlier errors.
	 			if(PortletFileUpload.isMultipartContent(request)) {
					InputStream uploadedStream = null;
					// Create a new file upload handler
					DiskFileItemFactory factory = new DiskFileItemFactory();
					factory.setSizeThreshold(MAX_UPLOAD_SIZE);
					PortletFileUpload upload = new PortletFileUpload(factory);
					// Set overall request size constraint
					upload.setSizeMax(MAX_UPLOAD_SIZE);
					// Parse the request
					Iterator iter = upload.parseRequest(request).iterator();
					// Parts are handled in the order the form sent them, so a button field only
					// sees the file data of file parts that came before it.
					while (iter.hasNext()) {
				        FileItem item = (FileItem) iter.next();
						String fieldName = item.getFieldName();
						TraceHelper.traceFinest(log,"fieldName= " + fieldName);				        
						// A file part only records its stream, name and size; nothing is imported
						// until a button field arrives.
						if(!item.isFormField()) {
							uploadedStream = item.getInputStream();
							fileName = item.getName();
							fileSize = item.getSize();
						    TraceHelper.traceFinest(log, "uploading file=" + item.getName());
						    TraceHelper.traceFinest(log,"fileBytes=" + item.getSize());    
						} else {
							if((fieldName.equals(RuleImportBean.IMPORT_ACTION)) || (fieldName.equals(GroupSetImportBean.IMPORT_ACTION))) {								
								// fileSize is still zero when no earlier file part was found or
								// the chosen file was empty, so both import buttons stop the whole
								// request here with a "file not exist" error.
								if(fileSize == 0) {
									errorHandler.addError(request, "importing_file_not_exist", "com.ibm.tcim.nl.PEMessages", 1);
									return;
								}
							}		
							// Rule import serves more than one rules table, so both cancel and
							// import return to the table path stored in the RuleImportBean instead
							// of a fixed page.
							if(fieldName.equals(RuleImportBean.CANCEL_ACTION) || fieldName.equals(RuleImportBean.IMPORT_ACTION)) { 
								RuleImportBean ruleImportBean = (RuleImportBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.RuleImportBean");
								String tableJspPath = ruleImportBean.getTableJspPath();

								if(fieldName.equals(RuleImportBean.CANCEL_ACTION)) {
									handleCancel(session, portletBean, tableJspPath);
								} else {
									if(fieldName.equals(RuleImportBean.IMPORT_ACTION)) {
										handleImportRules(request, uploadedStream, portletBean, fileName, tableJspPath);
									} 
								}
							} else if(fieldName.equals(GroupSetImportBean.CANCEL_ACTION)) {
								handleCancel(session, portletBean, GroupSetViewBean.JSP_PATH);
							} else if(fieldName.equals(GroupSetImportBean.IMPORT_ACTION)) {									
							    handleImportGroupSet(request, uploadedStream, portletBean, fileName);								
							}													
						} // end of if(... else ...) 								  
					} // end of while (iter.hasNext())
				} // end of if(PortletFileUpload.isMultipartContent(request))
		    } catch(FileUploadException ex) {
		    	LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
		    	showUploadError(request, fileName, errorHandler);			    							   					   
			} catch (TCIMException ex) {
				LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
				showTCIMError(request, session, ex);				
		    } catch(IOException ex) {
		    	LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
		    	showUploadError(request, fileName, errorHandler);					
			} catch(Throwable th) {
				LogHelper.logMessage(log, Level.SEVERE, th.getLocalizedMessage());
				showUploadError(request, fileName, errorHandler);
			} finally {
				TraceHelper.traceExitWithoutReturn(log);
			}
	}
	
	/**
	 * Leaves the import page by showing the given JSP and removing the breadcrumb that was added
	 * for it.
	 */
	private static void handleCancel(PortletSession session, PolicyEditorPortletBean portletBean, String jspPath) 
		throws TCIMException  {
		TraceHelper.traceEntry(log);
		portletBean.setJSPPath(jspPath);
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * On success the rules are imported first, then the page returns to the table and both the
	 * attention rule and policy rule tables are flagged so they reload their contents.
	 */
	private static void handleImportRules(ActionRequest request, InputStream is, 
			PolicyEditorPortletBean portletBean, String fileName, String tableJspPath) 
		throws TCIMException {
		TraceHelper.traceEntry(log);
		// The check is case-insensitive and has no leading dot, so "rules.PCY" passes while
		// "rules.txt" leads to an invalid file message.
		if(fileName.toLowerCase().endsWith(RULE_EXT)) {
			saveRuleToDB(request, is, portletBean);
			PortletSession session = request.getPortletSession();
			portletBean.setJSPPath(tableJspPath);
			portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
			AttentionRuleViewBean attentionRuleViewBean = (AttentionRuleViewBean)PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.AttentionRuleViewBean");
			attentionRuleViewBean.setAttentionRuleTableChanged(true);
			PolicyRuleViewBean policyRuleViewBean = (PolicyRuleViewBean)PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.PolicyRuleViewBean");
			policyRuleViewBean.setPolicyRuleTableChanged(true);
		} else { 
			showInvalidFileMessage(request, fileName, RULE_EXT);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Checks run in order: extension, then name syntax, then a duplicate name in the group set
	 * table held in the session; only when all pass is the set saved and the page left.
	 */
	private static void handleImportGroupSet(ActionRequest request, InputStream is,
	        PolicyEditorPortletBean portletBean, String fileName) 
	throws TCIMException {
		TraceHelper.traceEntry(log);		
		// Requiring the ".cfg" suffix here is what lets getGroupSetName drop exactly four
		// characters.
		if(fileName.toLowerCase().endsWith("." + GROUPSET_EXT)) {
			PortletSession session = request.getPortletSession();
            GroupSetTableModel groupSetTableModel = (GroupSetTableModel)session.getAttribute(GroupSetViewBean.GROUPSET_TABLE_MODEL);
            String gsName = getGroupSetName(fileName);			
			if(!isValidGroupSetName(gsName)) {
				showErrorMessage(request, session, "import_file_name_not_valid");
			} else if(groupSetTableModel.isDuplicate(gsName)) {
				showErrorMessage(request, session, "groupset_error_groupset_already_exists");
			} else {
				saveGroupSetToDB(request, is, gsName);
				portletBean.setJSPPath(GroupSetViewBean.JSP_PATH);
				portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
			}
		} else { 
			showInvalidFileMessage(request, fileName, GROUPSET_EXT);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * The rules are imported into the policy currently held by the portlet bean.
	 */
	private static void saveRuleToDB(ActionRequest request, InputStream is,
            PolicyEditorPortletBean portletBean) 
	throws TCIMException {
		TraceHelper.traceEntry(log);
		// Only at FINEST trace level is the stream read once for tracing before the import reads
		// it.
		if(TraceHelper.isLoggable(log, Level.FINEST)) {
		    printImportFile(is);
		}
		TCIMObjectID policyID = portletBean.getPolicy().getId();
		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
	    blapi.importRules(policyID, is);
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * The new group set is created under the platform selected in the GroupSetViewBean, and
	 * setLoadGroupSet(true) makes that view reload its sets afterwards.
	 */
	private static void saveGroupSetToDB(ActionRequest request, InputStream is, String groupSetName) 
	throws TCIMException {
		TraceHelper.traceEntry(log);		
		GroupSetViewBean groupSetViewBean = (GroupSetViewBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSetViewBean");
		if(TraceHelper.isLoggable(log, Level.FINEST)) {
			printImportFile(is);						
		}
 		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
        blapi.importGroupSet(groupSetViewBean.getSelectedPlatform().getId(), groupSetName, is);
		groupSetViewBean.setLoadGroupSet(true);  			
  		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * Writes each line of the uploaded file to the FINEST trace, then calls reset on the stream
	 * before the import reads it; an IOException in either step is only logged.
	 */
	private static void printImportFile(InputStream is) {
		TraceHelper.traceEntry(log);
		BufferedReader in = new BufferedReader(new InputStreamReader(is));
		try {
			for (String str = in.readLine(); str != null; str = in.readLine())
			{
			    TraceHelper.traceFinest(log, str);
			}
			is.reset();
		} catch(IOException e) {
			LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
		}
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * A blank or whitespace-only file name yields an "empty" message; any other name yields an
	 * "invalid" message carrying the expected extension.
	 */
	private static void showInvalidFileMessage(ActionRequest request, String filename, String suffix) {
		TraceHelper.traceEntry(log);
		PortletSession session = request.getPortletSession();
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		if (filename.trim().equals(""))
		{
			errorHandler.addError(request, "import_file_is_empty", "com.ibm.tcim.nl.PEMessages", 1);
		}
		else
		{
			Object[] params = new Object[1];
			params[0] = suffix;
			errorHandler.addError(request, "import_file_invalid", "com.ibm.tcim.nl.PEMessages", params, 1);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * Derives the group set name from the uploaded file name by dropping any path up to the last
	 * backslash and the last four characters, for example "C:\data\Sales.cfg" becomes "Sales".
	 */
	private static String getGroupSetName(String fileName) 
	{
		TraceHelper.traceEntry(log);
		int indexBegin = 0;
		// Strip any Windows-style directory path from the file name
		if (fileName.lastIndexOf("\\")!=-1)
		{
			indexBegin = fileName.lastIndexOf("\\") + 1;
		}
		// Assumes the name ends in a four-character suffix such as ".cfg"; a shorter remainder
		// would make substring throw.
		String gsName = fileName.substring(indexBegin, fileName.length()-4);
		TraceHelper.traceExitWithReturn(log, gsName);
		return gsName;
	}

 	/**
 	 * The error is only shown when a WclPortletFacade is stored in the session, since it is needed
 	 * to build the TriggerContext that ErrorMapperUtil takes; otherwise the exception is only
 	 * logged by the caller.
 	 */
 	private static void showTCIMError(ActionRequest request, PortletSession session, TCIMException ex) {
 		TraceHelper.traceEntry(log);
 		WclPortletFacade facade = (WclPortletFacade)session.getAttribute("WclPortletFacade");
 		if (facade != null) {
 			TriggerContext tc = facade.createTriggerContext(request, session.getPortletContext());
 	 		ErrorMapperUtil.mapAndAddError(tc, ex, null,null);	 
 		}
 		TraceHelper.traceExitWithoutReturn(log);
	}
 		
	/**
	 * Adds the upload failure message with the file name as its single parameter.
	 */
	private static void showUploadError(ActionRequest request, String fileName, ErrorHandler errorHandler) {
		TraceHelper.traceEntry(log);
	    Object[] params = new Object[1];
    	params[0] = fileName;
		errorHandler.addError(request, "import_upload_failed", "com.ibm.tcim.nl.PEMessages", params, 1);						
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Adds a message with no parameters from the PEMessages bundle under the given key.
	 */
	private static void showErrorMessage(ActionRequest request, PortletSession session, String mgs){
		TraceHelper.traceEntry(log);
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        errorHandler.addError(request, mgs, "com.ibm.tcim.nl.PEMessages", 1);		
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Returns true only for a non-empty name of at most 128 characters where every character is a
	 * letter, a digit or one of OTHER_VALID_CHARACTERS, for example "My-Set_1" passes and "a.b"
	 * fails.
	 */
	private static boolean isValidGroupSetName(String str) {
		boolean isValid = false;
		if (str.length() <= Integer.parseInt("128")) 
		{
	      for(int i=0; i<str.length(); i++) 
	      {
	    	// isValid starts false, so an empty name never enters the loop and is rejected; the
	    	// loop stops at the first character that fails.
	    	isValid = Character.isLetterOrDigit( str.charAt(i) ) || ( OTHER_VALID_CHARACTERS.indexOf(str.charAt(i)) >= 0);
	    	if(!isValid) break;
	      }
		}
		return isValid;
	}
}
