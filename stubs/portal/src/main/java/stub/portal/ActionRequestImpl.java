/*
 * Stand-in for the portal server: an action request. Parameters are the action URL's and, for a
 * form-encoded body, the form's; any other body (multipart uploads) is passed through untouched.
 */
package stub.portal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.servlet.http.HttpServletRequest;

final class ActionRequestImpl extends PortletRequestImpl implements ActionRequest {
    static final String FORM = "application/x-www-form-urlencoded";

    /** True when the portal itself delivers values (dynamic UI properties), with no body. */
    private final boolean delivered;

    ActionRequestImpl(PortalServer portal, Page page, Window window, HttpServletRequest http,
            Map<String, String[]> params, boolean delivered) {
        super(portal, page, window, http, params);
        this.delivered = delivered;
    }

    @Override
    boolean isAction() {
        return true;
    }

    private boolean isForm() {
        return getContentType().toLowerCase().startsWith(FORM);
    }

    public InputStream getPortletInputStream() throws IOException {
        if (isForm()) {
            throw new IllegalStateException("a form-encoded body is read as parameters");
        }
        return http.getInputStream();
    }

    public BufferedReader getReader() throws IOException {
        if (isForm()) {
            throw new IllegalStateException("a form-encoded body is read as parameters");
        }
        return http.getReader();
    }

    public void setCharacterEncoding(String enc) throws UnsupportedEncodingException {
        http.setCharacterEncoding(enc);
    }

    public String getCharacterEncoding() {
        return http.getCharacterEncoding();
    }

    /** The body's content type; an action without a body (a link) counts as form-encoded. */
    public String getContentType() {
        String ct = delivered ? null : http.getContentType();
        return ct != null ? ct : FORM;
    }

    public int getContentLength() {
        return delivered ? 0 : http.getContentLength();
    }
}
