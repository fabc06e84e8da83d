<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.user.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
DBAccessViewBean bean;
try { // the user whose access is shown
    bean = (DBAccessViewBean) PageBeanManager.getFromSession(renderRequest).getPageBean(DBAccessViewBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="userBreadcrumbId"/>
<wcl:page name="<%= DBAccessViewBean.JSP_NAME %>" bundle="com.ibm.tcim.nl.UserLabels">
<h3><wcl:text id="dbAccessViewTitle" text="user_db_access_title"/></h3>
<wcl:form id="<%= DBAccessViewBean.FORM %>">
  <wcl:messageBox id="userMsgBoxId"/>
  <p><wcl:text id="dbAccessViewUserLabel" text="user_name_label"/> <wcl:text id="<%= DBAccessViewBean.USER_NAME_TEXT %>" text="<%= bean.getUserName() %>"/></p>
  <p><wcl:text id="dbAccessViewDescription" text="user_db_access_description"/></p>
  <wcl:table id="<%= DBAccessViewBean.TABLE %>" model="<%= DBAccessViewBean.TABLE_MODEL %>"/>
</wcl:form>
</wcl:page>
