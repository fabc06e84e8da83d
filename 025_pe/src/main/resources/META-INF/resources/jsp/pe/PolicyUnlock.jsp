<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyUnlockBean bean;
PolicyExplorerPortletBean portletBean = PolicyExplorerPortletBean.getFromSession(renderRequest);
try { // the question names the selected policy
    bean = (PolicyUnlockBean) PageBeanManager.getFromSession(renderRequest).getPageBean(PolicyUnlockBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= PolicyUnlockBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="PolicyUnlockTitle" text="policy_unlock_title"/></h3>
<wcl:form id="<%= PolicyUnlockBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p class="txt"><%= portletBean.getLabelCache().get("policy_unlock_confirm", bean.getName()) %></p>
  <wcl:button id="<%= PolicyUnlockBean.UNLOCK_BUTTON %>" action="<%= PolicyUnlockBean.UNLOCK_ACTION %>" text="common_unlock" listener="<%= PolicyUnlockBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= PolicyUnlockBean.CANCEL_BUTTON %>" action="<%= PolicyUnlockBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= PolicyUnlockBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
