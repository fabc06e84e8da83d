<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.tcim.ui.importview.*"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><wcl:page name="<%= ImportAuditDataBean.JSP_NAME %>" bundle="<%= ImportAuditDataConstants.IMPORTVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="importViewTitle" text="import_title"/></h3>
<p><wcl:text id="importViewDescription" text="import_description"/></p>
<wcl:form id="<%= ImportAuditDataBean.FORM %>">
  <wcl:messageBox id="<%= ImportAuditDataConstants.MSG_BOX_ID %>"/>
  <wcl:titledLayout id="<%= ImportAuditDataBean.TITLEDLAYOUT_ID_MAIN %>" title="import_source_title">
    <p><wcl:textEntry id="<%= ImportAuditDataBean.TEXTENTRY_USER_ID %>" label="import_user_label" required="true" size="20"/></p>
    <p><wcl:textEntry id="<%= ImportAuditDataBean.TEXTENTRY_PASSWORD_ID %>" label="import_password_label" required="true" size="20" password="true"/></p>
    <p><wcl:textEntry id="<%= ImportAuditDataBean.TEXTENTRY_IMPORT_PATH_ID %>" label="import_path_label" required="true" size="50"/></p>
  </wcl:titledLayout>
  <wcl:button id="<%= ImportAuditDataBean.OK_BUTTON %>" action="<%= ImportAuditDataBean.OK_ACTION %>" text="import_ok_button" listener="<%= ImportAuditDataBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= ImportAuditDataBean.CANCEL_BUTTON %>" action="<%= ImportAuditDataBean.CANCEL_ACTION %>" text="import_cancel_button" listener="<%= ImportAuditDataBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
