<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% GroupRenameBean bean;
try { // the name field starts with the group's name
    bean = (GroupRenameBean) PageBeanManager.getFromSession(renderRequest).getPageBean(GroupRenameBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= GroupRenameBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="groupRenameTitle" text="rename_group_title"/></h3>
<wcl:form id="<%= GroupRenameBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p><wcl:textEntry id="<%= GroupRenameBean.NAME_FIELD %>" label="group_name" required="true" size="45" maxLength="<%= Integer.parseInt(PolicyConstants.MAX_GROUP_NAME_LENGTH) %>" validator="<%= PolicyConstants.GROUP_NAME_VALIDATOR %>" text="<%= bean.getGroupName() == null ? \"\" : bean.getGroupName() %>"/></p>
  <wcl:button id="<%= GroupRenameBean.RENAME_BUTTON %>" action="<%= GroupRenameBean.RENAME_ACTION %>" text="<%= PolicyConstants.RENAME_ACTION_LABEL %>" listener="<%= GroupRenameBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= GroupRenameBean.CANCEL_BUTTON %>" action="<%= GroupRenameBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= GroupRenameBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
