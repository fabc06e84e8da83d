/*
 * Stand-in for the portal server: what render and action responses share.
 */
package stub.portal;

import javax.portlet.PortletResponse;
import javax.servlet.http.HttpServletResponse;

abstract class PortletResponseImpl implements PortletResponse {
    final PortletRequestImpl request;
    final HttpServletResponse http;

    PortletResponseImpl(PortletRequestImpl request, HttpServletResponse http) {
        this.request = request;
        this.http = http;
    }

    /** Response properties are not passed on by this portal. */
    public void addProperty(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("key");
        }
    }

    /** Response properties are not passed on by this portal. */
    public void setProperty(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("key");
        }
    }

    public String encodeURL(String path) {
        return http.encodeURL(path);
    }
}
