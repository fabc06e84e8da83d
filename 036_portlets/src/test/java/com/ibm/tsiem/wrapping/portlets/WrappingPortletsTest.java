/*
 * Exercises the wrapping portlets and the filters in front of /wrapped/ through the portal client,
 * with a signed-in user. Frame content is fetched directly with HttpURLConnection. A JVM-wide
 * CookieManager, installed before each sign-in, lets those requests share the user's session.
 * browse leaves the status and the Set-Cookie header of the last request in fields for the
 * assertions that follow it. Several tests show the page state the portlets keep per session: a
 * frame URL recorded by the filter is used for one render, then dropped.
 */
package com.ibm.tsiem.wrapping.portlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.portal.ObjectID;
import com.ibm.tsiem.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import stub.portal.PortalClientBase;

/**
 * The wrapping portlets and the filters on the wrapped content (/wrapped/), driven through the
 * portal as a signed-in browser user would. The browser's requests for the frame's content are
 * made here with the headers a browser sends: the page's address as Referer (a console page is
 * under /ibm/console) and its languages.
 */
public class WrappingPortletsTest extends PortalClientBase {
    /**
     * A console page. Requests with it as Referer are the ones the URL filter lets through.
     */
    private static final String CONSOLE_PAGE = "/ibm/console/secure/isclite/tiles/bcwrapper.jsp";
    private static final String LOGOUT = "/ibm/console/logout.do";
    /**
     * Captures the src of the first iframe whose src is in single quotes. The help-mode iframe
     * uses double quotes and does not match.
     */
    private static final Pattern FRAME = Pattern.compile("<iframe [^>]*src='([^']*)'");

    /**
     * The server root, shared by all tests and resolved once from the portal's address.
     */
    private static URL base;
    /**
     * Set by each browse call, so they describe only the most recent request.
     */
    private int status;
    private String setCookie;

    public WrappingPortletsTest() {
        super(null);
    }

    @BeforeClass
    public static void findBase() throws Exception {
        // Any portal page will do here; only its URL is used, reduced to "/".
        portal.page("ServletInvoker");
        base = new URL(new URL(portal.url()), "/");
    }

    /** A new browser: the cookie store is shared by the portal client and the frame requests. */
    @Before
    @Override
    public void signIn() throws Exception {
        // HttpURLConnection consults the default CookieHandler. A fresh in-memory CookieManager
        // that accepts all cookies therefore starts each test as a new browser. It is installed
        // before signing in, so the session cookie lands in this store.
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        super.signIn();
    }

    @After
    public void forgetCookies() {
        // Clears the JVM-wide handler so the next test, or another class, does not reuse this
        // session.
        CookieHandler.setDefault(null);
    }

    /** GET as the browser loads a frame: no redirect is followed. */
    private String browse(String path, String referer, String languages) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base, path).openConnection();
        // Without this, a 302 would be followed, and status would hold the target's code instead
        // of the redirect itself.
        c.setInstanceFollowRedirects(false);
        if (referer != null) {
            c.setRequestProperty("Referer", new URL(base, referer).toString());
        }
        c.setRequestProperty("Accept-Language", languages);
        status = c.getResponseCode();
        setCookie = c.getHeaderField("Set-Cookie");
        // 4xx and 5xx bodies come from the error stream, which may be null. The loop's null check
        // then returns an empty string.
        InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Stops on -1 at end of stream, and also on a 0 read.
        for (int n; in != null && (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private String frame(String path) throws IOException {
        // The way the console's frame loads: a console Referer and US English.
        return browse(path, CONSOLE_PAGE, "en-US");
    }

    private static String frameSrc(String html) {
        Matcher m = FRAME.matcher(html);
        // Fails with the whole page as the message when no single-quoted iframe is found.
        assertTrue(html, m.find());
        return m.group(1);
    }

    /** Opens the starter page and follows its link to the module page it starts. */
    private void startModule() throws IOException {
        html = user.page("ManagementModuleStarter");
        // The starter page moves the browser with a script assignment. Its target is read from the
        // page and followed with the same user.
        Matcher action = Pattern.compile("window.location.href=\"([^\"]+)\"").matcher(html);
        assertTrue(html, action.find());
        html = user.get(action.group(1));
    }

    @Test
    public void wrappedPageIsShownInFrameWithTheUsersCredentials() throws Exception {
        html = user.page("ServletInvoker");
        assertTrue(html, html.contains("src='/scripts/iframe_resize.js'"));
        // The resize call names the iframe and the loading div and passes 400 and 1000.
        assertTrue(html, html.contains("onLoad=\"adjustIFrameSize('IFRAME_INVOKER','LOADING_DIV_INVOKER', 400, 1000);\""));
        assertEquals("/wrapped/index.jsp", frameSrc(html));
        assertTrue(browse("/scripts/iframe_resize.js", null, "en").contains("function adjustIFrameSize("));

        String page = frame("/wrapped/index.jsp");
        assertTrue(page, page.contains("User: admin<"));
        assertTrue(page, page.contains("Password passed on: yes"));
        // The first frame response from the filter sets an ISCPageID cookie naming the servlet
        // invoker page.
        assertTrue(setCookie, setCookie.startsWith("ISCPageID=servlet.invoker"));
    }

    @Test
    public void helpModeShowsThePageOfTheHelpPackage() throws Exception {
        // _pm=help renders the portlet in help mode.
        html = user.get("/portal/ServletInvoker?_pm=help");
        String topic = "/help/plugins/com.ibm.tsiem.wrapping.help/en/wrapped.html";
        assertTrue(html, html.contains("<iframe src=\"" + topic + "\""));
        assertTrue(user.get(topic).contains("<h1>Wrapped pages</h1>"));
    }

    @Test
    public void htmlHelpModeSendsTheBrowserToTheHelpUrl() throws Exception {
        html = user.get("/portal/ManagementModuleInvoker?_pm=help");
        assertTrue(html, html.contains("<meta content='0; url=/help/plugins/com.ibm.tsiem.wrapping.help/en/wrapped.html'"
                + " http-equiv='Refresh'>"));
    }

    @Test
    public void managementModuleInvokerShowsTheUrlOfItsActionAndKeepsIt() throws Exception {
        html = user.page("ManagementModuleInvoker");
        // With no URL chosen yet, the portlet shows the message with this code instead of a frame.
        assertTrue(html, html.contains("CIFWI0002E"));

        // _pt=a runs the portlet's action with a url parameter; the unrelated "other" parameter
        // must not reach the frame. The second render shows the URL is kept, not used once.
        html = user.get("/portal/ManagementModuleInvoker?_pt=a&url=%2Fwrapped%2Findex.jsp%3Fmodule%3Dm1&other=2");
        assertEquals("/wrapped/index.jsp?module=m1", frameSrc(html));
        assertEquals("/wrapped/index.jsp?module=m1", frameSrc(user.page("ManagementModuleInvoker")));
    }

    @Test
    public void starterOpensTheModulePageOnItsUrl() throws Exception {
        startModule();
        // The starter leads to a page id with the "~1" suffix.
        assertTrue(user.url(), user.url().endsWith("/portal/ManagementModuleInvoker~1"));
        assertEquals("/wrapped/index.jsp?module=started", frameSrc(html));
        // the start marker is used once: afterwards the page shown last in the frame comes back
        assertTrue(frame("/wrapped/index.jsp?page=2").contains("Query: page=2"));
        assertEquals("/wrapped/index.jsp?page=2", frameSrc(user.get(user.url())));
    }

    @Test
    public void closingAPageByIdWithALauncherThatOpenedNoneLeavesTheUsersPageOpen() throws Exception {
        startModule();
        // The last path segment of the opened page's URL is used as its ObjectID.
        String opened = user.url().substring(user.url().lastIndexOf('/') + 1);

        // A new PortletLauncher has opened nothing, so closing by this id must leave the user's
        // page served with status 200 and its iframe.
        new PortletLauncher().close(new ObjectID(opened));
        html = user.get(user.url());
        assertEquals(200, user.status());
        assertTrue(html, html.contains("<iframe "));
    }

    @Test
    public void reportDistributorActionClearsTheUrlItHandsToTheWrappedPage() throws Exception {
        user.page("ReportDistributorPortlet");
        String page = frame("/wrapped/index.jsp?report=distribution");
        Matcher done = Pattern.compile("id=\"done\" href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, done.find());

        // The link is taken from HTML, so "&amp;" is turned back into "&". Its Referer is the
        // wrapped page itself, not the console.
        browse(done.group(1).replace("&amp;", "&"), "/wrapped/index.jsp?report=distribution", "en-US");
        assertEquals(302, status);
        // After the action, the wrapped page is no longer handed the URL that produced the done
        // link.
        assertFalse(frame("/wrapped/index.jsp").contains("id=\"done\""));
    }

    @Test
    public void urlFilterForwardsOnceToTheTargetStoredByTheAction() throws Exception {
        // The target query reaches the action Base64-encoded in srvltpg.
        String query = Base64.encode("page=3&from=launch");
        html = user.get("/portal/ServletInvoker?_pt=a&redirectTo=%2Fwrapped%2Findex.jsp&srvltpg=" + query);
        assertEquals("/wrapped/index.jsp", frameSrc(html));

        // The first frame request gets the stored query, HTML-escaped. The second, at 476, gets an
        // empty query, so the target is used once.
        assertTrue(frame("/wrapped/index.jsp").contains("Query: page=3&amp;from=launch"));
        assertTrue(frame("/wrapped/index.jsp").contains("Query: <"));
    }

    @Test
    public void urlFilterRefusesRequestsThatDoNotComeFromTheConsole() throws Exception {
        user.page("ServletInvoker");
        String script = "<script>window.parent.parent.location.href='" + new URL(base, LOGOUT)
                + "\\u003fgo2url\\u003dno\\u0026ISCPageID\\u003d\\u0026redirectTo\\u003d/wrapped/index.jsp'</script>";
        // A portal page as Referer is refused just like no Referer at all.
        assertEquals(script, browse("/wrapped/index.jsp", "/portal/ServletInvoker", "en").trim());
        assertEquals(script, browse("/wrapped/index.jsp", null, "en").trim());

        // once a console page has led to it, the session may browse on without a console referer
        frame("/wrapped/index.jsp");
        assertTrue(browse("/wrapped/index.jsp?page=2", null, "en").contains("Query: page=2"));
        // Browsing on without a console Referer gets no Set-Cookie header in this response.
        assertEquals(null, setCookie);
    }

    @Test
    public void pageRefusedInANewSessionIsShownAgainFromTheParametersOfItsLogoutUrl() throws Exception {
        user.page("ServletInvoker");
        frame("/wrapped/index.jsp");
        user.get(LOGOUT);
        user.signIn("admin", "admin123");
        String script = browse("/wrapped/index.jsp?page=2", null, "en");
        String query = script.replace("\\u003f", "?").replace("\\u003d", "=").replace("\\u0026", "&");
        // Takes the text between the first "?" and the last quote of the script, after the escapes
        // have been turned back.
        query = query.substring(query.indexOf('?') + 1, query.lastIndexOf('\''));
        // Unlike the refusal in the test above, ISCPageID is filled in here.
        assertTrue(query, query.startsWith("go2url=no&ISCPageID=servlet.invoker&redirectTo="));

        // the page named by ISCPageID gets the parameters as its action's, as after the console's sign-in
        user.get("/ibm/console/ServletInvoker?_pt=a&" + query);
        assertTrue(frame("/wrapped/index.jsp").contains("Query: page=2<"));
    }

    @Test
    public void urlFilterRecordsOnlyPagesMatchingItsConditionAndThePortletUsesThemOnce() throws Exception {
        user.page("ServletInvoker");
        frame("/wrapped/index.jsp?page=2");
        // A request answered with 404 is not recorded, so the recorded page=2 survives it.
        frame("/wrapped/missing.txt");
        assertEquals(404, status);

        assertEquals("/wrapped/index.jsp?page=2", frameSrc(user.page("ServletInvoker")));
        // The recorded URL serves one render; the next render falls back to the plain wrapped
        // page.
        assertEquals("/wrapped/index.jsp", frameSrc(user.page("ServletInvoker")));
    }

    @Test
    public void languageFilterPicksTheFirstSupportedLocaleOfTheRequest() throws Exception {
        user.page("ServletInvoker");
        // Each case pairs an Accept-Language header with the locale the wrapped page must report.
        String[][] cases = {
            {"zh-TW", "zh_TW (zh-tw)"},       // language and country supported
            {"de-AT, fr", "de (de)"},         // language supported without country
            {"zh-HK, it", "it (it)"},         // language only supported with other countries: next one
            {"xx, yy-ZZ", "en (en)"},         // nothing supported: English
        };
        for (String[] c : cases) {
            // Sent with the console page as Referer so the URL filter lets each request through.
            String page = browse("/wrapped/index.jsp", CONSOLE_PAGE, c[0]);
            assertTrue(c[0] + ": " + page, page.contains("Locale: " + c[1]));
        }
    }
}
