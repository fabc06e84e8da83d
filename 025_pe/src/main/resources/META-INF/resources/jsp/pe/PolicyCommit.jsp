<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyCommitBean bean;
PolicyExplorerPortletBean portletBean = PolicyExplorerPortletBean.getFromSession(renderRequest);
try { // the question names the selected policy
    bean = (PolicyCommitBean) PageBeanManager.getFromSession(renderRequest).getPageBean(PolicyCommitBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= PolicyCommitBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="PolicyCommitTitle" text="policy_commit_title"/></h3>
<wcl:form id="<%= PolicyCommitBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p class="txt"><%= portletBean.getLabelCache().get("policy_commit_confirm", bean.getName()) %></p>
  <wcl:button id="<%= PolicyCommitBean.COMMIT_BUTTON %>" action="<%= PolicyCommitBean.COMMIT_ACTION %>" text="common_commit" listener="<%= PolicyCommitBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= PolicyCommitBean.CANCEL_BUTTON %>" action="<%= PolicyCommitBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= PolicyCommitBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
