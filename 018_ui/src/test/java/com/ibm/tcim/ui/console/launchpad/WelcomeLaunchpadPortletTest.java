/*
 * Checks the welcome page and the launchpad portlet through the portal client base class, which
 * this test points at the launchpad. The welcome tests check which task pages are linked for each
 * role. The launchpad tests read the server list, refresh it, edit a description and follow a
 * breadcrumb. Each test asserts on the HTML that the last request left in html.
 */
package com.ibm.tcim.ui.console.launchpad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import stub.portal.PortalClientBase;

/**
 * The welcome page and the launchpad, driven through the portal as a browser user would. The
 * launchpad's registry is the in-memory registry its portlet.xml names (one per portlet session).
 */
public class WelcomeLaunchpadPortletTest extends PortalClientBase {
    /**
     * launchpadListsTheRegisteredServersAndRefreshes asserts on html before making any request of
     * its own, so it relies on the page of the portlet named here being loaded first.
     */
    public WelcomeLaunchpadPortletTest() {
        super("LaunchpadPortlet");
    }

    /** Whether the welcome page links the task page (the portal's own navigation bar aside). */
    private static boolean links(String html, String page) {
        // Only anchors with class wclLink and this exact href count, so the page name appearing
        // elsewhere in the markup does not match.
        return html.contains("class=\"wclLink\" href=\"/portal/" + page + "\"");
    }

    @Test
    public void welcomeLinksTheTasksOfAllRolesForAnAdmin() throws Exception {
        // The default client user sees links to all seven task pages, and no page is reported as
        // not installed.
        html = user.page("WelcomePortlet");
        for (String page : new String[] {"LaunchpadPortlet", "PolicyExplorerPortlet", "MachineViewPortlet",
            "ESViewPortlet", "DatabaseViewPortlet", "ExportAuditDataPortlet", "ImportAuditDataPortlet"}) {
            assertTrue(page, links(html, page));
        }
        assertFalse(html, html.contains("not installed"));
    }

    @Test
    public void welcomeLinksOnlyTheTasksOfTheUsersRoles() throws Exception {
        // policyadmin gets the policy and export tasks but not the launchpad or machine view; of
        // the pages checked, user gets only the import task.
        html = signedIn("policyadmin", "policyadmin").page("WelcomePortlet");
        assertTrue(html, links(html, "PolicyExplorerPortlet") && links(html, "ExportAuditDataPortlet"));
        assertFalse(html, links(html, "LaunchpadPortlet") || links(html, "MachineViewPortlet"));
        html = signedIn("user", "user").page("WelcomePortlet");
        assertTrue(html, links(html, "ImportAuditDataPortlet"));
        assertFalse(html, links(html, "PolicyExplorerPortlet"));
    }

    @Test
    public void launchpadListsTheRegisteredServersAndRefreshes() throws Exception {
        assertTrue(html, html.contains("href=\"http://host03.example:16315/ibm/console\" target=\"_blank\">TCIM03</a>"));
        // In the list, the component list is cut short and ends in "..."; the edit page shows it
        // in full.
        assertTrue(html, html.contains(">Log Manager Base,SIM Server,St...</div>"));
        assertTrue(html, html.contains("IDD TSIEM Server"));
        // The launchpad's own refresh reloads the registry, which then lists TCIM25. The portal's
        // refresh trigger that follows must keep it.
        press(LaunchpadViewBean.REFRESH_ACTION);
        assertTrue(html, html.contains(">TCIM25</a>") && html.contains(LaunchpadViewBean.EDIT_ACTION));
        press("WclPortlet_TRIGGER_REFRESH");
        assertTrue(html, html.contains(">TCIM25</a>"));
    }

    @Test
    public void editSavesTheDescriptionShownAfterRefresh() throws Exception {
        // sel 1 selects the second row, TCIM04. The apostrophe in its description is HTML-escaped
        // as &#39;.
        press(LaunchpadViewBean.EDIT_ACTION, "launchpadView.table.sel", "1");
        assertTrue(html, html.contains("value=\"TCIM04\"") && html.contains("Sam&#39;s TSIEM Test Server"));
        assertTrue(html, html.contains(">Log Manager Base,SIM Server,Standard Server</textarea>"));
        // OK changes only the description; the components must be kept.
        press(LaunchpadCreateEditBean.OK_ACTION, LaunchpadCreateEditBean.DESCRIPTION_FIELD, "Rack 7 server");
        press(LaunchpadViewBean.REFRESH_ACTION);
        // (?s) lets .* cross line breaks. The pattern fixes the order: name, then the full
        // component list, then the new description.
        assertTrue(html, html.matches("(?s).*>TCIM04</a>.*Log Manager Base,SIM Server,Standard Server\".*Rack 7 server.*"));
        assertFalse(html, html.contains("Sam&#39;s"));
    }

    @Test
    public void editWithoutSelectionOrCancelledChangesNothing() throws Exception {
        // Edit with no row selected stays on the list and shows a message.
        press(LaunchpadViewBean.EDIT_ACTION);
        assertTrue(html, html.contains("Select a row first.") && html.contains(LaunchpadViewBean.REFRESH_ACTION));
        press(LaunchpadViewBean.EDIT_ACTION, "launchpadView.table.sel", "0");
        // Cancel must drop the typed description, so row 0 keeps its own.
        press(LaunchpadCreateEditBean.CANCEL_ACTION, LaunchpadCreateEditBean.DESCRIPTION_FIELD, "Dropped");
        assertTrue(html, html.contains("Alex&#39;s TSIEM Test Server") && !html.contains("Dropped"));
    }

    @Test
    public void aBreadcrumbFollowedAgainAfterBackStaysOnTheList() throws Exception {
        press(LaunchpadViewBean.EDIT_ACTION, "launchpadView.table.sel", "1");
        // Takes the href of the first breadcrumb and undoes the &amp; escaping so that the link
        // can be requested.
        java.util.regex.Matcher crumb = java.util.regex.Pattern.compile("id=\"breadcrumb0\"[^>]*href=\"([^\"]*)\"").matcher(html);
        assertTrue(html, crumb.find());
        String link = crumb.group(1).replace("&amp;", "&");
        html = user.get(link);
        assertTrue(html, html.contains(LaunchpadViewBean.REFRESH_ACTION));
        // Requesting the same link a second time, as after going back in a browser, must not fail
        // and must still show the list.
        html = user.get(link);
        assertFalse(html, html.contains("Action failed"));
        assertTrue(html, html.contains(">TCIM04</a>"));
    }
}
