<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.RenderRequest,com.ibm.tcim.ui.am.view.bean.*,com.ibm.tcim.ui.am.view.common.*,com.ibm.tcim.ui.portlet.PageBeanManager"
%><%@ taglib uri="urn:wcl" prefix="wcl"
%><%@ taglib uri="urn:tcim-ui" prefix="ui"
%><ui:breadcrumb scopeId="<%= MachineViewConstants.MACHINEVIEW_BREADCRUMB_ID %>"/>
<wcl:page name="<%= IdentifyAgentBean.JSP_NAME %>" bundle="<%= MachineViewConstants.MACHINEVIEW_LABEL_RESOURCE_BUNDLE %>">
<h3><wcl:text id="identifyAgentTitle" text="machine_view_identify_action_label"/></h3>
<p><wcl:text id="identifyAgentDescription" text="identify_agent_description_text"/></p>
<wcl:form id="<%= IdentifyAgentBean.FORM %>">
  <wcl:messageBox id="<%= MachineViewConstants.MSG_BOX_ID %>"/>
  <p><wcl:textEntry id="<%= IdentifyAgentBean.TEXT_ENTRY %>" label="identify_agent_text_entry_label" title="identify_agent_text_entry_desc" size="20"/></p>
  <p>
  <wcl:button id="<%= IdentifyAgentBean.OK_BUTTON %>" action="<%= IdentifyAgentBean.OK_ACTION %>" text="identify_agent_ok_button_label" listener="<%= IdentifyAgentBean.LISTENER_CLASS %>"/>
  <wcl:button id="<%= IdentifyAgentBean.CANCEL_BUTTON %>" action="<%= IdentifyAgentBean.CANCEL_ACTION %>" text="identify_agent_cancel_button_label" listener="<%= IdentifyAgentBean.LISTENER_CLASS %>"/>
  </p>
</wcl:form>
</wcl:page>
