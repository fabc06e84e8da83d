/*
 * Saves the edited audit profile of an event source. doCommand reads the modified profile from the
 * page bean. For a profile whose type is not NONE, it copies the credential-save checkbox into the
 * profile and validates every property field plus username and password through isPropertiesValid.
 * Only when every field passes is the profile sent through modifyEventSource, the view flagged as
 * changed and the page closed through handlePreviousAction; otherwise the page stays open.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditProfile;
import com.ibm.tcim.bl.types.esm.AuditProfileType;
import com.ibm.tcim.bl.types.esm.ProfileProperties;
import com.ibm.tcim.ui.es.bean.ESAuditProfileBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.validator.ValidateString;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ESAuditProfileOkCommand extends ESAuditProfileCommandCore 
{
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESAuditProfileOkCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");     
	
    /**
     * No-Arg constructor
     */
    public ESAuditProfileOkCommand()
    {
        super();
    }

    @SuppressWarnings("unchecked")
    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
                             PortletSession session, ErrorHandler errorHandler, 
                             IBusinessLayer blapi, CommandContext ctx)
        throws TCIMException, IOException, LaunchException
    {
    	TraceHelper.traceEntry(log);
    	
        ESAuditProfileBean profileBean = this.getAuditProfileBean(request);
        AuditProfile auditProfile = profileBean.getModifiedProfile(tc);
        // Starts as true, so a null profile or a NONE-type profile skips validation and is passed
        // to modifyEventSource as is.
        boolean isPropertiesValid = true;

        if (auditProfile != null &&
                AuditProfileType.NONE != auditProfile.getType()) {
            WCheckBox saveCheckBox = (WCheckBox)WclPortletHelper.getComponent(ESAuditProfileBean.JSP_NAME, ESAuditProfileBean.CRED_SAVE, tc);
            // A missing checkbox component counts as unchecked, so credentials are then not saved.
            auditProfile.setSaveCredentials(saveCheckBox != null ?
                    saveCheckBox.isChecked() : false);
            isPropertiesValid = isPropertiesValid(tc, auditProfile);
        }
        if (isPropertiesValid){		            
		   	// Only the fourth argument carries data here; ESCollectionScheduleOkCommand passes its
		   	// schedule in the third argument and null in this place.
		   	blapi.modifyEventSource(profileBean.getEventSource().getId(), null, null, auditProfile);
		   	ESViewBean.setESChanged(request);
		    handlePreviousAction(tc, request);
        }
        
    	TraceHelper.traceExitWithoutReturn(log);
    }
    
    @Override
    protected TCIMLogger getLogger()
    {
        return ESAuditProfileOkCommand.log;
    }
    
    /**
     * Validates the text entry of each profile property, whose component name is AP_PROP_CTRL
     * followed by the property key, then the username and password entries. Returns true only if
     * every one passes.
     */
    private boolean isPropertiesValid(TriggerContext tc, AuditProfile auditProfile){
        boolean result = true;
        ValidateString stringValidator = new ValidateString();
        ProfileProperties props = auditProfile.getProperties();
        for (Object obj: props.keySet()){ 
            String propname = (String)obj;
           
            WTextEntry comp = (WTextEntry)WclPortletHelper.getComponent(ESAuditProfileBean.JSP_NAME,
                                                                        (ESAuditProfileBean.AP_PROP_CTRL + propname), tc);
            // validate is called before && result, so each field is still checked after an earlier
            // failure; written as result && validate(...), the remaining fields would be skipped.
            // Example: if the first property fails, result becomes false, but the username and
            // password are still validated.
            result = stringValidator.validate(tc, comp, comp.getText()) && result;
        }
        WTextEntry textEntryComp = (WTextEntry)WclPortletHelper.getComponent(ESAuditProfileBean.JSP_NAME,ESAuditProfileBean.USERNAME_ENTRY,tc);
        result = stringValidator.validate(tc, textEntryComp, textEntryComp.getText()) && result;
        textEntryComp = (WTextEntry)WclPortletHelper.getComponent(ESAuditProfileBean.JSP_NAME,ESAuditProfileBean.PASSWORD_ENTRY,tc);
        result = stringValidator.validate(tc, textEntryComp, textEntryComp.getText()) && result;
        return result;
    }
    
    
}
