/*
 * Runs the shared steps of the add-event-source wizard commands: it fetches the wizard page bean
 * from the session's page bean manager, leaves the wizard for the view page or restarts it at the
 * welcome page, and keeps the breadcrumb trail in step. It also builds a comma-separated list of
 * machine names from session attributes, reports errors, and fills text entries. Each leave or
 * restart first destroys the wizard bean's models and page, and only then switches the JSP path
 * and breadcrumbs.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.wizard.addes.AddESWizardBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public abstract class AddESWizardCore extends ESCommandCore {
    
    /**
     * Returns null for every request, so all wizard commands built on this class give the same
     * answer.
     */
    protected String getBLAPIIsNullKey(PortletRequest request) {
        return null;
    }

    
    
    /**
     * Casts whatever the session's page bean manager holds under the wizard ID; there is no null
     * check, so callers get null if the manager returns none.
     */
    protected final AddESWizardBean getAddESWizardBean(PortletRequest request)
                                                               throws TCIMException {
        AddESWizardBean bean =
                                        (AddESWizardBean) PageBeanManager.getFromSession( request)
                                                                   .getPageBean(AddESWizardBean.ID);
        return bean;
    }
    
    protected RuNlsCache getLabelCache(PortletBean portletBean) {
        return portletBean.getLabelCache();
    }
    /**
     * Bean lookups happen outside the try, so their exceptions propagate to the caller. Failures
     * in the teardown and navigation steps are logged through the portlet bean under the view
     * bean's class name instead of being thrown.
     */
    protected void handlePreviousAction( TriggerContext tc, PortletRequest request, ErrorHandler errorHandler)
                                                                                                       throws TCIMException {
        PortletSession session = request.getPortletSession();
        AddESWizardBean bean = getAddESWizardBean(request);
        ESPortletBean portletBean = getPortletBean(request);
        try {
            bean.destroyModels( session);
            bean.destroyPage(tc);
            // Always show details tab when coming out of Wizard.
            PageBeanManager.getFromSession( request).getPageBean(ESViewBean.ID);
            portletBean.setJSPPath(ESViewBean.JSP_PATH);
            portletBean.getBreadcrumbManager().removeAllBreadcrumbs(session);
        } catch( TCIMException ex) {
            portletBean.logBeanLoadError(errorHandler, ex, tc, ESViewBean.class.getName());
        }
    }
    
    /**
     * Same teardown as leaving the wizard, but the wizard bean is then fetched again by ID after
     * destroyPage, and the step-one breadcrumb replaces the last one.
     */
    protected void handleWelcomeAction( TriggerContext tc, PortletRequest request, ErrorHandler errorHandler)
                                                                                                       throws TCIMException {
        PortletSession session = request.getPortletSession();
        AddESWizardBean bean = getAddESWizardBean(request);
        ESPortletBean portletBean = getPortletBean(request);
        try {
            bean.destroyModels( session);
            bean.destroyPage(tc);
            // Always show welcome page when going to Wizard.
            PageBeanManager.getFromSession( request).getPageBean(AddESWizardBean.ID);
            portletBean.setJSPPath(AddESWizardBean.JSP_PATH);
            setBreadcrumb( request,"wizard_addes_step1_breadcrumb");
        } catch( TCIMException ex) {
            portletBean.logBeanLoadError(errorHandler, ex, tc, AddESWizardBean.class.getName());
        }
    }

    /**
     * Reads the portlet bean straight from the session attribute rather than through
     * getPortletBean. It drops the last breadcrumb, then adds one whose parent label and path
     * point at the view page and whose own text is the label-cache entry for the given key.
     */
    protected void setBreadcrumb(PortletRequest request, String label) {
        ESPortletBean portletBean =
                                 (ESPortletBean) request.getPortletSession()
                                                        .getAttribute("esview.portlet.bean.id");
        PortletSession session = request.getPortletSession();

        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        portletBean.getBreadcrumbManager().addBreadcrumb(session,
                                                             portletBean.getLabelCache()
                                                                     .get("es_breadcrumb_label"),
                                                             ESViewBean.JSP_PATH,
                                                             portletBean.getLabelCache().get( label));
    }
    
    /**
     * Joins MACHINE_NAME0 .. MACHINE_NAME(n-1) with ", ". For example, a count of "3" with names
     * A, B and C gives "A, B, C". A count of 1 or less returns only name 0. The count attribute
     * must parse as an int, or parseInt throws NumberFormatException.
     */
    protected String getMachinesLabel(PortletSession session) {
        String result = (String)session.getAttribute( AddESWizardBean.MACHINE_NAME+"0");
        String strAMCount = (String)session.getAttribute( AddESWizardBean.MACHINE_COUNT);
        int amCount = Integer.parseInt(strAMCount);
        if( amCount>1) {
            for( int i=1; i<amCount; i++) {
                String machineName = (String)session.getAttribute( AddESWizardBean.MACHINE_NAME+i);
                result += ", " + machineName;
            }
        }
        return result;
    }
    
    /**
     * Does nothing when no handler is given; otherwise it passes the message key with the
     * ESViewMessages bundle.
     */
    protected void addError( TriggerContext tc, ErrorHandler errorHandler, String message) {
        if( errorHandler!=null)
            errorHandler.addError(tc, message, "com.ibm.tcim.nl.ESViewMessages", 1);
    }

    /**
     * Sets the full original value as the text and does not shorten it. With integer division, a
     * size of 41 gives a limit of 20, so a 25-character value also becomes the title and
     * description. If no entry is found, nothing is changed.
     */
    protected void updateWTextEntryWithTruncatedValue( String entryId, String originalValue, TriggerContext tc) {
        TCIMLogger log = getLogger();
        TraceHelper.traceEntry( log);

        WTextEntry  textEntry = (WTextEntry)WclPortletHelper.getComponent( AddESWizardBean.JSP_NAME, entryId, tc);
        if( textEntry!=null) {
            // Values longer than half the field size also get the full text as title and description.
            if( originalValue.length() > textEntry.getSize()/2) {
                textEntry.setFDATitle( originalValue);
                textEntry.setDescription( originalValue);
            }
            textEntry.setText( originalValue);
        }

        TraceHelper.traceExitWithoutReturn( log);
    }
}
