/*
 * Stand-in for the portal server: an embedded Jetty 9.4 (with JSP) on a loopback port that
 * hosts every portlet declared in a META-INF/portlet.xml on the class path, each on its own
 * page (/portal/<portlet-name>, also under the console's path /ibm/console/<portlet-name>),
 * behind a plain form sign-in. Page unique names come from
 * META-INF/portal-pages.properties files ("unique name = portlet name").
 */
package stub.portal;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.portlet.Portlet;
import javax.servlet.DispatcherType;

import com.ibm.portal.help.EclipseHelp;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.security.ConstraintMapping;
import org.eclipse.jetty.security.ConstraintSecurityHandler;
import org.eclipse.jetty.security.authentication.FormAuthenticator;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.servlet.listener.ContainerInitializer;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.security.Constraint;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.FragmentConfiguration;
import org.eclipse.jetty.webapp.MetaInfConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.webapp.WebInfConfiguration;
import org.eclipse.jetty.webapp.WebXmlConfiguration;

public final class PortalServer {
    /** Loopback only. */
    public static final String HOST = "127.0.0.1";
    /** Settings file of users, passwords and roles; default: the one shipped in this jar. */
    public static final String USERS_PROPERTY = "portal.users";

    private static volatile PortalServer current;

    private final int requestedPort;
    final PortalServices services = new PortalServices(this);
    private final Map<String, Page> pages = new LinkedHashMap<String, Page>();
    private final Map<String, Page> uniqueNames = new LinkedHashMap<String, Page>();
    private Server server;
    private WebAppContext context;
    private PortletContextImpl portletContext;
    private File baseDir;

    /** A portal on 127.0.0.1 at the given port (0: any free port). */
    public PortalServer(int port) {
        this.requestedPort = port;
    }

    /** The running portal whose names the portal naming serves. */
    public static PortalServer current() {
        return current;
    }

    public synchronized PortalServer start() throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = PortalServer.class.getClassLoader();
        }
        readPortlets(loader);
        // Sets the JVM-wide default factory, so from here on every InitialContext created without
        // its own factory goes to PortalNaming; stop does not reset it.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, PortalNaming.class.getName());

        baseDir = Files.createTempDirectory("portal-base").toFile();
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost(HOST);
        connector.setPort(requestedPort);
        server.addConnector(connector);

        context = new WebAppContext();
        context.setContextPath("/");
        context.setDisplayName("portal");
        context.setBaseResource(Resource.newResource(baseDir));
        // This loader has no URLs of its own, so with parent priority every class, the portlets
        // included, comes from the launching loader rather than from a deployed web app.
        context.setClassLoader(new URLClassLoader(new URL[0], loader));
        context.setParentLoaderPriority(true);
        context.setConfigurations(new Configuration[] {new WebInfConfiguration(), new WebXmlConfiguration(),
            new ClasspathModules(loader), new MetaInfConfiguration(), new FragmentConfiguration()});
        context.setInitParameter("org.eclipse.jetty.servlet.Default.dirAllowed", "false");
        context.setOverrideDescriptor(PortalServer.class.getResource("override-web.xml").toString());
        context.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
        context.addEventListener(ContainerInitializer.asContextListener(new JettyJasperInitializer()));
        context.setSecurityHandler(security(loader));
        context.addFilter(new FilterHolder(new CallerSubject.AsCaller()), "/*", EnumSet.of(DispatcherType.REQUEST));
        ServletHolder portalPages = new ServletHolder(new PortalServlet(this));
        context.addServlet(portalPages, "/portal/*");
        context.addServlet(portalPages, PortalServlet.CONSOLE + "/*");
        ServletHolder signIn = new ServletHolder(new SignInServlet());
        context.addServlet(signIn, "/signin");
        context.addServlet(signIn, "/signout");
        context.addServlet(signIn, SignInServlet.LOGOUT);
        context.addServlet(signIn, "");
        context.addServlet(new ServletHolder(new HelpServlet()), EclipseHelp.HELP_ROOT + "*");
        server.setHandler(context);

        // One portal serves naming at a time: a later start takes over current, and stopping an
        // earlier portal then leaves the later one in place.
        current = this;
        server.start();
        portletContext = new PortletContextImpl(context.getServletContext(), baseDir);
        initPortlets(context.getClassLoader());
        return this;
    }

    private ConstraintSecurityHandler security(ClassLoader loader) throws Exception {
        String file = System.getProperty(USERS_PROPERTY);
        URL users = file != null ? new File(file).toURI().toURL() : loader.getResource("stub/portal/users.properties");
        PortalLogin login = new PortalLogin(users);
        Constraint signedIn = new Constraint();
        signedIn.setName("signed-in");
        signedIn.setAuthenticate(true);
        signedIn.setRoles(new String[] {Constraint.ANY_AUTH});
        ConstraintMapping all = new ConstraintMapping();
        all.setPathSpec("/*");
        all.setConstraint(signedIn);
        ConstraintSecurityHandler security = new ConstraintSecurityHandler();
        security.setConstraintMappings(Collections.singletonList(all));
        security.setLoginService(login);
        security.setIdentityService(login.getIdentityService());
        security.setAuthenticator(new FormAuthenticator("/signin", "/signin?error=1", false));
        return security;
    }

    private void readPortlets(ClassLoader loader) throws Exception {
        for (URL xml : Collections.list(loader.getResources("META-INF/portlet.xml"))) {
            for (PortletDefinition d : PortletDefinition.read(xml)) {
                // Page ids are portlet names with every character other than letters, digits, dot,
                // underscore and hyphen turned into an underscore; two portlets named "My Portlet"
                // get My_Portlet and then My_Portlet_.
                String oid = d.name.replaceAll("[^A-Za-z0-9._-]", "_");
                while (pages.containsKey(oid)) {
                    oid = oid + "_";
                }
                pages.put(oid, new Page(oid, d));
            }
        }
        for (URL names : Collections.list(loader.getResources("META-INF/portal-pages.properties"))) {
            Properties p = new Properties();
            InputStream in = names.openStream();
            try {
                p.load(in);
            } finally {
                in.close();
            }
            for (String unique : p.stringPropertyNames()) {
                // A unique name maps to the first page whose portlet has that name; naming an
                // undeclared portlet makes start fail.
                Page page = pageOfPortlet(p.getProperty(unique).trim());
                if (page == null) {
                    throw new IllegalStateException(names + ": no portlet " + p.getProperty(unique));
                }
                uniqueNames.put(unique, page);
            }
        }
    }

    private void initPortlets(ClassLoader loader) {
        Thread t = Thread.currentThread();
        ClassLoader old = t.getContextClassLoader();
        t.setContextClassLoader(loader);
        try {
            for (Page page : pages.values()) {
                PortletDefinition d = page.portlet;
                d.config = new PortletConfigImpl(d, portletContext);
                try {
                    Portlet p = (Portlet) Class.forName(d.className, true, loader).newInstance();
                    p.init(d.config);
                    d.portlet = p;
                } catch (Throwable e) {
                    d.failure = e;
                    portletContext.log("portlet " + d.name + " is unavailable", e);
                }
            }
        } finally {
            t.setContextClassLoader(old);
        }
    }

    public synchronized void stop() throws Exception {
        if (server == null) {
            return;
        }
        for (Page page : pages.values()) {
            if (page.portlet.portlet != null) {
                try {
                    page.portlet.portlet.destroy();
                } catch (RuntimeException e) {
                    portletContext.log("portlet " + page.portlet.name + " failed to end", e);
                }
            }
        }
        server.stop();
        server = null;
        if (current == this) {
            current = null;
        }
        File[] files = baseDir.listFiles();
        if (files == null || files.length == 0) {
            baseDir.delete();
        }
    }

    /** Blocks until the portal stops. */
    public void join() throws InterruptedException {
        server.join();
    }

    public int getPort() {
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    /** e.g. http://127.0.0.1:18090 */
    public String getBaseUrl() {
        return "http://" + HOST + ":" + getPort();
    }

    PortletContextImpl portletContext() {
        return portletContext;
    }

    /** Static pages in navigation order. */
    List<Page> pages() {
        return new ArrayList<Page>(pages.values());
    }

    /** A static page by its id. */
    Page page(String oid) {
        return pages.get(oid);
    }

    Page pageByUniqueName(String uniqueName) {
        return uniqueNames.get(uniqueName);
    }

    Page pageOfPortlet(String portletName) {
        for (Page p : pages.values()) {
            if (p.portlet.name.equals(portletName)) {
                return p;
            }
        }
        return null;
    }
}
