/*
 * Stand-in for the portal server: a render request carrying the window's render parameters.
 */
package stub.portal;

import java.util.Map;

import javax.portlet.RenderRequest;
import javax.servlet.http.HttpServletRequest;

final class RenderRequestImpl extends PortletRequestImpl implements RenderRequest {
    RenderRequestImpl(PortalServer portal, Page page, Window window, HttpServletRequest http,
            Map<String, String[]> params) {
        super(portal, page, window, http, params);
    }

    @Override
    boolean isAction() {
        return false;
    }
}
