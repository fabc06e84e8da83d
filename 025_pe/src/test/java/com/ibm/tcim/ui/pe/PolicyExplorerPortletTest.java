/*
 * Drives the policy explorer through the portal and checks both the page text kept in html and the
 * state of the shared store. Each test seeds the store directly, presses actions by their
 * component ids and then asserts on the resulting page and on the stored policies. Most tests act
 * as the admin user from PeTestSupport. The unlock test also signs in a second portal client as
 * policyadmin, so that it meets a lock the admin holds.
 */
package com.ibm.tcim.ui.pe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.bl.types.pm.PolicySection;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Properties;

import org.junit.Test;

import stub.portal.PortalClient;

/** What the policy explorer does, driven through the portal as a signed-in user would. */
public class PolicyExplorerPortletTest extends PeTestSupport {

    @Test
    public void listShowsTheWorkingAndCommittedPolicies() throws Exception {
        store.addPolicy("Listed", null);
        store.commitPolicy(policy("Listed", PolicySection.WORK).getId());
        // The policy was added straight to the store, so the list is refreshed before it is read.
        press("policyExplorerViewrefreshAction");
        // (?s) lets .* cross line breaks, and the pattern needs two separate >Listed< cells: one
        // before the Working text and one before the Committed text, in that order.
        assertTrue(html, html.matches("(?s).*>Listed<.*Working.*>Listed<.*Committed.*"));
    }

    @Test
    public void createAddsAWorkingPolicyAndRefusesBadOrTakenNames() throws Exception {
        press("policyExplorerViewcreateAction");
        press("policyCreateCreateAction", "policyCreatenameField", "Created");
        assertNotNull(policy("Created", PolicySection.WORK));
        assertTrue(html, html.contains(">Created<"));

        press("policyExplorerViewcreateAction");
        // The slash is not a letter, so the name rule refuses the name before any store check is
        // made.
        press("policyCreateCreateAction", "policyCreatenameField", "bad/name");
        assertTrue(html, html.contains("The policy name must be 1 to 45 letters"));
        // A valid name that is already taken passes the name rule and fails on the existing policy
        // instead.
        press("policyCreateCreateAction", "policyCreatenameField", "Created");
        assertTrue(html, html.contains("The Policy exists already.")); // 3005
    }

    @Test
    public void duplicateCopiesThePlatformsUnderTheProposedName() throws Exception {
        store.addPolicy("Original", null);
        store.addPlatform(policy("Original", PolicySection.WORK).getId(), "Linux");
        press("policyExplorerViewrefreshAction");
        // The duplicate action acts on the row whose name is Original.
        onRow("policyExplorerViewtable", "Original", "policyExplorerViewduplicateAction");
        // The duplicate form proposes "Copy of " followed by the original name as its default
        // value.
        assertTrue(html, html.contains("value=\"Copy of Original\""));
        press("policyDuplicateDuplicateAction");
        Policy copy = policy("Copy of Original", PolicySection.WORK);
        // The copy must carry the Linux platform that was added to the original.
        assertEquals("Linux", store.getAllPlatforms(copy.getId()).get(0).getName());
    }

    @Test
    public void renameChangesTheName() throws Exception {
        store.addPolicy("Old name", null);
        press("policyExplorerViewrefreshAction");
        onRow("policyExplorerViewtable", "Old name", "policyExplorerViewrenameAction");
        press("policyRenamecreateAction", "policyRenamenameField", "New name");
        // After a rename the old name is gone from the working section, not kept beside the new
        // one.
        assertNull(policy("Old name", PolicySection.WORK));
        assertNotNull(policy("New name", PolicySection.WORK));
    }

    @Test
    public void deleteRemovesThePolicy() throws Exception {
        store.addPolicy("Doomed", null);
        press("policyExplorerViewrefreshAction");
        onRow("policyExplorerViewtable", "Doomed", "policyExplorerViewdeleteAction");
        // Delete first asks for confirmation naming the policy, and nothing is removed until the
        // confirm action.
        assertTrue(html, html.contains("Delete the policy Doomed?"));
        press("policyDeleteDeleteAction");
        assertNull(policy("Doomed", PolicySection.WORK));
        assertFalse(html, html.contains(">Doomed<"));
    }

    @Test
    public void commitAddsACommittedCopy() throws Exception {
        store.addPolicy("To commit", null);
        press("policyExplorerViewrefreshAction");
        onRow("policyExplorerViewtable", "To commit", "policyExplorerViewcommitAction");
        press("policyCommitCommitAction");
        // Only the committed section is asserted here; the working policy is not checked either
        // way.
        assertNotNull(policy("To commit", PolicySection.COMMITTED));
    }

    @Test
    public void openLocksThePolicyForTheUserAndShowsTheEditor() throws Exception {
        Policy p = openInEditor("Opened");
        assertTrue(user.url(), user.url().contains("PolicyEditorPortlet"));
        assertTrue(html, html.contains("Policy Opened (Working)"));
        // The lock is recorded as the name of the signed-in admin.
        assertEquals("admin", store.getPolicy(p.getId()).getPolicyUser());
    }

    @Test
    public void unlockReleasesTheLockOfAnotherUser() throws Exception {
        // A second user is needed, since the lock has to be held by someone other than the user
        // who unlocks it.
        addPolicyAdmin();
        openInEditor("Held");
        PortalClient other = signedIn("policyadmin", "policyadmin");
        String page = other.page("PolicyExplorerPortlet");
        // The other user's page is put in html before row is called.
        html = page;
        String row = row("policyExplorerViewtable", "Held");
        page = other.submit(page, null, "policyExplorerViewtable.sel", row, "policyExplorerViewopenAction", "x");
        assertTrue(page, page.contains("The policy cannot be opened.")); // 9010 while opening
        page = other.submit(page, null, "policyExplorerViewtable.sel", row, "policyExplorerViewunlockAction", "x");
        // The unlock takes effect only once this confirm action is submitted.
        page = other.submit(page, null, "policyUnlock.UnlockAction", "x");
        assertFalse(store.getPolicy(policy("Held", PolicySection.WORK).getId()).isLocked());
    }

    @Test
    public void showAutomaticOpensTheAutomaticPolicyOfAPastMoment() throws Exception {
        press("policyExplorerViewshowAutomaticAction");
        // An empty date is refused by the required field check.
        press("showAutomaticshowAutomaticAction", "showAutomaticDate", "");
        assertTrue(html, html.contains("FWP0004E The required field Date must not be empty or null."));
        // Cancel returns to the explorer, whose show automatic action is on the page again.
        press("cancel_action", "showAutomaticDate", "");
        assertTrue(html, html.contains("policyExplorerViewshowAutomaticAction"));
        press("policyExplorerViewshowAutomaticAction");
        Calendar tomorrow = Calendar.getInstance();
        // One day ahead is always later than now, so that date must be refused.
        tomorrow.add(Calendar.DATE, 1);
        press("showAutomaticshowAutomaticAction", "showAutomaticDate",
            new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()));
        assertTrue(html, html.contains("The date and time must not be later than now."));

        // A user information source is added before the valid past date is submitted.
        store.addUserInformationSource("localhost", "12.1.1", new TCIMID("30.1.10"), "uis", "", null, new Properties());
        press("showAutomaticshowAutomaticAction", "showAutomaticDate", "2024-03-04", "showAutomaticTime", "10:00");
        assertTrue(user.url(), user.url().contains("PolicyEditorPortlet"));
        // The editor title shows the chosen date and time and the Automatic section.
        assertTrue(html, html.contains("Policy Automatic 2024-03-04 10:00 (Automatic)"));
    }

    static void addPolicyAdmin() throws Exception {
        // The user is matched as a substring of the string form of the user list.
        if (!store.getAllUsers().toString().contains("policyadmin")) {
            store.addUser("policyadmin", "policyadmin");
            // Roles are set only when the user is created here, so a policyadmin user that already
            // exists keeps the roles it has.
            store.setUserRoles("policyadmin", Arrays.asList("CEAEDPOL", "CEADLPOL", "CEAULPOL"));
        }
    }
}
