package com.ibm.tcim.ui.pe;

import static org.junit.Assert.assertNotNull;

import com.ibm.tcim.bl.api.BusinessLayerFactory;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.bl.types.pm.PolicySection;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import stub.portal.PortalClient;

/** A portal with the policy explorer and editor, a signed-in browser, and the business layer's store. */
public abstract class PeTestSupport {
    protected static PortalClient portal;
    protected static IBusinessLayer store;
    protected PortalClient user;
    protected String html;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalClient.start();
        store = BusinessLayerFactory.create();
    }

    @AfterClass
    public static void stopPortal() throws Exception {
        portal.close();
    }

    @Before
    public void signIn() throws Exception {
        user = signedIn("admin", "admin123");
        html = user.page("PolicyExplorerPortlet");
    }

    protected static PortalClient signedIn(String name, String password) throws Exception {
        PortalClient c = portal.newSession();
        c.signIn(name, password);
        return c;
    }

    /** Presses a button (or a table action) with the given field values. */
    protected String press(String button, String... fields) throws Exception {
        return html = user.press(html, button, fields);
    }

    /** Follows a link that posts its form (hyperlinks, table cells) by its name. */
    protected String link(String name) throws Exception {
        return html = user.submit(html, null, "wh", name);
    }

    /** The selection value of the table row that shows these texts (a row runs up to the next row's box). */
    protected String row(String... texts) {
        Matcher m = Pattern.compile("\\.sel\" value=\"(\\d+)\"").matcher(html);
        boolean found = m.find();
        while (found) {
            String value = m.group(1);
            int start = m.end();
            found = m.find();
            String cells = html.substring(start, found ? m.start() : html.indexOf("</form>", start));
            boolean all = true;
            for (String text : texts) {
                all &= cells.contains(">" + text + "<");
            }
            if (all) {
                return value;
            }
        }
        throw new AssertionError("no row " + Arrays.toString(texts) + " in:\n" + html);
    }

    /** Selects the row of a table and presses one of its actions. */
    protected String onRow(String table, String text, String action) throws Exception {
        return press(action, table + ".sel", row(text));
    }

    protected static Policy policy(String name, PolicySection section) throws Exception {
        for (Policy p : store.getAllPolicies()) {
            if (p.getName().equals(name) && p.getSection() == section) {
                return p;
            }
        }
        return null;
    }

    /** Opens a working policy (created in the store unless it exists) in the editor through the explorer. */
    protected Policy openInEditor(String name) throws Exception {
        if (policy(name, PolicySection.WORK) == null) {
            store.addPolicy(name, null);
        }
        html = user.page("PolicyExplorerPortlet");
        press("policyExplorerViewrefreshAction");
        onRow("policyExplorerViewtable", name, "policyExplorerViewopenAction");
        Policy p = policy(name, PolicySection.WORK);
        assertNotNull(p);
        return p;
    }

    /** Posts the page's multipart form with a file and the pressed button. */
    protected String upload(String fileField, String fileName, byte[] content, String button) throws Exception {
        Matcher f = Pattern.compile("<form method=\"post\" enctype=\"multipart/form-data\" id=\"([^\"]*)\"").matcher(html);
        f.find();
        return html = user.upload(html, f.group(1), fileField, fileName, content, button, "x");
    }
}
