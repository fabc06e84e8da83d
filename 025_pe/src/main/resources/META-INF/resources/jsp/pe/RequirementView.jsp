<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% RequirementViewBean bean;
ConditionViewBean conditionBean;
try { // the editor starts with the values of the requirement being added or changed
    bean = (RequirementViewBean) PageBeanManager.getFromSession(renderRequest).getPageBean(RequirementViewBean.ID);
    conditionBean = (ConditionViewBean) PageBeanManager.getFromSession(renderRequest).getPageBean(ConditionViewBean.ID);
} catch (Exception e) { throw new ServletException(e); }
com.ibm.tcim.bl.types.pm.GroupType groupType = conditionBean.getSelectedGroup() == null ? null : conditionBean.getSelectedGroup().getType();
String valueName = bean.getValueName() == null ? "" : bean.getValueName();
String[] range = com.ibm.tcim.bl.types.pm.Requirement.isTimeRangeOperator(bean.getOperatorName()) ? com.ibm.tcim.ui.pe.util.PEUtil.parseTimeRangeData(valueName) : null; %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= RequirementViewBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="requirementViewTitle" text="requirements"/></h3>
<p class="txt"><%= conditionBean.getSelectedGroup() == null ? "" : portletBean.getLabelCache().get("requirement_view_heading", conditionBean.getSelectedGroup().getName(), String.valueOf(groupType)) %></p>
<wcl:form id="<%= RequirementViewBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <wcl:table id="<%= RequirementViewBean.REQUIREMENT_TABLE %>" model="<%= RequirementViewBean.REQUIREMENT_TABLE_MODEL %>" selection="multiple" width="75">
    <wcl:column index="0" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer" cell="com.ibm.tcim.ui.renderer.link.LinkCell"/>
    <wcl:action name="<%= RequirementViewBean.REQUIREMENT_OPEN_ACTION %>" text="<%= PolicyConstants.OPEN_ACTION_LABEL %>" listener="<%= RequirementViewBean.REQUIREMENT_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= RequirementViewBean.REQUIREMENT_CREATE_ACTION %>" text="<%= PolicyConstants.CREATE_ACTION_LABEL %>" listener="<%= RequirementViewBean.REQUIREMENT_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= RequirementViewBean.REQUIREMENT_DELETE_ACTION %>" text="<%= PolicyConstants.DELETE_ACTION_LABEL %>" listener="<%= RequirementViewBean.REQUIREMENT_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= RequirementViewBean.REQUIREMENT_COPY_ACTION %>" text="common_copy" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= RequirementViewBean.REQUIREMENT_PASTE_ACTION %>" text="common_paste" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= RequirementViewBean.CLOSE_ACTION %>" text="<%= PolicyConstants.CLOSE_ACTION_LABEL %>" listener="<%= RequirementViewBean.REQUIREMENT_TABLE_LISTENER_CLASS %>"/>
  </wcl:table>
<% // the editor's components stay on the page; it shows while the bean says so
com.ibm.psw.wcl.portlet.WclPortletFacade facade = (com.ibm.psw.wcl.portlet.WclPortletFacade) renderRequest.getPortletSession().getAttribute(PolicyConstants.WCL_PORTLET_FACADE);
com.ibm.psw.wcl.core.WComponent editor = com.ibm.tcim.ui.portlet.WclPortletHelper.getComponent(RequirementViewBean.JSP_NAME, "RequirementViewEditor",
    facade.createTriggerContext(renderRequest, ((javax.portlet.PortletConfig) request.getAttribute("javax.portlet.config")).getPortletContext()));
if (editor != null) {
    editor.setVisible(bean.isRequirementEditorVisible());
} %>
  <wcl:titledLayout id="RequirementViewEditor" hidden="<%= !bean.isRequirementEditorVisible() %>" title="<%= bean.isCreate() ? \"requirement_add_title\" : \"requirement_change_title\" %>">
  <table>
  <tr><td><wcl:comboBox id="<%= RequirementViewBean.FIELDNAME_FIELD %>" label="requirement_field" model="<%= RequirementViewBean.FIELD_LIST_MODEL %>" editable="true" validator="com.ibm.tcim.ui.pe.util.ValidateAspect"/></td></tr>
  <tr><td><wcl:comboBox id="<%= RequirementViewBean.OPERATORNAME_FIELD %>" label="requirement_operator" model="<%= RequirementViewBean.OPERATOR_LIST_MODEL %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= RequirementViewBean.VALUENAME_FIELD %>" label="requirement_value" size="45" validator="com.ibm.tcim.ui.pe.util.ValidateRequirementValue" text="<%= groupType == com.ibm.tcim.bl.types.pm.GroupType.WHEN && com.ibm.tcim.ui.pe.util.PEUtil.isDataInTimeRangeFormat(valueName) ? \"\" : valueName %>"/>
    <wcl:button id="<%= RequirementViewBean.REQUIREMENT_SELECT_GROUP_BUTTON %>" action="<%= RequirementViewBean.REQUIREMENT_SELECT_GROUP_ACTION %>" text="select_group" listener="<%= RequirementViewBean.REQUIREMENT_TABLE_LISTENER_CLASS %>"/></td></tr>
<% if (groupType == com.ibm.tcim.bl.types.pm.GroupType.WHAT) { %>
  <tr><td><wcl:comboBox id="<%= RequirementViewBean.VALUENAME_FIELD_EMC %>" label="requirement_value_event_main_class" model="<%= RequirementViewBean.VALUE_LIST_MODEL_EMC %>"/></td></tr>
  <tr><td><wcl:comboBox id="<%= RequirementViewBean.VALUENAME_FIELD_EC %>" label="requirement_value_event_class" model="<%= RequirementViewBean.VALUE_LIST_MODEL_EC %>"/></td></tr>
  <tr><td><wcl:comboBox id="<%= RequirementViewBean.VALUENAME_FIELD_SC %>" label="requirement_value_success_class" model="<%= RequirementViewBean.VALUE_LIST_MODEL_SC %>"/></td></tr>
<% } else if (groupType == com.ibm.tcim.bl.types.pm.GroupType.WHEN) { %>
  <tr><td><wcl:comboBox id="<%= RequirementViewBean.VALUENAME_FIELD_FROM_DAY %>" label="requirement_from_day" model="<%= RequirementViewBean.VALUE_LIST_MODEL_FROM_DAY %>"/>
    <wcl:textEntry id="<%= RequirementViewBean.VALUENAME_FIELD_FROM_TIME %>" label="requirement_from_time" size="6" text="<%= range != null ? range[1] : \"12:00\" %>"/></td></tr>
  <tr><td><wcl:comboBox id="<%= RequirementViewBean.VALUENAME_FIELD_TO_DAY %>" label="requirement_to_day" model="<%= RequirementViewBean.VALUE_LIST_MODEL_TO_DAY %>"/>
    <wcl:textEntry id="<%= RequirementViewBean.VALUENAME_FIELD_TO_TIME %>" label="requirement_to_time" size="6" text="<%= range != null ? range[3] : \"12:00\" %>"/></td></tr>
<% } %>
  </table>
  <wcl:button id="<%= RequirementViewBean.REQUIREMENT_UPDATE_BUTTON %>" action="<%= RequirementViewBean.REQUIREMENT_UPDATE_ACTION %>" text="<%= bean.isCreate() ? \"common_add\" : \"common_update\" %>" listener="<%= RequirementViewBean.REQUIREMENT_UPDATE_LISTENER_CLASS %>"/>
  <wcl:button id="<%= RequirementViewBean.CANCEL_BUTTON %>" action="<%= RequirementViewBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= RequirementViewBean.REQUIREMENT_UPDATE_LISTENER_CLASS %>"/>
  </wcl:titledLayout>
</wcl:form>
</wcl:page>
