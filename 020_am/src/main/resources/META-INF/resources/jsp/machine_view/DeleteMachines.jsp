<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.psw.wcl.core.page.PageManager,com.ibm.tcim.ui.am.view.bean.*,com.ibm.tcim.ui.am.view.common.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
DeleteMachinesBean bean;
try { // prepareView has made the table model of the machines to delete
    bean = (DeleteMachinesBean) PageBeanManager.getFromSession(renderRequest).getPageBean(DeleteMachinesBean.ID);
} catch (Exception e) { throw new ServletException(e); }
// A new page is made once unseen, so that swapColumns can move the selection ("delete data") column
// and select the machines whose data goes with them before the page is shown.
boolean newPage = PageManager.get(renderRequest.getPortletSession(), true).getPage(DeleteMachinesBean.JSP_NAME) == null;
for (int pass = newPage ? 0 : 1; pass < 2; pass++) {
    if (pass == 0) { out = pageContext.pushBody(); } else { bean.swapColumns(renderRequest); } %>
<ui:breadcrumb scopeId="<%= MachineViewConstants.MACHINEVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= DeleteMachinesBean.JSP_NAME %>" bundle="<%= MachineViewConstants.MACHINEVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="deleteMachinesTitle" text="machine_delete_view_name"/></h3>
<p><wcl:text id="deleteMachinesDescription" text="machine_view_delete_dialog"/></p>
<p><wcl:text id="deleteMachinesNote" text="machine_view_delete_dialog_note"/></p>
<wcl:form id="<%= DeleteMachinesBean.FORM %>">
  <wcl:messageBox id="<%= MachineViewConstants.MSG_BOX_ID %>"/>
  <wcl:messageBox id="<%= DeleteMachinesBean.DELETE_DIALOG %>"/>
  <wcl:messageBox id="<%= DeleteMachinesBean.DELETE_AGENTLESS_DIALOG %>"/>
  <wcl:table id="<%= DeleteMachinesBean.TABLE %>" model="<%= DeleteMachinesBean.TABLE_MODEL %>" title="machine_delete_table_desc" width="75"/>
  <p>
  <wcl:button id="<%= DeleteMachinesBean.OK_BUTTON %>" action="<%= DeleteMachinesBean.OK_ACTION %>" text="delete_machines_ok_button_label" title="delete_machines_ok_button_desc" listener="<%= DeleteMachinesBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= DeleteMachinesBean.CANCEL_BUTTON %>" action="<%= DeleteMachinesBean.CANCEL_ACTION %>" text="delete_machines_cancel_button_label" title="delete_machines_cancel_button_desc" listener="<%= DeleteMachinesBean.LISTENER_CLASS %>"/>
  </p>
</wcl:form>
</wcl:page>
<%  if (pass == 0) { out = pageContext.popBody(); }
} %>
