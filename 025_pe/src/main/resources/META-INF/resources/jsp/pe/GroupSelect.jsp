<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% GroupSelectBean bean;
try { // the heading names the group type to pick from
    bean = (GroupSelectBean) PageBeanManager.getFromSession(renderRequest).getPageBean(GroupSelectBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= GroupSelectBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><%= portletBean.getLabelCache().get("select_group_page_title", String.valueOf(bean.getGroupType())) %></h3>
<wcl:form id="<%= GroupSelectBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p><wcl:comboBox id="<%= GroupSelectBean.PLATFORM_SELECT_FIELD %>" label="platform" model="<%= GroupSelectBean.PLATFORM_LIST_MODEL %>" listener="<%= GroupSelectBean.LISTENER_CLASS %>"/></p>
  <wcl:table id="<%= GroupSelectBean.GROUPSELECT_TABLE %>" model="<%= GroupSelectBean.GROUPSELECT_TABLE_MODEL %>" selection="single" width="75"/>
  <p>
  <wcl:button id="<%= GroupSelectBean.OK_BUTTON %>" action="<%= GroupSelectBean.OK_ACTION %>" text="common_ok" listener="<%= GroupSelectBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= GroupSelectBean.CANCEL_BUTTON %>" action="<%= GroupSelectBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= GroupSelectBean.LISTENER_CLASS %>"/>
  </p>
</wcl:form>
</wcl:page>
