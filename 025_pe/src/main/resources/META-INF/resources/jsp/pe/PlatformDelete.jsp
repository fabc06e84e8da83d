<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% PlatformDeleteBean bean;
try { // the question names the selected platforms
    bean = (PlatformDeleteBean) PageBeanManager.getFromSession(renderRequest).getPageBean(PlatformDeleteBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= PlatformDeleteBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="platformDeleteTitle" text="platform_delete_title"/></h3>
<wcl:form id="<%= PlatformDeleteBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p class="txt"><%= portletBean.getLabelCache().get("platform_delete_confirm", bean.getPlatformNames()) %></p>
  <wcl:button id="<%= PlatformDeleteBean.DELETE_BUTTON %>" action="<%= PlatformDeleteBean.DELETE_ACTION %>" text="<%= PolicyConstants.DELETE_ACTION_LABEL %>" listener="<%= PlatformDeleteBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= PlatformDeleteBean.CANCEL_BUTTON %>" action="<%= PlatformDeleteBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= PlatformDeleteBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
