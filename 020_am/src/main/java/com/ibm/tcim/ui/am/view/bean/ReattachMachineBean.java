/*
 * Prepares the table model for the reattach dialog from a machine list that other code leaves in
 * the session. When such a list is present, prepareView throws away any earlier model, builds a
 * new one from the list, stores it in the session and removes the list, so each list is used once.
 * When no list is present, the stored model is reused; if there is none either, a message is only
 * logged at FINER and no model is made.
 */
package com.ibm.tcim.ui.am.view.bean;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.model.ReattachMachineTableModel;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.logging.Level;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ReattachMachineBean extends PageBean {
	
	public static final String ID = "com.ibm.tcim.ui.am.view.bean.ReattachMachineBean"; 
	public static final String JSP_NAME = "ReattachMachine"; 
	
	public static String JSP_PATH = "machine_view/" + JSP_NAME;
	private static String prefix = "MachineViewReattachDialog";
	
	public static final String FORM = prefix + "Form"; 
	public static final String BOXLAYOUT_ID=prefix +"LayoutBox"; 
	public static final String OK_BUTTON = prefix +"OkButton";
	public static final String OK_ACTION =  prefix +"OkAction";	
	public static final String CANCEL_BUTTON = prefix +"CancelButton";
	public static final String CANCEL_ACTION = "cancel_action" + prefix;
	public static final String LOCAL_TEST_AGENT_BUTTON =  prefix +"TestAgentButton";  
	public static final String LOCAL_TEST_AGENT_ACTION =  prefix +"TestAgentAction";  	
	public static final String LOCAL_FIND_AGENT_BUTTON =  prefix +"FindPortButton";  
	public static final String LOCAL_FIND_AGENT_ACTION =  prefix +"FindAgentAction";  	
	public static final String TABLE = prefix +"Table";
	public static final String TABLE_MODEL =  "ReattachMachineTableModel";
	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.am.view.listener.ReattachMachineListener";
	public static final String MACHINES_TO_REATTACH = "MachinesToBeReattached";
	
	public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n"; 
    
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ReattachMachineBean.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

	public ReattachMachineBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}
	
	public void prepareView(PortletRequest request, PortletResponse responce, PortletContext context) throws TCIMException {
		TraceHelper.traceEntry(log);
		
		PortletSession session = request.getPortletSession();
		// Untyped collection passed as-is to the table model; null means no new set of machines
		// was handed over.
		Collection machines = (Collection)session.getAttribute(MACHINES_TO_REATTACH);
		
		ReattachMachineTableModel tableModel = (ReattachMachineTableModel)session.getAttribute(TABLE_MODEL);
		// We may be re-using the Reattach Machine dialog to reattach a different
		// set of machines (i.e. machines other than the one that was originally
		// selected).  Check if there is a list of machines to reattach, if yes,
		// then we want to create a new table model to render that list rather
		// than re-using the old one.
		if( null != machines )
		{
			// Dropping the stored model forces a rebuild below, so a new list always wins over an
			// earlier dialog's data.
			session.removeAttribute( TABLE_MODEL );
			tableModel = null;
		}
	
		// Reached with a null model either after the reset above or when no model was ever stored.
		if( null == tableModel )
		{
			if( null != machines )
			{
				MachinePortletBean machinePortletBean = MachinePortletBean.getFromSession( request );

				tableModel = new ReattachMachineTableModel( machinePortletBean.getLabelCache() );
				// The model gets the labels from the portlet bean's cache, so the
				// MachinePortletBean must already be in the session.
				tableModel.loadModel( machines );
				// Stored under TABLE_MODEL so later renders without a new list reuse this same
				// table.
				session.setAttribute( TABLE_MODEL, tableModel );
				
				//now remove machine list, this should already be in table model
				session.removeAttribute(MACHINES_TO_REATTACH);
			}
			else
			{
				// Nothing to show: the message text comes from the label cache and is logged only,
				// with no error raised and no model created.
				String errorMsg = MachinePortletBean.getFromSession(request).getLabelCache().get("no_inactive_machine_is_selected");
				LogHelper.logMessage( log, Level.FINER, errorMsg );
			}
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}	
	
}
