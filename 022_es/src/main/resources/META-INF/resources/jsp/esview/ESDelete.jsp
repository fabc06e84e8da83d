<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.es.bean.*,com.ibm.tcim.ui.es.portlet.ESViewConstants,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
ESDeleteBean bean;
try {
    bean = (ESDeleteBean) PageBeanManager.getFromSession(renderRequest).getPageBean(ESDeleteBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= ESViewConstants.ESVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= ESDeleteBean.JSP_NAME %>" bundle="<%= ESViewConstants.ESVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="esDeleteTitle" text="es_delete_title"/></h3>
<p><wcl:text id="esDeleteDescription" text="es_delete_description"/></p>
<wcl:form id="<%= ESDeleteBean.FORM %>">
  <wcl:messageBox id="<%= ESViewConstants.MSG_BOX_ID %>"/>
  <wcl:messageBox id="<%= ESDeleteBean.DELETE_DIALOG %>"/>
  <wcl:table id="<%= ESDeleteBean.TABLE %>" model="<%= ESDeleteBean.TABLE_MODEL %>" selection="multiple">
    <wcl:column index="0" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer" cell="com.ibm.tcim.ui.renderer.link.TruncatedLabelCell"/>
    <% bean.swapColumns(renderRequest); // moves the selection column behind the names and preselects what has no data to keep %>
  </wcl:table>
  <p>
  <wcl:button id="<%= ESDeleteBean.OK_BUTTON %>" action="<%= ESDeleteBean.OK_ACTION %>" text="es_ok_button" listener="<%= ESDeleteBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= ESDeleteBean.CANCEL_BUTTON %>" action="<%= ESDeleteBean.CANCEL_ACTION %>" text="es_cancel_button" listener="<%= ESDeleteBean.LISTENER_CLASS %>"/>
  </p>
</wcl:form>
</wcl:page>
