<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.database.view.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
DatabaseAddESBean bean;
try { // the links to other databases read this page's bean from the session
    bean = (DatabaseAddESBean) PageBeanManager.getFromSession(renderRequest).getPageBean(DatabaseAddESBean.ID);
    renderRequest.getPortletSession().setAttribute(DatabaseAddESBean.ID, bean);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= DatabaseViewConstants.GEMVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= DatabaseAddESBean.JSP_NAME %>" bundle="<%= DatabaseViewConstants.GEMVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="databaseViewAddESTitle" text="db_addes_title"/></h3>
<p><%= DatabasePortletBean.getFromSession(renderRequest).getLabelCache().get("db_addes_description", bean.getDatabaseName()) %></p>
<wcl:form id="<%= DatabaseAddESBean.FORM %>">
  <wcl:messageBox id="<%= DatabaseViewConstants.MSG_BOX_ID %>"/>
  <wcl:table id="<%= DatabaseAddESBean.TABLE %>" model="<%= DatabaseAddESBean.TABLE_MODEL %>" selection="multiple">
    <wcl:column index="0" cell="com.ibm.tcim.ui.renderer.link.TruncatedLabelCell" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer"/>
    <wcl:column index="1" cell="com.ibm.tcim.ui.renderer.link.TruncatedLabelCell" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer"/>
    <wcl:column index="3" renderer="com.ibm.tcim.ui.database.view.MultipleLinkCellRenderer"/>
  </wcl:table>
  <p>
  <wcl:button id="<%= DatabaseAddESBean.OK_BUTTON %>" action="<%= DatabaseAddESBean.OK_ACTION %>" text="common_ok_button" listener="<%= DatabaseAddESBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= DatabaseAddESBean.CANCEL_BUTTON %>" action="<%= DatabaseAddESBean.CANCEL_ACTION %>" text="common_cancel_button" listener="<%= DatabaseAddESBean.LISTENER_CLASS %>"/>
  </p>
</wcl:form>
</wcl:page>
