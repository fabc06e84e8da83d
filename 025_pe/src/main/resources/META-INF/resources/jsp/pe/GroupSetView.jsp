<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% GroupSetViewBean bean;
try { // the heading names the opened platform
    bean = (GroupSetViewBean) PageBeanManager.getFromSession(renderRequest).getPageBean(GroupSetViewBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= GroupSetViewBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="groupSetViewTitle" text="groupsets"/></h3>
<p class="txt"><%= bean.getSelectedPlatform() == null ? "" : portletBean.getLabelCache().get("groupset_view_heading", portletBean.getPolicyName(), bean.getPlatformDisplayName(portletBean.getLabelCache())) %></p>
<wcl:form id="<%= GroupSetViewBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <wcl:table id="<%= GroupSetViewBean.GROUPSET_TABLE %>" model="<%= GroupSetViewBean.GROUPSET_TABLE_MODEL %>" selection="multiple" width="75">
    <wcl:column index="0" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer" cell="com.ibm.tcim.ui.renderer.link.LinkCell"/>
    <wcl:action name="<%= GroupSetViewBean.GROUPSET_OPEN_ACTION %>" text="<%= PolicyConstants.OPEN_ACTION_LABEL %>" listener="<%= GroupSetViewBean.GROUPSET_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupSetViewBean.GROUPSET_CREATE_ACTION %>" text="<%= PolicyConstants.CREATE_ACTION_LABEL %>" listener="<%= GroupSetViewBean.GROUPSET_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupSetViewBean.GROUPSET_RENAME_ACTION %>" text="<%= PolicyConstants.RENAME_ACTION_LABEL %>" listener="<%= GroupSetViewBean.GROUPSET_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupSetViewBean.GROUPSET_DELETE_ACTION %>" text="<%= PolicyConstants.DELETE_ACTION_LABEL %>" listener="<%= GroupSetViewBean.GROUPSET_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupSetViewBean.GROUPSET_COPY_ACTION %>" text="common_copy" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupSetViewBean.GROUPSET_PASTE_ACTION %>" text="common_paste" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupSetViewBean.GROUPSET_IMPORT_ACTION %>" text="common_import" listener="<%= GroupSetViewBean.GROUPSET_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= GroupSetViewBean.CLOSE_ACTION %>" text="<%= PolicyConstants.CLOSE_ACTION_LABEL %>" listener="<%= GroupSetViewBean.GROUPSET_TABLE_LISTENER_CLASS %>"/>
  </wcl:table>
</wcl:form>
</wcl:page>
