/*
 * Backs the confirmation page for deleting event sources. prepareView takes the sources listed
 * under ES_TO_DELETE in the session and loads them into a lazily created table model. The model is
 * loaded only while firstRun is true and is republished under TABLE_MODEL on every view. On the
 * first run, swapColumns finds the rendered table through the session's WCL facade, moves column 0
 * to position 2, clears firstRun, and preselects rows for inactive or never-collected sources.
 * destroyPage sets firstRun back to true, so the next visit reloads the model and swaps the
 * columns again.
 */
package com.ibm.tcim.ui.es.bean;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.listener.ESDeleteListener;
import com.ibm.tcim.ui.es.model.ESDeleteTableModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.List;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Bean for the event source delete page.
 *
 */

	public class ESDeleteBean extends PageBean{

	public static final String copyright = 
		
"Licensed Materials - Property of Example Corp\n" +
"5724-S67\n" + 
"(C) Copyright Example Corporation 2009. All Rights Reserved.\n" + 
"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" + 
"restricted by GSA ADP Schedule Contract with Example Corp.\n";
	
	/** TCIM Logger Constant */
	  private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
	      ESPortletBean.class.getName(),
	        "com.ibm.tcim.nl.ESViewMessages");
	
	public static String ID = ESDeleteBean.class.getCanonicalName();
	public static String JSP_NAME = "ESDelete";
	public static String JSP_PATH = "esview" + "/" + JSP_NAME;
	
	private static String prefix = "es.delete.";
	
	public static final String FORM = prefix + "form";
	public static final String TABLE = prefix + "table";
	public static final String TABLE_MODEL = prefix + "table.model";
	public static final String DELETE_DIALOG = prefix + "DeleteDialog";
	public static final String ES_TO_DELETE = prefix + "eventsources";
	public static final String OK_BUTTON = prefix + "button.ok";
	public static final String OK_ACTION = prefix + "action.ok";
	public static final String CANCEL_BUTTON = prefix + "button.cancel";
	/**
	 * The prefix is appended rather than prepended here, giving "cancel_actiones.delete.".
	 */
	public static final String CANCEL_ACTION = "cancel_action" + prefix;
	public static final String DELETE_MESSAGE_ACTION = prefix + "DeleteMessageAction";
	public static final String CANCEL_MESSAGE_ACTION = prefix + "CancelMessageAction";
	public static final String AGENT_NAME_FILTER_ID = prefix + "AgentNameFilterId";

	public static final String LISTENER_CLASS = ESDeleteListener.class.getCanonicalName();
	
	/**
	 * Table view model with the information about Event Sources
	 */
	private ESDeleteTableModel esDeleteTableModel;
	
	/**
	 * Set to true at construction and by destroyPage, and cleared only in swapColumns once the
	 * table column has moved. It gates both the model load and the column move, so repeated
	 * renders neither reload the model nor shift the columns again.
	 */
	private boolean firstRun = true;
	
	/**
	 * Default Constructor.
	 */
	public ESDeleteBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}
	
	public void prepareView(PortletRequest request, PortletResponse response, PortletContext context) throws TCIMException {
		TraceHelper.traceEntry(log);
		
		PortletSession session = request.getPortletSession();
		// This may be null, in which case the model keeps whatever it already holds.
		Collection esToDelete = (Collection) session.getAttribute(ES_TO_DELETE);

		// Get the portlet bean from the session.
		ESPortletBean pBean=(ESPortletBean)session.getAttribute("esview.portlet.bean.id");
		
		// The model is created once per bean and reused on later requests.
		if (this.esDeleteTableModel == null) {
			esDeleteTableModel = new ESDeleteTableModel(pBean.getLabelCache());
		}

		if (null != esToDelete && this.firstRun) {
			esDeleteTableModel.loadModel(esToDelete);
		}

		session.setAttribute(TABLE_MODEL, esDeleteTableModel);

		TraceHelper.traceExitWithoutReturn(log);
	}
	
	public void swapColumns(PortletRequest request) {
		TraceHelper.traceEntry(log);
		
		if (firstRun) {
			TraceHelper.traceFinest(log,"First Run");
			PortletSession session = request.getPortletSession();
			
			// If no facade is in the session, nothing below runs and firstRun stays true, so the
			// swap is tried again on the next call.
			WclPortletFacade facade= (WclPortletFacade) session.getAttribute("WclPortletFacade");
		
			if (null != facade) {
				PortletContext context = session.getPortletContext();
				TriggerContext tc = facade.createTriggerContext(request, context);
				
				AWPage page = null;
				try {
					page = tc.getPage(JSP_NAME);
				} catch (PageException pe) {
					// A missing page is only traced, and page stays null, so the method skips the
					// table work.
					TraceHelper.traceFine(log,pe.getMessage());
				}
	
				if (null != page) {
					
					WForm wForm = (WForm) page.findChildComponent(FORM);
	
					if (null != wForm) {
						WTable table = (WTable) wForm.getChildComponent(TABLE);
						if (null != table && this.firstRun) {
							// Moving the column at index 0 to index 2 happens once, because
							// firstRun is cleared right after.
							table.moveColumn(0,2);
							this.firstRun = false;
						}
						
						// Preselect rows of inactive or never-collected event sources
						@SuppressWarnings("unchecked")
						List<EventSource> esToDelete = (List) session.getAttribute(ES_TO_DELETE);
						int index = 0;
						for (EventSource es:esToDelete) {
							// A row is preselected if the source is inactive, has no last collect,
							// has no collect time, or has a collect time of 0 ms. For example, an
							// active source whose last collect time is 0 ms is selected.
							if (!es.isActive()
									|| es.getLastCollect() == null
									|| es.getLastCollect().getTime() == null
									|| 
									es.getLastCollect().getTime().getTime() == 0){
								table.setRowSelectionInterval(index,index);
							}
							index++;
						}
					}
				}
			}
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	@Override
	public void destroyPage(AContext context) {
		TraceHelper.traceEntry(log);
		
		super.destroyPage(context);
		// Reset after the parent cleanup so the next visit to the page reloads the model and swaps
		// the columns again.
		this.firstRun = true;
		
		TraceHelper.traceExitWithoutReturn(log);
	}

}
