<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% GroupViewBean bean;
try { // the heading names the opened group set
    bean = (GroupViewBean) PageBeanManager.getFromSession(renderRequest).getPageBean(GroupViewBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= GroupViewBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="groupViewTitle" text="groups"/></h3>
<p class="txt"><%= bean.getSelectedGroupSet() == null ? "" : portletBean.getLabelCache().get("group_view_heading", portletBean.getPolicyName(), bean.getSelectedGroupSet().getName()) %></p>
<wcl:form id="<%= GroupViewBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <wcl:table id="<%= GroupViewBean.GROUP_TABLE %>" model="<%= GroupViewBean.GROUP_TABLE_MODEL %>" selection="multiple" width="75">
    <wcl:column index="0" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer" cell="com.ibm.tcim.ui.renderer.link.LinkCell"/>
    <wcl:action name="<%= GroupViewBean.GROUP_OPEN_ACTION %>" text="<%= PolicyConstants.OPEN_ACTION_LABEL %>" listener="<%= GroupViewBean.GROUP_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupViewBean.GROUP_CREATE_ACTION %>" text="<%= PolicyConstants.CREATE_ACTION_LABEL %>" listener="<%= GroupViewBean.GROUP_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupViewBean.GROUP_CREATE_WIZARD_ACTION %>" text="group_wizard_action" listener="<%= GroupViewBean.GROUP_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupViewBean.GROUP_RENAME_ACTION %>" text="<%= PolicyConstants.RENAME_ACTION_LABEL %>" listener="<%= GroupViewBean.GROUP_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupViewBean.GROUP_EDIT_ACTION %>" text="change_sig_group_title" listener="<%= GroupViewBean.GROUP_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupViewBean.GROUP_DELETE_ACTION %>" text="<%= PolicyConstants.DELETE_ACTION_LABEL %>" listener="<%= GroupViewBean.GROUP_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupViewBean.GROUP_COPY_ACTION %>" text="common_copy" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupViewBean.GROUP_PASTE_ACTION %>" text="common_paste" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupViewBean.CLOSE_ACTION %>" text="<%= PolicyConstants.CLOSE_ACTION_LABEL %>" listener="<%= GroupViewBean.GROUP_TABLE_LISTENER_CLASS %>"/>
  </wcl:table>
</wcl:form>
</wcl:page>
