<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% GroupChangeSigBean bean;
try { // the field starts with the group's significance
    bean = (GroupChangeSigBean) PageBeanManager.getFromSession(renderRequest).getPageBean(GroupChangeSigBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= GroupChangeSigBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="groupChangeSigTitle" text="change_sig_group_title"/></h3>
<wcl:form id="<%= GroupChangeSigBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p class="txt"><%= bean.getSelectedGroup() == null ? "" : portletBean.getLabelCache().get("change_sig_group_heading", bean.getGroupName(), bean.getGroupType().toString()) %></p>
  <p><wcl:textEntry id="<%= GroupChangeSigBean.GROUP_SIG_FIELD %>" label="significance" required="true" size="4" maxLength="2" validator="com.ibm.tcim.ui.util.validator.ValidateSignificance" text="<%= bean.getGroupSig() == null ? \"\" : bean.getGroupSig() %>"/></p>
  <wcl:button id="<%= GroupChangeSigBean.CHANGE_BUTTON %>" action="<%= GroupChangeSigBean.CHANGE_ACTION %>" text="common_change" listener="<%= GroupChangeSigBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= GroupChangeSigBean.CANCEL_BUTTON %>" action="<%= GroupChangeSigBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= GroupChangeSigBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
