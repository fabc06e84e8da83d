<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.am.view.bean.*,com.ibm.tcim.ui.am.view.common.MachineViewConstants,com.ibm.tcim.ui.am.view.model.MachineTableModel,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
try { // the portlet's refresh reads the view bean from the session
    renderRequest.getPortletSession().setAttribute(MachineViewBean.ID, PageBeanManager.getFromSession(renderRequest).getPageBean(MachineViewBean.ID));
} catch (Exception e) { throw new ServletException(e); } %>
<wcl:page name="<%= MachineViewBean.JSP_NAME %>" bundle="<%= MachineViewConstants.MACHINEVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="machineViewTitle" text="machine_view_title"/></h3>
<p><wcl:text id="machineViewDescription" text="machine_view_table_desc"/></p>
<wcl:form id="<%= MachineViewBean.FORM %>">
  <wcl:messageBox id="<%= MachineViewConstants.MSG_BOX_ID %>"/>
  <p>
  <wcl:button id="<%= MachineViewBean.CREATE_BUTTON %>" action="<%= MachineViewBean.CREATE_ACTION %>" text="machine_view_create_button_label" title="machine_view_create_button_desc" listener="<%= MachineViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= MachineViewBean.DELETE_BUTTON %>" action="<%= MachineViewBean.DELETE_ACTION %>" text="machine_view_delete_button_label" title="machine_view_delete_button_desc" listener="<%= MachineViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="machineViewRefreshButton" action="WclPortlet_TRIGGER_REFRESH" text="machine_view_refresh_button_label"/>
  </p>
  <wcl:table id="<%= MachineViewBean.TABLE %>" model="<%= MachineViewBean.TABLE_MODEL %>" width="75">
    <wcl:action name="<%= MachineViewBean.DRILLDOWN_ACTION %>" text="machine_view_properties_action_label" listener="<%= MachineViewBean.LISTENER_CLASS %>"/>
    <wcl:action name="<%= MachineViewBean.REATTACH_ACTION %>" text="machine_view_reattach_action_label" listener="<%= MachineViewBean.LISTENER_CLASS %>"/>
    <wcl:action name="<%= MachineViewBean.ORGANIZE_ACTION %>" text="machine_view_organize_action_label" listener="<%= MachineViewBean.LISTENER_CLASS %>"/>
    <wcl:action name="<%= MachineViewBean.IDENTIFY_ACTION %>" text="machine_view_identify_action_label" listener="<%= MachineViewBean.LISTENER_CLASS %>"/>
    <wcl:column index="<%= MachineTableModel.COLUMN_AMNAME %>" renderer="<%= MachineViewConstants.TABLE_CUSTOMIZER_CELL_RENDER_CLASS %>" cell="<%= MachineViewConstants.TABLE_CUSTOMIZER_CELL_CLASS %>"/>
    <wcl:column index="<%= MachineTableModel.COLUMN_AMHOST %>" renderer="<%= MachineViewConstants.TABLE_CUSTOMIZER_CELL_RENDER_CLASS %>" cell="com.ibm.tcim.ui.renderer.link.TruncatedLabelCell"/>
    <wcl:column index="<%= MachineTableModel.COLUMN_AMGROUP %>" renderer="<%= MachineViewConstants.TABLE_CUSTOMIZER_CELL_RENDER_CLASS %>" cell="com.ibm.tcim.ui.renderer.link.TruncatedLabelCell"/>
  </wcl:table>
</wcl:form>
</wcl:page>
