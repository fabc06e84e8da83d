/*
 * Answers permission questions for the current portlet user by checking role names kept in the
 * portlet session. The constructor loads the user's role names once through
 * AuthorizationHelper.init, which asks the business layer for the request principal's roles and
 * stores their names in the session. Each is...Allow method then tests that stored list against
 * one of the fixed role arrays below, so the constructor must have run on a session before any
 * check reads it. Most checks need every role in their array; the delete check accepts any one of
 * two roles.
 */
package com.ibm.tsiem.authorization;

import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.util.BusinessLayer;

import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Manager class for access to controller logic methods.
 * 
 */
public class AccessManager {

    /** Reference to portlet session. */
    private PortletSession session;

    /** Manage machine,event source only role. */
    protected static final String MANAGE_MACHINES_EVENTSOURCES_ROLE = "CEAADSYS";

    /** Delete machine,event source only role. */
    protected static final String DELETE_MACHINES_EVENTSOURCES_ROLE = "CEADLLOG";

    /** Manage databases role. */
    protected static final String MANAGE_DATABASES_ROLE = "CEAADAUD";

    /** Common access management role. */
    protected static final String ACCESS_MANAGEMENT_CONSOLE_ROLE = "CEAMNCON";

    /**
     * Checked with isUserInAllRoles, so a user needs both roles: roles [CEAMNCON, CEAADSYS] pass,
     * while [CEAMNCON] alone fails; the arrays down to MACHINE_PROPERTIES_CHANGED_ROLES follow the
     * same rule.
     */
    protected static final String[] CREATE_MACHINE_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_MACHINES_EVENTSOURCES_ROLE };

    /**
     * Only this array is checked with isUserEvenInOneRole, so either role is enough here; the
     * console role is demanded separately in isDeleteMachineEventSourceAllow.
     */
    protected static final String[] DELETE_MACHINE_EVENT_SOURCE_ROLES =
        new String[] { MANAGE_MACHINES_EVENTSOURCES_ROLE, DELETE_MACHINES_EVENTSOURCES_ROLE };

    protected static final String[] REATTACH_MACHINE_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_MACHINES_EVENTSOURCES_ROLE };

    protected static final String[] ORGANIZE_AGENT_GROUP_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_MACHINES_EVENTSOURCES_ROLE };

    protected static final String[] CREATE_EVENT_SOURCE_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_MACHINES_EVENTSOURCES_ROLE };

    protected static final String[] SCHEDULE_EVENT_SOURCE_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_MACHINES_EVENTSOURCES_ROLE };

    protected static final String[] CREATE_USER_INFIRMATION_SOURCE_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_MACHINES_EVENTSOURCES_ROLE };

    protected static final String[] AUDIT_PROFILE_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_MACHINES_EVENTSOURCES_ROLE };

    protected static final String[] ES_ADVANCED_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_MACHINES_EVENTSOURCES_ROLE };

    /**
     * From here on, the database-related arrays pair the console role with MANAGE_DATABASES_ROLE
     * instead of the machine and event-source role.
     */
    protected static final String[] LOAD_DATABASE_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_DATABASES_ROLE };

    protected static final String[] POLICY_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_DATABASES_ROLE };

    protected static final String[] DB_SCHEDULE_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_DATABASES_ROLE };

    protected static final String[] DATA_PROCESSING_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_DATABASES_ROLE };

    protected static final String[] ADD_ES_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_DATABASES_ROLE };

    protected static final String[] REMOVE_ES_ROLES = new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE,
        MANAGE_DATABASES_ROLE };

    protected static final String[] CLEAR_DATABASES_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_DATABASES_ROLE };

    protected static final String[] CREATE_DATABASES_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_DATABASES_ROLE };

    protected static final String[] DELETE_DATABASES_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_DATABASES_ROLE };

    protected static final String[] MACHINE_PROPERTIES_CHANGED_ROLES =
        new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE, MANAGE_MACHINES_EVENTSOURCES_ROLE };

    /**
     * A one-element array makes the all-roles check a single membership test of the console role.
     */
    protected static final String[] IMPORT_ROLES = new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE };

    protected static final String[] EXPORT_ROLES = new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE };

    /**
     * Constructs manager.
     * 
     * @param request the client request
     * @throws TCIMException if error occurs
     */
    public AccessManager(PortletRequest request) throws TCIMException {
        // The session kept here is the same object that init fills, so later checks read the role
        // list stored by this constructor.
        this.session = request.getPortletSession();
        IBusinessLayer blapi = BusinessLayer.getBlapi(request);
        // Replaces any role list already in the session with a fresh one from the business layer;
        // if the lookup throws TCIMException, construction fails and no new list is stored.
        AuthorizationHelper.init(this.session, request, blapi);
    }

    public boolean isCreateMachineAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, CREATE_MACHINE_ROLES);
    }

    public boolean isReattachMachineAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, REATTACH_MACHINE_ROLES);
    }

    public boolean isOrganizedAgentGroupAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, ORGANIZE_AGENT_GROUP_ROLES);
    }

    /**
     * Needs only the console role, unlike the create and change checks that also need the machine
     * and event-source role.
     */
    public boolean isViewMachinePropertiesAllow() {
        return AuthorizationHelper.isUserInRole(this.session, ACCESS_MANAGEMENT_CONSOLE_ROLE);
    }

    public boolean isIdentifyAgentAllow() {
        return AuthorizationHelper.isUserInRole(this.session, ACCESS_MANAGEMENT_CONSOLE_ROLE);
    }

    public boolean isPropertiesChangeAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, MACHINE_PROPERTIES_CHANGED_ROLES);
    }

    /**
     * Static and independent of the session, it tests a caller-supplied list: null gives false,
     * [CEAADSYS] gives true, and [CEAADSYS, CEADLLOG] gives false because the delete role is
     * present.
     */
    public static boolean isManageESOnly(List roles) {
        boolean result = false;
        if (roles != null && roles.contains(MANAGE_MACHINES_EVENTSOURCES_ROLE)
            && !roles.contains(DELETE_MACHINES_EVENTSOURCES_ROLE)) {
            result = true;
        }
        return result;
    }

    public boolean isCreateEventSourceAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, CREATE_EVENT_SOURCE_ROLES);
    }

    public boolean isDeleteMachineEventSourceAllow() {
        // Requires the console role plus at least one of the manage or delete roles: [CEAMNCON,
        // CEADLLOG] gives true, [CEADLLOG] alone gives false.
        return AuthorizationHelper.isUserEvenInOneRole(this.session, DELETE_MACHINE_EVENT_SOURCE_ROLES)
            && AuthorizationHelper.isUserInAllRoles(this.session, new String[] { ACCESS_MANAGEMENT_CONSOLE_ROLE });
    }

    public boolean isScheduleAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, SCHEDULE_EVENT_SOURCE_ROLES);
    }

    public boolean isCreateUserInformationSourceAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, CREATE_USER_INFIRMATION_SOURCE_ROLES);
    }

    public boolean isAuditProfileAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, AUDIT_PROFILE_ROLES);
    }

    public boolean isESAdvancedAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, ES_ADVANCED_ROLES);
    }

    public boolean isLoadDatabaseAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, LOAD_DATABASE_ROLES);
    }

    public boolean isClearDatabaseAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, CLEAR_DATABASES_ROLES);
    }

    public boolean isCreateDatabaseAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, CREATE_DATABASES_ROLES);
    }

    public boolean isDeleteDatabaseAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, DELETE_DATABASES_ROLES);
    }

    public boolean isPolicyAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, POLICY_ROLES);
    }

    public boolean isDBScheduleAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, DB_SCHEDULE_ROLES);
    }

    public boolean isDataProcessingAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, DATA_PROCESSING_ROLES);
    }

    public boolean isAddESAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, ADD_ES_ROLES);
    }

    public boolean isRemoveESAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, REMOVE_ES_ROLES);
    }

    /**
     * Tests the manage-databases role on its own, without the console role the database checks
     * above also need.
     */
    public boolean isCEAADAUD() {
        return AuthorizationHelper.isUserInRole(this.session, MANAGE_DATABASES_ROLE);
    }
    
    public boolean isImportAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, IMPORT_ROLES);
    }

    public boolean isExportAllow() {
        return AuthorizationHelper.isUserInAllRoles(this.session, EXPORT_ROLES);
    }
    
    /**
     * True when the user has both the machine and event-source role and the console role but not
     * the databases role: [CEAADSYS, CEAMNCON] gives true, and adding CEAADAUD makes it false.
     */
    public boolean isDBAddStepSkiped() {
        return AuthorizationHelper.isUserInAllRoles(this.session, new String[] { MANAGE_MACHINES_EVENTSOURCES_ROLE, ACCESS_MANAGEMENT_CONSOLE_ROLE }) && !AuthorizationHelper.isUserInAllRoles(this.session,
            new String[] { MANAGE_DATABASES_ROLE });
    }
}
