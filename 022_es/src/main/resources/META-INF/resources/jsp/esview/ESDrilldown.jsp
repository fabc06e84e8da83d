<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.es.bean.*,com.ibm.tcim.ui.es.model.ESReportingDBTableModel,com.ibm.tcim.ui.es.portlet.ESViewConstants,com.ibm.tcim.ui.portlet.PageBeanManager,com.ibm.tcim.bl.types.esm.EventSource"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
ESDrilldownBean bean;
try {
    bean = (ESDrilldownBean) PageBeanManager.getFromSession(renderRequest).getPageBean(ESDrilldownBean.ID);
} catch (Exception e) { throw new ServletException(e); }
EventSource es = bean.getEventSource();
String ctx = renderRequest.getContextPath();
String listener = ESDrilldownBean.LISTENER_CLASS;
String renderer = "com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer"; %>
<ui:breadcrumb scopeId="<%= ESViewConstants.ESVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= ESDrilldownBean.JSP_NAME %>" bundle="<%= ESViewConstants.ESVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="esDrilldownTitle" text="es_drilldown_title"/></h3>
<wcl:form id="<%= ESDrilldownBean.FORM %>">
  <wcl:messageBox id="<%= ESViewConstants.MSG_BOX_ID %>"/>
  <% if (es != null) { %>
  <table class="esDetails">
  <tr><th><wcl:text id="esDrilldownNameLabel" text="es_details_name"/></th><td><%= es.getName() %></td></tr>
  <tr><th><wcl:text id="esDrilldownTypeLabel" text="es_details_type"/></th><td><%= es.getEventSourceType() %></td></tr>
  <tr><th><wcl:text id="esDrilldownMachineLabel" text="es_details_machine"/></th><td><%= es.getAuditedMachineName() %></td></tr>
  <tr><th><wcl:text id="esDrilldownGroupLabel" text="es_details_group"/></th><td><%= es.getMachineGroup() %></td></tr>
  <tr><th><wcl:text id="esDrilldownLastCollectLabel" text="es_details_lastcollect"/></th><td><img src="<%= ctx + bean.getStatusImagePath() %>" alt="<%= bean.getStatusImageAlt() %>" width="16" height="16"> <%= bean.getLastCollect() %></td></tr>
  <tr><th><wcl:text id="esDrilldownScheduleLabel" text="es_details_schedule"/></th><td><%= bean.scheduleToString() %></td></tr>
  <tr><th><wcl:text id="esDrilldownProfileLabel" text="es_details_profile"/></th><td><%= bean.getAuditProfileType() %></td></tr>
  </table>
  <% } %>
  <p>
  <wcl:button id="<%= ESDrilldownBean.ADVANCED_BUTTON %>" action="<%= ESDrilldownBean.ADVANCED_ACTION %>" text="es_advanced_button" listener="<%= listener %>"/>
  <wcl:button id="<%= ESDrilldownBean.SCHEDULE_BUTTON %>" action="<%= ESDrilldownBean.SCHEDULE_ACTION %>" text="es_schedule_button" listener="<%= listener %>"/>
  <wcl:button id="<%= ESDrilldownBean.PROFILE_BUTTON %>" action="<%= ESDrilldownBean.PROFILE_ACTION %>" text="es_profile_button" listener="<%= listener %>" disabled="<%= !bean.hasAuditProfileSupport() %>"/>
  <wcl:button id="<%= ESDrilldownBean.CLOSE_BUTTON %>" action="<%= ESDrilldownBean.CLOSE_ACTION %>" text="es_close_button" listener="<%= listener %>"/>
  </p>
  <wcl:titledLayout id="<%= ESDrilldownBean.DB_LAYOUT %>" title="es_reporting_title">
    <% bean.setJspDefaults(renderRequest); // hidden when the reporting databases page is not installed %>
    <wcl:messageBox id="<%= ESViewConstants.MSG_BOX_ID_CLEAR %>"/>
    <wcl:table id="<%= ESDrilldownBean.TABLE %>" model="<%= ESDrilldownBean.TABLE_MODEL %>" selection="single">
      <wcl:column index="<%= ESReportingDBTableModel.COLUMN_ESDBNAME %>" renderer="<%= renderer %>" cell="com.ibm.tcim.ui.renderer.link.LinkCell"/>
      <wcl:column index="<%= ESReportingDBTableModel.COLUMN_ESDBSTATUS %>" renderer="<%= renderer %>" cell="com.ibm.tcim.ui.renderer.link.ImageLabelCell"/>
    </wcl:table>
    <p>
    <wcl:button id="<%= ESDrilldownBean.LOAD_BUTTON %>" action="<%= ESDrilldownBean.LOAD_ACTION %>" text="es_load_button" listener="<%= listener %>"/>
    <wcl:button id="<%= ESDrilldownBean.CLEAR_BUTTON %>" action="<%= ESDrilldownBean.CLEAR_ACTION %>" text="es_clear_button" listener="<%= listener %>"/>
    </p>
  </wcl:titledLayout>
</wcl:form>
</wcl:page>
