<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.user.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
UserEditBean bean;
try { // the fields start with the values of the user being created or changed
    bean = (UserEditBean) PageBeanManager.getFromSession(renderRequest).getPageBean(UserEditBean.ID);
} catch (Exception e) { throw new ServletException(e); } %>
<ui:breadcrumb scopeId="userBreadcrumbId"/>
<wcl:page name="<%= UserEditBean.JSP_NAME %>" bundle="com.ibm.tcim.nl.UserLabels">
<h3><wcl:text id="userEditTitle" text="user_edit_title"/></h3>
<p><wcl:text id="userEditDescription" text="user_edit_description"/></p>
<wcl:form id="<%= UserEditBean.FORM %>" validator="com.ibm.tcim.ui.user.UserEditValidator">
  <wcl:messageBox id="userMsgBoxId"/>
  <table>
  <tr><td><wcl:textEntry id="<%= UserEditBean.USERNAME_FIELD %>" label="user_name_label" required="true" size="20" text="<%= bean.getUserName() %>" readOnly="<%= !bean.enableUserNameField() %>"/></td></tr>
  <tr><td><wcl:textEntry id="<%= UserEditBean.PASSWORD_FIELD %>" label="user_password_label" required="true" size="20" password="true"/></td></tr>
  <tr><td><wcl:textEntry id="<%= UserEditBean.PASSWORD_CONFIRM_FIELD %>" label="user_password_confirm_label" required="true" size="20" password="true"/></td></tr>
  </table>
  <wcl:button id="<%= UserEditBean.OK_BUTTON %>" action="<%= UserEditBean.OK_ACTION %>" text="user_ok_button" listener="<%= UserEditBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= UserEditBean.CANCEL_BUTTON %>" action="<%= UserEditBean.CANCEL_ACTION %>" text="user_cancel_button" listener="<%= UserEditBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
