package stub.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Drives the test portlet (stub.portal.echo) through the portal as a browser would. */
public class PortalTest {
    private static PortalClient portal;

    @BeforeClass
    public static void start() throws Exception {
        portal = PortalClient.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        portal.close();
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        PortalClient browser = portal.newSession();
        assertTrue(browser.signIn("admin", "admin").contains("Sign-in failed"));
        assertTrue(browser.page("EchoPortlet").contains("j_password"));
    }

    @Test
    public void rendersActsAndKeepsSession() throws Exception {
        PortalClient browser = portal.newSession();
        browser.signIn("user", "user"); // lands on the first page: the portlet's first view
        String html = browser.page("EchoPortlet");
        assertTrue(html, html.contains("user=user simadmin=false portlet=EchoPortlet"));
        assertTrue(html, html.contains("greeting=null views=2"));
        assertTrue(html, html.contains("password=user caller=user")); // the request runs as its caller (Subject.doAs)
        html = browser.submit(html, "greet", "greeting", "Grüezi & hello", "greeting", "hi");
        assertTrue(html, html.contains("greeting=Grüezi & hello+hi views=3"));
        html = browser.upload(html, "upload", "file", "a.txt", "12345".getBytes(StandardCharsets.UTF_8));
        assertTrue(html, html.contains("greeting=before a.txt:12345 after views=4"));
        assertTrue(browser.get("/echo-servlet").contains("echo servlet for user"));
    }

    @Test
    public void helpModeShowsTopic() throws Exception {
        PortalClient browser = portal.newSession();
        browser.signIn("admin", "admin123");
        String html = browser.click(browser.page("EchoPortlet"), "help");
        assertTrue(html, html.contains("/help/plugins/test.help/echo.html"));
        assertTrue(browser.get("/help/plugins/test.help/echo.html").contains("Echo help topic"));
        assertTrue(browser.click(html, "edit").contains("edit mode"));
    }

    @Test
    public void launchOpensDynamicPageWithProperties() throws Exception {
        PortalClient browser = portal.newSession();
        browser.signIn("admin", "admin123");
        String html = browser.submit(browser.page("EchoPortlet"), "greet", "launch", "Hi");
        assertTrue(browser.url(), browser.url().endsWith("/portal/EchoPortlet~1"));
        assertTrue(html, html.contains("greeting=launched Hi by com.ibm.portal.pagecontext.receive views=1"));
        assertTrue(html, html.contains("/portal/EchoPortlet~1/close"));
        html = browser.submit(html, "greet", "close", "yes");
        assertFalse(html, html.contains("EchoPortlet~1"));
        browser.get("/portal/EchoPortlet~1");
        assertEquals(404, browser.status());
    }

    @Test
    public void closingNavigationPageShowsItFresh() throws Exception {
        PortalClient browser = portal.newSession();
        browser.signIn("admin", "admin123");
        String html = browser.submit(browser.page("EchoPortlet"), "greet", "greeting", "kept?");
        assertTrue(html, html.contains("greeting=kept? views=3"));
        html = browser.submit(html, "greet", "close", "yes");
        assertEquals(200, browser.status());
        assertTrue(html, html.contains("greeting=null views=1"));
    }

    @Test
    public void consolePathKeepsItsLinksAndLogoutSignsOut() throws Exception {
        PortalClient browser = portal.newSession();
        browser.signIn("admin", "admin123");
        String html = browser.get("/ibm/console");
        assertTrue(browser.url(), browser.url().endsWith("/ibm/console/EchoPortlet"));
        assertTrue(html, html.contains("href=\"/ibm/console/EchoPortlet\"") && !html.contains("/portal/"));
        html = browser.submit(html, "greet", "greeting", "console");
        assertTrue(browser.url(), browser.url().endsWith("/ibm/console/EchoPortlet"));
        assertTrue(html, html.contains("greeting=console"));
        browser.get("/ibm/console/logout.do");
        assertTrue(browser.page("EchoPortlet").contains("j_password"));
    }
}
