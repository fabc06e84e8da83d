/*
 * Stand-in for the portal server: the portlet context of the one portlet application, over the
 * servlet context of the portal's web application.
 */
package stub.portal;

import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Set;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequestDispatcher;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;

final class PortletContextImpl implements PortletContext {
    final ServletContext servletContext;
    private final File baseDir;

    PortletContextImpl(ServletContext servletContext, File baseDir) {
        this.servletContext = servletContext;
        this.baseDir = baseDir;
    }

    public String getServerInfo() {
        return "Portal stand-in/1.0";
    }

    public PortletRequestDispatcher getRequestDispatcher(String path) {
        if (path == null || !path.startsWith("/")) {
            return null;
        }
        RequestDispatcher rd = servletContext.getRequestDispatcher(path);
        return rd == null ? null : new PortletRequestDispatcherImpl(rd, path);
    }

    public PortletRequestDispatcher getNamedDispatcher(String name) {
        RequestDispatcher rd = servletContext.getNamedDispatcher(name);
        return rd == null ? null : new PortletRequestDispatcherImpl(rd, null);
    }

    public InputStream getResourceAsStream(String path) {
        return servletContext.getResourceAsStream(path);
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public String getMimeType(String file) {
        return servletContext.getMimeType(file);
    }

    /**
     * The file of a resource. Resources inside module jars have none: they get a path under the
     * portal's (empty) base folder, so callers probing for files find them absent.
     */
    public String getRealPath(String path) {
        String real = servletContext.getRealPath(path);
        return real != null ? real : new File(baseDir, path).getPath();
    }

    @SuppressWarnings("unchecked")
    public Set<String> getResourcePaths(String path) {
        return servletContext.getResourcePaths(path);
    }

    public URL getResource(String path) throws MalformedURLException {
        return servletContext.getResource(path);
    }

    public Object getAttribute(String name) {
        return servletContext.getAttribute(name);
    }

    @SuppressWarnings("unchecked")
    public Enumeration<String> getAttributeNames() {
        return servletContext.getAttributeNames();
    }

    public String getInitParameter(String name) {
        return servletContext.getInitParameter(name);
    }

    @SuppressWarnings("unchecked")
    public Enumeration<String> getInitParameterNames() {
        return servletContext.getInitParameterNames();
    }

    public void log(String msg) {
        servletContext.log(msg);
    }

    public void log(String message, Throwable throwable) {
        servletContext.log(message, throwable);
    }

    public void removeAttribute(String name) {
        servletContext.removeAttribute(name);
    }

    public void setAttribute(String name, Object object) {
        servletContext.setAttribute(name, object);
    }

    public String getPortletContextName() {
        return servletContext.getServletContextName();
    }
}
