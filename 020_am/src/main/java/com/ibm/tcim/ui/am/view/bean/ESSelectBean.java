/*
 * Backs the page that lists the event sources in use. prepareView takes the collection stored in
 * the session under USED_ES and wraps it in an ESSelectTableModel built with the portlet's label
 * cache. It then stores that model in the session under TABLE_MODEL for the page to render.
 */
package com.ibm.tcim.ui.am.view.bean;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.model.ESSelectTableModel;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.logging.Level;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * ESSelectBean is the bean for the page which shows the used eventsources.
 * @see PageBean
 */
public class ESSelectBean extends PageBean {
    /**
     * Page id.
     */
    public static final String ID =
            "com.ibm.tcim.ui.am.view.bean.ESSelectBean"; // $NON-NLS-1$
    public static final String JSP_NAME = "ESSelectView";
    public static String JSP_PATH = "machine_view/ESSelectView";

    /**
     * prefixed used for page id.
     */
    private static String prefix = "ESSelectDialog";

    public static final String FORM       = prefix + "Form";
    public static final String BOXLAYOUT_ID = prefix + "LayoutBox";
    public static final String OK_BUTTON  = prefix + "OkButton";
    public static final String OK_ACTION  = prefix + "OkAction";
    public static final String CANCEL_BUTTON = prefix + "CancelButton";
    public static final String CANCEL_ACTION = "cancel_action" + prefix;
    public static final String TABLE = prefix + "Table";
    /**
     * Session key for the cached table model. Unlike the component ids, it does not carry prefix.
     */
    public static final String TABLE_MODEL = "ESSelectTableModel";
    public static final String     LISTENER_CLASS =
            "com.ibm.tcim.ui.am.view.listener.ESSelectListener"; // $NON-NLS-1$
    /**
     * Generic copyright info.
     */
    public final static String     copyright  = "Licensed Materials - Property of Northwind Ltd\n5724-S67\n(C) Copyright Northwind Ltd 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Northwind Ltd.\n";
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESSelectBean.class.getName(),
            "com.ibm.tcim.nl.MachineViewMessages");
    
    /**
     * Session key of the event-source collection that prepareView loads into the table.
     */
    public static final String USED_ES = prefix + "UsedEventSources";
    
    /**
     * Create an instance.
     */
    public ESSelectBean()
    {
        super(ID, JSP_NAME, JSP_PATH);
    }

    /**
     * prepareView() method.
     * @throws TCIMException
     *             if TCIM error occurred
     */
    public void prepareView(PortletRequest request, PortletResponse responce,
            PortletContext context) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletSession session = request.getPortletSession();
        Collection eventSources =(Collection)session.getAttribute(USED_ES);
        ESSelectTableModel esSelectTableModel =
            (ESSelectTableModel) session.getAttribute(TABLE_MODEL);
        // Whenever a collection is present, the old model is discarded and rebuilt, so each
        // request shows the current collection. A cached model is reused only when this key is
        // absent.
        if(null != eventSources){
            session.removeAttribute(TABLE_MODEL);
            esSelectTableModel = null;
        }
        if(null == esSelectTableModel){
            if(null != eventSources){

                MachinePortletBean mpBean = MachinePortletBean.getFromSession(request);
                // The model takes the label cache from the portlet bean held in the session.
                esSelectTableModel = new ESSelectTableModel(mpBean.getLabelCache());
                esSelectTableModel.loadModel(eventSources);
                session.setAttribute(TABLE_MODEL, esSelectTableModel);
            }else{
                // With neither a collection nor a cached model, nothing is built and only a
                // localized FINER message is logged.
                LogHelper.logMessage(log,Level.FINER,
                        MachinePortletBean.getFromSession(request).getLabelCache().get("es_selected_view_no_used_eventsources"));
            }
        }
        TraceHelper.traceExitWithoutReturn(log);
    }
    
}
