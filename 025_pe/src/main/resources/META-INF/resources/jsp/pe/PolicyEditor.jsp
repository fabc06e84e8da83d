<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= PolicyEditorViewBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="policyEditorTitle" text="policy_editor"/></h3>
<p class="txt"><%= portletBean.getPolicy() == null ? "" : portletBean.getLabelCache().get("policy_editor_heading", portletBean.getPolicyName(), portletBean.getPolicyTypeNLSString()) %></p>
<p><wcl:text id="policyEditorDescription" text="policy_editor_desc"/></p>
<wcl:form id="<%= PolicyEditorViewBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <% if (portletBean.getPolicy() != null) { %>
  <ul>
  <li><wcl:hyperlink id="<%= PolicyEditorViewBean.GROUPINGPOLICY_OPEN_ACTION %>" text="platforms" listener="<%= PolicyEditorViewBean.LISTENER_CLASS %>"/></li>
  <li><wcl:hyperlink id="<%= PolicyEditorViewBean.POLICYRULES_OPEN_ACTION %>" text="policy_rules" listener="<%= PolicyEditorViewBean.LISTENER_CLASS %>"/></li>
  <li><wcl:hyperlink id="<%= PolicyEditorViewBean.ATTENTION_RULES_OPEN_ACTION %>" text="attention_rules" listener="<%= PolicyEditorViewBean.LISTENER_CLASS %>"/></li>
  <li><wcl:hyperlink id="<%= PolicyEditorViewBean.TEST_POLICY_ACTION %>" text="test_policy" listener="<%= PolicyEditorViewBean.LISTENER_CLASS %>"/></li>
  </ul>
  <% } %>
</wcl:form>
</wcl:page>
