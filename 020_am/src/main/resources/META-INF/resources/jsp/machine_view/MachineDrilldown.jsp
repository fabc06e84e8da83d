<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.psw.wcl.core.page.PageManager,com.ibm.tcim.ui.am.view.MachinePortletBean,com.ibm.tcim.ui.am.view.bean.*,com.ibm.tcim.ui.am.view.common.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
MachineDrilldownBean bean;
try { // prepareView has read the machine; the fields show its values
    bean = (MachineDrilldownBean) PageBeanManager.getFromSession(renderRequest).getPageBean(MachineDrilldownBean.ID);
} catch (Exception e) { throw new ServletException(e); }
com.ibm.psw.reuse.gen.RuNlsCache nls = MachinePortletBean.getFromSession(renderRequest).getLabelCache();
boolean found = bean.getMachineGroupsModel() != null;
if (found) { // the values may have changed since the fields were made (new password, FIPS check)
    bean.refreshControls(renderRequest, nls);
    com.ibm.psw.wcl.core.AWPage wclPage = PageManager.get(renderRequest.getPortletSession(), true).getPage(MachineDrilldownBean.JSP_NAME);
    if (wclPage != null) { ((com.ibm.psw.wcl.core.form.WTextEntry) wclPage.findChildComponent(MachineDrilldownBean.FIPS_ENTRY)).setText(bean.getFIPS()); }
} %>
<ui:breadcrumb scopeId="<%= MachineViewConstants.MACHINEVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= MachineDrilldownBean.JSP_NAME %>" bundle="<%= MachineViewConstants.MACHINEVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="machineDrilldownTitle" text="machine_properties_bread_crump_label"/></h3>
<wcl:form id="<%= MachineDrilldownBean.FORM %>">
  <wcl:messageBox id="<%= MachineViewConstants.MSG_BOX_ID %>"/>
  <wcl:messageBox id="<%= MachineDrilldownBean.GENERATE_CONFIRM_DIALOG %>"/>
<% if (found) { %>
  <table>
  <tr><td><wcl:textEntry id="<%= MachineDrilldownBean.NAME_ENTRY %>" label="machine_view_properties_name" title="machine_view_properties_name_desc" size="40" text="<%= bean.getName() %>" disabled="<%= bean.isServer() %>" validator="<%= MachineNameValidator.VALIDATOR_MACHINE_NAME %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= MachineDrilldownBean.TYPE_ENTRY %>" label="machine_view_properties_type" title="machine_view_properties_type_desc" size="20" text="<%= bean.getType(nls) %>" readOnly="true"/></td></tr>
  <tr><td><wcl:comboBox id="<%= MachineDrilldownBean.GROUP_DROPDOWN %>" label="machine_view_properties_group" title="machine_view_properties_group_desc" model="<%= MachineDrilldownBean.MACHINEGROUP_LIST_MODEL %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= MachineDrilldownBean.IP_ENTRY %>" label="machine_view_properties_ip" title="machine_view_properties_ip_desc" size="40" text="<%= bean.getIp() %>" readOnly="true"/></td></tr>
  <tr><td><wcl:textEntry id="<%= MachineDrilldownBean.PORT_ENTRY %>" label="machine_view_properties_port" title="machine_view_properties_port_desc" size="8" text="<%= bean.getPort() %>" readOnly="true"/>
    <wcl:button id="<%= MachineDrilldownBean.TEST_BUTTON %>" action="<%= MachineDrilldownBean.TEST_ACTION %>" text="machine_view_properties_button_test" title="machine_view_properties_button_test_desc" listener="<%= MachineDrilldownBean.LISTENER_CLASS %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= MachineDrilldownBean.VERSION_ENTRY %>" label="machine_view_properties_version" title="machine_view_properties_version_desc" size="20" text="<%= bean.getVersion() %>" readOnly="true"/></td></tr>
  </table>
  <wcl:titledLayout id="machineDrilldownCommunication" title="machine_view_properties_communication">
    <p><wcl:textEntry id="<%= MachineDrilldownBean.PASSWORD_ENTRY %>" label="machine_view_properties_password" title="machine_view_properties_password_desc" size="20" text="<%= bean.getPassword() %>" readOnly="true"/>
    <wcl:button id="<%= MachineDrilldownBean.GENERATE_BUTTON %>" action="<%= MachineDrilldownBean.GENERATE_ACTION %>" text="machine_view_properties_button_generate" title="machine_view_properties_button_generate_desc" listener="<%= MachineDrilldownBean.LISTENER_CLASS %>"/></p>
    <p><wcl:textEntry id="<%= MachineDrilldownBean.FIPS_ENTRY %>" label="machine_view_properties_fips_label" title="machine_view_properties_fips_desc" size="6" text="<%= bean.getFIPS() %>" readOnly="true"/>
    <wcl:button id="<%= MachineDrilldownBean.CHANGE_BUTTON %>" action="<%= MachineDrilldownBean.CHANGE_ACTION %>" text="machine_view_properties_button_change" title="machine_view_properties_button_change_desc" listener="<%= MachineDrilldownBean.LISTENER_CLASS %>"/></p>
<% if (bean.isChangeActionPerform()) { %>
    <p><%= bean.isFIPSSupport() ? nls.get(MachineViewConstants.GUI_MACHINE_DRILLDOWN_FIPS_SERTIFIED_LABEL)
        : nls.get(MachineViewConstants.GUI_MACHINE_DRILLDOWN_NON_FIPS_SERTIFIED_LABEL, String.valueOf(bean.getNonFIPSAgentNames())) %></p>
<% } %>
  </wcl:titledLayout>
<% } %>
  <p>
  <wcl:button id="<%= MachineDrilldownBean.OK_BUTTON %>" action="<%= MachineDrilldownBean.OK_ACTION %>" text="machine_view_properties_button_ok" title="machine_view_properties_button_ok_desc" listener="<%= MachineDrilldownBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= MachineDrilldownBean.CANCEL_BUTTON %>" action="<%= MachineDrilldownBean.CANCEL_ACTION %>" text="machine_view_properties_button_cancel" title="machine_view_properties_button_cancel_desc" listener="<%= MachineDrilldownBean.LISTENER_CLASS %>"/>
  </p>
</wcl:form>
</wcl:page>
