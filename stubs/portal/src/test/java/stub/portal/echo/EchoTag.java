package stub.portal.echo;

import java.io.IOException;

import javax.portlet.PortletConfig;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/** Test tag: writes the name of the portlet whose JSP it is in. */
public class EchoTag extends TagSupport {
    private static final long serialVersionUID = 1L;

    @Override
    public int doStartTag() throws JspException {
        PortletConfig config = (PortletConfig) pageContext.getRequest().getAttribute("javax.portlet.config");
        try {
            pageContext.getOut().print("portlet=" + config.getPortletName());
        } catch (IOException e) {
            throw new JspException(e);
        }
        return SKIP_BODY;
    }
}
