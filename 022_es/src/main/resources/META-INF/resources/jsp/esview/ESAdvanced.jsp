<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.es.bean.*,com.ibm.tcim.ui.es.portlet.ESViewConstants,com.ibm.tcim.ui.portlet.PageBeanManager,com.ibm.tcim.bl.types.esm.Property"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
ESAdvancedBean bean;
try {
    bean = (ESAdvancedBean) PageBeanManager.getFromSession(renderRequest).getPageBean(ESAdvancedBean.ID);
} catch (Exception e) { throw new ServletException(e); }
String listener = ESAdvancedBean.LISTENER_CLASS; %>
<ui:breadcrumb scopeId="<%= ESViewConstants.ESVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= ESAdvancedBean.JSP_NAME %>" bundle="<%= ESViewConstants.ESVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="esAdvancedTitle" text="es_advanced_title"/></h3>
<wcl:form id="<%= ESAdvancedBean.FORM %>">
  <wcl:messageBox id="<%= ESViewConstants.MSG_BOX_ID %>"/>
  <table>
  <tr><td colspan="2"><wcl:textEntry id="<%= ESAdvancedBean.NAME_ENTRY %>" label="es_advanced_name_label" required="true" size="40" maxLength="<%= ESViewConstants.PROPERIES_MAX_LENGTH %>" text="<%= bean.getEventSource().getName() %>"/></td></tr>
  <tr><th><wcl:text id="esAdvancedPropertyHeader" text="es_advanced_property_column"/></th><th><wcl:text id="esAdvancedValueHeader" text="es_advanced_value_column"/></th></tr>
  <% for (Property p : bean.getPropertiesList()) { // one entry per property, named by the property %>
  <tr><td><%= p.getName() %></td><td><wcl:textEntry id="<%= p.getName() %>" size="40" maxLength="<%= ESViewConstants.PROPERIES_MAX_LENGTH %>" text="<%= p.getValue() %>" password="<%= p.isHide() %>" readOnly="<%= !p.isEditable() %>"/></td></tr>
  <% } %>
  </table>
  <wcl:button id="<%= ESAdvancedBean.OK_BUTTON %>" action="<%= ESAdvancedBean.OK_ACTION %>" text="es_ok_button" listener="<%= listener %>"/>
  <wcl:button id="<%= ESAdvancedBean.CANCEL_BUTTON %>" action="<%= ESAdvancedBean.CANCEL_ACTION %>" text="es_cancel_button" listener="<%= listener %>"/>
</wcl:form>
</wcl:page>
