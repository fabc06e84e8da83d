package com.ibm.tcim.ui.launcher;

/**
 * ESM launcher properties public constants
 *
 */
public class ESMLauncherConstants 
{

    /**  Empty string */
    public static final String EMPTY_STRING = "";
     
    /**  Policy name property */
    public static final String LAUNCHER_POLICY_NAME = "launcher.policy.name";
    
    /** Audited machines count property */
    public static final String LAUNCHER_MACHINE_COUNT = "launcher.machine.count";
    
    /** Event sources types count property */
    public static final String LAUNCHER_ES_TYPES_COUNT = "launcher.es.types.count";
     
    /** Parameter name for audited machine properties dialog runtime generation */
    public static final String LAUNCHER_MACHINE_NAME = "launcher.machine.name";
    
    /** Parameter Popid for audited machine properties dialog runtime generation */
    public static final String LAUNCHER_MACHINE_POP_ID = "launcher.machine.pop.id";
    
    /** Parameter name for event source type picker dialog runtime generation */
    public static final String LAUNCHER_ES_TYPE = "launcher.es.type";
    
    /** Parameter name for event source details page */
    public static final String LAUNCHER_EVENTSOURCE = "launcher.es";
     
    /** Parameter name for reporting database properties */
    public static final String LAUNCHER_REPROTING_DATABASE = "launcher.gemdb";
    
    /** Parameter name in which the reporting database name is passed to the Load Reporting Database wizard. */
    public static final String LAUNCHER_WIZARD_REPORTING_DATABASE = "launcher.wizard.gemdb";
    
    /**  Create machine wizard property */
    public static final String LAUNCHER_CREATE_MACHINE_WIZARD = "launcher.create.machine.wizard";
         
    /** Parameter name for machine type picker dialog runtime generation */
    public static final String LAUNCHER_MACHINE_TYPE = "launcher.machine.type.id";
    
    /** Parameter name for machine platform type picker dialog runtime generation */
    public static final String LAUNCHER_MACHINE_PLATFORM_TYPE_ID = "launcher.machine.platform.type.id";
    
    /** Parameter name for actuator platform type picker dialog runtime generation */
    public static final String LAUNCHER_MACHINE_ACTUATOR_PLATFORM_TYPE_ID = "launcher.machine.actuator.platform.type.id";
    
    /** Parameter name for isRemote property passed to the actuator picker */
    public static final String LAUNCHER_MACHINE_IS_REMOTE = "launcher.machine.is.remote";
    
    /**
     * constants for refreshing the views
     */
    public static final String REFRESH = "launcher.refresh";
    public static final String REFRESH_EVENTSOURCE_VIEW = "launcher.refresh.eventsource.view";
}
