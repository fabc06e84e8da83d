<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= RuleImportBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="ruleImportTitle" text="rule_import_title"/></h3>
<p><wcl:text id="ruleImportDescription" text="rule_import_description"/></p>
<wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
<%-- a multipart post: the portlet's ImportActionHandler reads the file, then the pressed button --%>
<form method="post" enctype="multipart/form-data" id="<%= RuleImportBean.FORM %>" action="<%= ((javax.portlet.RenderResponse) request.getAttribute("javax.portlet.response")).createActionURL() %>">
  <p><label for="ruleImportFile"><%= portletBean.getLabelCache().get("import_file_label") %></label>
  <input type="file" name="ruleImportFile" id="ruleImportFile" accept=".pcy"></p>
  <input type="submit" class="wclButton" name="<%= RuleImportBean.IMPORT_ACTION %>" id="<%= RuleImportBean.IMPORT_BUTTON %>" value="<%= portletBean.getLabelCache().get("common_import") %>">
  <input type="submit" class="wclButton" name="<%= RuleImportBean.CANCEL_ACTION %>" id="<%= RuleImportBean.CANCEL_BUTTON %>" value="<%= portletBean.getLabelCache().get(PolicyConstants.CANCEL_ACTION_LABEL) %>">
</form>
</wcl:page>
