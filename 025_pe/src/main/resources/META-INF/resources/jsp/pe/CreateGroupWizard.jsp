<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% GroupWizardBean bean;
try { // the verify step names the policy, platform and group set the group goes into
    bean = (GroupWizardBean) PageBeanManager.getFromSession(renderRequest).getPageBean(GroupWizardBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= GroupWizardBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<wcl:form id="<%= GroupWizardBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <wcl:wizard id="<%= GroupWizardBean.WIZARD %>" title="group_wizard_title" listener="<%= GroupWizardBean.LISTENER_CLASS %>">
    <wcl:step id="<%= GroupWizardBean.STEP1 %>" title="group_wizard_step1_title" text="group_wizard_step1_text">
      <wcl:selectionBox id="<%= GroupWizardBean.STEP1_GEM_SELECTION_BOX %>" label="group_wizard_database" rows="6" model="<%= GroupWizardBean.STEP1_GEMS_LIST_MODEL %>"/>
    </wcl:step>
    <wcl:step id="<%= GroupWizardBean.STEP2 %>" title="group_wizard_step2_title" text="group_wizard_step2_text">
      <p><wcl:textEntry id="<%= GroupWizardBean.STEP2_GROUPNAME_TEXT_BOX %>" label="group_name" required="true" size="45" maxLength="<%= Integer.parseInt(PolicyConstants.MAX_GROUP_NAME_LENGTH) %>" validator="<%= PolicyConstants.GROUP_NAME_VALIDATOR %>"/></p>
      <p><wcl:radioGroup id="<%= GroupWizardBean.STEP2_GROUPTYPE_RADIO_BUTTON %>" label="group_type" model="<%= GroupWizardBean.STEP2_GROUPTYPE_LIST_MODEL %>"/></p>
    </wcl:step>
    <wcl:step id="<%= GroupWizardBean.STEP3 %>" title="group_wizard_step3_title" text="group_wizard_step3_text">
      <p><wcl:textEntry id="<%= GroupWizardBean.STEP3_EVENTCOUNT_TEXT_BOX %>" label="group_wizard_event_count" required="true" size="6" validator="<%= GroupWizardBean.VALIDATOR_EVENT_COUNT %>" text="<%= GroupWizardBean.DEFAULT_MAXIMUM_EVENT_COUNT %>"/></p>
      <wcl:titledLayout id="<%= GroupWizardBean.STEP3_WHO_FILTERS_CONTAINER %>" title="group_wizard_filters">
      <wcl:gridLayout id="<%= GroupWizardBean.STEP3_WHO_FILTERS_GRIDLAYOUT %>" columns="2">
        <wcl:comboBox id="<%= GroupWizardBean.STEP3_REALNAME_FILTER_COMBO_BOX %>" label="group_wizard_real_name_col_header" model="<%= GroupWizardBean.STEP3_FILTER_LIST_MODEL %>"/>
        <wcl:textEntry id="<%= GroupWizardBean.STEP3_REALNAME_FILTER_VALUE %>" size="30"/>
        <wcl:comboBox id="<%= GroupWizardBean.STEP3_LOGONNAME_FILTER_COMBO_BOX %>" label="group_wizard_logon_name_col_header" model="<%= GroupWizardBean.STEP3_FILTER_LIST_MODEL %>"/>
        <wcl:textEntry id="<%= GroupWizardBean.STEP3_LOGONNAME_FILTER_VALUE %>" size="30"/>
      </wcl:gridLayout>
      </wcl:titledLayout>
      <wcl:titledLayout id="<%= GroupWizardBean.STEP3_WHAT_FILTERS_CONTAINER %>" title="group_wizard_filters">
      <wcl:gridLayout id="<%= GroupWizardBean.STEP3_WHAT_FILTERS_GRIDLAYOUT %>" columns="2">
        <wcl:comboBox id="<%= GroupWizardBean.STEP3_EVENTCLASS_FILTER_COMBO_BOX %>" label="group_wizard_event_class_col_header" model="<%= GroupWizardBean.STEP3_FILTER_LIST_MODEL %>"/>
        <wcl:textEntry id="<%= GroupWizardBean.STEP3_EVENTCLASS_FILTER_VALUE %>" size="30"/>
        <wcl:comboBox id="<%= GroupWizardBean.STEP3_EVENTMAIN_FILTER_COMBO_BOX %>" label="group_wizard_event_main_col_header" model="<%= GroupWizardBean.STEP3_FILTER_LIST_MODEL %>"/>
        <wcl:textEntry id="<%= GroupWizardBean.STEP3_EVENTMAIN_FILTER_VALUE %>" size="30"/>
        <wcl:comboBox id="<%= GroupWizardBean.STEP3_EVENTSUCCESS_FILTER_COMBO_BOX %>" label="group_wizard_event_success_col_header" model="<%= GroupWizardBean.STEP3_FILTER_LIST_MODEL %>"/>
        <wcl:textEntry id="<%= GroupWizardBean.STEP3_EVENTSUCCESS_FILTER_VALUE %>" size="30"/>
      </wcl:gridLayout>
      </wcl:titledLayout>
      <wcl:titledLayout id="<%= GroupWizardBean.STEP3_WHERE_FILTERS_CONTAINER %>" title="group_wizard_filters">
      <wcl:gridLayout id="<%= GroupWizardBean.STEP3_WHERE_FILTERS_GRIDLAYOUT %>" columns="2">
        <wcl:comboBox id="<%= GroupWizardBean.STEP3_PLATFORMNAME_FILTER_COMBO_BOX %>" label="group_wizard_platform_name_col_header" model="<%= GroupWizardBean.STEP3_FILTER_LIST_MODEL %>"/>
        <wcl:textEntry id="<%= GroupWizardBean.STEP3_PLATFORMNAME_FILTER_VALUE %>" size="30"/>
        <wcl:comboBox id="<%= GroupWizardBean.STEP3_PLATFORMTYPE_FILTER_COMBO_BOX %>" label="group_wizard_platform_type_col_header" model="<%= GroupWizardBean.STEP3_FILTER_LIST_MODEL %>"/>
        <wcl:textEntry id="<%= GroupWizardBean.STEP3_PLATFORMTYPE_FILTER_VALUE %>" size="30"/>
      </wcl:gridLayout>
      </wcl:titledLayout>
      <wcl:titledLayout id="<%= GroupWizardBean.STEP3_ONWHAT_FILTERS_CONTAINER %>" title="group_wizard_filters">
      <wcl:gridLayout id="<%= GroupWizardBean.STEP3_ONWHAT_FILTERS_GRIDLAYOUT %>" columns="2">
        <wcl:comboBox id="<%= GroupWizardBean.STEP3_OBJECTTYPE_FILTER_COMBO_BOX %>" label="group_wizard_object_type_col_header" model="<%= GroupWizardBean.STEP3_FILTER_LIST_MODEL %>"/>
        <wcl:textEntry id="<%= GroupWizardBean.STEP3_OBJECTTYPE_FILTER_VALUE %>" size="30"/>
        <wcl:comboBox id="<%= GroupWizardBean.STEP3_OBJECTPATH_FILTER_COMBO_BOX %>" label="group_wizard_object_path_col_header" model="<%= GroupWizardBean.STEP3_FILTER_LIST_MODEL %>"/>
        <wcl:textEntry id="<%= GroupWizardBean.STEP3_OBJECTPATH_FILTER_VALUE %>" size="30"/>
        <wcl:comboBox id="<%= GroupWizardBean.STEP3_OBJECTNAME_FILTER_COMBO_BOX %>" label="group_wizard_object_name_col_header" model="<%= GroupWizardBean.STEP3_FILTER_LIST_MODEL %>"/>
        <wcl:textEntry id="<%= GroupWizardBean.STEP3_OBJECTNAME_FILTER_VALUE %>" size="30"/>
      </wcl:gridLayout>
      </wcl:titledLayout>
      <wcl:titledLayout id="<%= GroupWizardBean.STEP3_TIMEDATE_FILTERS_CONTAINER %>" title="group_wizard_time_range">
      <wcl:gridLayout id="<%= GroupWizardBean.STEP3_TIMEDATE_GRIDLAYOUT %>" columns="2">
        <wcl:dateChooser id="<%= GroupWizardBean.STEP3_STARTDATE_CHOOSER %>" label="group_wizard_start_date"/>
        <wcl:timeChooser id="<%= GroupWizardBean.STEP3_STARTTIME_CHOOSER %>" label="group_wizard_start_time"/>
        <wcl:dateChooser id="<%= GroupWizardBean.STEP3_ENDDATE_CHOOSER %>" label="group_wizard_end_date"/>
        <wcl:timeChooser id="<%= GroupWizardBean.STEP3_ENDTIME_CHOOSER %>" label="group_wizard_end_time"/>
      </wcl:gridLayout>
      </wcl:titledLayout>
    </wcl:step>
    <wcl:step id="<%= GroupWizardBean.STEP4 %>" title="group_wizard_step4_title" text="group_wizard_step4_text">
      <wcl:boxLayout id="<%= GroupWizardBean.STEP4_WHOBOX_LAYOUT %>">
        <wcl:table id="<%= GroupWizardBean.STEP4_WHOEVENT_TABLE %>" model="<%= GroupWizardBean.STEP4_WHOTABLE_MODEL %>" width="75"/>
      </wcl:boxLayout>
      <wcl:boxLayout id="<%= GroupWizardBean.STEP4_WHATBOX_LAYOUT %>">
        <wcl:table id="<%= GroupWizardBean.STEP4_WHATEVENT_TABLE %>" model="<%= GroupWizardBean.STEP4_WHATTABLE_MODEL %>" width="75"/>
      </wcl:boxLayout>
      <wcl:boxLayout id="<%= GroupWizardBean.STEP4_WHEREBOX_LAYOUT %>">
        <wcl:table id="<%= GroupWizardBean.STEP4_WHEREEVENT_TABLE %>" model="<%= GroupWizardBean.STEP4_WHERETABLE_MODEL %>" width="75"/>
      </wcl:boxLayout>
      <wcl:boxLayout id="<%= GroupWizardBean.STEP4_ONWHATBOX_LAYOUT %>">
        <wcl:table id="<%= GroupWizardBean.STEP4_ONWHATEVENT_TABLE %>" model="<%= GroupWizardBean.STEP4_ONWHATTABLE_MODEL %>" width="75"/>
      </wcl:boxLayout>
    </wcl:step>
    <wcl:step id="<%= GroupWizardBean.STEP5 %>" title="group_wizard_step5_title" text="group_wizard_step5_text">
      <wcl:gridLayout id="<%= GroupWizardBean.STEP5_GRID1 %>" columns="1">
        <wcl:textEntry id="<%= GroupWizardBean.STEP5_VERIFY_POLICY %>" label="policy_name_title" readOnly="true" size="45" text="<%= bean.getPolicy() == null ? \"\" : bean.getPolicy().getName() %>"/>
        <wcl:textEntry id="<%= GroupWizardBean.STEP5_VERIFY_PLATFORM %>" label="platform" readOnly="true" size="45" text="<%= bean.getPlatform() == null ? \"\" : bean.getPlatformDisplayName() %>"/>
        <wcl:textEntry id="<%= GroupWizardBean.STEP5_VERIFY_GDS %>" label="groupset" readOnly="true" size="45" text="<%= bean.getGroupDefSet() == null ? \"\" : bean.getGroupDefSet().getName() %>"/>
      </wcl:gridLayout>
      <wcl:gridLayout id="<%= GroupWizardBean.STEP5_GRID2 %>" columns="1">
        <wcl:textEntry id="<%= GroupWizardBean.STEP5_VERIFY_GROUP_NAME %>" label="group_name" required="true" size="45" maxLength="<%= Integer.parseInt(PolicyConstants.MAX_GROUP_NAME_LENGTH) %>" validator="<%= PolicyConstants.GROUP_NAME_VALIDATOR %>"/>
        <wcl:textEntry id="<%= GroupWizardBean.STEP5_VERIFY_GROUP_TYPE %>" label="group_type" readOnly="true" size="10"/>
        <wcl:textArea id="<%= GroupWizardBean.STEP5_VERIFY_CONDITIONS %>" label="conditions" rows="6" cols="60"/>
      </wcl:gridLayout>
      <wcl:gridLayout id="<%= GroupWizardBean.STEP5_GRID3 %>" columns="1">
        <wcl:checkBox id="<%= GroupWizardBean.STEP5_VERIFY_EDIT %>" text="group_wizard_edit_requirements"/>
      </wcl:gridLayout>
    </wcl:step>
  </wcl:wizard>
</wcl:form>
</wcl:page>
