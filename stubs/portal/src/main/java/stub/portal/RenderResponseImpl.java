/*
 * Stand-in for the portal server: a render response. The portlet's markup is collected and
 * placed by the portal into the window on the page.
 */
package stub.portal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.portlet.PortletURL;
import javax.portlet.RenderResponse;
import javax.servlet.http.HttpServletResponse;

final class RenderResponseImpl extends PortletResponseImpl implements RenderResponse {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private PrintWriter writer;
    private String contentType;
    String title;

    RenderResponseImpl(PortletRequestImpl request, HttpServletResponse http) {
        super(request, http);
    }

    /** The markup written so far. */
    String content() {
        if (writer != null) {
            writer.flush();
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    public String getContentType() {
        return contentType;
    }

    public PortletURL createRenderURL() {
        return new PortletURLImpl(request, false);
    }

    public PortletURL createActionURL() {
        return new PortletURLImpl(request, true);
    }

    /** A prefix unique to the window, usable in element ids and script names. */
    public String getNamespace() {
        return "P" + request.page.oid().replaceAll("[^A-Za-z0-9]", "_") + "_";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentType(String type) {
        String base = type == null ? "" : type.split(";")[0].trim();
        if (!base.equals("text/html") && !base.equals("*/*") && !base.equals("text/*")) {
            throw new IllegalArgumentException("content type not supported: " + type);
        }
        contentType = type;
    }

    public String getCharacterEncoding() {
        return "UTF-8";
    }

    public PrintWriter getWriter() {
        if (writer == null) {
            writer = new PrintWriter(new OutputStreamWriter(bytes, StandardCharsets.UTF_8));
        }
        return writer;
    }

    public Locale getLocale() {
        return request.getLocale();
    }

    public void setBufferSize(int size) {
    }

    public int getBufferSize() {
        return 0;
    }

    public void flushBuffer() throws IOException {
        if (writer != null) {
            writer.flush();
        }
    }

    public void resetBuffer() {
        if (writer != null) {
            writer.flush();
        }
        bytes.reset();
    }

    public boolean isCommitted() {
        return false;
    }

    public void reset() {
        resetBuffer();
    }

    public OutputStream getPortletOutputStream() {
        if (writer != null) {
            writer.flush();
        }
        return bytes;
    }
}
