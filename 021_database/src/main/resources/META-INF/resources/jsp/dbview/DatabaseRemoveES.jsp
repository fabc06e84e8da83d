<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.database.view.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
DatabaseRemoveESBean bean;
try { // prepareView has read the database and the event sources chosen on the details page
    bean = (DatabaseRemoveESBean) PageBeanManager.getFromSession(renderRequest).getPageBean(DatabaseRemoveESBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= DatabaseViewConstants.GEMVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= DatabaseRemoveESBean.JSP_NAME %>" bundle="<%= DatabaseViewConstants.GEMVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="databaseRemoveESTitle" text="db_removees_title"/></h3>
<p><%= DatabasePortletBean.getFromSession(renderRequest).getLabelCache().get("db_removees_question", bean.getDatabaseName()) %>
<%= bean.getEventSources() %></p>
<% if (bean.isLastEventSource()) { %><p><wcl:text id="databaseRemoveESLastWarning" text="db_removees_last_warning"/></p><% } %>
<wcl:form id="<%= DatabaseRemoveESBean.FORM %>">
  <wcl:messageBox id="<%= DatabaseViewConstants.MSG_BOX_ID %>"/>
  <wcl:button id="<%= DatabaseRemoveESBean.OK_BUTTON %>" action="<%= DatabaseRemoveESBean.OK_ACTION %>" text="common_ok_button" listener="<%= DatabaseRemoveESBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= DatabaseRemoveESBean.CANCEL_BUTTON %>" action="<%= DatabaseRemoveESBean.CANCEL_ACTION %>" text="common_cancel_button" listener="<%= DatabaseRemoveESBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
