/*
 * Holds one boolean flag per permission code that a user may have, all starting false. setRoles
 * fetches the user's roles from the business layer and turns on each flag whose code matches a
 * role name. The is/set pairs then read or override those flags one at a time. The flags are plain
 * instance state with no synchronization, so any later setter call overrides what setRoles found.
 */
package com.ibm.tcim.ui.util;

import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.List;

/**
 * Serializable; only the instance boolean flags are written, because the logger field is static.
 */
public class UserRole implements java.io.Serializable
{
    /**
     * Fixed so that serialized instances stay readable as long as the field layout is kept
     * compatible.
     */
    private static final long serialVersionUID = 17255859948758368L;
    /**
     * Static logger that setRoles uses for its trace entry and exit; it is shared by all instances
     * and not serialized.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(UserRole.class.getName(),
                                                                      "com.ibm.tcim.nl.UIMessages"
                                                                     );
    /**
     * Only setRoles or a setter ever changes a flag, and setRoles can only turn flags on.
     */
    private boolean accessManagementConsole = false;
    private boolean manageDatabases         = false;
    private boolean manageEventSources      = false;
    private boolean deleteEventSourcesWithData = false;
    private boolean commitDeletePolicy      = false;
    private boolean createEditPolicy        = false;
    
	private boolean manageIView             = false;
	private boolean manageCustomReports     = false;
	private boolean viewCustomReports       = false;
	private boolean manageUserRoles         = false;
	private boolean manageIncidents         = false;
	private boolean manageExcerpts          = false;
	private boolean investigateLogs         = false;
	private boolean manageScoping           = false;
	
	private boolean unlockPolicy            = false;
	
	/**
	 * Role-name codes that setRoles compares, ignoring case, against names returned by the
	 * business layer.
	 */
	public static final String AccessManagementConsole = "CEAMNCON";
	
	public static final String ManageIView = "CEAIVIEW";
	public static final String ManageCustomReports = "CEAADCRP";
	public static final String ViewCustomReports = "CEAUSCRP";
	public static final String ManageIncidents = "CEAADINC";
	public static final String ManageExcerpts = "CEAEXRPT";
	public static final String InvestigateLogs = "CEAINVST";
	
    /**
     * Shares the same code as AccessManagementConsole, so it has no flag of its own and setRoles
     * does not check it.
     */
    public static final String ViewEventSources = "CEAMNCON";
    public static final String ManageEventSources = "CEAADSYS";
    public static final String DeleteEventSourcesWithData = "CEADLLOG";
	public static final String ManageDatabases = "CEAADAUD";
	/**
	 * Same code as ManageDatabases; setRoles does not check it, so a match shows up only in
	 * manageDatabases.
	 */
	public static final String ManageAlerts = "CEAADAUD";
	public static final String CreateEditPolicy = "CEAEDPOL";
	public static final String CommitDeletePolicy = "CEADLPOL";
	
	public static final String UnlockPolicy = "CEAULPOL";
	
	public static final String ManageUserRoles = "CEAUSRMN";
	public static final String ManageScoping = "CEAADSCP";
	
    /**
     * Each accessor is named after the code that sets its flag in lower case; for example, this
     * one reads commitDeletePolicy, which CEADLPOL sets.
     */
    public boolean isCeadlpol() {
        return commitDeletePolicy;
    }

    public void setCeadlpol(boolean commitDeletePolicy) {
        this.commitDeletePolicy = commitDeletePolicy;
    }

    public boolean isCeaedpol() {
        return createEditPolicy;
    }

    public void setCeaedpol(boolean createEditPolicy) {
        this.createEditPolicy = createEditPolicy;
    }
    
    public boolean isCeaulpol() {
		return unlockPolicy;
	}

	public void setCeaulpol(boolean unlockPolicy) {
		this.unlockPolicy = unlockPolicy;
	}

	public boolean isCeaadaud() {
        return manageDatabases;
    }

    public void setCeaadaud(boolean manageDatabases) {
        this.manageDatabases = manageDatabases;
    }

    public boolean isCeaadcrp() {
		return manageCustomReports;
	}

	public void setCeaadcrp(boolean manageCustomReports) {
		this.manageCustomReports = manageCustomReports;
	}

	public boolean isCeaadinc() {
		return manageIncidents;
	}

	public void setCeaadinc(boolean manageIncidents) {
		this.manageIncidents = manageIncidents;
	}
	
	public boolean isCeaadscp() {
		return manageScoping;
	}

	public void setCeaadscp(boolean manageScoping) {
		this.manageScoping = manageScoping;
	}

	public boolean isCeaadsys() {
        return manageEventSources;
    }

    public void setCeaadsys(boolean manageEventSources) {
        this.manageEventSources = manageEventSources;
    }

    public boolean isCeadllog() {
        return deleteEventSourcesWithData;
    }

    public void setCeadllog(boolean deleteEventSourcesWithData) {
        this.deleteEventSourcesWithData = deleteEventSourcesWithData;
    }
    
    public boolean isCeaexrpt() {
		return manageExcerpts;
	}

	public void setCeaexrpt(boolean manageExcerpts) {
		this.manageExcerpts = manageExcerpts;
	}

	public boolean isCeainvst() {
		return investigateLogs;
	}

	public void setCeainvst(boolean investigateLogs) {
		this.investigateLogs = investigateLogs;
	}

	public boolean isCeaiview() {
		return manageIView;
	}

	public void setCeaiview(boolean manageIView) {
		this.manageIView = manageIView;
	}

	public boolean isCeamncon() {
        return accessManagementConsole;
    }

    public void setCeamncon(boolean accessManagementConsole) {
        this.accessManagementConsole = accessManagementConsole;
    }

	public boolean isCeauscrp() {
		return viewCustomReports;
	}

	public void setCeauscrp(boolean viewCustomReports) {
		this.viewCustomReports = viewCustomReports;
	}

	public boolean isCeausrmn() {
		return manageUserRoles;
	}

	public void setCeausrmn(boolean manageUserRoles) {
		this.manageUserRoles = manageUserRoles;
	}

	/**
	 * Call this on a new instance, because it never clears a flag that an earlier call or a setter
	 * turned on. For example, if the roles are "ceaadsys" and "OTHER", only manageEventSources
	 * becomes true: matching ignores case, and unknown names are skipped.
	 */
	public void setRoles(com.ibm.tcim.bl.api.IBusinessLayer blapi,
			             String user) throws com.ibm.tcim.bl.types.common.TCIMException
	{
		TraceHelper.traceEntry(log, "user: " + user);	

		// A TCIMException thrown here propagates before any flag changes, and the exit trace is
		// then not logged.
		List <com.ibm.tcim.bl.types.urm.Role> roleList = blapi.getUserRoles(user);

		// A null list changes no flag, so every flag keeps its current value.
		if (roleList != null) {
			for (com.ibm.tcim.bl.types.urm.Role role : roleList) {

				String roleName = role.getName();

				// The tests are separate ifs rather than else-if, but the fifteen codes checked
				// are all distinct, so each role name sets at most one flag.
				if (roleName.equalsIgnoreCase(UserRole.CommitDeletePolicy))
					commitDeletePolicy = true;
				if (roleName.equalsIgnoreCase(UserRole.CreateEditPolicy))
					createEditPolicy = true;
				if (roleName.equalsIgnoreCase(UserRole.UnlockPolicy))
					unlockPolicy = true;
				if (roleName.equalsIgnoreCase(UserRole.ManageScoping))
					manageScoping = true;

				if (roleName.equalsIgnoreCase(UserRole.AccessManagementConsole))
					accessManagementConsole = true;
				if (roleName.equalsIgnoreCase(UserRole.ManageDatabases))
					manageDatabases = true;
				if (roleName.equalsIgnoreCase(UserRole.ManageEventSources))
					manageEventSources = true;
				if (roleName.equalsIgnoreCase(UserRole.DeleteEventSourcesWithData))
					deleteEventSourcesWithData = true;

				if (roleName.equalsIgnoreCase(UserRole.ManageIView))
					manageIView = true;
				if (roleName.equalsIgnoreCase(UserRole.ManageCustomReports))
					manageCustomReports = true;
				if (roleName.equalsIgnoreCase(UserRole.ViewCustomReports))
					viewCustomReports = true;
				if (roleName.equalsIgnoreCase(UserRole.ManageUserRoles))
					manageUserRoles = true;
				if (roleName.equalsIgnoreCase(UserRole.ManageIncidents))
					manageIncidents = true;
				if (roleName.equalsIgnoreCase(UserRole.ManageExcerpts))
					manageExcerpts = true;
				if (roleName.equalsIgnoreCase(UserRole.InvestigateLogs))
					investigateLogs = true;

			}
		}
		// Reached after a null list, an empty list or a full loop, but not when getUserRoles
		// throws.
		TraceHelper.traceExitWithoutReturn(log);
    }

}
