/*
 * Checks the Alerts portlet through the portal client base class, while reading and writing alerts
 * directly through a business layer from BusinessLayerFactory. The tests rely on that store
 * holding the same data the portlet shows. Some add or delete alerts in the store and refresh the
 * page; others act in the portlet and look up the result in the store. Each test uses its own
 * recipient, which alert() uses to find the record.
 */
package com.ibm.tcim.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.tcim.bl.api.BusinessLayerFactory;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.pm.Alert;
import com.ibm.tcim.bl.types.pm.AlertProtocol;

import java.util.Arrays;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

import stub.portal.PortalClientBase;

/** What a user does in the Alerts portlet, driven through the portal as a browser user would. */
public class AlertPortletTest extends PortalClientBase {
    private static IBusinessLayer store;

    public AlertPortletTest() {
        super("AlertPortlet");
    }

    @BeforeClass
    public static void openStore() throws Exception {
        // Created once for all tests. Alerts from earlier tests stay, so lookups always go by a
        // distinct recipient.
        store = BusinessLayerFactory.create();
    }

    private static Alert alert(String recipient) throws Exception {
        // Returns the first alert with this recipient, or null when none is stored.
        for (Alert a : store.getAllAlerts()) {
            if (recipient.equals(a.getRecipient())) {
                return a;
            }
        }
        return null;
    }

    private String create(String recipient, String severity, String rules) throws Exception {
        // Opens the create page, then posts OK with protocol option 1, which the tests expect to
        // be stored as SMTP. The page shown after OK is returned.
        press("alertViewCreateAction");
        return press("AlertEditOkAction", "AlertEditProtocolField", "1", "AlertEditRecipientField", recipient,
            "AlertEditSeverityField", severity, "AlertEditRuleField", rules);
    }

    @Test
    public void listShowsTheStoredAlerts() throws Exception {
        store.addAlert("SMTP", "list@example.com", 4, Arrays.asList("r7", "r8"));
        // The portal's refresh trigger reloads the list, so the alert added in the store shows up.
        html = press("WclPortlet_TRIGGER_REFRESH");
        assertTrue(html, html.contains("list@example.com"));
        // Rule ids are shown joined by commas.
        assertTrue(html, html.contains("r7,r8"));
    }

    @Test
    public void createStoresAnAlertWithTwoRuleIds() throws Exception {
        // The rule field holds one id per line, so r1\r\nr2 must be stored as two ids and shown as
        // r1,r2 back on the list.
        html = create("create@example.com", "5", "r1\r\nr2");
        Alert a = alert("create@example.com");
        assertEquals("SMTP", a.getProtocol());
        assertEquals(5, a.getSeverity());
        assertEquals(Arrays.asList("r1", "r2"), a.getRuleIDs());
        assertTrue(html, html.contains("r1,r2") && html.contains("alertViewCreateAction"));
    }

    @Test
    public void editChangesTheSelectedAlert() throws Exception {
        create("edit@example.com", "5", "r1");
        // Selects the row showing this recipient and presses edit on it.
        onRow("alertViewtable", "edit@example.com", "alertViewEditAction");
        assertTrue(html, html.contains("value=\"edit@example.com\""));
        // Only severity and rules are posted. The rules are comma-separated here and must still
        // split into two ids.
        press("AlertEditOkAction", "AlertEditSeverityField", "9", "AlertEditRuleField", "r4,r5");
        assertEquals(9, alert("edit@example.com").getSeverity());
        assertEquals(Arrays.asList("r4", "r5"), alert("edit@example.com").getRuleIDs());
    }

    @Test
    public void deleteRemovesTheSelectedAlert() throws Exception {
        create("delete@example.com", "3", "r1");
        onRow("alertViewtable", "delete@example.com", "alertViewDeleteAction");
        assertNull(alert("delete@example.com"));
        assertFalse(html, html.contains("delete@example.com"));
    }

    @Test
    public void deleteOfAnAlertAlreadyGoneReloadsTheList() throws Exception {
        store.addAlert("SMTP", "gone@example.com", 2, Arrays.asList("r1"));
        html = press("WclPortlet_TRIGGER_REFRESH");
        // The row index is taken while the alert is still listed. The alert is then deleted in the
        // store without a refresh, so the delete acts on a row that the portlet still shows but
        // the store no longer has.
        String gone = row("alertViewtable", "gone@example.com");
        store.deleteAlert(alert("gone@example.com").getId());
        press("alertViewDeleteAction", "alertViewtable.sel", gone);
        // The list is reloaded and no longer shows the alert.
        assertFalse(html, html.contains("gone@example.com"));
    }

    @Test
    public void protocolSettingsSaveSmtp() throws Exception {
        press("alertViewProtocolAction");
        // Protocol option 1 is SMTP. A delay of 30 minutes for severity 3 is stored as LifeTimes
        // "3:30", with the severity first.
        html = press("AlertProtocolEditOkAction", "AlertProtocolEditProtocolField", "1",
            "AlertProtocolEditSmtpHostField", "mail.example.com", "AlertProtocolEditSmtpDelayMinutesField", "30",
            "AlertProtocolEditSmtpDelaySeverityField", "3");
        Properties smtp = null;
        // smtp stays null when the store has no SMTP protocol, and the asserts below then fail
        // with a NullPointerException.
        for (AlertProtocol p : store.getAllAlertProtocols()) {
            if (p.getProtocol().equals("SMTP")) {
                smtp = p.getProperties();
            }
        }
        assertEquals("mail.example.com", smtp.getProperty("Host"));
        assertEquals("3:30", smtp.getProperty("LifeTimes"));
        assertTrue(html, html.contains("alertViewProtocolAction"));
    }

    @Test
    public void emptyRequiredFieldShowsTheValidatorMessage() throws Exception {
        // Counted first, so the test can show that the failed create stored nothing.
        int before = store.getAllAlerts().size();
        html = create("", "5", "r1");
        // An empty recipient fails the required check, and the create form is shown again.
        assertTrue(html, html.contains("The field Recipient is required."));
        assertTrue(html, html.contains("AlertEditOkAction"));
        assertEquals(before, store.getAllAlerts().size());
    }

    @Test
    public void editWithoutSelectionStaysAndSaysSo() throws Exception {
        // Edit with no row selected stays on the list and shows a message.
        html = press("alertViewEditAction");
        assertTrue(html, html.contains("Select a row first."));
        assertTrue(html, html.contains("alertViewEditAction"));
    }

    @Test
    public void cancelAndBreadcrumbReturnToTheList() throws Exception {
        press("alertViewCreateAction");
        assertTrue(html, html.contains("Alerts</a>") && html.contains("Create alert"));
        // The first breadcrumb's href, with &amp; unescaped, leads back to the list.
        java.util.regex.Matcher crumb = java.util.regex.Pattern.compile("id=\"breadcrumb0\"[^>]*href=\"([^\"]*)\"").matcher(html);
        assertTrue(html, crumb.find());
        html = user.get(crumb.group(1).replace("&amp;", "&"));
        assertTrue(html, html.contains("alertViewCreateAction"));
        press("alertViewProtocolAction");
        // Cancel on the protocol page also returns to the list.
        html = press("cancel_action");
        assertTrue(html, html.contains("alertViewCreateAction"));
        press("alertViewCreateAction");
        // Opening create again must show a single crumb, Alerts; a second link after the separator
        // would mean that crumbs from the earlier pages piled up.
        assertFalse("crumbs are trimmed on return", html.contains("Alerts</a><span class='txt'>&nbsp;&gt;&nbsp;</span><a"));
    }
}
