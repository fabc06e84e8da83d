package com.ibm.tsiem.authorization;

import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.urm.Role;

import java.security.Principal;
import java.util.LinkedList;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * <p>
 * Class that provide a services to manage authorization
 * </p>
 * 
 * 
 */
public class AuthorizationHelper {

    /**
     * Key of user roles stored in the session.
     */
    private static final String USER_ROLES_SESSION_KEY = "user.roles.session.key";

    /**
     * <p>
     * Manager initialization.
     * </p>
     * 
     * @param session
     *            portlet session
     * @param request
     *            portlet request
     * @param blapi
     *            business layer interface object
     * @exception TCIMException
     *                thrown in case of error
     */
    public static void init(PortletSession session, PortletRequest request, IBusinessLayer blapi)
        throws TCIMException {

        // The request must carry an authenticated principal, because its name is dereferenced
        // directly.
        String userName = getUserNameFromRequest(request);
        List<String> roleList = getUserRoles(blapi, userName);

        // Replaces any role list stored earlier for this session.
        putUserRolesToSession(session, roleList);
    }

    /**
     * <p>
     * Get user role for specifig used name.
     * </p>
     * 
     * @param blapi
     *            business layer interface object
     * @param userName
     *            user name
     * @return List<String> list of user role names
     * @exception TCIMException
     *                thrown in case of error
     */
    private static List<String> getUserRoles(IBusinessLayer blapi, String userName) throws TCIMException {
        List<Role> roleList = blapi.getUserRoles(userName);
        return convertRoleListToRoleNameList(roleList);
    }

    /**
     * <p>
     * Convert User Role list to list of user role names.
     * </p>
     * 
     * @param roleList
     *            list of User Roles
     * @return List<String> list of user role names
     */
    private static List<String> convertRoleListToRoleNameList(List<Role> roleList) {
        // Names keep the order of the business layer result and keep duplicates. contains() on
        // this list is a linear scan.
        List<String> roleNameList = new LinkedList<String>();
        for (Role role : roleList) {
            roleNameList.add(role.getName());
        }
        return roleNameList;
    }

    /**
     * <p>
     * Get user name from <code>PortletRequest</code>
     * </p>
     * 
     * @param request
     *            the client request
     * @return User name from request
     */
    private static String getUserNameFromRequest(PortletRequest request) {
        // The Portlet API returns null here for an unauthenticated request.
        Principal userPrincipal = request.getUserPrincipal();
        String userName = userPrincipal.getName();
        return userName;
    }

    /**
     * <p>
     * Put user role list to session
     * </p>
     * 
     * @param session
     *            <code>PortletSession</code> portlet session
     * @param roles
     *            <code>List</code><String> list of user roles
     */
    private static void putUserRolesToSession(PortletSession session, List<String> roles) {
        session.setAttribute(USER_ROLES_SESSION_KEY, roles);
    }

    /**
     * <p>
     * Take user role list from session
     * </p>
     * 
     * @param session
     *            <code>PortletSession</code> portlet session
     * @return <code>List</code> list of user roles
     */
    private static List<String> getUserRolesFromSession(PortletSession session) {
        // The check methods require init to have stored a list for this session first.
        return (List<String>) session.getAttribute(USER_ROLES_SESSION_KEY);
    }

    /**
     * Check that current user has at least one role form input roles array
     * 
     * @param session
     *            portlet session
     * @param roles
     *            roles array
     * @return boolean is user has at least one role form input roles array
     */
    public static boolean isUserEvenInOneRole(PortletSession session, String[] roles) {
        // Matching uses exact, case-sensitive String.equals. An empty roles array gives false.
        List<String> roleList = getUserRolesFromSession(session);
        boolean isOK = false;
        for (int i = 0; i < roles.length; i++) {
            if (roleList.contains(roles[i])) {
                isOK = true;
                break;
            }
        }
        return isOK;
    }

    /**
     * Check that current user has all roles form input roles array
     * 
     * @param session
     *            portlet session
     * @param roles
     *            roles array
     * @return boolean is user has all roles form input roles array
     */
    public static boolean isUserInAllRoles(PortletSession session, String[] roles) {
        // An empty roles array gives true, because no role can fail the check.
        List<String> roleList = getUserRolesFromSession(session);
        boolean isOK = true;
        for (int i = 0; i < roles.length; i++) {
            if (!roleList.contains(roles[i])) {
                isOK = false;
                break;
            }
        }
        return isOK;
    }

    /**
     * Check that current user is in input role.
     * 
     * @param session
     *            portlet session
     * @param role
     *            role name
     * @return boolean is user in input role
     */
    public static boolean isUserInRole(PortletSession session, String role) {
        List<String> roleList = getUserRolesFromSession(session);
        // Exact, case-sensitive match against the names stored by init.
        return roleList.contains(role);
    }
}
