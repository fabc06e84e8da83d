<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.am.view.MachinePortletBean,com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean,com.ibm.tcim.ui.am.view.common.MachineViewConstants,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
CreateMachineWizardBean bean;
try { // prepareView has put the wizard's list and table models into the session
    bean = (CreateMachineWizardBean) PageBeanManager.getFromSession(renderRequest).getPageBean(CreateMachineWizardBean.ID);
} catch (Exception e) { throw new ServletException(e); }
final String L = CreateMachineWizardBean.LISTENER_CLASS;
String downloadUrl = request.getContextPath() + "/DownloadServlet";
com.ibm.psw.reuse.gen.RuNlsCache nls = MachinePortletBean.getFromSession(renderRequest).getLabelCache();
String remotePath = nls.get("am_wizard_step4_1_2_path_label"), localPath = nls.get("am_wizard_step4_2_2_path_label"); %>
<ui:breadcrumb scopeId="<%= MachineViewConstants.MACHINEVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= CreateMachineWizardBean.JSP_NAME %>" bundle="<%= MachineViewConstants.MACHINEVIEW_LABEL_RESOURCE_BUNDLE %>">
<wcl:form id="<%= CreateMachineWizardBean.FORM %>">
  <wcl:messageBox id="<%= MachineViewConstants.MSG_BOX_ID %>"/>
  <wcl:wizard id="<%= CreateMachineWizardBean.WIZARD %>" title="am_wizard_title" listener="<%= L %>">
    <wcl:step id="<%= CreateMachineWizardBean.WIZARDSTEP1 %>" title="am_wizard_step1_title" text="am_wizard_step1_description">
      <wcl:image id="createMachineWizardImage" src="<%= bean.getWizardImagePath() %>" alt="am_wizard_step1_title"/>
    </wcl:step>
    <wcl:step id="<%= CreateMachineWizardBean.WIZARDSTEP2 %>" title="am_wizard_step2_title" text="am_wizard_step2_description">
      <p><wcl:comboBox id="<%= CreateMachineWizardBean.AM_TYPE_BOX %>" label="am_wizard_step2_amType" title="am_wizard_step2_amType_desc" model="<%= CreateMachineWizardBean.AMTYPE_LIST_MODEL %>" listener="<%= L %>"/></p>
      <p><wcl:textArea id="<%= CreateMachineWizardBean.ES_TYPE_AREA %>" label="am_wizard_step2_esType" title="am_wizard_step2_esType_desc" rows="6" cols="50"/></p>
    </wcl:step>
    <wcl:step id="<%= CreateMachineWizardBean.WIZARDSTEP3 %>" title="am_wizard_step3_title" text="am_wizard_step3_description">
      <p><wcl:textEntry id="<%= CreateMachineWizardBean.MACHINE_HOSTNAME_ENTRY %>" label="am_wizard_step3_machine_host_entry" title="am_wizard_step3_machine_host_entry_desc" size="40"/>
      <wcl:button id="<%= CreateMachineWizardBean.ADD_MACHINE_BUTTON %>" action="<%= CreateMachineWizardBean.ADD_MACHINE_ACTION %>" text="am_wizard_step3_machine_add_down_button" title="am_wizard_step3_machine_add_down_button_desc" listener="<%= L %>"/></p>
      <wcl:table id="<%= CreateMachineWizardBean.SELECTED_MACHINES_TABLE %>" model="<%= CreateMachineWizardBean.SELECTED_MACHINES_TABLE_MODEL %>" title="am_wizard_step3_am_table_description" selection="multiple">
        <wcl:action name="<%= CreateMachineWizardBean.REMOVE_MACHINE_ACTION %>" text="am_wizard_step3_machines_remove_button" listener="<%= L %>"/>
        <wcl:action name="<%= CreateMachineWizardBean.TEST_MACHINE_ACTION %>" text="am_wizard_step3_machines_test_button" listener="<%= L %>"/>
      </wcl:table>
      <p><wcl:checkBox id="<%= CreateMachineWizardBean.SHOW_WINDOWS_CHECKBOX %>" label="am_wizard_step3_windows_label"/></p>
      <wcl:titledLayout id="<%= CreateMachineWizardBean.WINDOWS_DOMAINES_FIELDSET %>" title="am_wizard_step3_browse_network_label">
        <p><wcl:text id="createMachineWizardBrowseText" text="wizard_step3_browse_network_description"/></p>
        <p><wcl:selectionBox id="<%= CreateMachineWizardBean.DOMAIN_SELECT %>" label="am_wizard_step3_domain_label" title="wizard_step3_domain_select_desc" model="<%= CreateMachineWizardBean.DOMAINS_LIST_MODEL %>" rows="4"/>
        <wcl:button id="<%= CreateMachineWizardBean.FIND_MACHINE_BUTTON %>" action="<%= CreateMachineWizardBean.FIND_MACHINE_ACTION %>" text="am_wizard_step3_find_machines_button" title="am_wizard_step3_find_machines_button_desc" listener="<%= L %>"/></p>
        <wcl:table id="<%= CreateMachineWizardBean.FOUND_MACHINES_TABLE %>" model="<%= CreateMachineWizardBean.FOUND_MACHINES_TABLE_MODEL %>" title="am_wizard_step3_am_found_table_description" selection="multiple">
          <wcl:action name="<%= CreateMachineWizardBean.ADD_FOUND_MACHINE_ACTION %>" text="am_wizard_step3_machine_add_left_button" listener="<%= L %>"/>
        </wcl:table>
      </wcl:titledLayout>
    </wcl:step>
    <wcl:step id="<%= CreateMachineWizardBean.WIZARDSTEP4 %>" title="am_wizard_step4_title" text="am_wizard_step4_description">
      <p><wcl:radioGroup id="<%= CreateMachineWizardBean.AGENT_TYPE %>" action="<%= CreateMachineWizardBean.AGENT_TYPE %>" label="wizard_step4_agent_type_radio_label" model="<%= CreateMachineWizardBean.AGENT_TYPE_LIST_MODEL %>" listener="<%= L %>"/></p>
      <div style="margin-left:2em">
      <p><wcl:radioGroup id="<%= CreateMachineWizardBean.REMOTE_SERVER_AGENT %>" action="<%= CreateMachineWizardBean.REMOTE_SERVER_AGENT %>" title="wizard_step4_agent_remote_type_radio_label" model="<%= CreateMachineWizardBean.REMOTE_SERVER_AGENT_MODEL %>" listener="<%= L %>"/></p>
      <p><wcl:radioGroup id="<%= CreateMachineWizardBean.REMOTE_EXISTING_AGENT %>" action="<%= CreateMachineWizardBean.REMOTE_EXISTING_AGENT %>" model="<%= CreateMachineWizardBean.REMOTE_EXISTING_AGENT_MODEL %>" listener="<%= L %>"/>
      <wcl:comboBox id="<%= CreateMachineWizardBean.AGENT_GROUP_BOX %>" label="am_wizard_step4_existing_remote_agent_group_label" title="wizard_step4_agent_group_selection_desc" model="<%= CreateMachineWizardBean.AGENT_GROUP_LIST_MODEL %>" listener="<%= L %>"/>
      <wcl:comboBox id="<%= CreateMachineWizardBean.AGENTS_BOX %>" action="<%= CreateMachineWizardBean.AGENTS_BOX %>" label="am_wizard_step4_existing_remote_agent_on_label" title="wizard_step4_agent_selection_desc" model="<%= CreateMachineWizardBean.AGENTS_LIST_MODEL %>" listener="<%= L %>"/></p>
      <p><wcl:radioGroup id="<%= CreateMachineWizardBean.REMOTE_NEW_AGENT %>" action="<%= CreateMachineWizardBean.REMOTE_NEW_AGENT %>" model="<%= CreateMachineWizardBean.REMOTE_NEW_AGENT_MODEL %>" listener="<%= L %>"/>
      <wcl:comboBox id="<%= CreateMachineWizardBean.AGENT_TYPES_BOX %>" action="<%= CreateMachineWizardBean.AGENT_TYPES_BOX %>" title="wizard_step4_agent_mtype_selection_desc" model="<%= CreateMachineWizardBean.AGENT_TYPES_LIST_MODEL %>" listener="<%= L %>"/></p>
      </div>
      <wcl:textEntry id="<%= CreateMachineWizardBean.HIDDEN_ENTRY %>" hidden="true"/>
      <wcl:step id="<%= CreateMachineWizardBean.WIZARDSTEP4_1_1 %>" title="am_wizard_step4_1_1_title" text="am_wizard_step4_1_1_description">
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY %>" label="am_wizard_step4_1_1_hostname_label" title="am_wizard_step4_1_1_hostname_desc" required="true" size="40"/></p>
        <p><wcl:comboBox id="<%= CreateMachineWizardBean.REMOTE_AGENT_GROUP_BOX %>" label="am_wizard_step4_1_1_group_label" title="am_wizard_step4_1_1_group_desc" model="<%= CreateMachineWizardBean.REMOTE_AGENT_TYPES_LIST_MODEL %>"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.AGENT_PORT_ENTRY %>" label="am_wizard_step4_1_1_port_label" title="am_wizard_step4_1_1_port_desc" required="true" size="8" text="<%= CreateMachineWizardBean.AGENT_DEFAULT_PORT %>"/>
        <wcl:button id="<%= CreateMachineWizardBean.TEST_AGENT_BUTTON %>" action="<%= CreateMachineWizardBean.TEST_AGENT_ACTION %>" text="am_wizard_step4_1_1_test_button" title="am_wizard_step4_1_1_test_button_desc" listener="<%= L %>"/>
        <wcl:button id="<%= CreateMachineWizardBean.FIND_AGENT_BUTTON %>" action="<%= CreateMachineWizardBean.FIND_AGENT_ACTION %>" text="am_wizard_step4_1_1_find_button" title="am_wizard_step4_1_1_find_button_desc" listener="<%= L %>"/></p>
        <p><wcl:radioGroup id="<%= CreateMachineWizardBean.INSTALL_TYPE_RADIOGROUP %>" label="am_wizard_step4_1_1_type_label" title="install_type_radiogroup_description" model="<%= CreateMachineWizardBean.INSTALL_TYPE_LIST_MODEL %>" listener="<%= L %>"/></p>
      </wcl:step>
      <wcl:step id="<%= CreateMachineWizardBean.WIZARDSTEP4_1_2 %>" title="am_wizard_step4_1_2_title" text="am_wizard_step4_1_2_description">
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.FULL_PATH_ENTRY %>" label="am_wizard_step4_1_2_full_path_label" title="am_wizard_step4_1_2_full_path_desc" required="true" size="50" text="<%= remotePath %>"/></p>
        <p><wcl:radioGroup id="<%= CreateMachineWizardBean.ACCOUNT_RADIOGROUP %>" label="am_wizard_step4_1_2_account_label" title="wizard_step4_1_2_account_type_label" model="<%= CreateMachineWizardBean.ACCOUNT_LIST_MODEL %>" listener="<%= L %>"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.USERNAME_ENTRY %>" label="am_wizard_step4_1_2_username_label" title="am_wizard_step4_1_2_username_desc" required="true" size="40"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.PASSWORD_ENTRY %>" label="am_wizard_step4_1_2_password_label" title="am_wizard_step4_1_2_password_desc" required="true" size="20" password="true"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.CONFIRM_ENTRY %>" label="am_wizard_step4_1_2_confirm_label" title="am_wizard_step4_1_2_confirm_desc" required="true" size="20" password="true"/></p>
      </wcl:step>
      <wcl:step id="<%= CreateMachineWizardBean.WIZARDSTEP4_1_3 %>" title="am_wizard_step4_1_3_title" text="am_wizard_step4_1_3_description">
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.ADMIN_USERNAME_ENTRY %>" label="am_wizard_step4_1_3_username_label" title="am_wizard_step4_1_3_username_desc" size="40"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.ADMIN_PASSWORD_ENTRY %>" label="am_wizard_step4_1_3_password_label" title="am_wizard_step4_1_3_password_desc" size="20" password="true"/></p>
      </wcl:step>
      <wcl:step id="<%= CreateMachineWizardBean.WIZARDSTEP4_1_4 %>" title="am_wizard_step4_1_4_title" text="am_wizard_step4_1_4_description">
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.AGENT_SUMMARY_HOSTNAME_ENTRY %>" label="am_wizard_step4_1_4_summary_hostname" size="40" readOnly="true"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.AGENT_SUMMARY_GROUP_ENTRY %>" label="am_wizard_step4_1_4_summary_group" size="40" readOnly="true"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.AGENT_SUMMARY_PATH_ENTRY %>" label="am_wizard_step4_1_4_summary_path" size="40" readOnly="true"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.AGENT_SUMMARY_ACCOUNT_ENTRY %>" label="am_wizard_step4_1_4_summary_account" size="40" readOnly="true"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.AGENT_SUMMARY_ADMIN_ACCOUNT_ENTRY %>" label="am_wizard_step4_1_4_summary_admin_account" size="40" readOnly="true"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.AGENT_SUMMARY_PLATFORM_ENTRY %>" label="am_wizard_step4_1_4_summary_platform" size="40" readOnly="true"/></p>
      </wcl:step>
      <wcl:step id="<%= CreateMachineWizardBean.WIZARDSTEP4_2_1 %>" title="am_wizard_step4_2_1_title" text="am_wizard_step4_2_1_description">
        <wcl:table id="<%= CreateMachineWizardBean.LOCAL_AGENT_TABLE %>" model="<%= CreateMachineWizardBean.LOCAL_AGENT_TABLE_MODEL %>" title="am_wizard_step4_2_1_table_description" selection="single">
          <wcl:action name="<%= CreateMachineWizardBean.LOCAL_TEST_AGENT_ACTION %>" text="am_wizard_step4_2_1_test_button" listener="<%= L %>"/>
          <wcl:action name="<%= CreateMachineWizardBean.LOCAL_FIND_AGENT_ACTION %>" text="am_wizard_step4_2_1_find_button" listener="<%= L %>"/>
          <wcl:column index="1" renderer="com.ibm.tcim.ui.renderer.textedit.AMWTextEntryCellRenderer" cell="com.ibm.tcim.ui.renderer.textedit.AMWTextEntryCell"/>
          <wcl:column index="2" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer" cell="com.ibm.tcim.ui.renderer.link.ColorLabelCell"/>
        </wcl:table>
        <p><wcl:radioGroup id="<%= CreateMachineWizardBean.LOCAL_INSTALL_TYPE_RADIOGROUP %>" label="am_wizard_step4_2_1_type_label" title="wizard_step4_2_1_local_install_type_radio_label" model="<%= CreateMachineWizardBean.LOCAL_INSTALL_TYPE_LIST_MODEL %>" listener="<%= L %>"/></p>
      </wcl:step>
      <wcl:step id="<%= CreateMachineWizardBean.WIZARDSTEP4_2_2 %>" title="am_wizard_step4_2_2_title" text="am_wizard_step4_2_2_description">
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.LOCAL_FULL_PATH_ENTRY %>" label="am_wizard_step4_2_2_full_path_label" title="am_wizard_step4_2_2_full_path_desc" required="true" size="50" text="<%= localPath %>"/></p>
        <p><wcl:radioGroup id="<%= CreateMachineWizardBean.LOCAL_ACCOUNT_RADIOGROUP %>" label="am_wizard_step4_2_2_account_label" title="wizard_step4_2_2_local_account_radio_label" model="<%= CreateMachineWizardBean.LOCAL_ACCOUNT_LIST_MODEL %>" listener="<%= L %>"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.LOCAL_USERNAME_ENTRY %>" label="am_wizard_step4_2_2_username_label" title="am_wizard_step4_2_2_username_desc" required="true" size="40"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.LOCAL_PASSWORD_ENTRY %>" label="am_wizard_step4_2_2_password_label" title="am_wizard_step4_2_2_password_desc" required="true" size="20" password="true"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.LOCAL_CONFIRM_ENTRY %>" label="am_wizard_step4_2_2_confirm_label" title="am_wizard_step4_2_2_confirm_desc" required="true" size="20" password="true"/></p>
      </wcl:step>
      <wcl:step id="<%= CreateMachineWizardBean.WIZARDSTEP4_2_3 %>" title="am_wizard_step4_2_3_title" text="am_wizard_step4_2_3_description">
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.LOCAL_ADMIN_USERNAME_ENTRY %>" label="am_wizard_step4_2_3_username_label" title="am_wizard_step4_2_3_username_desc" size="40"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.LOCAL_ADMIN_PASSWORD_ENTRY %>" label="am_wizard_step4_2_3_password_label" title="am_wizard_step4_2_3_password_desc" size="20" password="true"/></p>
      </wcl:step>
      <wcl:step id="<%= CreateMachineWizardBean.WIZARDSTEP4_2_4 %>" title="am_wizard_step4_2_4_title" text="am_wizard_step4_2_4_description">
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_HOSTNAME_ENTRY %>" label="am_wizard_step4_2_4_summary_hostname" size="40" readOnly="true"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_GROUP_ENTRY %>" label="am_wizard_step4_2_4_summary_group" size="40" readOnly="true"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_PATH_ENTRY %>" label="am_wizard_step4_2_4_summary_path" size="40" readOnly="true"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_ACCOUNT_ENTRY %>" label="am_wizard_step4_2_4_summary_account" size="40" readOnly="true"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_ADMIN_ACCOUNT_ENTRY %>" label="am_wizard_step4_2_4_summary_admin_account" size="40" readOnly="true"/></p>
        <p><wcl:textEntry id="<%= CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_PLATFORM_ENTRY %>" label="am_wizard_step4_2_4_summary_platform" size="40" readOnly="true"/></p>
      </wcl:step>
    </wcl:step>
    <wcl:step id="<%= CreateMachineWizardBean.WIZARDSTEP5 %>" title="am_wizard_step5_title" text="am_wizard_step5_description">
      <p><wcl:radioGroup id="<%= CreateMachineWizardBean.RUN_ES_RADIOGROUP %>" label="wizard_step5_run_es_label" model="<%= CreateMachineWizardBean.RUN_ES_LIST_MODEL %>"/></p>
      <p><wcl:selectionBox id="<%= CreateMachineWizardBean.ES_TYPES_LIST %>" label="am_wizard_step5_label" model="<%= CreateMachineWizardBean.ESTYPE_LIST_MODEL %>" rows="6"/></p>
    </wcl:step>
    <wcl:step id="<%= CreateMachineWizardBean.WIZARDSTEP6 %>" title="am_wizard_step6_title" text="am_wizard_step6_description">
      <p><wcl:textEntry id="<%= CreateMachineWizardBean.SUMMARY_MACHINES_ENTRY %>" label="am_wizard_step6_summary_machines" size="50" readOnly="true"/></p>
      <p><wcl:textEntry id="<%= CreateMachineWizardBean.SUMMARY_MACHINES_TYPE_ENTRY %>" label="am_wizard_step6_summary_type" size="50" readOnly="true"/></p>
      <p><wcl:textEntry id="<%= CreateMachineWizardBean.SUMMARY_AGENT_ENTRY %>" label="am_wizard_step6_summary_agent" size="50" readOnly="true"/></p>
      <p><wcl:textEntry id="<%= CreateMachineWizardBean.SUMMARY_EVENTSOURCE_ENTRY %>" label="am_wizard_step6_summary_es" size="50" readOnly="true"/></p>
      <wcl:titledLayout id="<%= CreateMachineWizardBean.SAVE_LAYOUT %>" title="am_wizard_step6_save_layout_title">
        <p><wcl:text id="createMachineWizardSaveText" text="am_wizard_step6_save_layout_description"/></p>
        <p><wcl:hyperlink id="<%= CreateMachineWizardBean.SAVE_BUTTON %>" text="am_wizard_step6_save_button" url="<%= downloadUrl %>"/></p>
      </wcl:titledLayout>
    </wcl:step>
  </wcl:wizard>
</wcl:form>
</wcl:page>
