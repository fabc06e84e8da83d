<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% GroupDeleteBean bean;
try { // the question names the selected groups
    bean = (GroupDeleteBean) PageBeanManager.getFromSession(renderRequest).getPageBean(GroupDeleteBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= GroupDeleteBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="groupDeleteTitle" text="delete_group_title"/></h3>
<wcl:form id="<%= GroupDeleteBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p class="txt"><%= portletBean.getLabelCache().get("group_delete_confirm", bean.getGroupNames()) %></p>
  <wcl:button id="<%= GroupDeleteBean.DELETE_BUTTON %>" action="<%= GroupDeleteBean.DELETE_ACTION %>" text="<%= PolicyConstants.DELETE_ACTION_LABEL %>" listener="<%= GroupDeleteBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= GroupDeleteBean.CANCEL_BUTTON %>" action="<%= GroupDeleteBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= GroupDeleteBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
