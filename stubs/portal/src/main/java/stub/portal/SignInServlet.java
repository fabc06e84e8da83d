/*
 * Stand-in for the portal server's sign-in pages: /signin shows the sign-in form (user name and
 * password, checked by the form authenticator at /j_security_check), /signout (and the console's
 * /ibm/console/logout.do) signs out and ends the session, the root leads to the portal.
 */
package stub.portal;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

final class SignInServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;
    static final String LOGOUT = PortalServlet.CONSOLE + "/logout.do";

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        String ctx = req.getContextPath();
        if (req.getServletPath().equals("/signout") || req.getServletPath().equals(LOGOUT)) {
            req.logout();
            HttpSession s = req.getSession(false);
            if (s != null) {
                s.invalidate();
            }
            resp.sendRedirect(ctx + (req.getServletPath().equals(LOGOUT) ? PortalServlet.CONSOLE : "/portal"));
            return;
        }
        if (!req.getServletPath().equals("/signin")) {
            resp.sendRedirect(ctx + "/portal");
            return;
        }
        resp.setContentType("text/html; charset=UTF-8");
        PrintWriter w = resp.getWriter();
        w.println("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>Sign in</title>");
        w.println("<style>body{font-family:sans-serif;margin:40px}.error{color:#a00}</style></head><body>");
        w.println("<h1>Portal sign-in</h1>");
        if (req.getParameter("error") != null) {
            w.println("<p class=\"error\">Sign-in failed: wrong user name or password.</p>");
        }
        w.println("<form id=\"signin\" method=\"post\" action=\"" + ctx + "/j_security_check\">");
        w.println("<p><label>User name <input type=\"text\" name=\"j_username\"></label></p>");
        w.println("<p><label>Password <input type=\"password\" name=\"j_password\"></label></p>");
        w.println("<p><input type=\"submit\" value=\"Sign in\"></p></form></body></html>");
    }
}
