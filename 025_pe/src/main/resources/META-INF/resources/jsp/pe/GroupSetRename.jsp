<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% GroupSetRenameBean bean;
try { // the name field starts with the bean's name
    bean = (GroupSetRenameBean) PageBeanManager.getFromSession(renderRequest).getPageBean(GroupSetRenameBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= GroupSetRenameBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="groupSetRenameTitle" text="policy_rename_group_definition_set"/></h3>
<wcl:form id="<%= GroupSetRenameBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p><wcl:textEntry id="<%= GroupSetRenameBean.NAME_FIELD %>" label="entry_create_groupset_name_desc" required="true" size="45" maxLength="<%= Integer.parseInt(PolicyConstants.MAX_GROUPSET_NAME_LENGTH) %>" validator="<%= PolicyConstants.GROUPSET_NAME_VALIDATOR %>" text="<%= bean.getName() == null ? \"\" : bean.getName() %>"/></p>
  <wcl:button id="<%= GroupSetRenameBean.RENAME_BUTTON %>" action="<%= GroupSetRenameBean.RENAME_ACTION %>" text="<%= PolicyConstants.RENAME_ACTION_LABEL %>" listener="<%= GroupSetRenameBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= GroupSetRenameBean.CANCEL_BUTTON %>" action="<%= GroupSetRenameBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= GroupSetRenameBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
