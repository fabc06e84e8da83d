<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% GroupSetDeleteBean bean;
try { // the question names the selected group sets
    bean = (GroupSetDeleteBean) PageBeanManager.getFromSession(renderRequest).getPageBean(GroupSetDeleteBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= GroupSetDeleteBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="groupSetDeleteTitle" text="policy_delete_group_definition_set"/></h3>
<wcl:form id="<%= GroupSetDeleteBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p class="txt"><%= portletBean.getLabelCache().get("groupset_delete_confirm", bean.getGroupSetNames()) %></p>
  <wcl:button id="<%= GroupSetDeleteBean.DELETE_BUTTON %>" action="<%= GroupSetDeleteBean.DELETE_ACTION %>" text="<%= PolicyConstants.DELETE_ACTION_LABEL %>" listener="<%= GroupSetDeleteBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= GroupSetDeleteBean.CANCEL_BUTTON %>" action="<%= GroupSetDeleteBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= GroupSetDeleteBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
