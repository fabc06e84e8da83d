<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.es.bean.*,com.ibm.tcim.ui.es.portlet.ESViewConstants,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
ESAuditProfileBean bean;
try {
    bean = (ESAuditProfileBean) PageBeanManager.getFromSession(renderRequest).getPageBean(ESAuditProfileBean.ID);
} catch (Exception e) { throw new ServletException(e); }
String listener = ESAuditProfileBean.LISTENER_CLASS; %>
<ui:breadcrumb scopeId="<%= ESViewConstants.ESVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= ESAuditProfileBean.JSP_NAME %>" bundle="<%= ESViewConstants.ESVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="esProfileTitle" text="es_profile_title"/> <%= bean.getEventSource() == null ? "" : bean.getEventSource().getName() %></h3>
<wcl:form id="<%= ESAuditProfileBean.FORM %>">
  <wcl:messageBox id="<%= ESViewConstants.MSG_BOX_ID %>"/>
  <table>
  <tr><td colspan="2"><wcl:comboBox id="<%= ESAuditProfileBean.TYPE_DROPDOWN %>" label="es_profile_type_label" model="<%= ESAuditProfileBean.TYPE_LIST_MODEL %>"/></td></tr>
  <tr><td colspan="2"><wcl:comboBox id="<%= ESAuditProfileBean.CUSTOM_TYPE_DROPDOWN %>" label="es_profile_custom_label" model="<%= ESAuditProfileBean.CUSTOM_TYPE_LIST_MODEL %>"/></td></tr>
  <tr><th colspan="2"><wcl:text id="esProfilePropertiesHeader" text="es_profile_properties_header"/></th></tr>
  <% for (Object key : bean.getProperties().getOrderedKeys()) { // one entry per profile property %>
  <tr><td colspan="2"><wcl:textEntry id="<%= ESAuditProfileBean.AP_PROP_CTRL + key %>" label="<%= String.valueOf(key) %>" size="40" text="<%= bean.getProperties().getProperty((String) key) %>"/></td></tr>
  <% } %>
  <tr><th colspan="2"><wcl:text id="esProfileCredentialsHeader" text="es_profile_credentials_header"/></th></tr>
  <tr><td colspan="2"><wcl:textEntry id="<%= ESAuditProfileBean.USERNAME_ENTRY %>" label="es_profile_username_label" size="30" text="<%= bean.getUserName() %>"/></td></tr>
  <tr><td colspan="2"><wcl:textEntry id="<%= ESAuditProfileBean.PASSWORD_ENTRY %>" label="es_profile_password_label" size="30" password="true" text="<%= bean.getPassword() %>"/></td></tr>
  <tr><td colspan="2"><wcl:checkBox id="<%= ESAuditProfileBean.CRED_SAVE %>" text="es_profile_save_label"/></td></tr>
  </table>
  <wcl:button id="<%= ESAuditProfileBean.OK_BUTTON %>" action="<%= ESAuditProfileBean.OK_ACTION %>" text="es_ok_button" listener="<%= listener %>"/>
  <wcl:button id="<%= ESAuditProfileBean.CANCEL_BUTTON %>" action="esAuditProfileCancelCommand" text="es_cancel_button" listener="<%= listener %>"/>
</wcl:form>
</wcl:page>
