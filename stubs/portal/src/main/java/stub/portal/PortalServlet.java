/*
 * Stand-in for the portal server: serves the portal pages. GET /portal/<page> renders the page
 * (navigation bar, the window's title bar with its modes and window states, the portlet's
 * markup); a portlet URL with _pt=a runs the portlet's action and then redirects to the page;
 * _pt=r sets the window's render parameters; _pm / _ps change mode and window state;
 * /portal/<page>/close closes a dynamic page; after an action that closed its page (also a
 * navigation page, through DynamicUICtrl.removePage) the portal shows its first page. The same pages are served under the console's
 * path, /ibm/console/<page>, and their links keep the path the request came in through.
 */
package stub.portal;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.portlet.PortletMode;
import javax.portlet.WindowState;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

final class PortalServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;
    private static final Set<String> CONTROL = new HashSet<String>(
            Arrays.asList(PortletURLImpl.TYPE, PortletURLImpl.MODE, PortletURLImpl.STATE));
    private static final String CSS = "body{font-family:sans-serif;margin:0}"
            + ".top{background:#234;color:#fff;padding:6px 10px}.top a{color:#fff}"
            + ".nav{background:#dde;padding:6px 10px}.nav a{margin-right:14px}.nav a.sel{font-weight:bold}"
            + ".win{margin:10px;border:1px solid #99a}.bar{background:#eef;padding:4px 8px}"
            + ".bar .ctl{float:right}.bar .ctl a{margin-left:8px}.body{padding:8px}.error{color:#a00}";

    private final transient PortalServer portal;

    PortalServlet(PortalServer portal) {
        this.portal = portal;
    }

    /** The console's path: the portal pages are served under it too. */
    static final String CONSOLE = "/ibm/console";

    /** The root of the pages the request came in through: <context>/ibm/console, else <context>/portal. */
    static String root(HttpServletRequest req) {
        String ctx = req.getContextPath();
        return ctx + (req.getRequestURI().startsWith(ctx + CONSOLE) ? CONSOLE : "/portal");
    }

    static String pageUrl(String root, Page page) {
        return root + "/" + page.oid();
    }

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        // Parameters default to UTF-8 here, where a servlet container reads a request that names
        // no encoding as ISO-8859-1.
        if (req.getCharacterEncoding() == null) {
            req.setCharacterEncoding("UTF-8");
        }
        HttpSession session = req.getSession();
        UserPages user = UserPages.of(session);
        String path = req.getPathInfo() == null ? "/" : req.getPathInfo();
        String[] parts = path.substring(1).split("/");
        if (parts[0].isEmpty()) {
            redirectHome(req, resp);
            return;
        }
        Page page = portal.page(parts[0]);
        if (page == null) {
            page = user.dynamicPage(parts[0]);
        }
        if (page == null) {
            resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
            writePage(req, resp, user, null, null, "No such page: " + parts[0], null);
            return;
        }
        if (parts.length > 1 && parts[1].equals("close")) {
            user.close(page.oid(), false, session);
            redirectHome(req, resp);
            return;
        }
        Window window = user.window(page);
        String mode = req.getParameter(PortletURLImpl.MODE);
        if (mode != null && page.portlet.modes.contains(new PortletMode(mode))) {
            window.mode = new PortletMode(mode);
        }
        String state = req.getParameter(PortletURLImpl.STATE);
        if (state != null) {
            WindowState s = new WindowState(state);
            if (s.equals(WindowState.NORMAL) || s.equals(WindowState.MAXIMIZED) || s.equals(WindowState.MINIMIZED)) {
                window.state = s;
            }
        }
        String type = req.getParameter(PortletURLImpl.TYPE);
        if ("a".equals(type)) {
            String error = action(req, resp, page, window, params(req), false);
            if (error == null && !resp.isCommitted()) {
                if (!window.closed) {
                    resp.sendRedirect(pageUrl(root(req), page));
                } else {
                    redirectHome(req, resp);
                }
            } else if (error != null) {
                resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                // A failed action still leads to a render of the same portlet, with the error
                // above its markup; the portlet specifications instead ignore the action response
                // and skip that portlet's render in the same request.
                render(req, resp, user, page, window, error);
            }
            return;
        }
        if ("r".equals(type)) {
            window.renderParams = params(req);
        }
        Map<String, String[]> pending;
        synchronized (window) {
            pending = window.pendingAction;
            window.pendingAction = null;
        }
        String error = null;
        if (pending != null) {
            // A waiting property-broker action runs inside this render request rather than as a
            // request of its own; if it sends a redirect, the request ends there.
            error = action(req, resp, page, window, pending, true);
            if (resp.isCommitted()) {
                return;
            }
        }
        render(req, resp, user, page, window, error);
    }

    private void redirectHome(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        List<Page> pages = portal.pages();
        if (pages.isEmpty()) {
            writePage(req, resp, UserPages.of(req.getSession()), null, null, "No portlets are installed.", null);
        } else {
            resp.sendRedirect(pageUrl(root(req), pages.get(0)));
        }
    }

    private static Map<String, String[]> params(HttpServletRequest req) {
        Map<String, String[]> result = new LinkedHashMap<String, String[]>();
        for (Map.Entry<String, String[]> e : req.getParameterMap().entrySet()) {
            if (!CONTROL.contains(e.getKey())) {
                result.put(e.getKey(), e.getValue());
            }
        }
        return result;
    }

    /** Runs the portlet's action; returns an error text, or null (a redirect it asked for is sent). */
    private String action(HttpServletRequest req, HttpServletResponse resp, Page page, Window window,
            Map<String, String[]> params, boolean delivered) throws IOException {
        PortletDefinition d = page.portlet;
        if (d.portlet == null) {
            return "Portlet unavailable: " + d.failure;
        }
        ActionRequestImpl areq = new ActionRequestImpl(portal, page, window, req, params, delivered);
        ActionResponseImpl ares = new ActionResponseImpl(areq, resp);
        try {
            d.portlet.processAction(areq, ares);
        } catch (Exception e) {
            log("action of portlet " + d.name + " failed", e);
            return "Action failed: " + e;
        }
        if (ares.redirect != null) {
            resp.sendRedirect(ares.redirect);
            return null;
        }
        synchronized (window) {
            window.renderParams = new LinkedHashMap<String, String[]>(ares.renderParams);
            if (ares.mode != null) {
                window.mode = ares.mode;
            }
            if (ares.state != null) {
                window.state = ares.state;
            }
        }
        return null;
    }

    private void render(HttpServletRequest req, HttpServletResponse resp, UserPages user, Page page, Window window,
            String error) throws IOException {
        PortletDefinition d = page.portlet;
        String title = page.title != null ? page.title : d.title(req.getLocale());
        String markup;
        if (d.portlet == null) {
            markup = "<p class=\"error\">Portlet unavailable: " + esc(String.valueOf(d.failure)) + "</p>";
        } else {
            RenderRequestImpl rreq = new RenderRequestImpl(portal, page, window, req, window.renderParams);
            RenderResponseImpl rres = new RenderResponseImpl(rreq, resp);
            try {
                d.portlet.render(rreq, rres);
                markup = rres.content();
            } catch (Exception e) {
                log("render of portlet " + d.name + " failed", e);
                markup = rres.content() + "<p class=\"error\">Render failed: " + esc(e.toString()) + "</p>";
            }
            if (rres.title != null) {
                title = rres.title;
            }
        }
        if (error != null) {
            markup = "<p class=\"error\">" + esc(error) + "</p>" + markup;
        }
        writePage(req, resp, user, page, window, title, markup);
    }

    private void writePage(HttpServletRequest req, HttpServletResponse resp, UserPages user, Page current,
            Window window, String title, String markup) throws IOException {
        String ctx = req.getContextPath();
        Locale locale = req.getLocale();
        resp.setContentType("text/html; charset=UTF-8");
        PrintWriter w = resp.getWriter();
        w.println("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + esc(title) + "</title>");
        w.println("<style>" + CSS + "</style></head><body>");
        w.println("<div class=\"top\">Portal &middot; signed in as " + esc(req.getRemoteUser())
                + " &middot; <a href=\"" + ctx + "/signout\">Sign out</a></div>");
        if (window == null || !WindowState.MAXIMIZED.equals(window.state)) {
            w.print("<div class=\"nav\">");
            for (Page p : portal.pages()) {
                navLink(w, root(req), p, current, p.portlet.title(locale), false);
            }
            for (Page p : user.dynamicPages()) {
                navLink(w, root(req), p, current, p.title != null ? p.title : p.portlet.title(locale), true);
            }
            w.println("</div>");
        }
        if (current == null) {
            w.println("<p class=\"error\">" + esc(title) + "</p></body></html>");
            return;
        }
        String url = pageUrl(root(req), current);
        w.print("<div class=\"win\"><div class=\"bar\"><span class=\"ctl\">");
        for (PortletMode m : current.portlet.modes) {
            if (!m.equals(window.mode)) {
                w.print("<a href=\"" + url + "?_pm=" + m + "\">" + m + "</a>");
            }
        }
        for (WindowState s : Arrays.asList(WindowState.MINIMIZED, WindowState.NORMAL, WindowState.MAXIMIZED)) {
            if (!s.equals(window.state)) {
                w.print("<a href=\"" + url + "?_ps=" + s + "\">" + s + "</a>");
            }
        }
        w.println("</span><b>" + esc(title) + "</b></div>");
        w.println("<div class=\"body\">");
        w.println(markup);
        w.println("</div></div></body></html>");
    }

    private static void navLink(PrintWriter w, String root, Page p, Page current, String title, boolean closable) {
        String sel = current != null && p.oid().equals(current.oid()) ? " class=\"sel\"" : "";
        w.print("<a" + sel + " href=\"" + pageUrl(root, p) + "\">" + esc(title) + "</a>");
        if (closable) {
            w.print("<a href=\"" + pageUrl(root, p) + "/close\" title=\"close\">[x]</a>");
        }
    }

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
