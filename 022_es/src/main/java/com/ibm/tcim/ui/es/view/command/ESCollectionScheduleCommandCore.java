/*
 * Shared base for the collection schedule page commands. It finds the schedule page bean in the
 * session and leaves the page back to the event source view. It also manages the
 * frequency-specific input groups: gatherComponentsByScheduleType looks up the form components of
 * each frequency and keys them by index 0 to 6, and selectScheduleType uses that map to enable and
 * show only the group matching the chosen index. ESCollectionScheduleFrequencyCommand calls the
 * two static helpers in that order.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.ESCollectionScheduleBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public abstract class ESCollectionScheduleCommandCore extends ESCommandCore 
{

	/**
	 * Overrides the label lookup of ESCommandCore, so these commands do not read the portlet
	 * bean's label cache for this key.
	 */
	protected String getBLAPIIsNullKey(PortletRequest request)
	{
		return null;
	}
	
	protected void handlePreviousAction(TriggerContext tc, PortletRequest request) 
	    throws TCIMException 
	{
		PortletSession session = request.getPortletSession();
		ESPortletBean portletBean = this.getPortletBean(request);
		ESCollectionScheduleBean scheduleBean = this.getScheduleBean(request);
        // Unlike the audit profile page, the return path is the event source view's path stored
        // under ESViewBean.EVENT_SOURCE_JSP_PATH, not a per-page previous path.
        String jspPath = (String)session.getAttribute(ESViewBean.EVENT_SOURCE_JSP_PATH);
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		scheduleBean.destroyPage(tc);
		portletBean.setJSPPath(jspPath);
	}
	
	/**
	 * Looks up the page bean registered under ESCollectionScheduleBean.ID in the session's
	 * PageBeanManager; the cast relies on that ID holding this bean type.
	 */
	protected ESCollectionScheduleBean getScheduleBean(PortletRequest request)
		throws TCIMException
	{
		PageBeanManager manager = PageBeanManager.getFromSession(request);
		ESCollectionScheduleBean bean = (ESCollectionScheduleBean)manager.getPageBean(ESCollectionScheduleBean.ID);
		return bean;
	}
	
    /**
     * A helper method that will create a list of all of the ui components that participate in configuring
     * each scheduling option. The list is stored in a map, indexed by the schedule type, and can be used
     * to enable/disable specific groups of components
     * 
     * @param triggerContext The trigger context.
     * @return A map of schedule type indices to list of components.
     */
    @SuppressWarnings("unchecked")
    public static HashMap<Integer, List> gatherComponentsByScheduleType(final TriggerContext triggerContext)
    {
        // A null context throws IllegalStateException at once rather than failing inside the
        // component lookups.
        if (null == triggerContext)
        {
            throw new IllegalStateException();
        }
        HashMap<Integer, List> theMap = new HashMap<Integer, List>();
        
        WComboBox comboMins = (WComboBox) WclPortletHelper.getComponent(ESCollectionScheduleBean.JSP_NAME,ESCollectionScheduleBean.MINUTES_COMBOBOX,triggerContext);
        List minutes = new ArrayList();
        // A lookup that finds nothing still puts null in the list; the instanceof test in
        // selectScheduleType skips such entries.
        minutes.add(comboMins);
        // The keys follow the order of the groups built here: 0 minutes, 1 hourly, 2 daily, 3
        // weekly, 4 monthly, 5 annual, 6 once. selectScheduleType compares these keys with the
        // selected index of the frequency combo box, so that box must list its choices in this
        // same order.
        theMap.put(0, minutes);
        
        WTimeChooser timeHourly = (WTimeChooser)WclPortletHelper.getComponent(ESCollectionScheduleBean.JSP_NAME,ESCollectionScheduleBean.HOURLY_TIMECHOOSER,triggerContext);
        WComboBox comboHourly = (WComboBox)WclPortletHelper.getComponent(ESCollectionScheduleBean.JSP_NAME,ESCollectionScheduleBean.HOURLY_COMBOBOX,triggerContext);
        List hourly = new ArrayList();
        hourly.add(comboHourly);
        hourly.add(timeHourly);
        theMap.put(1, hourly);
        
        WTimeChooser timeDaily = (WTimeChooser)WclPortletHelper.getComponent(ESCollectionScheduleBean.JSP_NAME,ESCollectionScheduleBean.DAILY_TIMECHOOSER,triggerContext);
        WRadioButtonGroup radioDaily = (WRadioButtonGroup)WclPortletHelper.getComponent(ESCollectionScheduleBean.JSP_NAME,ESCollectionScheduleBean.DAILY_RADIO_GROUP,triggerContext);
        List daily = new ArrayList();
        daily.add(timeDaily);
        daily.add(radioDaily);
        theMap.put(2, daily);
        
        WTimeChooser timeWeekly = (WTimeChooser)WclPortletHelper.getComponent(ESCollectionScheduleBean.JSP_NAME,ESCollectionScheduleBean.WEEKLY_TIMECHOOSER,triggerContext);
        WComboBox comboWeekly = (WComboBox)WclPortletHelper.getComponent(ESCollectionScheduleBean.JSP_NAME,ESCollectionScheduleBean.WEEKLY_COMBOBOX,triggerContext);
        List weekly = new ArrayList();
        weekly.add(timeWeekly);
        weekly.add(comboWeekly);
        theMap.put(3, weekly);
        
        WTimeChooser timeMonthly = (WTimeChooser)WclPortletHelper.getComponent(ESCollectionScheduleBean.JSP_NAME,ESCollectionScheduleBean.MONTHLY_TIMECHOOSER,triggerContext);
        WComboBox comboMonthly = (WComboBox)WclPortletHelper.getComponent(ESCollectionScheduleBean.JSP_NAME,ESCollectionScheduleBean.MONTHLY_COMBOBOX,triggerContext);
        List monthly = new ArrayList();
        monthly.add(timeMonthly);
        monthly.add(comboMonthly);
        theMap.put(4, monthly);
        
        WTimeChooser timeAnnual = (WTimeChooser)WclPortletHelper.getComponent(ESCollectionScheduleBean.JSP_NAME,ESCollectionScheduleBean.ANNUAL_TIMECHOOSER,triggerContext);
        WComboBox monthAnnual = (WComboBox)WclPortletHelper.getComponent(ESCollectionScheduleBean.JSP_NAME,ESCollectionScheduleBean.ANNUAL_MONTH_COMBO,triggerContext);
        WComboBox dayAnnual = (WComboBox)WclPortletHelper.getComponent(ESCollectionScheduleBean.JSP_NAME,ESCollectionScheduleBean.ANNUAL_DAY_COMBO,triggerContext);
        List annual = new ArrayList();
        annual.add(timeAnnual);
        annual.add(monthAnnual);
        annual.add(dayAnnual);
        theMap.put(5, annual);
        
        WTimeChooser timeOnce = (WTimeChooser)WclPortletHelper.getComponent(ESCollectionScheduleBean.JSP_NAME,ESCollectionScheduleBean.ONCE_TIMECHOOSER,triggerContext);
        WDateChooser dateOnce = (WDateChooser)WclPortletHelper.getComponent(ESCollectionScheduleBean.JSP_NAME,ESCollectionScheduleBean.ONCE_DATECHOOSER,triggerContext);
        List once = new ArrayList();
        once.add(timeOnce);
        once.add(dateOnce);
        theMap.put(6, once);
        
        return theMap;
    }

    /**
     * A helper method that disables all of the input components that participated in the scheduling type that
     * was deselected, and enables the inputs that participate in the selected scheduling type.
     * @param type The index of the scheduling type that is selected.
     * @param inputsBySchedType The input components that participate in each type.
     * @param bean The collection schedule bean
     */
    @SuppressWarnings("unchecked")
    public static void selectScheduleType(int type, Map<Integer, List> inputsBySchedType, ESCollectionScheduleBean bean)
    {
        if ((null == inputsBySchedType) || (null == bean))
        {
            throw new IllegalStateException();
        }
        // The index is stored in the bean before any component changes. An index with no key in
        // the map, such as 7 or -1, leaves every group disabled and hidden.
        bean.setFrequencyIndex(type);
        for (Integer scheduleType : inputsBySchedType.keySet())
        {
            List inputsToDisable = inputsBySchedType.get(scheduleType);
            for (Object input : inputsToDisable)
            {
                if (input instanceof AWInputComponent)
                {
                    AWInputComponent component = (AWInputComponent) input;
                    // Enabled and visible follow the same test. With type 2, the daily time
                    // chooser and radio group are enabled and shown, while the components of the
                    // other six groups are disabled and hidden.
                    component.setEnabled((scheduleType.intValue() == type));
                    component.setVisible((scheduleType.intValue() == type));
                }  
            }
            // Group visibility is set for each key, even when its list holds no AWInputComponent.
            bean.setGroupVisibility(scheduleType.intValue(), (scheduleType.intValue() == type));
        }
    }

}
