<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.user.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
try { // the portlet's refresh reads the view bean from the session
    renderRequest.getPortletSession().setAttribute(UserViewBean.ID, PageBeanManager.getFromSession(renderRequest).getPageBean(UserViewBean.ID));
} catch (Exception e) { throw new ServletException(e); } %>
<wcl:page name="<%= UserViewBean.JSP_NAME %>" bundle="com.ibm.tcim.nl.UserLabels">
<h3><wcl:text id="userViewTitle" text="user_view_title"/></h3>
<wcl:form id="<%= UserViewBean.FORM %>">
  <wcl:messageBox id="userMsgBoxId"/>
  <p>
  <wcl:button id="<%= UserViewBean.CREATE_BUTTON %>" action="<%= UserViewBean.CREATE_ACTION %>" text="user_create_button" listener="<%= UserViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= UserViewBean.EDIT_BUTTON %>" action="<%= UserViewBean.EDIT_ACTION %>" text="user_edit_button" listener="<%= UserViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= UserViewBean.DELETE_BUTTON %>" action="<%= UserViewBean.DELETE_ACTION %>" text="user_delete_button" listener="<%= UserViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= UserViewBean.ROLES_BUTTON %>" action="<%= UserViewBean.ROLES_ACTION %>" text="user_roles_button" listener="<%= UserViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= UserViewBean.DB_ACCESS_BUTTON %>" action="<%= UserViewBean.DB_ACCESS_ACTION %>" text="user_db_access_button" listener="<%= UserViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="userViewRefreshButton" action="WclPortlet_TRIGGER_REFRESH" text="user_refresh_button"/>
  </p>
  <wcl:table id="<%= UserViewBean.TABLE %>" model="<%= UserViewBean.TABLE_MODEL %>"/>
</wcl:form>
</wcl:page>
