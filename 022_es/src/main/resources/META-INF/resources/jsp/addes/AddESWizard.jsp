<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,javax.portlet.PortletSession,com.ibm.psw.wcl.core.TriggerContext,com.ibm.psw.wcl.portlet.WclPortletFacade,com.ibm.tcim.ui.es.wizard.addes.AddESWizardBean,com.ibm.tcim.ui.es.portlet.ESViewConstants,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PortletSession portletSession = renderRequest.getPortletSession();
AddESWizardBean bean;
try {
    bean = (AddESWizardBean) PageBeanManager.getFromSession(renderRequest).getPageBean(AddESWizardBean.ID);
} catch (Exception e) { throw new ServletException(e); }
WclPortletFacade facade = (WclPortletFacade) portletSession.getAttribute("WclPortletFacade");
TriggerContext tc = facade.createTriggerContext(renderRequest, portletSession.getPortletContext());
boolean firstRender = bean.getComponent(AddESWizardBean.WIZARD, tc) == null;
String listener = AddESWizardBean.LISTENER_CLASS; %>
<ui:breadcrumb scopeId="<%= ESViewConstants.ESVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= AddESWizardBean.JSP_NAME %>" bundle="<%= ESViewConstants.ESVIEW_LABEL_RESOURCE_BUNDLE %>">
<wcl:form id="<%= AddESWizardBean.FORM %>">
  <wcl:messageBox id="<%= ESViewConstants.MSG_BOX_ID %>"/>
  <wcl:wizard id="<%= AddESWizardBean.WIZARD %>" title="wizard_addes_title" listener="<%= listener %>">
    <wcl:step id="<%= AddESWizardBean.WIZARD_STEP1 %>" title="wizard_addes_step1_title" text="wizard_addes_step1_subtitle">
      <p><wcl:text id="addESWizardWelcomeText" text="wizard_addes_step1_text"/></p>
    </wcl:step>
    <wcl:step id="<%= AddESWizardBean.WIZARD_STEP2 %>" title="wizard_addes_step2_title" text="wizard_addes_step2_subtitle">
      <wcl:table id="<%= AddESWizardBean.TABLE_MACHINES %>" model="<%= AddESWizardBean.TABLE_MACHINES_MODEL %>" selection="single">
        <wcl:column index="1" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer" cell="com.ibm.tcim.ui.renderer.link.TruncatedLabelCell"/>
      </wcl:table>
    </wcl:step>
    <wcl:step id="<%= AddESWizardBean.WIZARD_STEP3 %>" title="wizard_addes_step3_title" text="wizard_addes_step3_subtitle">
      <wcl:boxLayout id="<%= AddESWizardBean.ES_LAYOUT %>">
        <wcl:selectionBox id="<%= AddESWizardBean.LIST_ESTYPES %>" label="wizard_addes_step3_types_label" model="<%= AddESWizardBean.LIST_ESTYPES_MODEL %>" rows="8" action="addESWizardSelectESTypeCommand" listener="<%= listener %>"/>
        <wcl:textEntry id="<%= AddESWizardBean.EDIT_ESNAME %>" label="wizard_addes_step3_name_label" required="true" size="40" maxLength="<%= ESViewConstants.PROPERIES_MAX_LENGTH %>"/>
      </wcl:boxLayout>
      <wcl:step id="<%= AddESWizardBean.WIZARD_STEP4A %>" title="wizard_addes_step4a_title" text="wizard_addes_step4a_subtitle">
        <div id="<%= AddESWizardBean.AP_PROPERTIES_DIV %>">
        <wcl:textEntry id="<%= AddESWizardBean.AP_ES_TYPE_HIDDEN %>" size="60" readOnly="true"/>
        <wcl:textEntry id="<%= AddESWizardBean.AP_PROPERTIES_COUNT_HIDDEN %>" hidden="true"/>
        <wcl:comboBox id="<%= AddESWizardBean.AP_TYPE_COMBO %>" label="wizard_addes_step4a_type_label" model="<%= AddESWizardBean.AP_TYPE_COMBO_MODEL %>"/>
        <wcl:comboBox id="<%= AddESWizardBean.AP_CUSTOM_COMBO %>" label="wizard_addes_step4a_custom_label" model="<%= AddESWizardBean.AP_CUSTOM_COMBO_MODEL %>"/>
        <p><wcl:text id="<%= AddESWizardBean.AP_PROPERTIES_LABEL %>" text="wizard_addes_step4a_props_label"/></p>
        <wcl:boxLayout id="<%= AddESWizardBean.AP_PROP_LAYOUT %>"/>
        </div>
      </wcl:step>
      <wcl:step id="<%= AddESWizardBean.WIZARD_STEP4B %>" title="wizard_addes_step4b_title" text="wizard_addes_step4b_subtitle">
        <wcl:boxLayout id="<%= AddESWizardBean.CRED_LAYOUT %>">
          <wcl:textEntry id="<%= AddESWizardBean.CRED_NAME %>" label="wizard_addes_step4b_name_label" size="30" text="<%= ESViewConstants.WIZARD_DEFAULT_ADMIN_ACCOUNT %>"/>
          <wcl:textEntry id="<%= AddESWizardBean.CRED_PASS %>" label="wizard_addes_step4b_password_label" size="30" password="true"/>
          <wcl:checkBox id="<%= AddESWizardBean.CRED_SAVE %>" text="wizard_addes_step4b_save_label"/>
        </wcl:boxLayout>
      </wcl:step>
    </wcl:step>
    <wcl:step id="<%= AddESWizardBean.WIZARD_STEP5 %>" title="wizard_addes_step5_title" text="wizard_addes_step5_subtitle">
      <wcl:gridLayout id="<%= AddESWizardBean.PROPS_LAYOUT %>" columns="2"/>
    </wcl:step>
    <wcl:step id="<%= AddESWizardBean.WIZARD_STEP6 %>" title="wizard_addes_step6_title" text="wizard_addes_step6_subtitle">
      <p><wcl:comboBox id="<%= AddESWizardBean.ES_FREQUENCY_COMBO %>" label="wizard_addes_schedule_frequency_label" model="<%= AddESWizardBean.ES_FREQUENCY_MODEL %>" action="addESWizardChangeCollectFrequencyCommand" listener="<%= listener %>"/></p>
      <table>
      <tr><th><wcl:text id="addESWizardESMinutesHeader" text="es_recurrence_minutes"/></th><td><wcl:comboBox id="<%= AddESWizardBean.ES_MINUTES_COMBO %>" label="wizard_addes_schedule_minutes_label" model="<%= AddESWizardBean.ES_MINUTES_COMBO_MODEL %>"/></td></tr>
      <tr><th><wcl:text id="addESWizardESHourlyHeader" text="es_recurrence_hourly"/></th><td><wcl:comboBox id="<%= AddESWizardBean.ES_HOURLY_COMBO %>" label="wizard_addes_schedule_hours_label" model="<%= AddESWizardBean.ES_HOURLY_COMBO_MODEL %>"/> <wcl:timeChooser id="<%= AddESWizardBean.ES_HOURLY_TIME %>" label="wizard_addes_schedule_start_label"/></td></tr>
      <tr><th><wcl:text id="addESWizardESDailyHeader" text="es_recurrence_daily"/></th><td><wcl:radioGroup id="<%= AddESWizardBean.ES_DAILY_RADIO_DAYS %>" model="<%= AddESWizardBean.ES_DAILY_RADIO_DAYS_MODEL %>"/> <wcl:timeChooser id="<%= AddESWizardBean.ES_DAILY_TIME %>" label="wizard_addes_schedule_time_label"/></td></tr>
      <tr><th><wcl:text id="addESWizardESWeeklyHeader" text="es_recurrence_weekly"/></th><td><wcl:comboBox id="<%= AddESWizardBean.ES_WEEKLY_COMBO %>" model="<%= AddESWizardBean.ES_WEEKLY_COMBO_MODEL %>"/> <wcl:timeChooser id="<%= AddESWizardBean.ES_WEEKLY_TIME %>" label="wizard_addes_schedule_time_label"/></td></tr>
      <tr><th><wcl:text id="addESWizardESMonthlyHeader" text="es_recurrence_monthly"/></th><td><wcl:comboBox id="<%= AddESWizardBean.ES_MONTHLY_COMBO %>" label="wizard_addes_schedule_day_label" model="<%= AddESWizardBean.ES_MONTHLY_COMBO_MODEL %>"/> <wcl:timeChooser id="<%= AddESWizardBean.ES_MONTHLY_TIME %>" label="wizard_addes_schedule_time_label"/></td></tr>
      <tr><th><wcl:text id="addESWizardESAnnualHeader" text="es_recurrence_annual"/></th><td><wcl:comboBox id="<%= AddESWizardBean.ES_ANNUAL_MONTH_COMBO %>" model="<%= AddESWizardBean.ES_ANNUAL_MONTH_COMBO_MODEL %>"/> <wcl:comboBox id="<%= AddESWizardBean.ES_ANNUAL_DAY_COMBO %>" model="<%= AddESWizardBean.ES_ANNUAL_DAY_COMBO_MODEL %>"/> <wcl:timeChooser id="<%= AddESWizardBean.ES_ANNUAL_TIME %>" label="wizard_addes_schedule_time_label"/></td></tr>
      <tr><th><wcl:text id="addESWizardESOnceHeader" text="es_recurrence_once"/></th><td><wcl:dateChooser id="<%= AddESWizardBean.ES_ONCE_DATE %>" label="wizard_addes_schedule_date_label"/> <wcl:timeChooser id="<%= AddESWizardBean.ES_ONCE_TIME %>" label="wizard_addes_schedule_time_label"/></td></tr>
      </table>
    </wcl:step>
    <wcl:step id="<%= AddESWizardBean.WIZARD_STEP7 %>" title="wizard_addes_step7_title" text="wizard_addes_step7_subtitle">
      <wcl:boxLayout id="<%= AddESWizardBean.DB_LAYOUT %>"/>
    </wcl:step>
    <wcl:step id="<%= AddESWizardBean.WIZARD_STEP8 %>" title="wizard_addes_step8_title" text="wizard_addes_step8_subtitle">
      <p><wcl:comboBox id="<%= AddESWizardBean.DB_FREQUENCY_COMBO %>" label="wizard_addes_schedule_frequency_label" model="<%= AddESWizardBean.DB_FREQUENCY_MODEL %>" action="addESWizardChangeDBLoadFrequencyCommand" listener="<%= listener %>"/></p>
      <table>
      <tr><th><wcl:text id="addESWizardDBMinutesHeader" text="es_recurrence_minutes"/></th><td><wcl:comboBox id="<%= AddESWizardBean.DB_MINUTES_COMBO %>" label="wizard_addes_schedule_minutes_label" model="<%= AddESWizardBean.DB_MINUTES_COMBO_MODEL %>"/></td></tr>
      <tr><th><wcl:text id="addESWizardDBHourlyHeader" text="es_recurrence_hourly"/></th><td><wcl:comboBox id="<%= AddESWizardBean.DB_HOURLY_COMBO %>" label="wizard_addes_schedule_hours_label" model="<%= AddESWizardBean.DB_HOURLY_COMBO_MODEL %>"/> <wcl:timeChooser id="<%= AddESWizardBean.DB_HOURLY_TIME %>" label="wizard_addes_schedule_start_label"/></td></tr>
      <tr><th><wcl:text id="addESWizardDBDailyHeader" text="es_recurrence_daily"/></th><td><wcl:radioGroup id="<%= AddESWizardBean.DB_DAILY_RADIO_DAYS %>" model="<%= AddESWizardBean.DB_DAILY_RADIO_DAYS_MODEL %>"/> <wcl:timeChooser id="<%= AddESWizardBean.DB_DAILY_TIME %>" label="wizard_addes_schedule_time_label"/>
        <wcl:radioGroup id="<%= AddESWizardBean.DB_DAILY_RADIO_DATA %>" model="<%= AddESWizardBean.DB_DAILY_RADIO_DATA_MODEL %>"/> <wcl:comboBox id="<%= AddESWizardBean.DB_DAILY_COMBO_HOURS %>" label="wizard_addes_schedule_lastdays_label" model="<%= AddESWizardBean.DB_DAILY_COMBO_HOURS_MODEL %>"/></td></tr>
      <tr><th><wcl:text id="addESWizardDBWeeklyHeader" text="es_recurrence_weekly"/></th><td><wcl:comboBox id="<%= AddESWizardBean.DB_WEEKLY_COMBO %>" model="<%= AddESWizardBean.DB_WEEKLY_COMBO_MODEL %>"/> <wcl:timeChooser id="<%= AddESWizardBean.DB_WEEKLY_TIME %>" label="wizard_addes_schedule_time_label"/></td></tr>
      <tr><th><wcl:text id="addESWizardDBMonthlyHeader" text="es_recurrence_monthly"/></th><td><wcl:comboBox id="<%= AddESWizardBean.DB_MONTHLY_COMBO %>" label="wizard_addes_schedule_day_label" model="<%= AddESWizardBean.DB_MONTHLY_COMBO_MODEL %>"/> <wcl:timeChooser id="<%= AddESWizardBean.DB_MONTHLY_TIME %>" label="wizard_addes_schedule_time_label"/></td></tr>
      <tr><th><wcl:text id="addESWizardDBAnnualHeader" text="es_recurrence_annual"/></th><td><wcl:comboBox id="<%= AddESWizardBean.DB_ANNUAL_MONTH_COMBO %>" model="<%= AddESWizardBean.DB_ANNUAL_MONTH_COMBO_MODEL %>"/> <wcl:comboBox id="<%= AddESWizardBean.DB_ANNUAL_DAY_COMBO %>" model="<%= AddESWizardBean.DB_ANNUAL_DAY_COMBO_MODEL %>"/> <wcl:timeChooser id="<%= AddESWizardBean.DB_ANNUAL_TIME %>" label="wizard_addes_schedule_time_label"/></td></tr>
      <tr><th><wcl:text id="addESWizardDBOnceHeader" text="es_recurrence_once"/></th><td><wcl:dateChooser id="<%= AddESWizardBean.DB_ONCE_DATE %>" label="wizard_addes_schedule_date_label"/> <wcl:timeChooser id="<%= AddESWizardBean.DB_ONCE_TIME %>" label="wizard_addes_schedule_time_label"/></td></tr>
      </table>
    </wcl:step>
    <wcl:step id="<%= AddESWizardBean.WIZARD_STEP9 %>" title="wizard_addes_step9_title" text="wizard_addes_step9_subtitle">
      <wcl:textEntry id="<%= AddESWizardBean.SUMMARY_PROFILE_HIDDEN %>" hidden="true"/>
      <table>
      <tr><td><wcl:textEntry id="<%= AddESWizardBean.SUMMARY_NAME_ENTRY %>" label="wizard_addes_step9_name_label" size="60" readOnly="true"/></td></tr>
      <tr><td><wcl:textEntry id="<%= AddESWizardBean.SUMMARY_TYPE_ENTRY %>" label="wizard_addes_step9_type_label" size="60" readOnly="true"/></td></tr>
      <tr><td><wcl:textEntry id="<%= AddESWizardBean.SUMMARY_AM_ENTRY %>" label="wizard_addes_step9_machine_label" size="60" readOnly="true"/></td></tr>
      <tr><td><wcl:textEntry id="<%= AddESWizardBean.SUMMARY_AP_ENTRY %>" label="wizard_addes_step9_profile_label" size="60" readOnly="true"/></td></tr>
      <tr><td><wcl:textEntry id="<%= AddESWizardBean.SUMMARY_ADMIN_ENTRY %>" label="wizard_addes_step9_admin_label" size="60" readOnly="true"/></td></tr>
      <tr><td><wcl:textEntry id="<%= AddESWizardBean.SUMMARY_ISSAVE_ENTRY %>" label="wizard_addes_step9_issave_label" size="60" readOnly="true"/></td></tr>
      <tr><td><wcl:textEntry id="<%= AddESWizardBean.SUMMARY_COLLECT_ENTRY %>" label="wizard_addes_step9_collect_label" size="60" readOnly="true"/></td></tr>
      <tr><td><wcl:textEntry id="<%= AddESWizardBean.SUMMARY_DB_ENTRY %>" label="wizard_addes_step9_databases_label" size="60" readOnly="true"/></td></tr>
      <tr><td><wcl:textEntry id="<%= AddESWizardBean.SUMMARY_LOAD_ENTRY %>" label="wizard_addes_step9_load_label" size="60" readOnly="true"/></td></tr>
      </table>
    </wcl:step>
    <% if (firstRender) { // the schedule controls start at now, with the default frequencies
        bean.initESCollectScheduleControls(renderRequest);
        bean.initDBLoadScheduleControls(renderRequest);
    } %>
  </wcl:wizard>
</wcl:form>
</wcl:page>
