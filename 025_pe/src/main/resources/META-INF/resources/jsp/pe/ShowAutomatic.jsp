<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.pe.bean.*,com.ibm.tcim.ui.pe.portlet.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><ui:breadcrumb scopeId="<%= PolicyConstants.POLICY_BREADCRUMB_ID %>"/>
<wcl:page name="<%= ShowAutomaticBean.JSP_NAME %>" bundle="<%= PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="showAutomaticTitle" text="<%= ShowAutomaticBean.PAGE_TITLE %>"/></h3>
<p><wcl:text id="showAutomaticDescription" text="<%= ShowAutomaticBean.PAGE_DESC %>"/></p>
<wcl:form id="<%= ShowAutomaticBean.FORM %>">
  <wcl:messageBox id="<%= PolicyConstants.MSG_BOX_ID %>"/>
  <wcl:boxLayout id="showAutomaticLayout">
    <wcl:dateChooser id="<%= ShowAutomaticBean.DATE_FIELD %>" label="<%= ShowAutomaticBean.DATE_LABEL %>" required="true"/>
    <wcl:timeChooser id="<%= ShowAutomaticBean.TIME_FIELD %>" label="<%= ShowAutomaticBean.TIME_LABEL %>" required="true"/><%
    // both choosers exist now, before the layout shows them: they take the bean's date and time
    RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
    com.ibm.psw.wcl.portlet.WclPortletFacade facade = (com.ibm.psw.wcl.portlet.WclPortletFacade) renderRequest.getPortletSession().getAttribute(PolicyConstants.WCL_PORTLET_FACADE);
    try {
        ((ShowAutomaticBean) PageBeanManager.getFromSession(renderRequest).getPageBean(ShowAutomaticBean.ID)).copyPropertiesToForm(
            facade.createTriggerContext(renderRequest, ((javax.portlet.PortletConfig) request.getAttribute("javax.portlet.config")).getPortletContext()));
    } catch (Exception e) { throw new ServletException(e); } %>
  </wcl:boxLayout>
  <wcl:button id="<%= ShowAutomaticBean.SHOW_AUTOMATIC_BUTTON %>" action="<%= ShowAutomaticBean.SHOW_AUTOMATIC_ACTION %>" text="<%= ShowAutomaticBean.SHOW_AUTOMATIC_ACTION_LABEL %>" listener="<%= ShowAutomaticBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= ShowAutomaticBean.CANCEL_BUTTON %>" action="<%= ShowAutomaticBean.CANCEL_ACTION %>" text="<%= PolicyConstants.CANCEL_ACTION_LABEL %>" listener="<%= ShowAutomaticBean.LISTENER_CLASS %>"/>
</wcl:form>
</wcl:page>
