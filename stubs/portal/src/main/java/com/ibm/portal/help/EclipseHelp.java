/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.help;

import java.io.IOException;
import java.io.PrintWriter;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/** Shows a help topic in a portlet's help mode. */
public final class EclipseHelp {
    /** Root under the web application where help plug-ins are served. */
    public static final String HELP_ROOT = "/help/plugins/";

    private EclipseHelp() {
    }

    /**
     * Writes a link to the topic and an inline frame showing it. The topic is a path under
     * /help/plugins/, e.g. "my.help.plugin/folder/Page.html".
     */
    public static void portletHelp(RenderRequest request, RenderResponse response, String topic)
            throws IOException {
        String url = response.encodeURL(request.getContextPath() + HELP_ROOT
                + (topic == null ? "" : topic.replace('\\', '/').replaceFirst("^/+", "")));
        String href = url.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
        PrintWriter w = response.getWriter();
        w.println("<div class=\"portal-help\"><a href=\"" + href + "\" target=\"_blank\">" + href + "</a>");
        w.println("<iframe src=\"" + href + "\" style=\"width:100%;height:500px;border:0\"></iframe></div>");
    }
}
