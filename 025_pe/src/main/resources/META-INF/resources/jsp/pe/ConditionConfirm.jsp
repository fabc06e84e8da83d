<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= ConditionConfirmBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="conditionConfirmTitle" text="condition_confirm_title"/></h3>
<wcl:form id="<%= ConditionConfirmBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p><wcl:text id="conditionConfirmQuestion" text="condition_confirm_question"/></p>
  <wcl:button id="<%= ConditionConfirmBean.YES_BUTTON %>" action="<%= ConditionConfirmBean.YES_ACTION %>" text="common_yes" listener="<%= ConditionConfirmBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= ConditionConfirmBean.NO_BUTTON %>" action="<%= ConditionConfirmBean.NO_ACTION %>" text="common_no" listener="<%= ConditionConfirmBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= ConditionConfirmBean.CANCEL_BUTTON %>" action="<%= ConditionConfirmBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= ConditionConfirmBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
