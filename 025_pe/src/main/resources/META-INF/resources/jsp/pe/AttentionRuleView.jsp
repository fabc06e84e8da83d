<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= AttentionRuleViewBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="AttentionRuleViewTitle" text="attention_rules"/></h3>
<p class="txt"><%= portletBean.getPolicyName() %></p>
<wcl:form id="<%= AttentionRuleViewBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <wcl:table id="<%= AttentionRuleViewBean.ATTENTIONRULE_TABLE %>" model="<%= AttentionRuleViewBean.ATTENTIONRULE_TABLE_MODEL %>" selection="multiple" width="90">
    <wcl:action name="<%= AttentionRuleViewBean.ATTENTIONRULE_CREATE_ACTION %>" text="<%= PolicyConstants.CREATE_ACTION_LABEL %>" listener="<%= AttentionRuleViewBean.ATTENTIONRULE_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= AttentionRuleViewBean.ATTENTIONRULE_EDIT_ACTION %>" text="common_edit" listener="<%= AttentionRuleViewBean.ATTENTIONRULE_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= AttentionRuleViewBean.ATTENTIONRULE_DELETE_ACTION %>" text="<%= PolicyConstants.DELETE_ACTION_LABEL %>" listener="<%= AttentionRuleViewBean.ATTENTIONRULE_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= AttentionRuleViewBean.ATTENTIONRULE_COPY_ACTION %>" text="common_copy" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= AttentionRuleViewBean.ATTENTIONRULE_PASTE_ACTION %>" text="common_paste" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= AttentionRuleViewBean.ATTENTIONRULE_IMPORT_ACTION %>" text="common_import" listener="<%= AttentionRuleViewBean.ATTENTIONRULE_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= AttentionRuleViewBean.CLOSE_ACTION %>" text="<%= PolicyConstants.CLOSE_ACTION_LABEL %>" listener="<%= AttentionRuleViewBean.ATTENTIONRULE_TABLE_LISTENER_CLASS %>"/>
  </wcl:table>
</wcl:form>
</wcl:page>
