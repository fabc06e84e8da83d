<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.console.launchpad.*,com.ibm.tcim.ui.portlet.PageBeanManager,com.ibm.tsiem.registry.api.TSIEMServer"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
LaunchpadCreateEditBean bean;
try { // the fields start with the values of the server being edited
    bean = (LaunchpadCreateEditBean) PageBeanManager.getFromSession(renderRequest).getPageBean(LaunchpadCreateEditBean.ID);
} catch (Exception e) { throw new ServletException(e); }
TSIEMServer server = bean.getServer(); %>
<ui:breadcrumb scopeId="<%= LaunchpadConstants.LAUNCHPAD_BREADCRUMB_ID %>"/>
<wcl:page name="<%= LaunchpadCreateEditBean.JSP_NAME %>" bundle="<%= LaunchpadConstants.LAUNCHPAD_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="launchpadEditTitle" text="launchpad_edit_title"/></h3>
<p><wcl:text id="launchpadEditDescription" text="launchpad_edit_description"/></p>
<wcl:form id="<%= LaunchpadCreateEditBean.FORM %>">
  <wcl:messageBox id="<%= LaunchpadConstants.MSG_BOX_ID %>"/>
  <table>
  <tr><td><wcl:textEntry id="<%= LaunchpadCreateEditBean.SERVER_FIELD %>" label="launchpad_server_label" readOnly="true" size="40" text="<%= server.getName() %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= LaunchpadCreateEditBean.URL_FIELD %>" label="launchpad_url_label" readOnly="true" size="60" text="<%= server.getUrl() %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= LaunchpadCreateEditBean.TYPE_FIELD %>" label="launchpad_type_label" readOnly="true" size="20" text="<%= server.getType().toString() %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= LaunchpadCreateEditBean.DESCRIPTION_FIELD %>" label="launchpad_description_label" size="60" text="<%= server.getDescription() %>"/></td></tr>
  <tr><td><wcl:textArea id="<%= LaunchpadCreateEditBean.CAPABILITIES_FIELD %>" label="launchpad_capabilities_label" disabled="true" rows="3" cols="60" text="<%= bean.getCapabilityString() %>"/></td></tr>
  </table>
  <wcl:button id="<%= LaunchpadCreateEditBean.OK_BUTTON %>" action="<%= LaunchpadCreateEditBean.OK_ACTION %>" text="launchpad_ok_button" listener="<%= LaunchpadCreateEditBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= LaunchpadCreateEditBean.CANCEL_BUTTON %>" action="<%= LaunchpadCreateEditBean.CANCEL_ACTION %>" text="launchpad_cancel_button" listener="<%= LaunchpadCreateEditBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
