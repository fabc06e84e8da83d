<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= GroupCreateBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="groupCreateTitle" text="create_group_title"/></h3>
<wcl:form id="<%= GroupCreateBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <table>
  <tr><td><wcl:textEntry id="<%= GroupCreateBean.NAME_FIELD %>" label="group_name" required="true" size="45" maxLength="<%= Integer.parseInt(PolicyConstants.MAX_GROUP_NAME_LENGTH) %>" validator="<%= PolicyConstants.GROUP_NAME_VALIDATOR %>"/></td></tr>
  <tr><td><wcl:comboBox id="<%= GroupCreateBean.TYPE_FIELD %>" label="group_type" model="<%= GroupCreateBean.GROUPTYPE_LIST_MODEL %>"/></td></tr>
  </table>
  <wcl:button id="<%= GroupCreateBean.CREATE_BUTTON %>" action="<%= GroupCreateBean.CREATE_ACTION %>" text="<%= PolicyConstants.CREATE_ACTION_LABEL %>" listener="<%= GroupCreateBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= GroupCreateBean.CANCEL_BUTTON %>" action="<%= GroupCreateBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= GroupCreateBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
