<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.exportview.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
ExportAuditPortletBean portletBean = ExportAuditPortletBean.getFromSession(renderRequest);
ExportAuditDataBean bean;
try { // prepareView has read the stored export schedule into the bean
    bean = (ExportAuditDataBean) PageBeanManager.getFromSession(renderRequest).getPageBean(ExportAuditDataBean.ID);
} catch (Exception e) { throw new ServletException(e); }
// On the first render the page is made once unseen, so that the stored schedule and the user's
// access can be set on its components (setJspDefaults, setAccess) before it is shown.
boolean firstRun = bean.isFirstRun();
for (int pass = firstRun ? 0 : 1; pass < 2; pass++) {
    if (pass == 0) { out = pageContext.pushBody(); } %>
<wcl:page name="<%= ExportAuditDataBean.JSP_NAME %>" bundle="<%= ExportAuditDataConstants.EXPORTVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="exportViewTitle" text="export_title"/></h3>
<p><wcl:text id="exportViewDescription" text="export_description"/></p>
<wcl:form id="<%= ExportAuditDataBean.FORM %>">
  <wcl:messageBox id="<%= ExportAuditDataConstants.MSG_BOX_ID %>"/>
  <wcl:titledLayout id="<%= ExportAuditDataBean.TITLEDLAYOUT_ID_MAIN %>" title="export_schedule_title">
    <p><wcl:comboBox id="<%= ExportAuditDataBean.FREQUENCY_COMBOBOX %>" label="export_frequency_label" model="<%= ExportAuditDataBean.FREQUENCY_COMBOBOX_MODEL %>" listener="<%= ExportAuditDataBean.LISTENER_CLASS %>"/></p>
    <div id="exportViewDailyGroup" style="display:<%= bean.isGroupVisible(0) %>">
      <p><wcl:radioGroup id="<%= ExportAuditDataBean.DAILY_RADIOGROUP %>" label="export_daily_label" model="<%= ExportAuditDataBean.DAILY_RADIOGROUP_MODEL %>"/></p>
      <p><wcl:timeChooser id="<%= ExportAuditDataBean.DAILY_TIMECHOOSER %>" label="export_time_label"/></p>
    </div>
    <div id="exportViewWeeklyGroup" style="display:<%= bean.isGroupVisible(1) %>">
      <p><wcl:comboBox id="<%= ExportAuditDataBean.WEEKLY_COMBOBOX %>" label="export_weekly_label" model="<%= ExportAuditDataBean.WEEKLY_COMBOBOX_MODEL %>"/></p>
      <p><wcl:timeChooser id="<%= ExportAuditDataBean.WEEKLY_TIMECHOOSER %>" label="export_time_label"/></p>
    </div>
    <div id="exportViewMonthlyGroup" style="display:<%= bean.isGroupVisible(2) %>">
      <p><wcl:comboBox id="<%= ExportAuditDataBean.MONTHLY_COMBOBOX %>" label="export_monthly_label" model="<%= ExportAuditDataBean.MONTHLY_COMBOBOX_MODEL %>"/></p>
      <p><wcl:timeChooser id="<%= ExportAuditDataBean.MONTHLY_TIMECHOOSER %>" label="export_time_label"/></p>
    </div>
    <div id="exportViewAnnualGroup" style="display:<%= bean.isGroupVisible(3) %>">
      <p><wcl:comboBox id="<%= ExportAuditDataBean.ANNUAL_MONTH_COMBOBOX %>" label="export_annual_month_label" model="<%= ExportAuditDataBean.ANNUAL_MONTH_COMBOBOX_MODEL %>"/>
      <wcl:comboBox id="<%= ExportAuditDataBean.ANNUAL_DAY_COMBOBOX %>" label="export_annual_day_label" model="<%= ExportAuditDataBean.ANNUAL_DAY_COMBOBOX_MODEL %>"/></p>
      <p><wcl:timeChooser id="<%= ExportAuditDataBean.ANNUAL_TIMECHOOSER %>" label="export_time_label"/></p>
    </div>
    <div id="exportViewNeverGroup" style="display:<%= bean.isGroupVisible(4) %>">
      <p><wcl:text id="exportViewNeverText" text="export_never_text"/></p>
    </div>
  </wcl:titledLayout>
  <p><wcl:textEntry id="<%= ExportAuditDataBean.TEXTENTRY_EXPORT_DATA_ID %>" label="export_data_label" required="true" size="6" text="<%= bean.getDataOlderThan() %>"/></p>
  <p><wcl:textEntry id="<%= ExportAuditDataBean.TEXTENTRY_EXPORT_PATH_ID %>" label="export_path_label" required="true" size="50" text="<%= bean.getExportPath() %>"/></p>
  <wcl:button id="<%= ExportAuditDataBean.OK_BUTTON %>" action="<%= ExportAuditDataBean.OK_ACTION %>" text="export_ok_button" listener="<%= ExportAuditDataBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= ExportAuditDataBean.CANCEL_BUTTON %>" action="<%= ExportAuditDataBean.CANCEL_ACTION %>" text="export_cancel_button" listener="<%= ExportAuditDataBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
<%  if (pass == 0) {
        out = pageContext.popBody();
        bean.setJspDefaults(renderRequest);
        if (portletBean.getUserRole() != null) { bean.setAccess(renderRequest, portletBean.getUserRole()); }
        bean.setFirstRun(false);
    }
} %>
