<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.alert.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
AlertProtocolBean bean;
try { // the fields start with the settings read when the page was opened
    bean = (AlertProtocolBean) PageBeanManager.getFromSession(renderRequest).getPageBean(AlertProtocolBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= AlertConstants.ALERT_BREADCRUMB_ID %>"/>
<wcl:page name="<%= AlertProtocolBean.JSP_NAME %>" bundle="<%= AlertConstants.ALERT_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="alertProtocolTitle" text="alert_protocol_title"/></h3>
<p><wcl:text id="alertProtocolDescription" text="alert_protocol_description"/></p>
<wcl:form id="<%= AlertProtocolBean.FORM %>" validator="com.ibm.tcim.ui.alert.AlertProtocolValidator">
  <wcl:messageBox id="<%= AlertConstants.MSG_BOX_ID %>"/>
  <p><wcl:comboBox id="<%= AlertProtocolBean.PROTOCOL_FIELD %>" label="alert_protocol_label" model="<%= AlertProtocolBean.PROTOCOL_LIST_MODEL %>"/></p>
  <wcl:titledLayout id="alertProtocolSnmp" title="alert_protocol_snmp" border="myBorder">
    <p><wcl:textEntry id="<%= AlertProtocolBean.SNMP_ADDRESS_FIELD %>" label="alert_snmp_address_label" required="true" text="<%= bean.getSNMPAddress() %>"/></p>
    <p><wcl:textEntry id="<%= AlertProtocolBean.SNMP_PORT_FIELD %>" label="alert_snmp_port_label" required="true" size="6" text="<%= bean.getSNMPPort() %>"/></p>
  </wcl:titledLayout>
  <wcl:titledLayout id="alertProtocolSmtp" title="alert_protocol_smtp" border="myBorder">
    <p><wcl:textEntry id="<%= AlertProtocolBean.SMTP_HOST_FIELD %>" label="alert_smtp_host_label" required="true" text="<%= bean.getSMTPHost() %>"/></p>
    <p><wcl:textEntry id="<%= AlertProtocolBean.SMTP_FROM_FIELD %>" label="alert_smtp_from_label" required="true" text="<%= bean.getSMTPFrom() %>"/></p>
    <p><wcl:textEntry id="<%= AlertProtocolBean.SMTP_REPLY_TO_FIELD %>" label="alert_smtp_reply_to_label" required="true" text="<%= bean.getSMTPReplyTo() %>"/></p>
    <p><wcl:textEntry id="<%= AlertProtocolBean.SMTP_DELAY_MINUTES_FIELD %>" label="alert_smtp_delay_minutes_label" required="true" size="4" text="<%= bean.getSMTPDelayMinutes() %>"/></p>
    <p><wcl:textEntry id="<%= AlertProtocolBean.SMTP_DELAY_SEVERITY_FIELD %>" label="alert_smtp_delay_severity_label" required="true" size="4" text="<%= bean.getSMTPSeverity() %>"/></p>
  </wcl:titledLayout>
  <wcl:titledLayout id="alertProtocolCustom" title="alert_protocol_custom" border="myBorder">
    <p><wcl:textEntry id="<%= AlertProtocolBean.CUSTOM_EXEC_FIELD %>" label="alert_custom_exec_label" required="true" size="50" text="<%= bean.getCustomExec() %>"/></p>
  </wcl:titledLayout>
  <wcl:button id="<%= AlertProtocolBean.OK_BUTTON %>" action="<%= AlertProtocolBean.OK_ACTION %>" text="alert_ok_button" listener="<%= AlertProtocolBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= AlertProtocolBean.CANCEL_BUTTON %>" action="<%= AlertProtocolBean.CANCEL_ACTION %>" text="alert_cancel_button" listener="<%= AlertProtocolBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
