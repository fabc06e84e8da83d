/*
 * Backs the machine drilldown page for one audited machine. prepareView reads the machine ID from
 * the portlet session, loads the machine from the business layer, fills the group dropdown model
 * and sets the FIPS choice from the business layer's crypt mode. refreshControls then copies the
 * loaded values into the page's text entries. Most getters read the machine loaded by prepareView,
 * so they depend on a successful prepareView in the same bean. getFIPS combines the stored choice
 * with the two change-action flags that a listener sets.
 */
package com.ibm.tcim.ui.am.view.bean;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.model.MachineGroupListModel;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class MachineDrilldownBean extends PageBean
{
    public static String	ID				= "com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean";
    public static String	JSP_NAME		= "MachineDrilldown";
    public static String	JSP_PATH		= "machine_view/" + JSP_NAME;
    /**
     * Every prefixed key below starts with "machine_view_drilldown_", so FORM becomes
     * "machine_view_drilldown_form" and NAME_ENTRY becomes "machine_view_drilldown_name.entry".
     */
    private static String	prefix			= "machine_view_drilldown_";
    //private bean fields
    public static final String FORM         = prefix + "form";
    /**
     * Despite its name, this session key holds the AuditedMachineID that prepareView casts and
     * uses to load the machine.
     */
    public static final String MACHINE_NAME = prefix + "machine_name";
    public static final String NAME_ENTRY   = prefix + "name.entry";
    public static final String TYPE_ENTRY   = prefix + "type.entry";
    public static final String GROUP_DROPDOWN = prefix + "group.dropdown";
	public static final String IP_ENTRY     = prefix + "ip.entry";
	public static final String PORT_ENTRY   = prefix + "port.entry";
    public static final String VERSION_ENTRY   = prefix + "version.entry";
    public static final String PASSWORD_ENTRY  = prefix + "password.entry";
    public static final String FIPS_ENTRY  = prefix + "fips.entry";
    public static final String TEST_BUTTON     = prefix + "test.button";
    public static final String TEST_ACTION     = prefix + "test.action";
    public static final String GENERATE_BUTTON  = prefix + "generate.button";
    public static final String GENERATE_ACTION    = prefix + "generate.action";
    public static final String GENERATE_CONFIRM_DIALOG = prefix + "generate.confirm.dialog";
    public static final String GENERATE_CONFIRM_ACTION = prefix + "generate.confirm.action";
    public static final String GENERATE_DECLINE_ACTION = prefix + "generate.decline.action";
    public static final String CHANGE_BUTTON  = prefix + "change.button";
    public static final String CHANGE_ACTION    = prefix + "change.action";
    public static final String OK_BUTTON    = prefix + "ok.button";
    public static final String OK_ACTION     = prefix + "ok.action";
    public static final String CANCEL_BUTTON  = prefix + "cancel.button";
    /**
     * Unlike the keys above, this value and TEST_MESSAGEBOX carry no prefix.
     */
    public static final String CANCEL_ACTION    = "cancel_action";
    public static final String TEST_MESSAGEBOX  = "errorMessageBox";
    
    public static final String LISTENER_CLASS   = "com.ibm.tcim.ui.am.view.listener.MachineDrilldownListener";
    
    //private portlet session attributes
    public static final String MACHINEGROUP_LIST_MODEL   = prefix + "MachineGroupListModel";
    public static final String PREVIOUS_BEAN_ID  = prefix + "PreviousBeanID";
    public static final String copyright ="Licensed Materials - Property of Acme\n5724-S67\n(C) Copyright Acme Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Corp.\n"; 
    
    /**
     * These two strings are the only non-null values that setFIPS accepts.
     */
    public static final String STR_FIPS_TRUE = "YES";
    public static final String STR_FIPS_FALSE = "NO";
    
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(MachinePortletBean.class.getName(), 
	"com.ibm.tcim.nl.MachineViewMessages");
    
    /**
     * This is replaced on each successful prepareView, and the getters for name, type, IP, port,
     * version, ID and group read it directly.
     */
    private AuditedMachine auditedMachine; //get from Business Layer
    MachineGroupListModel machineGroupListModel;
    /**
     * The password is held only in this bean and is not taken from the machine. It starts empty,
     * so refreshControls writes "" until setPassword is called.
     */
    private String password="";
    private String fips;//selected YES or NO
    private boolean isFIPSSupport;
    private List<String> nonFIPSAgentNames;
    /**
     * This flag and changeActionPerform together decide what getFIPS returns once a confirmation
     * has been answered.
     */
    private boolean changeActionRequired=false;//if change action confirmation should appear
    private boolean changeActionPerform=false;
    
    public MachineDrilldownBean()
    {
        super(ID, JSP_NAME, JSP_PATH);
    }

    public void prepareView(PortletRequest request, PortletResponse response, PortletContext context) throws TCIMException
    {
        TraceHelper.traceEntry(log);

        try          
        {
            // When no business layer is available, only an informational message is logged, and
            // auditedMachine and the group model keep their earlier values.
            IBusinessLayer blapi = BusinessLayer.getBlapi(request);
            if( null != blapi )
            {
                //get the auditedMachineID and set it in the current bean
                AuditedMachineID machineId = (AuditedMachineID)request.getPortletSession().getAttribute(MACHINE_NAME);
                // This must run before createMachineGroupListModel, because that method preselects
                // the group ID of this machine.
                auditedMachine=blapi.getAuditedMachine(machineId);
                createMachineGroupListModel(request, blapi);
                // A true crypt mode maps to "YES" and a false one to "NO", so setFIPS always
                // accepts the value.
                setFIPS(blapi.getCryptMode()?STR_FIPS_TRUE:STR_FIPS_FALSE);
            }
            else
            {
                    LogHelper.logMessage( log, Level.INFO, 
                    MachinePortletBean.getFromSession(request).getLabelCache().get("blapi_is_null") );
            }
        }  
        catch(TCIMException ex1)
        {
            //if the machine deleted already
            ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
            // Without an error handler in the session, the exception is not reported and the
            // method returns normally.
            if(errorHandler != null)
            {
                    int errorcode = ex1.getErrorCode();
                    
                    //errorcode 3004 - the machine no longer exists
                    if(errorcode == 3004)
                    {
                            // Earlier errors are cleared so that the deleted-machine message is
                            // the only one shown. The return still runs the finally block, so the
                            // exit trace is written.
                            errorHandler.clearErrors(request);
                            errorHandler.addError(request, "machine_already_deleted", 1);
                            return;
                    }
                    else
                            errorHandler.addError(request, ex1);
            }
        }
        finally
        {
            TraceHelper.traceExitWithoutReturn(log);
        }
    }
    
    private void createMachineGroupListModel(PortletRequest request, IBusinessLayer blapi) throws TCIMException
    {
    	TraceHelper.traceEntry(log);
        PortletSession session = request.getPortletSession();
        // The WCL facade is stored in the session under the literal name "WclPortletFacade". It is
        // needed to build the trigger context that binds options to the page components.
        WclPortletFacade facade = (WclPortletFacade) session.getAttribute("WclPortletFacade");
        @SuppressWarnings("deprecation")
        TriggerContext tc = facade.createTriggerContext(request, session.getPortletContext());
        machineGroupListModel = (MachineGroupListModel)session.getAttribute(MACHINEGROUP_LIST_MODEL);
        // The model is created and stored only on the first call in a session. Later calls reuse
        // the same object.
        if ( null == machineGroupListModel )
        {
            machineGroupListModel = new MachineGroupListModel( );
            session.setAttribute(MACHINEGROUP_LIST_MODEL, machineGroupListModel);
        }
        // Groups are fetched again on every call, so the dropdown reflects the current groups even
        // when the model is cached.
        List<MachineGroup> machineGroups = blapi.getAllMachineGroups( );
        // The machine's own group ID is passed so the dropdown opens with that group selected.
        machineGroupListModel.populateOptions( machineGroups, tc, auditedMachine.getMachineGroupID());
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    public void refreshControls(PortletRequest request, RuNlsCache nls)
    {
        PortletSession session = request.getPortletSession();
        WclPortletFacade facade = (WclPortletFacade) session.getAttribute("WclPortletFacade");
        // Without a facade no component can be found, so nothing on the page is updated.
        if (facade != null)
        {
            PortletContext context = session.getPortletContext();
            @SuppressWarnings("deprecation")
            TriggerContext tc = facade.createTriggerContext(request, context);
            MachinePortletBean bean = (MachinePortletBean)
                    request.getPortletSession().getAttribute(MachinePortletBean.ID);
            // A lookup returns null when the component is not present, and only the components
            // that are found get new text. The group dropdown and FIPS choice are not touched
            // here.
            WTextEntry name = (WTextEntry) getComponent(NAME_ENTRY, tc);
            if(null != name)
                name.setText(getName());
            
            WTextEntry type = (WTextEntry) getComponent(TYPE_ENTRY, tc);
            if(null != type)
                type.setText(getType(nls));
            
            WTextEntry ip = (WTextEntry) getComponent(IP_ENTRY, tc);
            if(null != ip)
                ip.setText(getIp());
            
            WTextEntry port = (WTextEntry) getComponent(PORT_ENTRY, tc);
            if(null != port)
                port.setText(getPort());
            
            WTextEntry version = (WTextEntry) getComponent(VERSION_ENTRY, tc);
            if(null != version)
                version.setText(getVersion());
            
            WTextEntry password = (WTextEntry) getComponent(PASSWORD_ENTRY, tc);
            // The field gets the bean's own password rather than a value read from the machine.
            if(null != password)
                password.setText(getPassword());
        }
    }
    
    public MachineGroupListModel getMachineGroupsModel()
    {
        TraceHelper.traceEntry(log);
        // Tracing calls toString on the model, so this getter expects createMachineGroupListModel
        // to have run first.
        TraceHelper.traceExitWithReturn(log, "machine group list model: "+machineGroupListModel.toString());
        return machineGroupListModel;
    }
    
    public TCIMObjectID getID()
    {
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithReturn(log, "audited machine ID: "+auditedMachine.getId().toString());
        return auditedMachine.getId();
    }

    public String getGroupID()
    {
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithReturn(log, "audited machine ID: "+auditedMachine.getId().toString());
        return auditedMachine.getMachineGroupID();
    }

    /*
     * returns Audited Machine Name
     */
    public String getName()
    {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "audited machine name: "+auditedMachine.getName());
        return auditedMachine.getName();
    }
    
    public void setName(String name)
    {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithoutReturn(log);
        auditedMachine.setName(name);
    }

    /*
     * Returns Audited Machine Type
     */
    public String getType(RuNlsCache nls)
    {
        TraceHelper.traceEntry(log);
        AuditedMachineType type = auditedMachine.getType();
        TraceHelper.traceExitWithReturn(log, "audited machine type: "+type.toString());
        // Each known machine type maps to a label key, so ACTUATOR is shown with the
        // "machine_view_amtype_agent" text and REMOTE with the "machine_view_amtype_agentless"
        // text.
        switch (type)
        {
        case SERVER:
                return nls.get("machine_view_amtype_server");
        case ACTUATOR:  //agent
                return nls.get("machine_view_amtype_agent");
        case REMOTE: //agentless
                return nls.get("machine_view_amtype_agentless");
        case INACTIVE: //inactive 
            return nls.get("machine_view_amtype_inactive");
        default:
            // Any other type yields an empty string, so the type entry is left blank.
            return "";
        }
    }

    public String getIp()
    {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "audited machine IP: "+auditedMachine.getIp());
        return auditedMachine.getIp();
    }

    public String getPort()
    {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "audited machine port: "+auditedMachine.getPort());
        // The port goes through String.valueOf because the text entry takes a string.
        return String.valueOf(auditedMachine.getPort());
    }

    public String getVersion()
    {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "audited machine version: "+auditedMachine.getVersion());
        return auditedMachine.getVersion();
    }

    public String getPassword()
    {
        TraceHelper.traceEntry(log);
        // The trace prints a fixed mask so the password never reaches the log.
        TraceHelper.traceExitWithReturn(log, "audited machine password: ****");
        return password;
    }
    
    public void setPassword(String password)
    {
        this.password = password;
    }

    public boolean isServer()
    {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "audited machine is "+((auditedMachine.getType()==AuditedMachineType.SERVER)?"server":"not server"));
        // This compares the enum by identity, so only the SERVER type returns true.
        return (auditedMachine.getType()==AuditedMachineType.SERVER);
    }

	public String getFIPS() {
		// While no confirmation has been answered, the FIPS choice stored by prepareView is
		// returned. After it has been answered, the result follows changeActionRequired: true
		// gives "YES" and false gives "NO".
		if(!isChangeActionPerform())
			return fips;
		return isChangeActionRequired()?STR_FIPS_TRUE:STR_FIPS_FALSE;
	}

	public void setFIPS(String fips) {
		// Values other than null, "YES" and "NO" are ignored, so "yes" leaves the stored choice
		// unchanged, while null clears it.
		if(fips==null || STR_FIPS_TRUE.equals(fips)||STR_FIPS_FALSE.equals(fips))
			this.fips = fips;
	}

	/**
	 * If FIPS can be set up for the machine.
	 * @return true if FIPS is supported on this machine
	 */
	public boolean isFIPSSupport() {
		return isFIPSSupport;
	}

	/**
	 * Sets whether FIPS is supported on this machine.
	 * @param isFIPSSupport
	 */
	public void setFIPSSupport(boolean isFIPSSupport) {
		this.isFIPSSupport = isFIPSSupport;
	}

	/**
	 * Names of non fips agents, which installed on this machine.
	 * @return the agent names
	 */
	public List<String> getNonFIPSAgentNames() {
		// This returns the list reference held by the bean, so changes to the returned list are
		// visible through the bean.
		return nonFIPSAgentNames;
	}

	public void setNonFIPSAgentNames(List<String> nonFIPSAgentNames) {
		this.nonFIPSAgentNames = nonFIPSAgentNames;
	}

	/**
	 * If FIPS change operation confirmation should appear.
	 * @return true if change action should appear
	 */
	public boolean isChangeActionRequired() {
		return changeActionRequired;
	}

	public void setChangeActionRequired(boolean changeActionRequired) {
		// This only affects getFIPS while changeActionPerform is also true.
		this.changeActionRequired = changeActionRequired;
	}

	/**
	 * If confirmation dialog accepted or canceled
	 * @return true if in confirmation dialog OK|Cancel value is set
	 */
	public boolean isChangeActionPerform() {
		return changeActionPerform;
	}
	
	public void setChangeActionPerform(boolean changeActionPerform) {
		// Setting this to true makes getFIPS ignore the stored choice and derive its answer from
		// changeActionRequired.
		this.changeActionPerform = changeActionPerform;
	}

	

}
