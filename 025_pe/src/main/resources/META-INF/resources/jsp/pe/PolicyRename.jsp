<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyRenameBean bean;
try { // the name field starts with the bean's name
    bean = (PolicyRenameBean) PageBeanManager.getFromSession(renderRequest).getPageBean(PolicyRenameBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= PolicyRenameBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="PolicyRenameTitle" text="policy_rename_title"/></h3>
<p><wcl:text id="PolicyRenameDescription" text="policy_rename_description"/></p>
<wcl:form id="<%= PolicyRenameBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p><wcl:textEntry id="<%= PolicyRenameBean.NAME_FIELD %>" label="policy_name_title" required="true" size="45" maxLength="<%= Integer.parseInt(PolicyConstants.MAX_POLICY_NAME_LENGTH) %>" validator="<%= PolicyConstants.POLICY_NAME_VALIDATOR %>" text="<%= bean.getName() == null ? \"\" : bean.getName() %>"/></p>
  <wcl:button id="<%= PolicyRenameBean.RENAME_BUTTON %>" action="<%= PolicyRenameBean.RENAME_ACTION %>" text="common_rename" listener="<%= PolicyRenameBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= PolicyRenameBean.CANCEL_BUTTON %>" action="<%= PolicyRenameBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= PolicyRenameBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
