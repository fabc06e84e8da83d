<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.es.bean.*,com.ibm.tcim.ui.es.portlet.ESViewConstants,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
ESCollectionScheduleBean bean;
try {
    bean = (ESCollectionScheduleBean) PageBeanManager.getFromSession(renderRequest).getPageBean(ESCollectionScheduleBean.ID);
} catch (Exception e) { throw new ServletException(e); }
String listener = ESCollectionScheduleBean.LISTENER_CLASS; %>
<ui:breadcrumb scopeId="<%= ESViewConstants.ESVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= ESCollectionScheduleBean.JSP_NAME %>" bundle="<%= ESViewConstants.ESVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="esScheduleTitle" text="es_schedule_title"/> <%= bean.getEventSource() == null ? "" : bean.getEventSource().getName() %></h3>
<wcl:form id="<%= ESCollectionScheduleBean.FORM %>">
  <wcl:messageBox id="<%= ESViewConstants.MSG_BOX_ID %>"/>
  <wcl:boxLayout id="esScheduleControls">
    <wcl:comboBox id="<%= ESCollectionScheduleBean.FREQUENCY_COMBOBOX %>" label="es_schedule_frequency_label" model="<%= ESCollectionScheduleBean.FREQUENCY_LIST_MODEL %>" action="<%= ESCollectionScheduleBean.FREQUENCY_CHANGE_ACTION %>" listener="<%= listener %>"/>
    <wcl:comboBox id="<%= ESCollectionScheduleBean.MINUTES_COMBOBOX %>" label="es_schedule_minutes_label" model="<%= ESCollectionScheduleBean.MINUTES_LIST_MODEL %>"/>
    <wcl:comboBox id="<%= ESCollectionScheduleBean.HOURLY_COMBOBOX %>" label="es_schedule_hours_label" model="<%= ESCollectionScheduleBean.HOURLY_LIST_MODEL %>"/>
    <wcl:timeChooser id="<%= ESCollectionScheduleBean.HOURLY_TIMECHOOSER %>" label="es_schedule_start_label"/>
    <wcl:radioGroup id="<%= ESCollectionScheduleBean.DAILY_RADIO_GROUP %>" label="es_schedule_days_label" model="<%= ESCollectionScheduleBean.DAILY_RADIO_DATA_MODEL %>"/>
    <wcl:timeChooser id="<%= ESCollectionScheduleBean.DAILY_TIMECHOOSER %>" label="es_schedule_time_label"/>
    <wcl:comboBox id="<%= ESCollectionScheduleBean.WEEKLY_COMBOBOX %>" label="es_schedule_weekday_label" model="<%= ESCollectionScheduleBean.WEEKLY_LIST_MODEL %>"/>
    <wcl:timeChooser id="<%= ESCollectionScheduleBean.WEEKLY_TIMECHOOSER %>" label="es_schedule_time_label"/>
    <wcl:comboBox id="<%= ESCollectionScheduleBean.MONTHLY_COMBOBOX %>" label="es_schedule_monthday_label" model="<%= ESCollectionScheduleBean.MONTHLY_LIST_MODEL %>"/>
    <wcl:timeChooser id="<%= ESCollectionScheduleBean.MONTHLY_TIMECHOOSER %>" label="es_schedule_time_label"/>
    <wcl:comboBox id="<%= ESCollectionScheduleBean.ANNUAL_MONTH_COMBO %>" label="es_schedule_month_label" model="<%= ESCollectionScheduleBean.ANNUAL_MONTH_MODEL %>"/>
    <wcl:comboBox id="<%= ESCollectionScheduleBean.ANNUAL_DAY_COMBO %>" label="es_schedule_monthday_label" model="<%= ESCollectionScheduleBean.ANNUAL_DAY_MODEL %>"/>
    <wcl:timeChooser id="<%= ESCollectionScheduleBean.ANNUAL_TIMECHOOSER %>" label="es_schedule_time_label"/>
    <wcl:dateChooser id="<%= ESCollectionScheduleBean.ONCE_DATECHOOSER %>" label="es_schedule_date_label"/>
    <wcl:timeChooser id="<%= ESCollectionScheduleBean.ONCE_TIMECHOOSER %>" label="es_schedule_time_label"/>
    <% bean.initControls(renderRequest); // first render: the stored schedule, the other groups hidden %>
  </wcl:boxLayout>
  <p>
  <wcl:button id="<%= ESCollectionScheduleBean.OK_BUTTON %>" action="<%= ESCollectionScheduleBean.OK_ACTION %>" text="es_ok_button" listener="<%= listener %>"/>
  <wcl:button id="<%= ESCollectionScheduleBean.CANCEL_BUTTON %>" action="<%= ESCollectionScheduleBean.CANCEL_ACTION %>" text="es_cancel_button" listener="<%= listener %>"/>
  </p>
</wcl:form>
</wcl:page>
