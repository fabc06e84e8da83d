<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<% GroupSetCreateBean bean;
try { // the name field starts with the bean's name
    bean = (GroupSetCreateBean) PageBeanManager.getFromSession(renderRequest).getPageBean(GroupSetCreateBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= GroupSetCreateBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="groupSetCreateTitle" text="policy_create_group_definition_set"/></h3>
<wcl:form id="<%= GroupSetCreateBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p><wcl:textEntry id="<%= GroupSetCreateBean.NAME_FIELD %>" label="entry_create_groupset_name_desc" required="true" size="45" maxLength="<%= Integer.parseInt(PolicyConstants.MAX_GROUPSET_NAME_LENGTH) %>" validator="<%= PolicyConstants.GROUPSET_NAME_VALIDATOR %>" text="<%= bean.getName() == null ? \"\" : bean.getName() %>"/></p>
  <wcl:button id="<%= GroupSetCreateBean.CREATE_BUTTON %>" action="<%= GroupSetCreateBean.CREATE_ACTION %>" text="<%= PolicyConstants.CREATE_ACTION_LABEL %>" listener="<%= GroupSetCreateBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= GroupSetCreateBean.CANCEL_BUTTON %>" action="<%= GroupSetCreateBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= GroupSetCreateBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
