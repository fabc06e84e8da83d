/*
 * Drives the Users portlet through the portal test base, using its press, onRow, signedIn and page
 * calls and its shared html and user fields, and checks each result twice: in the returned page
 * HTML and in the business layer read directly. Tests often add users or databases straight into
 * the store, refresh the list, act on a table row or form, and then read the outcome back through
 * stored or roles. Clients from signedOn count as sessions of a user until they are destroyed, and
 * one test relies on this to get the logged-on refusal.
 */
package com.ibm.tcim.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.tcim.bl.api.BusinessLayerFactory;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.GEMDatabaseName;
import com.ibm.tcim.bl.types.urm.Role;
import com.ibm.tcim.bl.types.urm.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import stub.portal.PortalClientBase;

/** What a user does in the Users portlet, driven through the portal as a browser user would. */
public class UserPortletTest extends PortalClientBase {
    /**
     * One business-layer client shared by every test of the class; it is opened once before the
     * tests and never destroyed here.
     */
    private static IBusinessLayer store;

    public UserPortletTest() {
        super("UserPortlet");
    }

    @BeforeClass
    public static void openStore() throws Exception {
        store = BusinessLayerFactory.create();
    }

    /**
     * Scans every stored user and compares names exactly, case included; null means no match,
     * which the tests use with assertNull to prove a user was never created or was deleted.
     */
    private static User stored(String name) throws Exception {
        for (User u : store.getAllUsers()) {
            if (u.getName().equals(name)) {
                return u;
            }
        }
        return null;
    }

    /**
     * The page from UserViewCreateAction is discarded; only the page after OK is returned, which
     * is the form again with an error when a value is refused, or the list after a successful
     * create.
     */
    private String create(String name, String password, String confirm) throws Exception {
        press("UserViewCreateAction");
        return press("userEditokAction", "userEditUserNameField", name, "userEditPasswordField", password,
            "userEditPasswordConfirmField", confirm);
    }

    /** The roles read by a client of its own, so that the store's client does not count as that user. */
    private static List<String> roles(String name) throws Exception {
        // The role names keep the order getUserRoles returns, and rolesAreSetFromTheCheckedBoxes
        // compares them with an ordered list.
        IBusinessLayer client = BusinessLayerFactory.create();
        List<String> names = new ArrayList<String>();
        for (Role r : client.getUserRoles(name)) {
            names.add(r.getName());
        }
        BusinessLayerFactory.destroy(client);
        return names;
    }

    /** A client signed on as this user (the first name whose roles it reads). */
    private static IBusinessLayer signedOn(String name) throws Exception {
        IBusinessLayer client = BusinessLayerFactory.create();
        // The roles read here are thrown away; the call only signs the new client on, and the
        // caller must destroy it to end that session.
        client.getUserRoles(name);
        return client;
    }

    private void assertError(String message) {
        // The whole page is the failure message, so a failed check shows what the portlet
        // rendered.
        assertTrue(html, html.contains(message));
    }

    @Test
    public void listShowsTheStoredUsers() throws Exception {
        store.addUser("listed_01", "secret1");
        // The user was added through the store, not the portlet, so the list must be read again
        // before the row can be found.
        html = press("WclPortlet_TRIGGER_REFRESH");
        // Matching ">name<" needs the name as the whole text of an element, so ">admin<" does not
        // match a row for admin_1.
        assertTrue(html, html.contains(">admin<") && html.contains(">listed_01<"));
    }

    @Test
    public void createAddsTheUserAndChangePasswordChangesIt() throws Exception {
        html = create("create_01", "secret1", "secret1");
        assertNotNull(stored("create_01"));
        assertTrue(html, html.contains(">create_01<") && html.contains("UserViewCreateAction"));

        html = onRow("UserViewTable", "create_01", "UserViewEditAction");
        // The name field is read-only on edit, so the next submit sends only the two password
        // fields.
        assertTrue(html, html.contains("value=\"create_01\"") && html.contains("readonly"));
        html = press("userEditokAction", "userEditPasswordField", "other_2", "userEditPasswordConfirmField", "other_2");
        assertTrue(html, html.contains("UserViewCreateAction"));
        try { // the password is checked before the missing folder
            store.importLogData("create_01", "other_2", "/nonexistent-026");
            fail();
        } catch (TCIMException e) {
            assertEquals(6032, e.getErrorCode());
        }
    }

    @Test
    public void deleteRemovesTheUserButNotASuperAdmin() throws Exception {
        store.addUser("delete_01", "secret1");
        html = press("WclPortlet_TRIGGER_REFRESH");
        // Delete first shows a confirmation listing the user; nothing is removed until
        // userDeleteDeleteAction is pressed.
        html = onRow("UserViewTable", "delete_01", "UserViewDeleteAction");
        assertTrue(html, html.contains("<li>delete_01</li>"));
        html = press("userDeleteDeleteAction");
        assertNull(stored("delete_01"));
        assertFalse(html, html.contains(">delete_01<"));

        // For a super administrator the portlet refuses at once and stays on the list, so the
        // delete button is still present and admin is still stored.
        html = onRow("UserViewTable", "admin", "UserViewDeleteAction");
        assertError("The user admin is a super administrator and cannot be deleted.");
        assertTrue(html, html.contains("UserViewDeleteAction"));
        assertNotNull(stored("admin"));
    }

    @Test
    public void rolesAreSetFromTheCheckedBoxes() throws Exception {
        store.addUser("roles_001", "secret1");
        html = press("WclPortlet_TRIGGER_REFRESH");
        html = onRow("UserViewTable", "roles_001", "UserViewRolesAction");
        assertTrue(html, html.contains("roles_001") && html.contains("id=\"PUserPortlet_UserRoleManageIViewField\">"));
        // Fields sent as "true" are the checked boxes; the other role boxes are left out of the
        // request.
        html = press("UserRoleokAction", "UserRoleManageIViewField", "true", "UserRoleUnlockPolicyField", "true");
        assertEquals(Arrays.asList("CEAIVIEW", "CEAULPOL"), roles("roles_001"));
        assertTrue(html, html.contains("UserViewRolesAction"));

        // a super administrator's roles are shown read-only
        html = onRow("UserViewTable", "admin", "UserViewRolesAction");
        // The OK button carries the disabled attribute for admin, so the roles cannot be
        // submitted.
        assertTrue(html, html.contains("name=\"UserRoleokAction\" id=\"PUserPortlet_UserRoleokAction\" disabled"));
    }

    @Test
    public void databaseAccessSelectsTheGrantedDatabases() throws Exception {
        store.addUser("dbview_01", "secret1");
        // A database added by a client signed on as dbview_01 should show checked for that user,
        // while UDBV2, added as admin, should be listed but unchecked.
        IBusinessLayer owner = signedOn("dbview_01");
        owner.addGemDatabase("UDBV1", 10);
        BusinessLayerFactory.destroy(owner);
        IBusinessLayer other = signedOn("admin");
        other.addGemDatabase("UDBV2", 10);
        BusinessLayerFactory.destroy(other);
        // Checkbox values are positions in the store's database name list, so indexOf gives the
        // expected value; if UDBV1 is third, the box must read value="2" checked>.
        List<String> dbs = new ArrayList<String>();
        for (GEMDatabaseName n : store.getAllGemDatabaseNames()) {
            dbs.add(n.getGemDBName());
        }

        html = press("WclPortlet_TRIGGER_REFRESH");
        html = onRow("UserViewTable", "dbview_01", "UserViewDBAccessAction");
        assertTrue(html, html.contains("dbview_01") && html.contains(">UDBV1<") && html.contains(">UDBV2<"));
        assertTrue(html, html.contains("value=\"" + dbs.indexOf("UDBV1") + "\" checked>"));
        assertFalse(html, html.contains("value=\"" + dbs.indexOf("UDBV2") + "\" checked>"));
    }

    @Test
    public void validatorRefusesBadNamesAndPasswords() throws Exception {
        IBusinessLayer owner = signedOn("admin");
        // The database name is upper case while the case below uses gemusr1, so the rule must
        // match names regardless of case.
        owner.addGemDatabase("GEMUSR1", 10);
        BusinessLayerFactory.destroy(owner);
        // Each row holds a name, a password, a confirmation and the message part expected, and
        // breaks one rule only.
        String[][] cases = {
            { "", "secret1", "secret1", "The field User name is required." },
            { "short", "secret1", "secret1", "The user name must have 6 to 20 characters." },
            { "bad-name1", "secret1", "secret1", "The user name may hold only letters, digits and underscores." },
            { "1abcdef", "secret1", "secret1", "The user name must start with a letter." },
            { "sysuser1", "secret1", "secret1", "The user name is a reserved word" },
            { "aggrdb", "secret1", "secret1", "The user name is a reserved word" },
            { "select", "secret1", "secret1", "The user name is a reserved word" },
            { "gemusr1", "secret1", "secret1", "The user name is the name of a database." },
            { "valid_01", "1secret", "1secret", "The password must start with a letter" },
            { "valid_01", "secret1", "", "The field Confirm password is required." },
            { "valid_01", "secret1", "secret2", "The password and its confirmation differ." },
        };
        for (String[] c : cases) {
            html = create(c[0], c[1], c[2]);
            assertError(c[3]);
            assertTrue(html, html.contains("userEditokAction"));
            // Cancel returns to the list, so the next create starts from the same page.
            press("cancel_action");
        }
        assertNull(stored("valid_01"));
        assertNull(stored("select"));
    }

    @Test
    public void businessLayerErrorsShowTheirMessages() throws Exception {
        // 7003: the name is taken
        html = create("admin_1", "secret1", "secret1");
        // The first create succeeds and the same name is then submitted again.
        html = create("admin_1", "secret1", "secret1");
        assertError("A user with this name exists already.");
        press("cancel_action");

        // 7004: a password the validator takes but the server does not
        html = create("shortpw_1", "abc", "abc");
        assertError("The password is not valid");
        assertNull(stored("shortpw_1"));
        press("cancel_action");

        // 7001: the user was deleted while its password was being changed
        store.addUser("gone_0001", "secret1");
        html = press("WclPortlet_TRIGGER_REFRESH");
        onRow("UserViewTable", "gone_0001", "UserViewEditAction");
        // The edit form is already open when the user is removed, so the submit below reaches a
        // missing user.
        store.deleteUser("gone_0001");
        html = press("userEditokAction", "userEditPasswordField", "secret2", "userEditPasswordConfirmField", "secret2");
        assertError("The user cannot be found. It may have been deleted.");
        html = press("cancel_action");
        assertFalse("the list is read again", html.contains(">gone_0001<"));

        // 7005: the user is logged on
        store.addUser("logged_01", "secret1");
        // This session keeps logged_01 logged on until it is destroyed after the assertions.
        IBusinessLayer session = signedOn("logged_01");
        html = press("WclPortlet_TRIGGER_REFRESH");
        onRow("UserViewTable", "logged_01", "UserViewDeleteAction");
        html = press("userDeleteDeleteAction");
        assertError("The user is logged on and cannot be deleted.");
        assertNotNull(stored("logged_01"));
        BusinessLayerFactory.destroy(session);

        // 7002: the server refuses the name
        user = signedIn("admin", "admin123");
        html = user.page("UserPortletRefusingNames");
        html = create("refused_1", "secret1", "secret1");
        assertError("The user name is not valid.");
        assertNull(stored("refused_1"));
    }
}
