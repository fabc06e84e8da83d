<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.database.view.*,com.ibm.tcim.ui.portlet.*,com.ibm.psw.wcl.portlet.WclPortletFacade"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
DatabaseViewBean bean;
try {
    bean = (DatabaseViewBean) PageBeanManager.getFromSession(renderRequest).getPageBean(DatabaseViewBean.ID);
} catch (Exception e) { throw new ServletException(e); }
WclPortletFacade facade = (WclPortletFacade) renderRequest.getPortletSession().getAttribute("WclPortletFacade");
// The bean's defaults (per role) apply to the components the tags make: on the first display the
// tags run once unseen to make them, then the page is written.
boolean fresh = WclPortletHelper.getPage(DatabaseViewBean.JSP_NAME,
    facade.createTriggerContext(renderRequest, renderRequest.getPortletSession().getPortletContext())) == null;
for (int pass = fresh ? 0 : 1; pass < 2; pass++) {
    if (pass == 0) {
        out = pageContext.pushBody();
    } else {
        bean.setJspDefaults(renderRequest);
    } %>
<wcl:page name="<%= DatabaseViewBean.JSP_NAME %>" bundle="<%= DatabaseViewConstants.GEMVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="databaseViewTitle" text="db_view_title"/></h3>
<p><wcl:text id="databaseViewDescription" text="db_view_description"/></p>
<wcl:form id="<%= DatabaseViewBean.FORM %>">
  <wcl:messageBox id="<%= DatabaseViewConstants.MSG_BOX_ID %>"/>
  <wcl:messageBox id="<%= DatabaseViewConstants.MSG_BOX_ID_CLEAR %>"/>
  <wcl:table id="<%= DatabaseViewBean.TABLE %>" model="<%= DatabaseViewBean.TABLE_MODEL %>" selection="single">
    <wcl:action name="<%= DatabaseViewBean.CREATE_ACTION %>" text="db_view_create_button" listener="<%= DatabaseViewBean.LISTENER_CLASS %>"/>
    <wcl:action name="<%= DatabaseViewBean.DELETE_ACTION %>" text="db_view_delete_button" listener="<%= DatabaseViewBean.LISTENER_CLASS %>"/>
    <wcl:column index="<%= DatabaseTableModel.COLUMN_DBNAME %>" cell="com.ibm.tcim.ui.renderer.link.LinkCell" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer"/>
    <wcl:column index="<%= DatabaseTableModel.COLUMN_DBSTATUS %>" cell="com.ibm.tcim.ui.renderer.link.ImageLabelCell" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer"/>
  </wcl:table>
  <p>
  <wcl:button id="<%= DatabaseViewBean.LOAD_BUTTON %>" action="<%= DatabaseViewBean.LOAD_ACTION %>" text="db_view_load_button" listener="<%= DatabaseViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= DatabaseViewBean.CLEAR_BUTTON %>" action="<%= DatabaseViewBean.CLEAR_ACTION %>" text="db_view_clear_button" listener="<%= DatabaseViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= DatabaseViewBean.POLICY_BUTTON %>" action="<%= DatabaseViewBean.POLICY_ACTION %>" text="db_view_policy_button" listener="<%= DatabaseViewBean.LISTENER_CLASS %>"/>
  <wcl:button id="databaseViewRefreshButton" action="WclPortlet_TRIGGER_REFRESH" text="db_view_refresh_button"/>
  <wcl:button id="<%= DatabaseViewBean.BACK_BUTTON %>" action="<%= DatabaseViewBean.BACK_ACTION %>" text="db_view_back_button" listener="<%= DatabaseViewBean.LISTENER_CLASS %>"/>
  </p>
</wcl:form>
</wcl:page>
<%  if (pass == 0) {
        out = pageContext.popBody();
    }
} %>
