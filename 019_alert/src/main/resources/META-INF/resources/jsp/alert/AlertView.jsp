<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.alert.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
try { // the portlet's refresh reads the view bean from the session
    renderRequest.getPortletSession().setAttribute(AlertViewBean.ID, PageBeanManager.getFromSession(renderRequest).getPageBean(AlertViewBean.ID));
} catch (Exception e) { throw new ServletException(e); } %>
<wcl:page name="<%= AlertViewBean.JSP_NAME %>" bundle="<%= AlertConstants.ALERT_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="alertViewTitle" text="alert_view_title"/></h3>
<wcl:form id="<%= AlertViewBean.FORM %>">
  <wcl:messageBox id="<%= AlertConstants.MSG_BOX_ID %>"/>
  <p>
  <wcl:button id="<%= AlertViewBean.CREATE_BUTTON %>" action="<%= AlertViewBean.CREATE_ACTION %>" text="alert_create_button" listener="<%= AlertViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= AlertViewBean.EDIT_BUTTON %>" action="<%= AlertViewBean.EDIT_ACTION %>" text="alert_edit_button" listener="<%= AlertViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= AlertViewBean.DELETE_BUTTON %>" action="<%= AlertViewBean.DELETE_ACTION %>" text="alert_delete_button" listener="<%= AlertViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= AlertViewBean.PROTOCOL_BUTTON %>" action="<%= AlertViewBean.PROTOCOL_ACTION %>" text="alert_protocol_button" listener="<%= AlertViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="alertViewRefreshButton" action="WclPortlet_TRIGGER_REFRESH" text="alert_refresh_button"/>
  </p>
  <wcl:table id="<%= AlertViewBean.TABLE %>" model="<%= AlertViewBean.TABLE_MODEL %>">
    <wcl:column index="<%= AlertTableModel.COLUMN_RULE_ID %>" renderer="com.ibm.tcim.ui.alert.RuleIdListRenderer"/>
  </wcl:table>
</wcl:form>
</wcl:page>
