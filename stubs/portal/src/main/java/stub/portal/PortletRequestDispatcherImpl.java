/*
 * Stand-in for the portal server: includes a servlet or JSP of the web application into a
 * portlet's markup. The included resource sees the portlet's parameters (plus those of the
 * path's query) and the request attributes javax.portlet.request, javax.portlet.response and
 * javax.portlet.config.
 */
package stub.portal;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.portlet.PortletException;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponseWrapper;

final class PortletRequestDispatcherImpl implements PortletRequestDispatcher {
    private static final String[] ATTRIBUTES = {"javax.portlet.request", "javax.portlet.response", "javax.portlet.config"};

    private final RequestDispatcher dispatcher;
    private final String path;

    PortletRequestDispatcherImpl(RequestDispatcher dispatcher, String path) {
        this.dispatcher = dispatcher;
        this.path = path;
    }

    public void include(RenderRequest request, RenderResponse response) throws PortletException, IOException {
        final RenderRequestImpl req = (RenderRequestImpl) PortletRequestImpl.of(request);
        final RenderResponseImpl res = (RenderResponseImpl) response;
        final Map<String, String[]> params = new LinkedHashMap<String, String[]>(req.params);
        params.putAll(query(path));
        Object[] saved = new Object[ATTRIBUTES.length];
        Object[] values = {request, response, req.page.portlet.config};
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            saved[i] = req.http.getAttribute(ATTRIBUTES[i]);
            req.http.setAttribute(ATTRIBUTES[i], values[i]);
        }
        try {
            dispatcher.include(new HttpServletRequestWrapper(req.http) {
                @Override
                public String getParameter(String name) {
                    String[] v = params.get(name);
                    return v == null || v.length == 0 ? null : v[0];
                }

                @Override
                public Map<String, String[]> getParameterMap() {
                    return Collections.unmodifiableMap(params);
                }

                @Override
                public Enumeration<String> getParameterNames() {
                    return Collections.enumeration(params.keySet());
                }

                @Override
                public String[] getParameterValues(String name) {
                    return params.get(name);
                }
            }, new HttpServletResponseWrapper(res.http) {
                @Override
                public PrintWriter getWriter() {
                    return res.getWriter();
                }

                @Override
                public ServletOutputStream getOutputStream() {
                    final OutputStream out = res.getPortletOutputStream();
                    return new ServletOutputStream() {
                        @Override
                        public void write(int b) throws IOException {
                            out.write(b);
                        }

                        @Override
                        public boolean isReady() {
                            return true;
                        }

                        @Override
                        public void setWriteListener(WriteListener listener) {
                        }
                    };
                }

                @Override
                public void flushBuffer() throws IOException {
                    res.flushBuffer();
                }

                @Override
                public boolean isCommitted() {
                    return false;
                }

                @Override
                public void resetBuffer() {
                }

                @Override
                public void reset() {
                }
            });
        } catch (ServletException e) {
            throw new PortletException(e.getRootCause() != null ? e.getRootCause() : e);
        } finally {
            for (int i = 0; i < ATTRIBUTES.length; i++) {
                req.http.setAttribute(ATTRIBUTES[i], saved[i]);
            }
        }
    }

    private static Map<String, String[]> query(String path) throws UnsupportedEncodingException {
        Map<String, String[]> result = new LinkedHashMap<String, String[]>();
        int q = path == null ? -1 : path.indexOf('?');
        if (q < 0) {
            return result;
        }
        for (String pair : path.substring(q + 1).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            String[] old = result.get(name);
            String[] now = old == null ? new String[1] : java.util.Arrays.copyOf(old, old.length + 1);
            now[now.length - 1] = value;
            result.put(name, now);
        }
        return result;
    }
}
