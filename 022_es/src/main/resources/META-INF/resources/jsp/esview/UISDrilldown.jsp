<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.es.bean.*,com.ibm.tcim.ui.es.portlet.ESViewConstants,com.ibm.tcim.ui.portlet.PageBeanManager,com.ibm.tcim.bl.types.esm.EventSource"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
UISDrilldownBean bean;
try {
    bean = (UISDrilldownBean) PageBeanManager.getFromSession(renderRequest).getPageBean(UISDrilldownBean.ID);
} catch (Exception e) { throw new ServletException(e); }
EventSource es = bean.getEventSource();
String listener = UISDrilldownBean.LISTENER_CLASS; %>
<ui:breadcrumb scopeId="<%= ESViewConstants.ESVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= UISDrilldownBean.JSP_NAME %>" bundle="<%= ESViewConstants.ESVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="uisDrilldownTitle" text="uis_drilldown_title"/></h3>
<wcl:form id="<%= UISDrilldownBean.FORM %>">
  <wcl:messageBox id="<%= ESViewConstants.MSG_BOX_ID %>"/>
  <% if (es != null) { %>
  <table class="esDetails">
  <tr><th><wcl:text id="uisDrilldownNameLabel" text="es_details_name"/></th><td><%= es.getName() %></td></tr>
  <tr><th><wcl:text id="uisDrilldownTypeLabel" text="es_details_type"/></th><td><%= es.getEventSourceType() %></td></tr>
  <tr><th><wcl:text id="uisDrilldownMachineLabel" text="es_details_machine"/></th><td><%= es.getAuditedMachineName() %></td></tr>
  <tr><th><wcl:text id="uisDrilldownLastCollectLabel" text="es_details_lastcollect"/></th><td><img src="<%= renderRequest.getContextPath() + bean.getStatusImagePath() %>" alt="<%= bean.getStatusImageAlt() %>" width="16" height="16"> <%= bean.getLastCollect() %></td></tr>
  <tr><th><wcl:text id="uisDrilldownScheduleLabel" text="es_details_schedule"/></th><td><%= bean.scheduleToString() %></td></tr>
  </table>
  <% } %>
  <p>
  <wcl:button id="<%= UISDrilldownBean.ADVANCED_BUTTON %>" action="<%= UISDrilldownBean.ADVANCED_ACTION %>" text="es_advanced_button" listener="<%= listener %>"/>
  <wcl:button id="<%= UISDrilldownBean.SCHEDULE_BUTTON %>" action="<%= UISDrilldownBean.SCHEDULE_ACTION %>" text="es_schedule_button" listener="<%= listener %>"/>
  <wcl:button id="<%= UISDrilldownBean.CLOSE_BUTTON %>" action="<%= UISDrilldownBean.CLOSE_ACTION %>" text="es_close_button" listener="<%= listener %>"/>
  </p>
</wcl:form>
</wcl:page>
