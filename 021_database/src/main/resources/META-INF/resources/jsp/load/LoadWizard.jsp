<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,javax.portlet.PortletSession,com.ibm.tcim.ui.database.wizard.load.*,com.ibm.tcim.ui.database.view.DatabaseViewConstants,com.ibm.tcim.ui.portlet.*,com.ibm.psw.wcl.portlet.WclPortletFacade,com.ibm.psw.wcl.core.form.Option"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><% RenderRequest renderRequest = (RenderRequest) request.getAttribute("javax.portlet.request");
PortletSession portletSession = renderRequest.getPortletSession();
LoadWizardBean bean;
try { // prepareView has made the wizard's models
    bean = (LoadWizardBean) PageBeanManager.getFromSession(renderRequest).getPageBean(LoadWizardBean.ID);
} catch (Exception e) { throw new ServletException(e); }
WclPortletFacade facade = (WclPortletFacade) portletSession.getAttribute("WclPortletFacade");
if (WclPortletHelper.getPage(LoadWizardBean.JSP_NAME, facade.createTriggerContext(renderRequest, portletSession.getPortletContext())) == null) {
    // a new wizard: the choices start with the bean's (collect first; the policy type, else the first one)
    if (bean.getCollect() >= 0) {
        bean.getCollectRadioGroupModel().setSelectionInterval(bean.getCollect(), bean.getCollect(), null);
    }
    PolicyRadioGroupModel policyTypes = (PolicyRadioGroupModel) portletSession.getAttribute(LoadWizardBean.POLICY_RADIOGROUP_MODEL);
    int type = 0;
    for (int i = 0; bean.getPolicyType() != null && i < policyTypes.getSize(); i++) {
        if (bean.getPolicyType().toString().equals(((Option) policyTypes.getElementAt(i)).getValue())) {
            type = i;
        }
    }
    policyTypes.setSelectionInterval(type, type, null);
} %>
<ui:breadcrumb scopeId="<%= DatabaseViewConstants.GEMVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= LoadWizardBean.JSP_NAME %>" bundle="<%= LoadWizardConstants.GEMVIEW_LABEL_RESOURCE_BUNDLE %>">
<wcl:form id="<%= LoadWizardBean.FORM %>">
  <wcl:messageBox id="<%= DatabaseViewConstants.MSG_BOX_ID %>"/>
  <wcl:wizard id="<%= LoadWizardBean.WIZARD %>" title="wizard_load_title" listener="<%= LoadWizardBean.LISTENER_CLASS %>">
    <wcl:step id="<%= LoadWizardBean.WIZARDSTEP1 %>" title="wizard_load_step1_title" text="wizard_load_step1_text"/>
    <wcl:step id="<%= LoadWizardBean.WIZARDSTEP2 %>" title="wizard_load_step2_title" text="wizard_load_step2_text">
      <wcl:table id="<%= LoadWizardBean.DATABASE_TABLE %>" model="<%= LoadWizardBean.DATABASE_TABLE_MODEL %>" selection="single">
        <wcl:column index="<%= DatabaseTableModel.COLUMN_DBSTATUS %>" cell="com.ibm.tcim.ui.renderer.link.ImageLabelCell" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer"/>
      </wcl:table>
    </wcl:step>
    <wcl:step id="<%= LoadWizardBean.WIZARDSTEP3 %>" title="wizard_load_step3_title">
      <p><wcl:dateChooser id="<%= LoadWizardBean.DATE_FROM %>" label="wizard_load_from_label"/>
      <wcl:timeChooser id="<%= LoadWizardBean.TIME_FROM %>"/></p>
      <p><wcl:dateChooser id="<%= LoadWizardBean.DATE_TO %>" label="wizard_load_to_label"/>
      <wcl:timeChooser id="<%= LoadWizardBean.TIME_TO %>"/></p>
    </wcl:step>
    <wcl:step id="<%= LoadWizardBean.WIZARDSTEP4 %>" title="wizard_load_step4_title">
      <wcl:radioGroup id="<%= LoadWizardBean.COLLECT_RADIOGROUP %>" model="<%= LoadWizardBean.COLLECT_RADIOGROUP_MODEL %>"/>
    </wcl:step>
    <wcl:step id="<%= LoadWizardBean.WIZARDSTEP5 %>" title="wizard_load_step5_title">
      <wcl:radioGroup id="<%= LoadWizardBean.POLICY_RADIOGROUP %>" model="<%= LoadWizardBean.POLICY_RADIOGROUP_MODEL %>" action="loadWizardPolicyTypeAction" listener="<%= LoadWizardBean.POLICY_LISTENER_CLASS %>"/>
      <wcl:table id="<%= LoadWizardBean.POLICY_TABLE %>" model="<%= LoadWizardBean.POLICY_TABLE_MODEL %>">
        <wcl:column index="<%= PolicyTableModel.COLUMN_NAME %>" cell="com.ibm.tcim.ui.renderer.link.TruncatedLabelCell" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer"/>
        <wcl:column index="<%= PolicyTableModel.COLUMN_TYPE %>" cell="com.ibm.tcim.ui.renderer.link.ImageLabelCell" renderer="com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer"/>
      </wcl:table>
    </wcl:step>
    <wcl:step id="<%= LoadWizardBean.WIZARDSTEP6 %>" title="wizard_load_step6_title" text="wizard_load_step6_text">
      <table>
      <tr><td><wcl:text id="loadWizardStep6DBNameLabel" text="wizard_load_step6_dbname"/></td><td><wcl:gridLayout id="<%= LoadWizardBean.STEP6_DBNAME %>" columns="1"/></td></tr>
      <tr><td><wcl:text id="loadWizardStep6PeriodLabel" text="wizard_load_step6_period_label"/></td><td><wcl:gridLayout id="<%= LoadWizardBean.STEP6_PERIOD %>" columns="1"/></td></tr>
      <tr><td><wcl:text id="loadWizardStep6CollectLabel" text="wizard_load_step6_collect"/></td><td><wcl:gridLayout id="<%= LoadWizardBean.STEP6_COLLECT %>" columns="1"/></td></tr>
      <tr><td><wcl:text id="loadWizardStep6PolicyLabel" text="wizard_load_step6_policy"/></td><td><wcl:gridLayout id="<%= LoadWizardBean.STEP6_POLICY %>" columns="1"/></td></tr>
      </table>
    </wcl:step>
  </wcl:wizard>
</wcl:form>
</wcl:page>
