/*
 * Drives the import portlet through the stub portal client with a user name, a password and an
 * import path, and collects the messages the page shows, so each test can expect none or exactly
 * one. Users with no roles or with a single role are added once per class, giving the permission
 * checks accounts to refuse. Import paths come either from a sample audit folder on the test class
 * path or from per-test temporary folders shaped to fail in one chosen way. One of those folders
 * needs a system with symbolic links and /proc.
 */
package com.ibm.tcim.ui.importview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.tcim.bl.api.BusinessLayerFactory;
import com.ibm.tcim.bl.api.IBusinessLayer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stub.portal.PortalClientBase;

/** The import page and its actions, driven through the portal as a browser user would. */
public class ImportAuditDataPortletTest extends PortalClientBase {
    /**
     * Captures the text after the bold label of each wclMsg element, up to the next tag. For
     * class="wclMsg x"><b>Error</b> The user does not exist.< group 1 is "The user does not
     * exist.".
     */
    private static final Pattern MESSAGE = Pattern.compile("class=\"wclMsg [^\"]*\"><b>[^<]*</b> ([^<]*)<");
    /**
     * Each test gets a fresh folder, which JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    public ImportAuditDataPortletTest() {
        super("ImportAuditDataPortlet");
    }

    /**
     * noroles has no roles and auditonly has only CEAADAUD. Both 8-character passwords pass the
     * 6-to-20 length rule, so their cases fail on roles alone.
     */
    @BeforeClass
    public static void addUsers() throws Exception {
        IBusinessLayer store = BusinessLayerFactory.create();
        store.addUser("noroles", "secret12");
        store.addUser("auditonly", "secret12");
        store.setUserRoles("auditonly", Arrays.asList("CEAADAUD"));
    }

    /** Presses a button with the three fields; returns the messages shown. */
    private List<String> shown(String button, String name, String password, String path) throws Exception {
        press(button, "importViewTextentryUserId", name, "importViewTextentryPasswordId", password,
            "importViewTextentryImportPathId", path);
        List<String> shown = new ArrayList<String>();
        // find() walks the page from left to right, so the messages keep their on-page order.
        for (Matcher m = MESSAGE.matcher(html); m.find();) {
            shown.add(m.group(1));
        }
        return shown;
    }

    private List<String> importAs(String name, String password, String path) throws Exception {
        return shown("importViewOkAction", name, password, path);
    }

    /**
     * Goes up two levels from logs/audit.log, giving the folder that holds the logs folder, which
     * is the form an import path must take.
     */
    private static String sample() throws Exception {
        return new File(ImportAuditDataPortletTest.class.getResource("/audit-sample/logs/audit.log").toURI())
            .getParentFile().getParent();
    }

    /** A folder holding a logs folder. */
    private File withLogs() throws Exception {
        File dir = tmp.newFolder();
        new File(dir, "logs").mkdir();
        return dir;
    }

    @Test
    public void importOfTheSampleEndsAsDone() throws Exception {
        List<String> shown = importAs("admin", "admin123", sample());
        // 1006 (import done) closes the page; the portal may only fail to close a navigation page
        shown.removeIf(m -> m.contains("closing"));
        // Apart from the closing notice, no message may remain.
        assertEquals(html, new ArrayList<String>(), shown);
    }

    @Test
    public void cancelClearsTheFields() throws Exception {
        shown("cancel_actionimportView", "admin", "admin123", sample());
        // [^>]* keeps each match inside one input tag, so the empty value must belong to that
        // field.
        assertTrue(html, html.matches("(?s).*name=\"importViewTextentryUserId\"[^>]*value=\"\".*"));
        assertTrue(html, html.matches("(?s).*name=\"importViewTextentryImportPathId\"[^>]*value=\"\".*"));
    }

    @Test
    public void userAndPathAreChecked() throws Exception {
        String ok = sample();
        String deep = withLogs().getPath();
        // Adds 14-character segments until the path passes 128. From a 60-character folder this
        // takes five segments and gives 130.
        while (deep.length() <= 128) {
            deep += "/deeper-folder";
        }
        // The logs folder is created so that the only fault left in this path is its length.
        new File(deep, "logs").mkdirs();
        // The second name is 21 characters, one over the limit, and "short" has 5 characters, one
        // under the password minimum. Every case must yield exactly one message.
        String[][] cases = {
            {"admin", "", ok, "Enter the user name, the password and the import path."},
            {"a23456789012345678901", "admin123", ok, "The user name must not be longer than 20 characters."},
            {"nosuchuser", "admin123", ok, "The user does not exist."},
            {"noroles", "secret12", ok, "The user is not allowed to manage audit data."},
            {"auditonly", "secret12", ok, "The user is not allowed to use the management console."},
            {"admin", "short", ok, "The password must be 6 to 20 characters long."},
            {"admin", "wrongpass", ok, "Wrong user name or password"},
            {"admin", "admin123", tmp.newFolder().getPath(), "must be an existing folder that holds a logs folder"},
            {"admin", "admin123", deep, "The import path must not be longer than 128 characters."}};
        for (String[] c : cases) {
            List<String> shown = importAs(c[0], c[1], c[2]);
            assertTrue(Arrays.toString(c) + " " + shown, shown.size() == 1 && shown.get(0).contains(c[3]));
        }
    }

    @Test
    public void importErrorsAreNamed() throws Exception {
        // Here logs is created as a plain file instead of a folder.
        File logsIsAFile = tmp.newFolder();
        new File(logsIsAFile, "logs").createNewFile();
        File unreadable = withLogs();
        // Points an entry inside logs at /proc/self/mem; the expected result for this folder is
        // the generic request failure.
        Files.createSymbolicLink(Paths.get(unreadable.getPath(), "logs", "mem"), Paths.get("/proc/self/mem"));
        String[][] cases = {
            {logsIsAFile.getPath(), "Wrong user name or password, or the audit data under the import path could not be read."}, // 6032
            {withLogs().getPath(), "No audit data could be imported from the import path."}, // 6033
            {unreadable.getPath(), "The request failed"}}; // 5000
        for (String[] c : cases) {
            List<String> shown = importAs("admin", "admin123", c[0]);
            // startsWith is used because each expected text is the start of the shown message.
            assertTrue(c[1] + " " + shown, shown.size() == 1 && shown.get(0).startsWith(c[1]));
        }
    }
}
