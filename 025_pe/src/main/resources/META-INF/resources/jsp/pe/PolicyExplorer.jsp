<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><wcl:page name="<%= PolicyExplorerViewBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="policyExplorerTitle" text="policy_table_title"/></h3>
<wcl:form id="<%= PolicyExplorerViewBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <wcl:table id="<%= PolicyExplorerViewBean.TABLE %>" model="<%= PolicyExplorerViewBean.TABLE_MODEL %>" selection="single" width="75">
    <wcl:column index="0" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer" cell="com.ibm.tcim.ui.renderer.link.LinkCell"/>
    <wcl:column index="2" renderer="com.ibm.tcim.ui.pe.renderer.LockImageRenderer"/>
    <wcl:action name="<%= PolicyExplorerViewBean.OPEN_ACTION %>" text="<%= PolicyConstants.OPEN_ACTION_LABEL %>" listener="<%= PolicyExplorerViewBean.LISTENER_CLASS %>"/>
    <wcl:action name="<%= PolicyExplorerViewBean.CREATE_ACTION %>" text="<%= PolicyConstants.CREATE_ACTION_LABEL %>" listener="<%= PolicyExplorerViewBean.LISTENER_CLASS %>"/>
    <wcl:action name="<%= PolicyExplorerViewBean.DUPLICATE_ACTION %>" text="<%= PolicyConstants.DUPLICATE_ACTION_LABEL %>" listener="<%= PolicyExplorerViewBean.LISTENER_CLASS %>"/>
    <wcl:action name="<%= PolicyExplorerViewBean.RENAME_ACTION %>" text="<%= PolicyConstants.RENAME_ACTION_LABEL %>" listener="<%= PolicyExplorerViewBean.LISTENER_CLASS %>"/>
    <wcl:action name="<%= PolicyExplorerViewBean.DELETE_ACTION %>" text="<%= PolicyConstants.DELETE_ACTION_LABEL %>" listener="<%= PolicyExplorerViewBean.LISTENER_CLASS %>"/>
    <wcl:action name="<%= PolicyExplorerViewBean.COMMIT_ACTION %>" text="<%= PolicyConstants.COMMIT_ACTION_LABEL %>" listener="<%= PolicyExplorerViewBean.LISTENER_CLASS %>"/>
    <wcl:action name="<%= PolicyExplorerViewBean.UNLOCK_ACTION %>" text="<%= PolicyConstants.UNLOCK_ACTION_LABEL %>" listener="<%= PolicyExplorerViewBean.LISTENER_CLASS %>"/>
    <wcl:action name="<%= PolicyExplorerViewBean.SHOW_AUTOMATIC_ACTION %>" text="<%= PolicyConstants.SHOW_AUTOMATIC_ACTION_LABEL %>" listener="<%= PolicyExplorerViewBean.LISTENER_CLASS %>"/>
    <wcl:action name="<%= PolicyExplorerViewBean.REFRESH_ACTION %>" text="<%= PolicyConstants.REFRESH_ACTION_LABEL %>" listener="<%= PolicyExplorerViewBean.LISTENER_CLASS %>"/>
  </wcl:table>
</wcl:form>
</wcl:page>
