<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.am.view.bean.*,com.ibm.tcim.ui.am.view.common.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
AgentGroupCreateRenameBean bean;
try { // the name starts with the group being renamed, or empty for a new group
    bean = (AgentGroupCreateRenameBean) PageBeanManager.getFromSession(renderRequest).getPageBean(AgentGroupCreateRenameBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= MachineViewConstants.MACHINEVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= AgentGroupCreateRenameBean.JSP_NAME %>" bundle="<%= MachineViewConstants.MACHINEVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="agentGroupCreateRenameTitle" text="<%= bean.isCreateAction() ? MachineViewConstants.GUI_MACHINE_ORGANIZE_CREATE_BREADCRUMB_LABEL : MachineViewConstants.GUI_MACHINE_ORGANIZE_RENAME_BREADCRUMB_LABEL %>"/></h3>
<wcl:form id="<%= AgentGroupCreateRenameBean.FORM %>">
  <wcl:messageBox id="<%= MachineViewConstants.MSG_BOX_ID %>"/>
  <p><wcl:textEntry id="<%= AgentGroupCreateRenameBean.NAME_ENRTY %>" label="<%= bean.isCreateAction() ? MachineViewConstants.GUI_MACHINE_GROUPS_CREATE_NAME_LABEL : MachineViewConstants.GUI_MACHINE_GROUPS_RENAME_NAME_LABEL %>" title="machine_view_organize_group_name_desc" required="true" size="40" text="<%= bean.getGroupName() %>" validator="<%= AgentGroupValidator.VALIDATOR_GROUP_NAME %>"/></p>
  <p>
  <wcl:button id="<%= AgentGroupCreateRenameBean.OK_BUTTON %>" action="<%= AgentGroupCreateRenameBean.OK_ACTION %>" text="machine_view_organize_group_create_button_ok" title="machine_view_organize_group_create_button_ok_desc" listener="<%= AgentGroupCreateRenameBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= AgentGroupCreateRenameBean.CANCEL_BUTTON %>" action="cancel_action" text="machine_view_organize_group_create_button_cancel" title="machine_view_organize_group_create_button_cancel_desc" listener="<%= AgentGroupCreateRenameBean.LISTENER_CLASS %>"/>
  </p>
</wcl:form>
</wcl:page>
