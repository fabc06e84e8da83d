/*
 * Builds the load wizard's summary page from choices made in earlier steps. It first settles the
 * policy into the LoadWizardBean, taking it from the session if a name is stored there, or else
 * from the policy radio group and policy table. It then empties four grid layouts (database name,
 * period, collect flag, policy) and fills each with a fresh text component, and finally sets the
 * step-6 breadcrumb. The policy step must run before the policy display, because that display
 * switches on the type the first step stores in the bean.
 */
package com.ibm.tcim.ui.database.command.load;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.bl.types.pm.PolicyType;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.wizard.load.LoadWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * The SUMMARY step of Load Wizard.
 */
public class DbLoadWizardSummaryStep extends DbLoadWizardStepCore {
    
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbLoadWizardSummaryStep.class.getName(),"com.ibm.tcim.nl.GEMViewMessages");
    
    protected TCIMLogger getLogger(){
        return log;
    }


    /**
     * Reads labels from the portlet bean's label cache, fetched again from the request rather than
     * taken from the portletBean parameter, and writes the policy results into the wizard bean
     * passed in.
     */
    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, 
            PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx, 
            DatabasePortletBean portletBean, LoadWizardBean bean, TCIMLogger log) throws TCIMException, IOException, LaunchException {
        
        TraceHelper.traceEntry(log);
        // init resource bundle for translate text
        RuNlsCache nls = getPortletBean(request).getLabelCache();
        // The request locale is used twice: for the localized policy name of a table selection and
        // for formatting the period's from and to date-times.
        Locale locale = request.getLocale();
        
        // get selected policy information from policy page or session
        
        String policyName = (String)session.getAttribute(LoadWizardBean.POLICY_NAME);
        
        // A non-empty session policy name bypasses the radio group and table entirely. No Policy
        // object is looked up here, so the raw name also serves as the localized name.
        if(policyName != null && ! policyName.equals("")){
            // policy name is given in the session,
            // so, the type must be PolicyType.FIXED
            bean.setPolicyName(policyName);
            bean.setLocalizedPolicyName(policyName);
            bean.setPolicyType(PolicyType.FIXED);
        } else{
            
            WRadioButtonGroup rGroup = (WRadioButtonGroup)WclPortletHelper.getComponent(
                    LoadWizardBean.JSP_NAME, LoadWizardBean.POLICY_RADIOGROUP, tc);
            
            // If no radio button is selected, selection stays -1, none of the cases run, and the
            // bean keeps whatever policy type and name it already held.
            int selection = -1;
            if(rGroup.getSelectedObject() != null){
                selection = rGroup.getSelectedIndex();
                switch(selection){
                    case 0:
                        bean.setPolicyType(PolicyType.MATCHING);
                        // The name is cleared for the MATCHING and NEWEST choices, whose summary
                        // text comes from fixed messages rather than from a policy name.
                        bean.setPolicyName(null);
                        break;
                    case 1:
                        bean.setPolicyType(PolicyType.NEWEST); 
                        bean.setPolicyName(null); 
                        break;
                    case 2:
                        bean.setPolicyType(PolicyType.FIXED);
                        WTable table = (WTable)WclPortletHelper.getComponent(
                                LoadWizardBean.JSP_NAME, LoadWizardBean.POLICY_TABLE, tc);
                        int selectedIndex = table.getSelectedRow();
                        // A selected index of -1 means no table row is chosen. The type is still
                        // set to FIXED, but the name and localized name keep their earlier values.
                        if(selectedIndex != -1){
                            // The table row index is turned into a Policy through the bean's
                            // policy model, so the row order must match that model.
                            Policy selectedPolicy = bean.getPolicyModel().getSelectedPolicy(selectedIndex);
                            String name = selectedPolicy.getName();
                            String localizedName = selectedPolicy.getLocalizedName(locale);
                            bean.setPolicyName(name);
                            bean.setLocalizedPolicyName(localizedName);
                        }
                        break;
                    default:
                        break;
                }
            }
            
        }
        
        // set all fields with information from other steps (replacing those of an earlier visit)
                
        // step6_dbname
        WGridLayout dbnameLayout = (WGridLayout)WclPortletHelper.getComponent(
                        LoadWizardBean.JSP_NAME, LoadWizardBean.STEP6_DBNAME, tc);
        
        // Every field follows the same pattern: build a new text component, call removeAll, then
        // add it. Without removeAll, each revisit of the summary would add another copy beside the
        // old one.
        WTextComponent dbName = new WTextComponent();
        dbName.setText(bean.getDatabaseName());
        dbnameLayout.removeAll();
        dbnameLayout.add(dbName);
        
        // step6_period
        WGridLayout periodLayout = (WGridLayout)WclPortletHelper.getComponent(
                                LoadWizardBean.JSP_NAME, LoadWizardBean.STEP6_PERIOD, tc);
        
        WTextComponent period = new WTextComponent();
        // The period message takes two arguments, the start and end date-times, each formatted by
        // the bean for the request locale.
        String text = nls.get("wizard_load_step6_period", 
                bean.getDateTimeFrom(locale),
                bean.getDateTimeTo(locale));
        period.setText(text);
        periodLayout.removeAll();
        periodLayout.add(period);
        
        // step6_collection
        WGridLayout collectLayout = (WGridLayout)WclPortletHelper.getComponent(
                LoadWizardBean.JSP_NAME, LoadWizardBean.STEP6_COLLECT, tc);
        
        WTextComponent collect = new WTextComponent();
        // Collect = 0 --> yes
        // any other value --> no
        if(bean.getCollect() == 0){
            collect.setText(nls.get("common_yes"));
        }else{
            collect.setText(nls.get("common_no"));
        }
        collectLayout.removeAll();
        collectLayout.add(collect);
        
        // step6_policy
        WGridLayout policyLayout = (WGridLayout)WclPortletHelper.getComponent(
                LoadWizardBean.JSP_NAME, LoadWizardBean.STEP6_POLICY, tc);
        WTextComponent policy = new WTextComponent();
        
        // MATCHING and NEWEST show fixed option labels from step 5. FIXED shows the localized name
        // set above or kept from an earlier visit. Any other type leaves the text empty.
        switch(bean.getPolicyType()){
            case MATCHING:
                policy.setText(nls.get("wizard_load_step5_option1"));
                break;
            case NEWEST:
                policy.setText(nls.get("wizard_load_step5_option2"));
                break;
            case FIXED:
                policy.setText(bean.getLocalizedPolicyName());
        }
            
        policyLayout.removeAll();
        policyLayout.add(policy);
        
        // The breadcrumb is set last, after all summary fields are filled.
        setBreadcrumb(request, "wizard_load_step6_breadcrumb");
        TraceHelper.traceExitWithoutReturn(log);
    }
  
}
