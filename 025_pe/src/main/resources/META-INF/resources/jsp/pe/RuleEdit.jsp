<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% RuleEditBean bean;
try { // the fields start with the rule being created or edited
    bean = (RuleEditBean) PageBeanManager.getFromSession(renderRequest).getPageBean(RuleEditBean.ID);
} catch (Exception e) { throw new ServletException(e); }
com.ibm.tcim.bl.types.pm.Rule rule = bean.getRule() != null ? bean.getRule() : new com.ibm.tcim.bl.types.pm.Rule();
boolean attention = bean.getType() == com.ibm.tcim.bl.types.pm.RuleType.ATTENTION_RULE; %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= RuleEditBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="ruleEditTitle" text="<%= PolicyRuleViewBean.POLICYRULE_CREATE_ACTION.equals(bean.getAction()) ? \"rule_create_title\" : \"rule_edit_title\" %>"/></h3>
<wcl:form id="<%= RuleEditBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <table>
<% if (attention) { %>
  <tr><td><wcl:textEntry id="<%= RuleEditBean.RULEID_FIELD %>" label="rule_id_title" required="true" size="40" maxLength="<%= Integer.parseInt(PolicyConstants.MAX_RULE_ID_LENGTH) %>" text="<%= rule.getRuleID() == null ? \"\" : rule.getRuleID() %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= RuleEditBean.SEVERITY_FIELD %>" label="rule_severity_title" required="true" size="4" maxLength="2" validator="com.ibm.tcim.ui.util.validator.ValidateSeverity" text="<%= String.valueOf(rule.getSeverity()) %>"/></td></tr>
<% } %>
  <tr><td><wcl:textEntry id="<%= RuleEditBean.WHO_FIELD %>" label="rule_who_title" size="40" text="<%= rule.getWhoGroup() == null ? \"\" : rule.getWhoGroup() %>"/>
    <wcl:button id="<%= RuleEditBean.WHO_SELECT_BUTTON %>" action="<%= RuleEditBean.WHO_SELECT_ACTION %>" text="select_group" listener="<%= RuleEditBean.LISTENER_CLASS %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= RuleEditBean.WHAT_FIELD %>" label="rule_what_title" size="40" text="<%= rule.getWhatGroup() == null ? \"\" : rule.getWhatGroup() %>"/>
    <wcl:button id="<%= RuleEditBean.WHAT_SELECT_BUTTON %>" action="<%= RuleEditBean.WHAT_SELECT_ACTION %>" text="select_group" listener="<%= RuleEditBean.LISTENER_CLASS %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= RuleEditBean.WHEN_FIELD %>" label="rule_when_title" size="40" text="<%= rule.getWhenGroup() == null ? \"\" : rule.getWhenGroup() %>"/>
    <wcl:button id="<%= RuleEditBean.WHEN_SELECT_BUTTON %>" action="<%= RuleEditBean.WHEN_SELECT_ACTION %>" text="select_group" listener="<%= RuleEditBean.LISTENER_CLASS %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= RuleEditBean.WHERE_FIELD %>" label="rule_where_title" size="40" text="<%= rule.getWhereGroup() == null ? \"\" : rule.getWhereGroup() %>"/>
    <wcl:button id="<%= RuleEditBean.WHERE_SELECT_BUTTON %>" action="<%= RuleEditBean.WHERE_SELECT_ACTION %>" text="select_group" listener="<%= RuleEditBean.LISTENER_CLASS %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= RuleEditBean.ONWHAT_FIELD %>" label="rule_on_what_title" size="40" text="<%= rule.getOnWhatGroup() == null ? \"\" : rule.getOnWhatGroup() %>"/>
    <wcl:button id="<%= RuleEditBean.ONWHAT_SELECT_BUTTON %>" action="<%= RuleEditBean.ONWHAT_SELECT_ACTION %>" text="select_group" listener="<%= RuleEditBean.LISTENER_CLASS %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= RuleEditBean.WHEREFROM_FIELD %>" label="rule_where_from_title" size="40" text="<%= rule.getWhereFromGroup() == null ? \"\" : rule.getWhereFromGroup() %>"/>
    <wcl:button id="<%= RuleEditBean.WHEREFROM_SELECT_BUTTON %>" action="<%= RuleEditBean.WHEREFROM_SELECT_ACTION %>" text="select_group" listener="<%= RuleEditBean.LISTENER_CLASS %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= RuleEditBean.WHERETO_FIELD %>" label="rule_where_to_title" size="40" text="<%= rule.getWhereToGroup() == null ? \"\" : rule.getWhereToGroup() %>"/>
    <wcl:button id="<%= RuleEditBean.WHERETO_SELECT_BUTTON %>" action="<%= RuleEditBean.WHERETO_SELECT_ACTION %>" text="select_group" listener="<%= RuleEditBean.LISTENER_CLASS %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= RuleEditBean.DESCRIPTION_FIELD %>" label="rule_description_title" size="60" maxLength="<%= Integer.parseInt(PolicyConstants.MAX_RULE_DESCRIPTION_LENGTH) %>" text="<%= rule.getDescription() == null ? \"\" : rule.getDescription() %>"/></td></tr>
  </table>
  <wcl:button id="<%= RuleEditBean.OK_BUTTON %>" action="<%= RuleEditBean.OK_ACTION %>" text="common_ok" listener="<%= RuleEditBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= RuleEditBean.CANCEL_BUTTON %>" action="<%= RuleEditBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= RuleEditBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
