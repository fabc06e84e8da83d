<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% PolicyRuleDeleteBean bean;
try { // the question counts the selected rules
    bean = (PolicyRuleDeleteBean) PageBeanManager.getFromSession(renderRequest).getPageBean(PolicyRuleDeleteBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= PolicyRuleDeleteBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="PolicyRuleDeleteTitle" text="policy_rule_delete_title"/></h3>
<wcl:form id="<%= PolicyRuleDeleteBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p class="txt"><%= portletBean.getLabelCache().get("rule_delete_confirm", String.valueOf(bean.getRuleNum())) %></p>
  <wcl:button id="<%= PolicyRuleDeleteBean.DELETE_BUTTON %>" action="<%= PolicyRuleDeleteBean.DELETE_ACTION %>" text="<%= PolicyConstants.DELETE_ACTION_LABEL %>" listener="<%= PolicyRuleDeleteBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= PolicyRuleDeleteBean.CANCEL_BUTTON %>" action="<%= PolicyRuleDeleteBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= PolicyRuleDeleteBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
