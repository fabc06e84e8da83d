<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(renderRequest); %>
<ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= GroupSetImportBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="groupSetImportTitle" text="groupset_import_title"/></h3>
<p><wcl:text id="groupSetImportDescription" text="groupset_import_description"/></p>
<wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
<%-- a multipart post: the portlet's ImportActionHandler reads the file, then the pressed button --%>
<form method="post" enctype="multipart/form-data" id="<%= GroupSetImportBean.FORM %>" action="<%= ((javax.portlet.RenderResponse) request.getAttribute("javax.portlet.response")).createActionURL() %>">
  <p><label for="<%= GroupSetImportBean.NAME_FIELD %>"><%= portletBean.getLabelCache().get("import_file_label") %></label>
  <input type="file" name="<%= GroupSetImportBean.NAME_FIELD %>" id="<%= GroupSetImportBean.NAME_FIELD %>" accept=".cfg"></p>
  <input type="submit" class="wclButton" name="<%= GroupSetImportBean.IMPORT_ACTION %>" id="<%= GroupSetImportBean.IMPORT_BUTTON %>" value="<%= portletBean.getLabelCache().get("common_import") %>">
  <input type="submit" class="wclButton" name="<%= GroupSetImportBean.CANCEL_ACTION %>" id="<%= GroupSetImportBean.CANCEL_BUTTON %>" value="<%= portletBean.getLabelCache().get(PolicyConstants.CANCEL_ACTION_LABEL) %>">
</form>
</wcl:page>
