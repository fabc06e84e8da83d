<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyCreateBean bean;
try { // the name field starts with the bean's name
    bean = (PolicyCreateBean) PageBeanManager.getFromSession(renderRequest).getPageBean(PolicyCreateBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= PolicyCreateBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="PolicyCreateTitle" text="policy_create_title"/></h3>
<p><wcl:text id="PolicyCreateDescription" text="policy_create_description"/></p>
<wcl:form id="<%= PolicyCreateBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p><wcl:textEntry id="<%= PolicyCreateBean.NAME_FIELD %>" label="policy_name_title" required="true" size="45" maxLength="<%= Integer.parseInt(PolicyConstants.MAX_POLICY_NAME_LENGTH) %>" validator="<%= PolicyConstants.POLICY_NAME_VALIDATOR %>" text="<%= bean.getName() == null ? \"\" : bean.getName() %>"/></p>
  <wcl:button id="<%= PolicyCreateBean.CREATE_BUTTON %>" action="<%= PolicyCreateBean.CREATE_ACTION %>" text="common_create" listener="<%= PolicyCreateBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= PolicyCreateBean.CANCEL_BUTTON %>" action="<%= PolicyCreateBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= PolicyCreateBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
