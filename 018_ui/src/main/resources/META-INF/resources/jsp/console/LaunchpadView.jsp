<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.console.launchpad.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
try { // the portlet's refresh reads the view bean from the session
    renderRequest.getPortletSession().setAttribute(LaunchpadViewBean.ID, PageBeanManager.getFromSession(renderRequest).getPageBean(LaunchpadViewBean.ID));
} catch (Exception e) { throw new ServletException(e); } %>
<wcl:page name="<%= LaunchpadViewBean.JSP_NAME %>" bundle="<%= LaunchpadConstants.LAUNCHPAD_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="launchpadViewTitle" text="launchpad_view_title"/></h3>
<p><wcl:text id="launchpadViewDescription" text="launchpad_view_description"/></p>
<wcl:form id="<%= LaunchpadViewBean.FORM %>">
  <wcl:messageBox id="<%= LaunchpadConstants.MSG_BOX_ID %>"/>
  <p>
  <wcl:button id="<%= LaunchpadViewBean.EDIT_BUTTON %>" action="<%= LaunchpadViewBean.EDIT_ACTION %>" text="<%= LaunchpadViewBean.EDIT_ACTION_LABEL %>" listener="<%= LaunchpadViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= LaunchpadViewBean.REFRESH_BUTTON %>" action="<%= LaunchpadViewBean.REFRESH_ACTION %>" text="<%= LaunchpadViewBean.REFRESH_ACTION_LABEL %>" listener="<%= LaunchpadViewBean.LISTENER_CLASS %>"/>
  </p>
  <wcl:table id="<%= LaunchpadViewBean.TABLE %>" model="<%= LaunchpadViewBean.TABLE_MODEL %>" selection="single">
    <wcl:column index="0" renderer="com.ibm.tcim.ui.console.launchpad.HyperLinkTableCellRenderer"/>
    <wcl:column index="1" renderer="com.ibm.tcim.ui.console.launchpad.CapabilityListRenderer"/>
  </wcl:table>
</wcl:form>
</wcl:page>
