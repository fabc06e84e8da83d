<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= PlatformViewBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="platformViewTitle" text="platforms"/></h3>
<p class="txt"><%= portletBean.getPolicyName() %></p>
<wcl:form id="<%= PlatformViewBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <wcl:table id="<%= PlatformViewBean.PLATFORM_TABLE %>" model="<%= PlatformViewBean.PLATFORM_TABLE_MODEL %>" selection="multiple" width="75">
    <wcl:column index="0" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer" cell="com.ibm.tcim.ui.renderer.link.LinkCell"/>
    <wcl:action name="<%= PlatformViewBean.PLATFORM_OPEN_ACTION %>" text="<%= PolicyConstants.OPEN_ACTION_LABEL %>" listener="<%= PlatformViewBean.PLATFORM_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= PlatformViewBean.PLATFORM_CREATE_ACTION %>" text="<%= PolicyConstants.CREATE_ACTION_LABEL %>" listener="<%= PlatformViewBean.PLATFORM_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= PlatformViewBean.PLATFORM_DELETE_ACTION %>" text="<%= PolicyConstants.DELETE_ACTION_LABEL %>" listener="<%= PlatformViewBean.PLATFORM_TABLE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= PlatformViewBean.PLATFORM_COPY_ACTION %>" text="common_copy" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= PlatformViewBean.PLATFORM_PASTE_ACTION %>" text="common_paste" listener="<%= PolicyEditorViewBean.COPY_PASTE_LISTENER_CLASS %>"/>
    <wcl:action name="<%= PlatformViewBean.CLOSE_ACTION %>" text="<%= PolicyConstants.CLOSE_ACTION_LABEL %>" listener="<%= PlatformViewBean.PLATFORM_TABLE_LISTENER_CLASS %>"/>
  </wcl:table>
</wcl:form>
</wcl:page>
