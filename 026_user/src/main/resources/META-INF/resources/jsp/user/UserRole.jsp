<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.user.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
UserRoleBean bean;
try { // the check boxes start with the roles of the user read when the page was opened
    bean = (UserRoleBean) PageBeanManager.getFromSession(renderRequest).getPageBean(UserRoleBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="userBreadcrumbId"/>
<wcl:page name="<%= UserRoleBean.JSP_NAME %>" bundle="com.ibm.tcim.nl.UserLabels">
<h3><wcl:text id="userRoleTitle" text="user_roles_title"/></h3>
<wcl:form id="<%= UserRoleBean.FORM %>">
  <wcl:messageBox id="userMsgBoxId"/>
  <p><wcl:text id="userRoleUserLabel" text="user_name_label"/> <%= bean.getUserName() %></p>
  <table>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.MANAGE_IVIEW_FIELD %>" text="role_manage_iview" checked='<%= bean.isRoleEnabled("CEAIVIEW") %>' disabled='<%= bean.isReadOnly("CEAIVIEW") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.MANAGE_CUSTOM_REPORTS_FIELD %>" text="role_manage_custom_reports" checked='<%= bean.isRoleEnabled("CEAADCRP") %>' disabled='<%= bean.isReadOnly("CEAADCRP") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.VIEW_CUSTOM_REPORTS_FIELD %>" text="role_view_custom_reports" checked='<%= bean.isRoleEnabled("CEAUSCRP") %>' disabled='<%= bean.isReadOnly("CEAUSCRP") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.MANAGE_INCIDENTS_FIELD %>" text="role_manage_incidents" checked='<%= bean.isRoleEnabled("CEAADINC") %>' disabled='<%= bean.isReadOnly("CEAADINC") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.MANAGE_EXCERPTS_FIELD %>" text="role_manage_excerpts" checked='<%= bean.isRoleEnabled("CEAEXRPT") %>' disabled='<%= bean.isReadOnly("CEAEXRPT") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.INVESTIGATE_LOGS_FIELD %>" text="role_investigate_logs" checked='<%= bean.isRoleEnabled("CEAINVST") %>' disabled='<%= bean.isReadOnly("CEAINVST") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.MANAGE_SCOPING_FIELD %>" text="role_manage_scoping" checked='<%= bean.isRoleEnabled("CEAADSCP") %>' disabled='<%= bean.isReadOnly("CEAADSCP") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.MANAGE_EVENT_SOURCES_FIELD %>" text="role_manage_event_sources" checked='<%= bean.isRoleEnabled("CEAADSYS") %>' disabled='<%= bean.isReadOnly("CEAADSYS") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.VIEW_EVENT_SOURCES_FIELD %>" text="role_view_event_sources" checked='<%= bean.isRoleEnabled("CEAMNCON") %>' disabled='<%= bean.isReadOnly("CEAMNCON") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.DELETE_EVENT_SOURCES_FIELD %>" text="role_delete_event_sources_with_data" checked='<%= bean.isRoleEnabled("CEADLLOG") %>' disabled='<%= bean.isReadOnly("CEADLLOG") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.MANAGE_DATABASES_FIELD %>" text="role_manage_databases" checked='<%= bean.isRoleEnabled("CEAADAUD") %>' disabled='<%= bean.isReadOnly("CEAADAUD") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.MANAGE_ALERTS_FIELD %>" text="role_manage_alerts" checked='<%= bean.isRoleEnabled("CEAADAUD") %>' disabled='<%= bean.isReadOnly("CEAADAUD") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.CREATE_EDIT_POLICY_FIELD %>" text="role_create_edit_policy" checked='<%= bean.isRoleEnabled("CEAEDPOL") %>' disabled='<%= bean.isReadOnly("CEAEDPOL") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.COMMIT_DELETE_POLICY_FIELD %>" text="role_delete_commit_policy" checked='<%= bean.isRoleEnabled("CEADLPOL") %>' disabled='<%= bean.isReadOnly("CEADLPOL") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.UNLOCK_POLICY_FIELD %>" text="role_unlock_policy" checked='<%= bean.isRoleEnabled("CEAULPOL") %>' disabled='<%= bean.isReadOnly("CEAULPOL") %>'/></td></tr>
  <tr><td><wcl:checkBox id="<%= UserRoleBean.MANAGE_USER_ROLES_FIELD %>" text="role_manage_user_roles" checked='<%= bean.isRoleEnabled("CEAUSRMN") %>' disabled='<%= bean.isReadOnly("CEAUSRMN") %>'/></td></tr>
  </table>
  <wcl:button id="<%= UserRoleBean.OK_BUTTON %>" action="<%= UserRoleBean.OK_ACTION %>" text="user_ok_button" listener="<%= UserRoleBean.LISTENER_CLASS %>" disabled="<%= bean.isReadOnly() %>"/>
  <wcl:button id="<%= UserRoleBean.CANCEL_BUTTON %>" action="<%= UserRoleBean.CANCEL_ACTION %>" text="user_cancel_button" listener="<%= UserRoleBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
