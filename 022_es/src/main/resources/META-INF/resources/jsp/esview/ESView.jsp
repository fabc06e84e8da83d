<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.es.bean.*,com.ibm.tcim.ui.es.model.ESViewTableModel,com.ibm.tcim.ui.es.portlet.ESViewConstants,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
ESViewBean bean;
try {
    bean = (ESViewBean) PageBeanManager.getFromSession(renderRequest).getPageBean(ESViewBean.ID);
} catch (Exception e) { throw new ServletException(e); }
String renderer = "com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer"; %>
<wcl:page name="<%= ESViewBean.JSP_NAME %>" bundle="<%= ESViewConstants.ESVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="esViewTitle" text="es_view_title"/></h3>
<wcl:form id="<%= ESViewBean.FORM %>">
  <wcl:messageBox id="<%= ESViewConstants.MSG_BOX_ID %>"/>
  <p>
  <wcl:button id="<%= ESViewBean.CREATE_BUTTON %>" action="<%= ESViewBean.CREATE_ACTION %>" text="es_create_button" listener="<%= ESViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="esViewCreateUISButton" action="<%= ESViewBean.CREATE_UIS_ACTION %>" text="es_create_uis_button" listener="<%= ESViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= ESViewBean.DELETE_BUTTON %>" action="<%= ESViewBean.DELETE_ACTION %>" text="es_delete_button" listener="<%= ESViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= ESViewBean.SCHEDULE_BUTTON %>" action="<%= ESViewBean.SCHEDULE_ACTION %>" text="es_schedule_button" listener="<%= ESViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="esViewAuditProfileButton" action="<%= ESViewBean.AUDIT_PROFILE_ACTION %>" text="es_profile_button" listener="<%= ESViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="esViewCreateMachineButton" action="<%= ESViewBean.CREATE_MACHINE_ACTION %>" text="es_create_machine_button" listener="<%= ESViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= ESViewBean.REFRESH_BUTTON %>" action="<%= ESViewBean.REFRESH_ACTION %>" text="es_refresh_button" listener="<%= ESViewBean.LISTENER_CLASS %>"/>
  </p>
  <wcl:table id="<%= ESViewBean.TABLE %>" model="<%= ESViewBean.TABLE_MODEL %>" selection="multiple">
    <wcl:column index="<%= ESViewTableModel.COLUMN_AGENT %>" renderer="<%= renderer %>" cell="com.ibm.tcim.ui.renderer.link.TruncatedLabelCell"/>
    <wcl:column index="<%= ESViewTableModel.COLUMN_AUDITED %>" renderer="<%= renderer %>" cell="com.ibm.tcim.ui.renderer.link.LinkCell"/>
    <wcl:column index="<%= ESViewTableModel.COLUMN_ES %>" renderer="<%= renderer %>" cell="com.ibm.tcim.ui.renderer.link.ImageLinkCell"/>
    <wcl:column index="<%= ESViewTableModel.COLUMN_LASTCOLLECT %>" renderer="<%= renderer %>" cell="com.ibm.tcim.ui.renderer.link.ImageLabelCell"/>
    <% bean.setJspDefaults(renderRequest); %>
  </wcl:table>
</wcl:form>
</wcl:page>
