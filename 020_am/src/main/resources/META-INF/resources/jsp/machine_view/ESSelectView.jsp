<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.am.view.bean.*,com.ibm.tcim.ui.am.view.common.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><ui:breadcrumb scopeId="<%= MachineViewConstants.MACHINEVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= ESSelectBean.JSP_NAME %>" bundle="<%= MachineViewConstants.MACHINEVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="esSelectTitle" text="es_selected_view_title"/></h3>
<p><wcl:text id="esSelectDescription" text="es_selected_view_description"/></p>
<wcl:form id="<%= ESSelectBean.FORM %>">
  <wcl:messageBox id="<%= MachineViewConstants.MSG_BOX_ID %>"/>
  <wcl:table id="<%= ESSelectBean.TABLE %>" model="<%= ESSelectBean.TABLE_MODEL %>" title="machine_select_table_desc" width="75"/>
  <p>
  <wcl:button id="<%= ESSelectBean.OK_BUTTON %>" action="<%= ESSelectBean.OK_ACTION %>" text="es_selected_view_ok_button_label" listener="<%= ESSelectBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= ESSelectBean.CANCEL_BUTTON %>" action="<%= ESSelectBean.CANCEL_ACTION %>" text="es_selected_view_cancel_button_label" listener="<%= ESSelectBean.LISTENER_CLASS %>"/>
  </p>
</wcl:form>
</wcl:page>
