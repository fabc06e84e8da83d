<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.database.view.*,com.ibm.tcim.ui.portlet.*,com.ibm.psw.reuse.gen.RuNlsCache,com.ibm.psw.wcl.portlet.WclPortletFacade"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
DatabaseDrilldownBean bean;
try {
    bean = (DatabaseDrilldownBean) PageBeanManager.getFromSession(renderRequest).getPageBean(DatabaseDrilldownBean.ID);
} catch (Exception e) { throw new ServletException(e); }
RuNlsCache labels = DatabasePortletBean.getFromSession(renderRequest).getLabelCache();
WclPortletFacade facade = (WclPortletFacade) renderRequest.getPortletSession().getAttribute("WclPortletFacade");
// The bean's defaults (per role) apply to the components the tags make: on the first display the
// tags run once unseen to make them, then the page is written.
boolean fresh = WclPortletHelper.getPage(DatabaseDrilldownBean.JSP_NAME,
    facade.createTriggerContext(renderRequest, renderRequest.getPortletSession().getPortletContext())) == null;
for (int pass = fresh ? 0 : 1; pass < 2; pass++) {
    if (pass == 0) {
        out = pageContext.pushBody();
    } else {
        bean.setJspDefaults(renderRequest);
    } %>
<ui:breadcrumb scopeId="<%= DatabaseViewConstants.GEMVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= DatabaseDrilldownBean.JSP_NAME %>" bundle="<%= DatabaseViewConstants.GEMVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><%= labels.get("db_drilldown_title", bean.getDatabaseName()) %></h3>
<wcl:form id="<%= DatabaseDrilldownBean.FORM %>">
  <wcl:messageBox id="<%= DatabaseViewConstants.MSG_BOX_ID %>"/>
  <wcl:messageBox id="<%= DatabaseViewConstants.MSG_BOX_ID_CLEAR %>"/>
  <p><wcl:text id="databaseDrilldown.StatusLabel" text="db_drilldown_status_label"/>
  <img src="<%= renderRequest.getContextPath() + bean.getDatabaseImage() %>" alt="<%= labels.get(bean.getDatabaseImageAltText()) %>" width="16" height="16">
  <%= bean.getLastLoaded(labels, renderRequest.getLocale()) %></p>
  <p><%= bean.getSchedule(labels) %></p>
  <p>
  <wcl:button id="<%= DatabaseDrilldownBean.LOAD_BUTTON %>" action="<%= DatabaseDrilldownBean.LOAD_ACTION %>" text="db_drilldown_load_button" listener="<%= DatabaseDrilldownBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= DatabaseDrilldownBean.CLEAR_BUTTON %>" action="<%= DatabaseDrilldownBean.CLEAR_ACTION %>" text="db_drilldown_clear_button" listener="<%= DatabaseDrilldownBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= DatabaseDrilldownBean.SCHEDULE_BUTTON %>" action="<%= DatabaseDrilldownBean.SCHEDULE_ACTION %>" text="db_drilldown_schedule_button" listener="<%= DatabaseDrilldownBean.LISTENER_CLASS %>"/>
  </p>
  <p><wcl:radioGroup id="<%= DatabaseDrilldownBean.LIST %>" label="db_drilldown_processing_label" model="<%= DatabaseDrilldownBean.LIST_MODEL %>"/>
  <wcl:button id="<%= DatabaseDrilldownBean.APPLY_BUTTON %>" action="<%= DatabaseDrilldownBean.APPLY_ACTION %>" text="db_drilldown_apply_button" listener="<%= DatabaseDrilldownBean.LISTENER_CLASS %>"/></p>
  <h4><wcl:text id="databaseDrilldown.ESTitle" text="db_drilldown_es_title"/></h4>
  <wcl:table id="<%= DatabaseDrilldownBean.ESTABLE %>" model="<%= DatabaseDrilldownBean.ESTABLE_MODEL %>" selection="multiple">
    <wcl:column index="<%= DrilldownESTableModel.COLUMN_MACHINEGROUP %>" cell="com.ibm.tcim.ui.renderer.link.TruncatedLabelCell" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer"/>
    <wcl:column index="<%= DrilldownESTableModel.COLUMN_AUDITEDMACHINE %>" cell="com.ibm.tcim.ui.renderer.link.TruncatedLabelCell" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer"/>
  </wcl:table>
  <p>
  <wcl:button id="<%= DatabaseDrilldownBean.ESADD_BUTTON %>" action="<%= DatabaseDrilldownBean.ESADD_ACTION %>" text="db_drilldown_add_button" listener="<%= DatabaseDrilldownBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= DatabaseDrilldownBean.ESREMOVE_BUTTON %>" action="<%= DatabaseDrilldownBean.ESREMOVE_ACTION %>" text="db_drilldown_remove_button" listener="<%= DatabaseDrilldownBean.LISTENER_CLASS %>"/>
  </p>
  <p><wcl:button id="<%= DatabaseDrilldownBean.BACK_BUTTON %>" action="<%= DatabaseDrilldownBean.BACK_ACTION %>" text="db_drilldown_back_button" listener="<%= DatabaseDrilldownBean.LISTENER_CLASS %>"/></p>
</wcl:form>
</wcl:page>
<%  if (pass == 0) {
        out = pageContext.popBody();
    }
} %>
