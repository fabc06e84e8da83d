/*
 * Supplies the group set list page with a table model of the group sets of one selected platform.
 * The model lives in the portlet session under GROUPSET_TABLE_MODEL and is created on the first
 * render. Callers pick a platform with setSelectedPlatform and request a reload with
 * setLoadGroupSet(true). The next prepareView then queries the business layer and clears the
 * request. The static ids name the form, table, buttons, actions and table listener class.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.ui.pe.model.GroupSetTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.util.List;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Bean holding the data for the GroupSetView page
 *
 */
public class GroupSetViewBean extends PageBean implements Serializable {
	private static final long serialVersionUID = 3963667315187464517L;

	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n"
			+ "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
	
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			GroupSetViewBean.class.getName(), "com.ibm.tcim.nl.PEMessages");
	
	/**
	 * Reassigned from the session on every prepareView, so the bean and the session share one
	 * model instance.
	 */
	private GroupSetTableModel 	groupSetTableModel = null;
	private Platform 			selectedPlatform;
	/**
	 * One-shot reload request: set by callers, consumed and cleared by prepareView.
	 */
	private boolean loadGroupSet = false;
	
	public GroupSetViewBean() {
    	super( ID, JSP_NAME, JSP_PATH );    	
    }
	
	/**
     * Prepares the bean for view
     */
    @Override
    public void prepareView(PortletRequest request, PortletResponse response, PortletContext portletContext) throws TCIMException {
		TraceHelper.traceEntry(log);
		try {
			PortletSession session = request.getPortletSession();
			PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
			
			// check if model needs to be created
			groupSetTableModel = (GroupSetTableModel)session.getAttribute(GROUPSET_TABLE_MODEL);
			if (groupSetTableModel == null) {
				groupSetTableModel = new GroupSetTableModel( portletBean.getLabelCache() );
				session.setAttribute( GROUPSET_TABLE_MODEL, groupSetTableModel );
			}
			
			// The flag is cleared only after the load returns, so if the load throws, the reload
			// is attempted again on the next render.
			if(loadGroupSet) {
				loadGroupSetModel(request);
				loadGroupSet = false;
			}
		
		} catch (TCIMException e) {
			// A TCIMException is handed to the session's ErrorHandler instead of propagating, so
			// the page still renders with the previous model contents. With no handler in the
			// session, nothing is recorded.
			ErrorHandler errorHandler = ErrorHandler.getFromSession( request.getPortletSession() );
			if ( errorHandler != null) {
				errorHandler.addError(request, e);
			}
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}

	}
	
	/**
	 * Returns the current selected platform
	 * 
	 * @return the selectedPlatform
	 */
	public Platform getSelectedPlatform() {
		return selectedPlatform;
	}
	
	/**
	 * Returns the platform's own name, except for one named global in any letter case, which is
	 * replaced by the localised text for key global_platform_name. A platform called Linux is
	 * shown unchanged.
	 */
	public String getPlatformDisplayName(RuNlsCache nls) {
		String displName = selectedPlatform.getName();
		if (displName.equalsIgnoreCase("global")) {
			displName = nls.get("global_platform_name");
		}
		return displName;
	}

	/**
	 * Sets the current selected platform to use when retrieving groupsets
	 * 
	 * @param platform the selectedPlatform to set
	 */
	public void setSelectedPlatform( Platform platform ) {
		this.selectedPlatform = platform;
	}
	
	public WTable getGroupSetTable(TriggerContext tc) {
		// Looks the table up among the page's components by GROUPSET_TABLE; the cast assumes that
		// id was bound to a WTable.
		return (WTable)getComponent(GROUPSET_TABLE, tc);
	}
	
	private void loadGroupSetModel(PortletRequest request) throws TCIMException {
		// With no platform selected, the call is skipped and the model keeps whatever it held
		// before.
		if (selectedPlatform != null) {
			// populate model with all group sets of the selected platform
			IBusinessLayer blapi = BusinessLayer.getBlapi(request);
			List groupSets = blapi.getAllGroupSetsByPlatform( selectedPlatform.getId() );
			groupSetTableModel.loadModel( groupSets );
		}
	}
	
	public void setLoadGroupSet(boolean b) {
		loadGroupSet = b;
	}
	
	public boolean getLoadGroupSet() {
		return loadGroupSet;
	}
	
	/** JSP_PATH is used for JSP file name */
    public static String JSP_PATH = "pe/GroupSetView";
	
	/** The unique bean identifier, which implements PageBean */
    public static final String ID = "com.ibm.tcim.ui.pe.bean.GroupSetViewBean";
    
    /** JSP_NAME is used for JSP file name */
    public static final String JSP_NAME = "GroupSetView";
    
    /**
     * JSP_NAME is a compile-time constant, so this prefix is valid regardless of declaration
     * order, but it must still precede the ids built from it.
     */
    private static String prefix = JSP_NAME;
    
    public static final String FORM = prefix + "Form";
    public static final String GROUPSET_TABLE_MODEL = prefix + "GroupSetTableModel";
    public static final String GROUPSET_TABLE = prefix + "GroupSetTable";
    
    public static final String GROUPSET_CREATE_BUTTON = prefix + "GroupSetCreateButton";
    public static final String GROUPSET_CREATE_ACTION = prefix + "GroupSetCreateAction";
    
    public static final String GROUPSET_DELETE_BUTTON = prefix + "GroupSetDeleteButton";
    public static final String GROUPSET_DELETE_ACTION = prefix + "GroupSetDeleteAction";
    
    public static final String GROUPSET_COPY_BUTTON = prefix + "GroupSetCopyButton";
    public static final String GROUPSET_COPY_ACTION = prefix + "GroupSetCopyAction";
    
    public static final String GROUPSET_PASTE_BUTTON = prefix + "GroupSetPasteButton";
    public static final String GROUPSET_PASTE_ACTION = prefix + "GroupSetPasteAction";
    
    public static final String GROUPSET_RENAME_BUTTON = prefix + "GroupSetRenameButton";
    public static final String GROUPSET_RENAME_ACTION = prefix + "GroupSetRenameAction";
    
    public static final String GROUPSET_OPEN_BUTTON = prefix + "GroupSetOpenButton";
    public static final String GROUPSET_OPEN_ACTION = prefix + "GroupSetOpenAction";
    
    public static final String GROUPSET_IMPORT_BUTTON = prefix + "GroupSetImportButton";
    public static final String GROUPSET_IMPORT_ACTION = prefix + "GroupSetImportAction";
    
    public static final String GROUPSET_TABLE_LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.GroupSetTableListener";
    
    public static final String CLOSE_ACTION = prefix + "CloseAction";
}
