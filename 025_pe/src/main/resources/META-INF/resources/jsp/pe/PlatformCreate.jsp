<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= PlatformCreateBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="platformCreateTitle" text="platform_create_title"/></h3>
<wcl:form id="<%= PlatformCreateBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <p><wcl:comboBox id="<%= PlatformCreateBean.NAME_FIELD %>" label="platform_name_desc" model="<%= PlatformCreateBean.PLATFORM_LIST_MODEL %>"/></p>
  <wcl:button id="<%= PlatformCreateBean.CREATE_BUTTON %>" action="<%= PlatformCreateBean.CREATE_ACTION %>" text="<%= PolicyConstants.CREATE_ACTION_LABEL %>" listener="<%= PlatformCreateBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= PlatformCreateBean.CANCEL_BUTTON %>" action="<%= PlatformCreateBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= PlatformCreateBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
