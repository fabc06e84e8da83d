<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= PolicyRuleViewBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="PolicyRuleViewTitle" text="policy_rules"/></h3>
<p class="txt"><%= portletBean.getPolicyName() %></p>
<wcl:form id="<%= PolicyRuleViewBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <wcl:table id="<%= PolicyRuleViewBean.POLICYRULE_TABLE %>" model="<%= PolicyRuleViewBean.POLICYRULE_TABLE_MODEL %>" selection="multiple" width="90">
    <wcl:action name="<%= PolicyRuleViewBean.POLICYRULE_CREATE_ACTION %>" text="<%= PolicyConstants.CREATE_ACTION_LABEL %>" listener="<%= PolicyRuleViewBean.POLICYRULE_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= PolicyRuleViewBean.POLICYRULE_EDIT_ACTION %>" text="common_edit" listener="<%= PolicyRuleViewBean.POLICYRULE_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= PolicyRuleViewBean.POLICYRULE_DELETE_ACTION %>" text="<%= PolicyConstants.DELETE_ACTION_LABEL %>" listener="<%= PolicyRuleViewBean.POLICYRULE_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= PolicyRuleViewBean.POLICYRULE_COPY_ACTION %>" text="common_copy" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= PolicyRuleViewBean.POLICYRULE_PASTE_ACTION %>" text="common_paste" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= PolicyRuleViewBean.POLICYRULE_IMPORT_ACTION %>" text="common_import" listener="<%= PolicyRuleViewBean.POLICYRULE_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= PolicyRuleViewBean.CLOSE_ACTION %>" text="<%= PolicyConstants.CLOSE_ACTION_LABEL %>" listener="<%= PolicyRuleViewBean.POLICYRULE_TABLE_LISTENER_CLASS %>"/>
  </wcl:table>
</wcl:form>
</wcl:page>
