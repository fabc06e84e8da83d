<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.alert.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
AlertEditBean bean;
try { // the fields start with the values of the alert being created or edited
    bean = (AlertEditBean) PageBeanManager.getFromSession(renderRequest).getPageBean(AlertEditBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= AlertConstants.ALERT_BREADCRUMB_ID %>"/>
<wcl:page name="<%= AlertEditBean.JSP_NAME %>" bundle="<%= AlertConstants.ALERT_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="alertEditTitle" text="alert_edit_title"/></h3>
<p><wcl:text id="alertEditDescription" text="alert_edit_description"/></p>
<wcl:form id="<%= AlertEditBean.FORM %>" validator="com.ibm.tcim.ui.alert.AlertEditValidator">
  <wcl:messageBox id="<%= AlertConstants.MSG_BOX_ID %>"/>
  <table>
  <tr><td><wcl:comboBox id="<%= AlertEditBean.PROTOCOL_FIELD %>" label="alert_protocol_label" model="<%= AlertEditBean.PROTOCOL_LIST_MODEL %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= AlertEditBean.RECIPIENT_FIELD %>" label="alert_recipient_label" required="true" size="40" text="<%= bean.getRecipient() %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= AlertEditBean.SEVERITY_FIELD %>" label="alert_severity_label" required="true" size="4" text="<%= bean.getSeverityString() %>"/></td></tr>
  <tr><td><wcl:textArea id="<%= AlertEditBean.RULE_FIELD %>" label="alert_rule_label" rows="5" cols="30" text="<%= bean.getRuleIdsString() %>"/></td></tr>
  </table>
  <wcl:button id="<%= AlertEditBean.OK_BUTTON %>" action="<%= AlertEditBean.OK_ACTION %>" text="alert_ok_button" listener="<%= AlertEditBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= AlertEditBean.CANCEL_BUTTON %>" action="<%= AlertEditBean.CANCEL_ACTION %>" text="alert_cancel_button" listener="<%= AlertEditBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
