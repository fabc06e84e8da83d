<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.database.view.*,com.ibm.tcim.ui.database.command.DbCommandConstants,com.ibm.tcim.ui.portlet.*,com.ibm.psw.wcl.portlet.WclPortletFacade"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
DatabaseScheduleBean bean;
try { // prepareView has made the list models and read the stored schedule
    bean = (DatabaseScheduleBean) PageBeanManager.getFromSession(renderRequest).getPageBean(DatabaseScheduleBean.ID);
} catch (Exception e) { throw new ServletException(e); }
String dbName = (String) renderRequest.getPortletSession().getAttribute(DatabaseScheduleBean.DATABASE_NAME);
String listener = DatabaseScheduleBean.LISTENER_CLASS;
WclPortletFacade facade = (WclPortletFacade) renderRequest.getPortletSession().getAttribute("WclPortletFacade");
// The stored schedule is set on the components the tags make (setJspDefaults): on the first
// display the tags run once unseen to make them, then the page is written.
boolean fresh = WclPortletHelper.getPage(DatabaseScheduleBean.JSP_NAME,
    facade.createTriggerContext(renderRequest, renderRequest.getPortletSession().getPortletContext())) == null;
for (int pass = fresh ? 0 : 1; pass < 2; pass++) {
    if (pass == 0) {
        out = pageContext.pushBody();
    } else {
        bean.setJspDefaults(renderRequest);
    } %>
<ui:breadcrumb scopeId="<%= DatabaseViewConstants.GEMVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= DatabaseScheduleBean.JSP_NAME %>" bundle="<%= DatabaseViewConstants.GEMVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="databaseScheduleTitle" text="schedule_title"/></h3>
<p><%= DatabasePortletBean.getFromSession(renderRequest).getLabelCache().get("schedule_description", dbName) %></p>
<wcl:form id="<%= DatabaseScheduleBean.FORM %>">
  <wcl:messageBox id="<%= DatabaseViewConstants.MSG_BOX_ID %>"/>
  <p><wcl:comboBox id="<%= DatabaseScheduleBean.FREQUENCY_COMBO %>" label="schedule_frequency_label" model="<%= DatabaseScheduleBean.FREQUENCY_MODEL %>" action="<%= DbCommandConstants.DATABASE_SCHEDULE_CHANGE_FREQUENCY_ACTION %>" listener="<%= listener %>"/></p>
  <div id="databaseScheduleMinutesGroup" style="display:<%= bean.isGroupVisibleCss(0) %>">
    <p><wcl:comboBox id="<%= DatabaseScheduleBean.MINUTES_COMBO %>" label="schedule_minutes_label" model="<%= DatabaseScheduleBean.MINUTES_COMBO_MODEL %>"/></p>
  </div>
  <div id="databaseScheduleHourlyGroup" style="display:<%= bean.isGroupVisibleCss(1) %>">
    <p><wcl:comboBox id="<%= DatabaseScheduleBean.HOURLY_COMBO %>" label="schedule_hours_label" model="<%= DatabaseScheduleBean.HOURLY_COMBO_MODEL %>"/>
    <wcl:timeChooser id="<%= DatabaseScheduleBean.HOURLY_TIME %>" label="schedule_start_label"/></p>
  </div>
  <div id="databaseScheduleDailyGroup" style="display:<%= bean.isGroupVisibleCss(2) %>">
    <p><wcl:radioGroup id="<%= DatabaseScheduleBean.DAILY_RADIO_DAYS %>" label="schedule_days_label" model="<%= DatabaseScheduleBean.DAILY_RADIO_DAYS_MODEL %>"/></p>
    <p><wcl:radioGroup id="<%= DatabaseScheduleBean.DAILY_RADIO_DATA %>" label="schedule_data_label" model="<%= DatabaseScheduleBean.DAILY_RADIO_DATA_MODEL %>"/>
    <wcl:comboBox id="<%= DatabaseScheduleBean.DAILY_COMBO_HOURS %>" label="schedule_sliding_label" model="<%= DatabaseScheduleBean.DAILY_COMBO_HOURS_MODEL %>"/></p>
    <p><wcl:timeChooser id="<%= DatabaseScheduleBean.DAILY_TIME %>" label="schedule_time_label"/></p>
  </div>
  <div id="databaseScheduleWeeklyGroup" style="display:<%= bean.isGroupVisibleCss(3) %>">
    <p><wcl:comboBox id="<%= DatabaseScheduleBean.WEEKLY_COMBO %>" label="schedule_weekday_label" model="<%= DatabaseScheduleBean.WEEKLY_COMBO_MODEL %>"/>
    <wcl:timeChooser id="<%= DatabaseScheduleBean.WEEKLY_TIME %>" label="schedule_time_label"/></p>
  </div>
  <div id="databaseScheduleMonthlyGroup" style="display:<%= bean.isGroupVisibleCss(4) %>">
    <p><wcl:comboBox id="<%= DatabaseScheduleBean.MONTHLY_COMBO %>" label="schedule_monthday_label" model="<%= DatabaseScheduleBean.MONTHLY_COMBO_MODEL %>"/>
    <wcl:timeChooser id="<%= DatabaseScheduleBean.MONTHLY_TIME %>" label="schedule_time_label"/></p>
  </div>
  <div id="databaseScheduleAnnualGroup" style="display:<%= bean.isGroupVisibleCss(5) %>">
    <p><wcl:comboBox id="<%= DatabaseScheduleBean.ANNUAL_MONTH_COMBO %>" label="schedule_month_label" model="<%= DatabaseScheduleBean.ANNUAL_MONTH_MODEL %>"/>
    <wcl:comboBox id="<%= DatabaseScheduleBean.ANNUAL_DAY_COMBO %>" label="schedule_day_label" model="<%= DatabaseScheduleBean.ANNUAL_DAY_MODEL %>"/>
    <wcl:timeChooser id="<%= DatabaseScheduleBean.ANNUAL_TIME %>" label="schedule_time_label"/></p>
  </div>
  <div id="databaseScheduleOnceGroup" style="display:<%= bean.isGroupVisibleCss(6) %>">
    <p><wcl:dateChooser id="<%= DatabaseScheduleBean.ONCE_DATE %>" label="schedule_date_label"/>
    <wcl:timeChooser id="<%= DatabaseScheduleBean.ONCE_TIME %>" label="schedule_time_label"/></p>
  </div>
  <p>
  <wcl:button id="<%= DatabaseScheduleBean.OK_BUTTON %>" action="<%= DatabaseScheduleBean.OK_ACTION %>" text="common_ok_button" listener="<%= listener %>"/>
  <wcl:button id="<%= DatabaseScheduleBean.CANCEL_BUTTON %>" action="<%= DatabaseScheduleBean.CANCEL_ACTION %>" text="common_cancel_button" listener="<%= listener %>"/>
  </p>
</wcl:form>
</wcl:page>
<%  if (pass == 0) {
        out = pageContext.popBody();
    }
} %>
