<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.am.view.bean.*,com.ibm.tcim.ui.am.view.common.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><ui:breadcrumb scopeId="<%= MachineViewConstants.MACHINEVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= ReattachMachineBean.JSP_NAME %>" bundle="<%= MachineViewConstants.MACHINEVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="reattachMachineTitle" text="machine_reattach_view_breadcrumb_name"/></h3>
<p><wcl:text id="reattachMachineDescription" text="machine_view_reattach_dialog"/></p>
<wcl:form id="<%= ReattachMachineBean.FORM %>">
  <wcl:messageBox id="<%= MachineViewConstants.MSG_BOX_ID %>"/>
  <wcl:table id="<%= ReattachMachineBean.TABLE %>" model="<%= ReattachMachineBean.TABLE_MODEL %>" title="machine_reattach_table_desc" width="75">
    <wcl:action name="<%= ReattachMachineBean.LOCAL_TEST_AGENT_ACTION %>" text="gui_reattach_test_button_label" listener="<%= ReattachMachineBean.LISTENER_CLASS %>"/>
    <wcl:action name="<%= ReattachMachineBean.LOCAL_FIND_AGENT_ACTION %>" text="gui_reattach_find_button_label" listener="<%= ReattachMachineBean.LISTENER_CLASS %>"/>
    <wcl:column index="1" renderer="com.ibm.tcim.ui.renderer.textedit.AMWTextEntryCellRenderer" cell="com.ibm.tcim.ui.renderer.textedit.AMWTextEntryCell"/>
    <wcl:column index="2" renderer="com.ibm.tcim.ui.renderer.textedit.AMWTextEntryCellRenderer" cell="com.ibm.tcim.ui.renderer.textedit.AMWTextEntryCell"/>
    <wcl:column index="3" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer" cell="com.ibm.tcim.ui.renderer.link.ColorLabelCell"/>
  </wcl:table>
  <p>
  <wcl:button id="<%= ReattachMachineBean.OK_BUTTON %>" action="<%= ReattachMachineBean.OK_ACTION %>" text="machine_view_properties_button_ok" listener="<%= ReattachMachineBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= ReattachMachineBean.CANCEL_BUTTON %>" action="<%= ReattachMachineBean.CANCEL_ACTION %>" text="machine_view_properties_button_cancel" listener="<%= ReattachMachineBean.LISTENER_CLASS %>"/>
  </p>
</wcl:form>
</wcl:page>
