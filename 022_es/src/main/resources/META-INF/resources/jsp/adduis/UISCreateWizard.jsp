<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,javax.portlet.PortletSession,com.ibm.psw.wcl.core.TriggerContext,com.ibm.psw.wcl.portlet.WclPortletFacade,com.ibm.tcim.ui.es.wizard.adduis.UISCreateWizardBean,com.ibm.tcim.ui.es.portlet.ESViewConstants,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PortletSession portletSession = renderRequest.getPortletSession();
UISCreateWizardBean bean;
try {
    bean = (UISCreateWizardBean) PageBeanManager.getFromSession(renderRequest).getPageBean(UISCreateWizardBean.ID);
} catch (Exception e) { throw new ServletException(e); }
WclPortletFacade facade = (WclPortletFacade) portletSession.getAttribute("WclPortletFacade");
TriggerContext tc = facade.createTriggerContext(renderRequest, portletSession.getPortletContext());
boolean firstRender = bean.getComponent(UISCreateWizardBean.WIZARD, tc) == null;
String listener = UISCreateWizardBean.LISTENER_CLASS; %>
<ui:breadcrumb scopeId="<%= ESViewConstants.ESVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= UISCreateWizardBean.JSP_NAME %>" bundle="<%= ESViewConstants.ESVIEW_LABEL_RESOURCE_BUNDLE %>">
<wcl:form id="<%= UISCreateWizardBean.FORM %>">
  <wcl:messageBox id="<%= ESViewConstants.MSG_BOX_ID %>"/>
  <wcl:wizard id="<%= UISCreateWizardBean.WIZARD %>" title="uis_wizard_title" listener="<%= listener %>">
    <wcl:step id="<%= UISCreateWizardBean.WIZARDSTEP1 %>" title="uis_wizard_step1_title" text="uis_wizard_step1_subtitle">
      <p><img src="<%= renderRequest.getContextPath() + bean.getWizardImagePath() %>" alt="" width="16" height="16"> <wcl:text id="uisWizardWelcomeText" text="uis_wizard_step1_text"/></p>
    </wcl:step>
    <wcl:step id="<%= UISCreateWizardBean.WIZARDSTEP2 %>" title="uis_wizard_step2_title" text="uis_wizard_step2_subtitle">
      <wcl:table id="<%= UISCreateWizardBean.TABLE %>" model="<%= UISCreateWizardBean.TABLE_MODEL %>" selection="single">
        <wcl:column index="1" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer" cell="com.ibm.tcim.ui.renderer.link.TruncatedLabelCell"/>
      </wcl:table>
    </wcl:step>
    <wcl:step id="<%= UISCreateWizardBean.WIZARDSTEP3 %>" title="uis_wizard_step3_title" text="uis_wizard_step3_subtitle">
      <wcl:selectionBox id="<%= UISCreateWizardBean.UIS_TYPE_SELECT %>" label="uis_wizard_type_label" model="<%= UISCreateWizardBean.UIS_LIST_MODEL %>" rows="6" action="uisWizardSelectUISTypeCommand" listener="<%= listener %>"/>
      <p><wcl:textEntry id="<%= UISCreateWizardBean.UIS_NAME_ENTRY %>" label="uis_wizard_name_label" required="true" size="40" maxLength="<%= ESViewConstants.PROPERIES_MAX_LENGTH %>"/></p>
    </wcl:step>
    <wcl:step id="<%= UISCreateWizardBean.WIZARDSTEP4 %>" title="uis_wizard_step4_title" text="uis_wizard_step4_subtitle">
      <wcl:gridLayout id="<%= UISCreateWizardBean.PROPS_LAYOUT %>" columns="2"/>
    </wcl:step>
    <wcl:step id="<%= UISCreateWizardBean.WIZARDSTEP5 %>" title="uis_wizard_step5_title" text="uis_wizard_step5_subtitle">
      <p><wcl:comboBox id="<%= UISCreateWizardBean.FREQUENCY_COMBOBOX %>" label="es_schedule_frequency_label" model="<%= UISCreateWizardBean.FREQUENCY_LIST_MODEL %>" action="<%= UISCreateWizardBean.COMMAND_FREQUENCY_CHANGED %>" listener="<%= listener %>"/></p>
      <table>
      <tr><th><wcl:text id="uisWizardMinutesHeader" text="es_recurrence_minutes"/></th><td><wcl:comboBox id="<%= UISCreateWizardBean.MINUTES_COMBOBOX %>" label="es_schedule_minutes_label" model="<%= UISCreateWizardBean.MINUTES_LIST_MODEL %>"/></td></tr>
      <tr><th><wcl:text id="uisWizardHourlyHeader" text="es_recurrence_hourly"/></th><td><wcl:comboBox id="<%= UISCreateWizardBean.HOURLY_COMBOBOX %>" label="es_schedule_hours_label" model="<%= UISCreateWizardBean.HOURLY_LIST_MODEL %>"/> <wcl:timeChooser id="<%= UISCreateWizardBean.HOURLY_TIMECHOOSER %>" label="es_schedule_start_label"/></td></tr>
      <tr><th><wcl:text id="uisWizardDailyHeader" text="es_recurrence_daily"/></th><td><wcl:radioGroup id="<%= UISCreateWizardBean.DAILY_RADIO_GROUP %>" model="<%= UISCreateWizardBean.DAILY_RADIO_DATA_MODEL %>"/> <wcl:timeChooser id="<%= UISCreateWizardBean.DAILY_TIMECHOOSER %>" label="es_schedule_time_label"/></td></tr>
      <tr><th><wcl:text id="uisWizardWeeklyHeader" text="es_recurrence_weekly"/></th><td><wcl:comboBox id="<%= UISCreateWizardBean.WEEKLY_COMBOBOX %>" model="<%= UISCreateWizardBean.WEEKLY_LIST_MODEL %>"/> <wcl:timeChooser id="<%= UISCreateWizardBean.WEEKLY_TIMECHOOSER %>" label="es_schedule_time_label"/></td></tr>
      <tr><th><wcl:text id="uisWizardMonthlyHeader" text="es_recurrence_monthly"/></th><td><wcl:comboBox id="<%= UISCreateWizardBean.MONTHLY_COMBOBOX %>" label="es_schedule_monthday_label" model="<%= UISCreateWizardBean.MONTHLY_LIST_MODEL %>"/> <wcl:timeChooser id="<%= UISCreateWizardBean.MONTHLY_TIMECHOOSER %>" label="es_schedule_time_label"/></td></tr>
      <tr><th><wcl:text id="uisWizardAnnualHeader" text="es_recurrence_annual"/></th><td><wcl:comboBox id="<%= UISCreateWizardBean.ANNUAL_MONTH_COMBOBOX %>" model="<%= UISCreateWizardBean.ANNUAL_MONTH_COMBO_MODEL %>"/> <wcl:comboBox id="<%= UISCreateWizardBean.ANNUAL_DAY_COMBOBOX %>" model="<%= UISCreateWizardBean.ANNUAL_DAY_COMBO_MODEL %>"/> <wcl:timeChooser id="<%= UISCreateWizardBean.ANNUAL_TIMECHOOSER %>" label="es_schedule_time_label"/></td></tr>
      <tr><th><wcl:text id="uisWizardOnceHeader" text="es_recurrence_once"/></th><td><wcl:dateChooser id="<%= UISCreateWizardBean.ONCE_DATECHOOSER %>" label="es_schedule_date_label"/> <wcl:timeChooser id="<%= UISCreateWizardBean.ONCE_TIMECHOOSER %>" label="es_schedule_time_label"/></td></tr>
      </table>
    </wcl:step>
    <wcl:step id="<%= UISCreateWizardBean.WIZARDSTEP6 %>" title="uis_wizard_step6_title" text="uis_wizard_step6_subtitle">
      <table>
      <tr><td><wcl:textEntry id="<%= UISCreateWizardBean.SUMMARY_NAME_ENTRY %>" label="uis_wizard_summary_name_label" size="60" readOnly="true"/></td></tr>
      <tr><td><wcl:textEntry id="<%= UISCreateWizardBean.SUMMARY_TYPE_ENTRY %>" label="uis_wizard_summary_type_label" size="60" readOnly="true"/></td></tr>
      <tr><td><wcl:textEntry id="<%= UISCreateWizardBean.SUMMARY_AM_ENTRY %>" label="uis_wizard_summary_machine_label" size="60" readOnly="true"/></td></tr>
      <tr><td><wcl:textEntry id="<%= UISCreateWizardBean.SUMMARY_SCHEDULE_ENTRY %>" label="uis_wizard_summary_schedule_label" size="60" readOnly="true"/></td></tr>
      </table>
    </wcl:step>
    <% if (firstRender) { // the schedule starts daily at now
        bean.initControls(renderRequest);
    } %>
  </wcl:wizard>
</wcl:form>
</wcl:page>
