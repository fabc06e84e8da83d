/*
 * Saves the export schedule when OK is pressed. doCommand reads the days and path fields and stops
 * with a message if either is blank, if the trimmed path is over 128 characters or if the days
 * value is not a positive whole number. It then updates the page bean's schedule and sends it to
 * the business layer. The entered value stays on the trigger context during the save for the
 * ExportErrorUtils error mapping, and the page closes only when the save returns normally.
 */
package com.ibm.tcim.ui.exportview.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.ExportSchedule;
import com.ibm.tcim.ui.exportview.ExportAuditDataBean;
import com.ibm.tcim.ui.exportview.ExportAuditDataConstants;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.Properties;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 *  Button to handle OK from Export Audit Data  
 */

public class CommandOK extends Command {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			CommandOK.class.getName(),
			ExportAuditDataConstants.EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE);

	protected TCIMLogger getLogger() {
		return log;
	}

	protected void doCommand(TriggerContext triggerContext,
			PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler,
			IBusinessLayer businessLayer, CommandContext ctx)
			throws TCIMException, IOException, LaunchException {

		ExportAuditDataBean dataBean = (ExportAuditDataBean) PageBeanManager.getFromSession(request)
				.getPageBean(ExportAuditDataBean.ID);
		
		WTextEntry exportDataEntry = (WTextEntry) WclPortletHelper.getComponent(
				ExportAuditDataBean.JSP_NAME,
				ExportAuditDataBean.TEXTENTRY_EXPORT_DATA_ID, 
				triggerContext);
		
		WTextEntry exportPathEntry = (WTextEntry) WclPortletHelper.getComponent(
				ExportAuditDataBean.JSP_NAME,
				ExportAuditDataBean.TEXTENTRY_EXPORT_PATH_ID, 
				triggerContext);
		
		
		String exportData = exportDataEntry.getText();
		String exportPath = exportPathEntry.getText();
		// Blank means null or only whitespace; both fields must pass this before any format rule,
		// and each failing rule returns at once, so one message is shown per attempt.
		if (exportData == null || exportData.trim().length() <= 0 || exportPath == null || exportPath.trim().length() <= 0  ) {
			if (errorHandler != null)
				errorHandler.addError(triggerContext, "fields_empty",
						ExportAuditDataConstants.EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE, 3);
			
			return;
		}
		else
		{
			//path length
			if (checkOnWrongPathLength(exportPath.trim()))
			  {
				 if (errorHandler != null)
				        errorHandler.addError(triggerContext, "export_path_limitation",ExportAuditDataConstants.EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE,3);
				 return;
			  }
			// Path length is checked before the days format, so a 130-character path is reported
			// even if the days value is also invalid.
			if (checkOnWrongDataFormat(exportData.trim()) )
		    {
				 if (errorHandler != null)
				        errorHandler.addError(triggerContext, "export_wrong_format",ExportAuditDataConstants.EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE,3);
				 return;
		    } 		
		}		
		
		// process OK operation
		ExportSchedule exportSchedule;
		// parseInt cannot fail here: checkOnWrongDataFormat has already rejected anything that is
		// not a positive int.
		exportSchedule = dataBean.getExportSchedule(triggerContext);
		exportSchedule.setDataOlderThan(Integer.parseInt(exportData.trim()));
		exportSchedule.setExportPath(exportPath);

        
        // The raw value is stored before the save so that a 3002 error can put it into the
        // message; it is removed again once the save returns.
        Properties props = new Properties();
        props.setProperty("data", exportData);
        triggerContext.setAttribute(ExportAuditDataConstants.MSG_PARAMS, props);

        // save operation      
		businessLayer.setExportSchedule(exportSchedule , Integer.parseInt(exportData.trim()), exportPath );
		triggerContext.removeAttribute(ExportAuditDataConstants.MSG_PARAMS);         
        // if error occurs an exception is thrown and the code below is not executed.
		handleCloseAction(triggerContext, log);

	}	
	
	/**
	 * 
	 * @param path the export path
	 * @return true if the path is longer than allowed
	 */	
	public boolean checkOnWrongPathLength(String path)
	{
		// Length is counted after trimming, so a 128-character path passes and a 129-character one
		// fails.
		boolean status = false; 
		
		//path can be pretty long but better policy fix the length (windows)
		if(path.trim().length()> 128)
		{
			status = true;
		}		
		return status;
	}  
	
	/**
	 * 
	 * @param data the number of days entered
	 * @return true if the data is not a positive number
	 */	
	public boolean checkOnWrongDataFormat(String data)
	{
		boolean status = false;
		
		// Any non-digit marks the value wrong, so "-5" fails at the minus sign and "1 0" at the
		// space.
		for (int i=0; i < data.length() ;i++ ){
			if (!Character.isDigit(data.charAt(i)))
			{
				status = true;
				break;
			}			
		}
			
		try
		{
			// Digit-only strings can still fail: "0" or "000" parse to zero and are rejected,
			// while "99999999999" overflows int and lands in the catch.
			if(!status && Integer.parseInt(data) <= 0)
			{
				status = true;
			}
		}
		catch (NumberFormatException e)
		{
			// too large for an int
			status = true;
		}
		
		return status;
	}	
}
