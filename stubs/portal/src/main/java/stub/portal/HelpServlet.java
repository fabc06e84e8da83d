/*
 * Stand-in for the portal server's help service: a topic under /help/plugins/ is served from the
 * module that holds it; a topic that no module holds (its documentation plug-in is not part of
 * this code) gets a plain page naming the topic.
 */
package stub.portal;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

final class HelpServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        String topic = req.getPathInfo() == null ? "" : req.getPathInfo().substring(1);
        if (getServletContext().getResource(req.getServletPath() + "/" + topic) != null) {
            getServletContext().getNamedDispatcher("default").forward(req, resp);
            return;
        }
        resp.setContentType("text/html; charset=UTF-8");
        resp.getWriter().println("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>Help</title></head><body>"
            + "<p>The help topic " + PortalServlet.esc(topic) + " is not part of this installation.</p></body></html>");
    }
}
