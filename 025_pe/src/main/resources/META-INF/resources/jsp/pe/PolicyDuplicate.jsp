<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyDuplicateBean bean;
try { // the name field starts with the bean's name
    bean = (PolicyDuplicateBean) PageBeanManager.getFromSession(renderRequest).getPageBean(PolicyDuplicateBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= PolicyDuplicateBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="PolicyDuplicateTitle" text="policy_duplicate_title"/></h3>
<p><wcl:text id="PolicyDuplicateDescription" text="policy_duplicate_description"/></p>
<wcl:form id="<%= PolicyDuplicateBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p><wcl:textEntry id="<%= PolicyDuplicateBean.NAME_FIELD %>" label="policy_name_title" required="true" size="45" maxLength="<%= Integer.parseInt(PolicyConstants.MAX_POLICY_NAME_LENGTH) %>" validator="<%= PolicyConstants.POLICY_NAME_VALIDATOR %>" text="<%= bean.getName() == null ? \"\" : bean.getName() %>"/></p>
  <wcl:button id="<%= PolicyDuplicateBean.DUPLICATE_BUTTON %>" action="<%= PolicyDuplicateBean.DUPLICATE_ACTION %>" text="common_duplicate" listener="<%= PolicyDuplicateBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= PolicyDuplicateBean.CANCEL_BUTTON %>" action="<%= PolicyDuplicateBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= PolicyDuplicateBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
