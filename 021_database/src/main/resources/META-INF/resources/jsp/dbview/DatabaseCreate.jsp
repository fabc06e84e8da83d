<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.database.view.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
DatabaseCreateBean bean;
try { // the fields start with the bean's name and size
    bean = (DatabaseCreateBean) PageBeanManager.getFromSession(renderRequest).getPageBean(DatabaseCreateBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= DatabaseViewConstants.GEMVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= DatabaseCreateBean.JSP_NAME %>" bundle="<%= DatabaseViewConstants.GEMVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="databaseCreateTitle" text="db_create_title"/></h3>
<p><wcl:text id="databaseCreateDescription" text="db_create_description"/></p>
<wcl:form id="<%= DatabaseCreateBean.FORM %>">
  <wcl:messageBox id="<%= DatabaseViewConstants.MSG_BOX_ID %>"/>
  <table>
  <tr><td><wcl:textEntry id="<%= DatabaseCreateBean.NAME_ENTRY %>" label="db_create_name_label" required="true" size="20" text="<%= bean.getDatabaseName() %>" validator="com.ibm.tcim.ui.util.validator.ValidateDbName"/></td></tr>
  <tr><td><wcl:textEntry id="<%= DatabaseCreateBean.SIZE_ENTRY %>" label="db_create_size_label" required="true" size="10" text="<%= bean.getDatabaseSize() %>" validator="com.ibm.tcim.ui.database.view.ValidateDbSize"/></td></tr>
  </table>
  <wcl:button id="<%= DatabaseCreateBean.OK_BUTTON %>" action="<%= DatabaseCreateBean.OK_ACTION %>" text="common_ok_button" listener="<%= DatabaseCreateBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= DatabaseCreateBean.CANCEL_BUTTON %>" action="<%= DatabaseCreateBean.CANCEL_ACTION %>" text="common_cancel_button" listener="<%= DatabaseCreateBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
