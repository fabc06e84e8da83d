<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.portlet.*"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
// the tasks are the portal's pages (/portal/<portlet name>); those of the SIM component show when
// its policy editor page is installed (a portal:uniquename lookup)
String pages = request.getContextPath() + "/portal/";
boolean sim = WelcomeViewBean.isSIMInstalled("com.ibm.tcim.ui.node.portlet.policyeditor.509640f0c1"); %>
<wcl:page name="<%= WelcomeViewBean.JSP_NAME %>" bundle="<%= WelcomeConstants.WELCOME_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="welcomeTitle" text="welcome_title"/></h3>
<p><wcl:text id="welcomeText" text="welcome_text"/></p>
<wcl:form id="welcomeForm">
  <wcl:messageBox id="<%= WelcomeConstants.MSG_BOX_ID %>"/>
<% if (WelcomeViewBean.hasLaunchpadAccess(renderRequest)) { %>
  <h4><wcl:text id="welcomeLaunchpadHeading" text="welcome_launchpad_heading"/></h4>
  <p><wcl:hyperlink id="welcomeLaunchpadLink" url='<%= pages + "LaunchpadPortlet" %>' text="welcome_launchpad_link"/><br>
  <wcl:text id="welcomeLaunchpadText" text="welcome_launchpad_text"/></p>
<% }
if (sim && WelcomeViewBean.hasPEAccess(renderRequest)) { %>
  <h4><wcl:text id="welcomePolicyHeading" text="welcome_policy_heading"/></h4>
  <p><wcl:hyperlink id="welcomePolicyExplorerLink" url='<%= pages + "PolicyExplorerPortlet" %>' text="welcome_policy_explorer_link"/><br>
  <wcl:text id="welcomePolicyText" text="welcome_policy_text"/></p>
<% }
if (sim && WelcomeViewBean.hasESMAccess(renderRequest)) { %>
  <h4><wcl:text id="welcomeAdminHeading" text="welcome_admin_heading"/></h4>
  <p><wcl:hyperlink id="welcomeMachinesLink" url='<%= pages + "MachineViewPortlet" %>' text="welcome_machines_link"/> |
  <wcl:hyperlink id="welcomeEventSourcesLink" url='<%= pages + "ESViewPortlet" %>' text="welcome_eventsources_link"/> |
  <wcl:hyperlink id="welcomeDatabasesLink" url='<%= pages + "DatabaseViewPortlet" %>' text="welcome_databases_link"/><br>
  <wcl:text id="welcomeAdminText" text="welcome_admin_text"/></p>
<% }
if (sim && (WelcomeViewBean.hasLogMgrAccess(renderRequest) || WelcomeViewBean.hasComplianceAccess(renderRequest))) { %>
  <h4><wcl:text id="welcomeUserHeading" text="welcome_user_heading"/></h4>
  <p><wcl:hyperlink id="welcomeExportLink" url='<%= pages + "ExportAuditDataPortlet" %>' text="welcome_export_link"/> |
  <wcl:hyperlink id="welcomeImportLink" url='<%= pages + "ImportAuditDataPortlet" %>' text="welcome_import_link"/><br>
  <wcl:text id="welcomeUserText" text="welcome_user_text"/></p>
<% }
if (!sim) { %>
  <p><wcl:text id="welcomeSimNotInstalled" text="welcome_sim_not_installed"/></p>
<% } %>
</wcl:form>
</wcl:page>
