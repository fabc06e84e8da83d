package stub.portal;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Base of the portlet tests: one portal per test class with every portlet on the test class path,
 * and before each test a browser ({@link #user}) signed in as admin on the page of the given
 * portlet (null: no page), whose last page is {@link #html}.
 */
public abstract class PortalClientBase {
    protected static PortalClient portal;
    private final String portlet;
    protected PortalClient user;
    protected String html;

    protected PortalClientBase(String portlet) {
        this.portlet = portlet;
    }

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalClient.start();
    }

    @AfterClass
    public static void stopPortal() throws Exception {
        portal.close();
    }

    @Before
    public void signIn() throws Exception {
        user = signedIn("admin", "admin123");
        html = portlet == null ? null : user.page(portlet);
    }

    /** A new browser on the portal, signed in as this user. */
    protected static PortalClient signedIn(String name, String password) throws Exception {
        PortalClient c = portal.newSession();
        c.signIn(name, password);
        return c;
    }

    /** Presses a button (or a table action) with the given field values. */
    protected String press(String button, String... fields) throws Exception {
        return html = user.press(html, button, fields);
    }

    /** Posts the form as a link, a table cell or an onchange field does: wh names the component. */
    protected String trigger(String name, String... fields) throws Exception {
        return html = user.submit(html, null, with(fields, "wh", name));
    }

    /** Presses button j of message i of a message box, with the given field values. */
    protected String answer(String box, int i, int j, String... fields) throws Exception {
        return html = user.submit(html, null, with(fields, "wcl.msg", box + "|" + i + "|" + j));
    }

    /** Selects the row of a table that shows this text and presses one of the table's actions. */
    protected String onRow(String table, String text, String action) throws Exception {
        return press(action, table + ".sel", row(table, text));
    }

    /** The selection value of the row of a table that shows these texts (a row runs up to the next row's box). */
    protected String row(String table, String... texts) {
        Matcher m = Pattern.compile("name=\"" + Pattern.quote(table + ".sel") + "\" value=\"(\\d+)\"").matcher(html);
        boolean found = m.find();
        while (found) {
            String value = m.group(1);
            int start = m.end();
            found = m.find();
            int end = found ? m.start() : html.indexOf("</form>", start);
            String cells = html.substring(start, end < 0 ? html.length() : end);
            boolean all = true;
            for (String text : texts) {
                all &= cells.contains(">" + text + "<");
            }
            if (all) {
                return value;
            }
        }
        throw new AssertionError("no row " + Arrays.toString(texts) + " in " + table + ":\n" + html);
    }

    private static String[] with(String[] fields, String name, String value) {
        String[] all = Arrays.copyOf(fields, fields.length + 2);
        all[fields.length] = name;
        all[fields.length + 1] = value;
        return all;
    }
}
