<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% ConditionViewBean bean;
try { // the heading names the opened group
    bean = (ConditionViewBean) PageBeanManager.getFromSession(renderRequest).getPageBean(ConditionViewBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= ConditionViewBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="conditionViewTitle" text="conditions"/></h3>
<p class="txt"><%= bean.getSelectedGroup() == null ? "" : portletBean.getLabelCache().get("condition_view_heading", bean.getSelectedGroup().getName(), bean.getSelectedGroup().getType().toString()) %></p>
<wcl:form id="<%= ConditionViewBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <wcl:table id="<%= ConditionViewBean.CONDITION_TABLE %>" model="<%= ConditionViewBean.CONDITION_TABLE_MODEL %>" selection="multiple" width="75">
    <wcl:column index="0" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer" cell="com.ibm.tcim.ui.renderer.link.LinkCell"/>
    <wcl:action name="<%= ConditionViewBean.CONDITION_OPEN_ACTION %>" text="<%= PolicyConstants.OPEN_ACTION_LABEL %>" listener="<%= ConditionViewBean.CONDITION_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= ConditionViewBean.CONDITION_CREATE_ACTION %>" text="<%= PolicyConstants.CREATE_ACTION_LABEL %>" listener="<%= ConditionViewBean.CONDITION_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= ConditionViewBean.CONDITION_DELETE_ACTION %>" text="<%= PolicyConstants.DELETE_ACTION_LABEL %>" listener="<%= ConditionViewBean.CONDITION_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= ConditionViewBean.CONDITION_COPY_ACTION %>" text="common_copy" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= ConditionViewBean.CONDITION_PASTE_ACTION %>" text="common_paste" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= ConditionViewBean.CONDITION_PASTE_INGROUP_ACTION %>" text="paste_in_group" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
  </wcl:table>
  <p>
  <wcl:button id="<%= ConditionViewBean.CONDITION_OK_BUTTON %>" action="<%= ConditionViewBean.CONDITION_OK_ACTION %>" text="common_ok" listener="<%= ConditionViewBean.CONDITION_TABLE_LISTENER_CLASS %>"/>
  <wcl:button id="<%= ConditionViewBean.CONDITION_APPLY_BUTTON %>" action="<%= ConditionViewBean.CONDITION_APPLY_ACTION %>" text="common_apply" listener="<%= ConditionViewBean.CONDITION_TABLE_LISTENER_CLASS %>"/>
  <wcl:button id="conditionViewCloseButton" action="<%= ConditionViewBean.CLOSE_ACTION %>" text="<%= PolicyConstants.CLOSE_ACTION_LABEL %>" listener="<%= ConditionViewBean.CONDITION_TABLE_LISTENER_CLASS %>"/>
  </p>
</wcl:form>
</wcl:page>
