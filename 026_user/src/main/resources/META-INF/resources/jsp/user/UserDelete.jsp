<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.user.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
UserDeleteBean bean;
try { // the users chosen on the view page
    bean = (UserDeleteBean) PageBeanManager.getFromSession(renderRequest).getPageBean(UserDeleteBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="userBreadcrumbId"/>
<wcl:page name="<%= UserDeleteBean.JSP_NAME %>" bundle="com.ibm.tcim.nl.UserLabels">
<h3><wcl:text id="userDeleteTitle" text="user_delete_title"/></h3>
<wcl:form id="<%= UserDeleteBean.FORM %>">
  <wcl:messageBox id="userMsgBoxId"/>
  <p><wcl:text id="userDeleteDescription" text="user_delete_description"/></p>
  <ul><% for (Object name : bean.getUserNames()) { %><li><%= String.valueOf(name).replace("&", "&amp;").replace("<", "&lt;") %></li><% } %></ul>
  <wcl:button id="<%= UserDeleteBean.DELETE_BUTTON %>" action="<%= UserDeleteBean.DELETE_ACTION %>" text="user_delete_button" listener="<%= UserDeleteBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= UserDeleteBean.CANCEL_BUTTON %>" action="<%= UserDeleteBean.CANCEL_ACTION %>" text="user_cancel_button" listener="<%= UserDeleteBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
