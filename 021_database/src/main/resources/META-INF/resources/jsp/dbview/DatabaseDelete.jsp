<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.database.view.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
DatabaseDeleteBean bean;
try { // prepareView has read the name of the database to delete
    bean = (DatabaseDeleteBean) PageBeanManager.getFromSession(renderRequest).getPageBean(DatabaseDeleteBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= DatabaseViewConstants.GEMVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= DatabaseDeleteBean.JSP_NAME %>" bundle="<%= DatabaseViewConstants.GEMVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="databaseDeleteTitle" text="db_delete_title"/></h3>
<p><%= DatabasePortletBean.getFromSession(renderRequest).getLabelCache().get("db_delete_question", bean.getDatabaseName()) %></p>
<wcl:form id="<%= DatabaseDeleteBean.FORM %>">
  <wcl:messageBox id="<%= DatabaseViewConstants.MSG_BOX_ID %>"/>
  <wcl:button id="<%= DatabaseDeleteBean.OK_BUTTON %>" action="<%= DatabaseDeleteBean.OK_ACTION %>" text="common_ok_button" listener="<%= DatabaseDeleteBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= DatabaseDeleteBean.CANCEL_BUTTON %>" action="<%= DatabaseDeleteBean.CANCEL_ACTION %>" text="common_cancel_button" listener="<%= DatabaseDeleteBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
