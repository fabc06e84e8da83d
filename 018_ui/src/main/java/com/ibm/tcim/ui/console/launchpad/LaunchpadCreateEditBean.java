/*
 * Page bean behind the launchpad create/edit page: it keeps its own server object, fills it from a
 * chosen server, and moves values between that object and the page's form fields. The server
 * reference is created once in the constructor and is never replaced. setServer copies each field
 * into it, so the bean never holds a reference to the caller's server. copyPropertiesToForm pushes
 * all shown values to the form, while copyFormValuesToBean reads back only the description, which
 * the listener then sends to the registry.
 */
package com.ibm.tcim.ui.console.launchpad;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextArea;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.registry.api.TSIEMServer;
import com.ibm.tsiem.registry.api.TSIEMServerType;

import java.util.ArrayList;
import java.util.List;

public class LaunchpadCreateEditBean extends PageBean
{
	public static final String copyright =
		"Licensed Materials - Property of Acme\n" //$NON-NLS-1$
		+ "5724-S67\n" //$NON-NLS-1$
		+ "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n" //$NON-NLS-1$
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Corp.\n"; //$NON-NLS-1$
	
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			LaunchpadCreateEditBean.class.getPackage().getName(),
			"com.ibm.tcim.nl.ConsoleMessages");

	private TSIEMServer server = null;

	private String action = null;

	public LaunchpadCreateEditBean() {
		super(ID, JSP_NAME, JSP_PATH);
		TraceHelper.traceEntry(log);		
		// Starting with a blank server gives the getters and copyPropertiesToForm an object to use
		// before setServer is first called.
		server = new TSIEMServer("","","",TSIEMServerType.TSIEM,"", null );
		TraceHelper.traceExitWithoutReturn(log);
	}    
	
	public TSIEMServer getServer() {
		return server;
	}

	public void setServer(TSIEMServer server) {
		// Builds a fresh capability list of copied strings rather than sharing the source server's
		// list.
		List <String> capabilities = new ArrayList<String>();
	      for(String x:server.getCapabilities()){
	        capabilities.add( new String(x));
	      }

		this.server.setCapabilities(capabilities);
        this.server.setDescription(new String(server.getDescription()));
        this.server.setId(new String(server.getId()));
        this.server.setName(new String(server.getName()));
        this.server.setType(server.getType());
        this.server.setUrl(new String(server.getUrl()));
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
	
	public String getCapabilityString() {
		CapabilityList cl = new CapabilityList( server.getCapabilities() );
		return cl.toString();
	}

	public void setProperties(TSIEMServer server) {
	    setServer(server);
	}
	
	public void resetProperties() {	    
		// Clears the bean by copying in the values of a newly built blank server.
		setProperties(new TSIEMServer("","","",TSIEMServerType.TSIEM,"", null ));
	}

	public void copyPropertiesToForm(TriggerContext tc) {
		setField(SERVER_FIELD, server.getName(), tc);
		setField(URL_FIELD, server.getUrl(), tc );
		// The type is shown through its toString form. Capabilities go through CapabilityList, so
		// only String entries appear, comma-separated.
		setField(TYPE_FIELD, server.getType().toString(), tc );
		setField(DESCRIPTION_FIELD, server.getDescription(), tc );
		setField(CAPABILITIES_FIELD, getCapabilityString(), tc );
	}	

	public void copyFormValuesToBean(TriggerContext tc) {
	    // Only the description is read back from the form; name, URL, type and capabilities keep
	    // the values set by setServer.
	    String description = getField(DESCRIPTION_FIELD, tc);
		server.setDescription(description);
	}
	
	public void resetFormFields(TriggerContext tc) {
		setField(SERVER_FIELD, "", tc);
		setField(URL_FIELD, "", tc );
		setField(TYPE_FIELD, "", tc );
		setField(DESCRIPTION_FIELD, "", tc );
		setField(CAPABILITIES_FIELD, "", tc );
	}

	private String getField(String fieldName, TriggerContext tc) {
		// Returns an empty string when the component is not found on the page.
		String str = "";
		WTextEntry field = (WTextEntry) getComponent(fieldName, tc);
		if (field != null) {
			str = field.getText();
		}
		return str;
	}

    private void setField(String fieldName, String fieldValue, TriggerContext tc) {
            Object field = getComponent(fieldName, tc);
            if(field != null){
                // Supports both single-line entries and text areas; a missing component, or one of
                // any other type, is ignored.
                if(field instanceof WTextEntry)
                        ((WTextEntry)field).setText(fieldValue);
                else if(field instanceof WTextArea)
                        ((WTextArea)field).setText(fieldValue);                                
            }
    }
    
	public static String ID = LaunchpadCreateEditBean.class.getName();
	public static String JSP_NAME = "LaunchpadCreateEdit";
	public static String JSP_PATH = "console/" + JSP_NAME;
	
	/**
	 * prefix must stay declared above the names built from it, since Java rejects forward
	 * references to a static field in an initializer. For example, SERVER_FIELD becomes
	 * "launchpadCreateEditServerField".
	 */
	private static String prefix = "launchpadCreateEdit";

	public static final String FORM = prefix + "Form";
	public static final String SERVER_FIELD = prefix + "ServerField";
	public static final String URL_FIELD = prefix + "UrlField";
	public static final String TYPE_FIELD = prefix + "TypeField";
	public static final String CAPABILITIES_FIELD = prefix + "Capabilities";
	public static final String SERVER_TYPE_LIST_MODEL = prefix + "ServerTypeListModel";
	public static final String DESCRIPTION_FIELD = prefix + "DescriptionField";	
	public static final String OK_BUTTON = prefix + "OkButton";
	public static final String OK_ACTION = prefix + "OkAction";
	public static final String CANCEL_BUTTON = prefix + "CancelButton";
	/**
	 * Unlike the other names it has no prefix; the listener matches it case-insensitively.
	 */
	public static final String CANCEL_ACTION = "cancel_action";
	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.console.launchpad.LaunchpadCreateEditListener";
}
