<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyDeleteBean bean;
PolicyExplorerPortletBean portletBean = PolicyExplorerPortletBean.getFromSession(renderRequest);
try { // the question names the selected policy
    bean = (PolicyDeleteBean) PageBeanManager.getFromSession(renderRequest).getPageBean(PolicyDeleteBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= PolicyDeleteBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="PolicyDeleteTitle" text="policy_delete_title"/></h3>
<wcl:form id="<%= PolicyDeleteBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p class="txt"><%= portletBean.getLabelCache().get("policy_delete_confirm", bean.getPolicyName()) %></p>
  <wcl:button id="<%= PolicyDeleteBean.DELETE_BUTTON %>" action="<%= PolicyDeleteBean.DELETE_ACTION %>" text="common_delete" listener="<%= PolicyDeleteBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= PolicyDeleteBean.CANCEL_BUTTON %>" action="<%= PolicyDeleteBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= PolicyDeleteBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
