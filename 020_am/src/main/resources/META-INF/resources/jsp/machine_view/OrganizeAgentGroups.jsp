<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.psw.wcl.core.page.PageManager,com.ibm.tcim.ui.am.view.MachinePortletBean,com.ibm.tcim.ui.am.view.bean.*,com.ibm.tcim.ui.am.view.common.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
OrganizeAgentGroupsBean bean;
try { // prepareView has loaded the groups and the agents of the selected group
    bean = (OrganizeAgentGroupsBean) PageBeanManager.getFromSession(renderRequest).getPageBean(OrganizeAgentGroupsBean.ID);
} catch (Exception e) { throw new ServletException(e); }
// A new page is made once unseen, so that setJspDefaults can select the first group and agent
// and enable the buttons before the page is shown.
boolean newPage = PageManager.get(renderRequest.getPortletSession(), true).getPage(OrganizeAgentGroupsBean.JSP_NAME) == null;
for (int pass = newPage ? 0 : 1; pass < 2; pass++) {
    if (pass == 0) { out = pageContext.pushBody(); } else { bean.setJspDefaults(renderRequest); } %>
<ui:breadcrumb scopeId="<%= MachineViewConstants.MACHINEVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= OrganizeAgentGroupsBean.JSP_NAME %>" bundle="<%= MachineViewConstants.MACHINEVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="organizeAgentGroupsTitle" text="machine_view_organize_header"/></h3>
<wcl:form id="<%= OrganizeAgentGroupsBean.FORM %>">
  <wcl:messageBox id="<%= MachineViewConstants.MSG_BOX_ID %>"/>
  <table><tr><td valign="top">
  <wcl:titledLayout id="organizeAgentGroupsGroupsBox" title="machine_view_organize_group_box">
    <p><wcl:selectionBox id="<%= OrganizeAgentGroupsBean.MACHINEGROUP_SELECTION_BOX %>" title="machine_view_organize_agent_group_desc" model="<%= OrganizeAgentGroupsBean.MACHINEGROUP_LIST_MODEL %>" rows="10" listener="<%= OrganizeAgentGroupsBean.LISTENER_CLASS %>"/></p>
    <p>
    <wcl:button id="<%= OrganizeAgentGroupsBean.CREATE_BUTTON %>" action="<%= OrganizeAgentGroupsBean.CREATE_ACTION %>" text="machine_view_organize_button_create" title="machine_view_organize_button_create_desc" listener="<%= OrganizeAgentGroupsBean.LISTENER_CLASS %>"/>
    <wcl:button id="<%= OrganizeAgentGroupsBean.RENAME_BUTTON %>" action="<%= OrganizeAgentGroupsBean.RENAME_ACTION %>" text="machine_view_organize_button_rename" title="machine_view_organize_button_rename_desc" listener="<%= OrganizeAgentGroupsBean.LISTENER_CLASS %>"/>
    <wcl:button id="<%= OrganizeAgentGroupsBean.DELETE_BUTTON %>" action="<%= OrganizeAgentGroupsBean.DELETE_ACTION %>" text="machine_view_organize_button_delete" title="machine_view_organize_button_delete_desc" listener="<%= OrganizeAgentGroupsBean.LISTENER_CLASS %>"/>
    <wcl:button id="<%= OrganizeAgentGroupsBean.PASTE_BUTTON %>" action="<%= OrganizeAgentGroupsBean.PASTE_ACTION %>" text="machine_view_organize_button_paste" title="machine_view_organize_button_paste_desc" listener="<%= OrganizeAgentGroupsBean.LISTENER_CLASS %>"/>
    </p>
  </wcl:titledLayout>
  </td><td valign="top">
  <wcl:titledLayout id="organizeAgentGroupsAgentsBox" title="machine_view_organize_agents_box">
    <p><wcl:selectionBox id="<%= OrganizeAgentGroupsBean.MACHINES_SELECTION_BOX %>" title="machine_view_organize_agent_machine_desc" model="<%= OrganizeAgentGroupsBean.MACHINES_LIST_MODEL %>" rows="10"/></p>
    <p><wcl:button id="<%= OrganizeAgentGroupsBean.CUT_BUTTON %>" action="<%= OrganizeAgentGroupsBean.CUT_ACTION %>" text="machine_view_organize_button_cut" title="machine_view_organize_button_cut_desc" listener="<%= OrganizeAgentGroupsBean.LISTENER_CLASS %>"/></p>
  </wcl:titledLayout>
  </td></tr></table>
  <p>
  <wcl:button id="<%= OrganizeAgentGroupsBean.OK_BUTTON %>" action="<%= OrganizeAgentGroupsBean.OK_ACTION %>" text="gui_machine_organize_close_button_label" title="gui_machine_organize_close_button_desc" listener="<%= OrganizeAgentGroupsBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= OrganizeAgentGroupsBean.CANCEL_BUTTON %>" action="<%= OrganizeAgentGroupsBean.CANCEL_ACTION %>" text="machine_view_properties_button_cancel" listener="<%= OrganizeAgentGroupsBean.LISTENER_CLASS %>"/>
  </p>
</wcl:form>
</wcl:page>
<%  if (pass == 0) { out = pageContext.popBody(); }
} %>
