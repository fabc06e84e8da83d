package stub.portal.echo;

import com.ibm.portal.ObjectID;
import com.ibm.portal.dynamicui.DynamicUICtrl;
import com.ibm.portal.help.EclipseHelp;
import com.ibm.portal.jndi.Constants;
import com.ibm.portal.portlet.service.DynamicUIManagerFactoryService;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.URLGeneratorFactoryService;
import com.ibm.portal.propertybroker.property.PropertyController;
import com.ibm.portal.propertybroker.property.PropertyValue;
import com.ibm.portal.propertybroker.service.PropertyBrokerService;
import com.ibm.portal.propertybroker.service.PropertyFactory;

import java.io.IOException;
import java.util.List;

import javax.naming.InitialContext;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletException;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.portlet.PortletFileUpload;

/** Test portlet: shows its state through a JSP, echoes a greeting, takes uploads, opens dynamic pages. */
public class EchoPortlet extends GenericPortlet {
    @Override
    protected void doView(RenderRequest request, RenderResponse response) throws PortletException, IOException {
        response.setContentType("text/html");
        PortletSession s = request.getPortletSession();
        Integer views = (Integer) s.getAttribute("views");
        s.setAttribute("views", views == null ? 1 : views + 1);
        getPortletContext().getRequestDispatcher("/jsp/echo/View.jsp").include(request, response);
    }

    @Override
    protected void doEdit(RenderRequest request, RenderResponse response) throws IOException {
        response.setContentType("text/html");
        response.getWriter().print("<p>edit mode</p>");
    }

    @Override
    protected void doHelp(RenderRequest request, RenderResponse response) throws IOException {
        EclipseHelp.portletHelp(request, response, "test.help/echo.html");
    }

    @Override
    public void processAction(ActionRequest request, ActionResponse response) throws PortletException, IOException {
        try {
            if (PortletFileUpload.isMultipartContent(request)) {
                List<?> items = new PortletFileUpload(new DiskFileItemFactory()).parseRequest(request);
                StringBuilder parts = new StringBuilder(); // the parts in the order they came
                for (Object o : items) {
                    FileItem item = (FileItem) o;
                    parts.append(parts.length() == 0 ? "" : " ")
                        .append(item.isFormField() ? item.getFieldName() : item.getName() + ":" + item.getString("UTF-8"));
                }
                response.setRenderParameter("greeting", parts.toString());
            } else if (request.getParameter("launch") != null) {
                launch(request, response, request.getParameter("launch"));
            } else if (request.getParameter("close") != null) {
                DynamicUICtrl ui = dynamicUI(new InitialContext(), request, response);
                ui.removePage(ui.getCurrentPage());
            } else if (request.getParameter("launcher.greeting") != null) {
                response.setRenderParameter("greeting", "launched " + request.getParameter("launcher.greeting") + " by "
                    + request.getParameter("com.ibm.portal.action.name"));
            } else if (request.getParameter("greeting") != null) {
                response.setRenderParameter("greeting", String.join("+", request.getParameterValues("greeting")));
            }
        } catch (Exception e) {
            throw new PortletException(e);
        }
    }

    private static DynamicUICtrl dynamicUI(InitialContext ctx, ActionRequest request, ActionResponse response)
            throws Exception {
        return ((DynamicUIManagerFactoryService) ((PortletServiceHome) ctx.lookup(
                "portletservice/com.ibm.portal.portlet.service.DynamicUIManagerFactoryService"))
                .getPortletService(DynamicUIManagerFactoryService.class)).getDynamicUICtrl(request, response, "x");
    }

    /** Opens a page of this portlet's page definition, the way the console's launchers do. */
    private void launch(ActionRequest request, ActionResponse response, String value) throws Exception {
        InitialContext ctx = new InitialContext();
        PropertyFactory properties = (PropertyFactory) ((PortletServiceHome) ctx.lookup(
                "portletservice/com.ibm.portal.propertybroker.service.PropertyBrokerService"))
                .getPortletService(PropertyBrokerService.class);
        DynamicUICtrl ui = dynamicUI(ctx, request, response);
        URLGeneratorFactoryService urls = (URLGeneratorFactoryService) ((PortletServiceHome) ctx.lookup(
                "portletservice/com.ibm.portal.portlet.service.URLGeneratorFactoryService"))
                .getPortletService(URLGeneratorFactoryService.class);
        PropertyController p = properties.createProperty(request);
        p.setNamespace("namespace");
        p.setName("launcher.greeting");
        p.setClassname("java.lang.String");
        PropertyValue v = properties.createPropertyValue(request, p, value);
        ObjectID definition = (ObjectID) new InitialContext(Constants.ENV).lookup("portal:uniquename/test.echo.page");
        ObjectID page = ui.addPage(definition, null, new PropertyValue[] {v});
        response.sendRedirect(urls.getURLGenerator(request, response).createPageURL(page).toString());
    }
}
