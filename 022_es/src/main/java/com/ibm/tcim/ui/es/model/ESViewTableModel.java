/*
 * Supplies a web table with one row per event source in five columns: machine group, audited
 * machine link, event source link with an activity icon, last collection status with its time, and
 * collection schedule. LoadModel copies a collection of event sources into an internal vector.
 * getValueAt hands each column to a helper that builds a new cell object from that row. The locale
 * and NLS cache captured at construction drive all text and date formatting. Several rows can be
 * selected at once, and getEventSource maps a table index back to its event source.
 */
package com.ibm.tcim.ui.es.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.esm.ESCollectStatus;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.listener.ESViewListener;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.portlet.ESViewConstants;
import com.ibm.tcim.ui.es.utils.Utils;
import com.ibm.tcim.ui.renderer.link.ImageLabel;
import com.ibm.tcim.ui.renderer.link.ImageLink;
import com.ibm.tcim.ui.renderer.link.Link;
import com.ibm.tcim.ui.renderer.link.TruncatedLabel;
import com.ibm.tcim.ui.util.UIUtil;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ListSelectionModel;

public class ESViewTableModel extends AbstractExtendedTableModel
{
	
	/**
	 * used for serialization
	 */
	private static final long serialVersionUID = 7877765155985895362L;
	/**
	 * Logger keyed by the ESPortletBean class name and the ESViewMessages bundle; the cell helpers
	 * use it only for entry and exit tracing.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(),
			"com.ibm.tcim.nl.ESViewMessages");
	private final int COLUMN_COUNT = 5;
	private String[] columnNames;
	/**
	 * Rows in the iteration order of the collection given to LoadModel.
	 */
	private Vector<EventSource> modelEventSources;
	
	public static final int COLUMN_AGENT = 0;
	public static final int COLUMN_AUDITED = 1;
	public static final int COLUMN_ES = 2;
	public static final int COLUMN_LASTCOLLECT = 3;
	public static final int COLUMN_SCHEDULE = 4;
	private Locale locale;
	private RuNlsCache nls;

	/**
	 * Cell class per column in COLUMN_ order; each entry must match the object type its getValueAt
	 * helper returns.
	 */
	private Class[] columnClass = { TruncatedLabel.class, // Agent
			Link.class, // Audited machine(group)
			ImageLink.class, // Eventsource
			ImageLabel.class, // Last collect
			String.class // Schedule
	};

	public ESViewTableModel(Locale locale, RuNlsCache nls)
	{
		super();
		this.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		modelEventSources = new Vector<EventSource>();
		
		//initialize table column nls
		columnNames = new String[COLUMN_COUNT];
		columnNames[COLUMN_AGENT] = nls.get("es_agent_column");
		columnNames[COLUMN_AUDITED] = nls.get("es_audited_column");
		columnNames[COLUMN_ES] = nls.get("es_es_column");
		columnNames[COLUMN_LASTCOLLECT] = nls.get("es_lastcollect_column");
		columnNames[COLUMN_SCHEDULE] = nls.get("es_collect_schedule_column");
		
		this.locale = locale;
		this.nls = nls;
			        
	}

	public int getColumnCount() {
		
        return columnNames.length;
    }

	public int getRowCount() {
        return modelEventSources.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
    	// Returned unchanged for a column index outside 0 to 4.
    	Object retValue = "";
    	EventSource es = modelEventSources.elementAt(rowIndex);
    	
    	switch (columnIndex) {
    		case (COLUMN_AGENT): 
   				retValue = getGroupCellObject(es);
    			break;
    		case (COLUMN_AUDITED): 
       			retValue = getAmCellObject(es);
    			break;
    		case (COLUMN_ES): 
   				retValue = getEsCellObject(es);
    			break;
    		case (COLUMN_LASTCOLLECT): 
   				retValue = getLcCellObject(es);
    			break;
    		case (COLUMN_SCHEDULE):
   				retValue = Utils.scheduleToString(es.getCollectSchedule(), locale, nls);
    			break;
    	}
    	
        return retValue;
    }

    public Class<?> getColumnClass(int index) {
		return columnClass[index];
	}

	public String getColumnName(int index) {
		return columnNames[index];
	}
	
	/**
	 * Clears first, so each call replaces all rows, and a null collection leaves the table empty.
	 * Elements are cast to EventSource, so any other type throws ClassCastException. Only the
	 * dirty state is set; no table event is fired here.
	 */
	public void LoadModel(Collection eventsources)
	{
		
		clearData();
		
		if (eventsources == null)
			return;
		
		EventSource es;
		Iterator i = eventsources.iterator();
		while(i.hasNext()){
			es = (EventSource)i.next();
			modelEventSources.add(es);
		}
		
		setStateDirty(true);
		
	}
	
	public void clearData()
	{
		modelEventSources.clear();
	}
	
	public EventSource getEventSource(int index)
	{
		EventSource es = null;
		// The bounds check uses the given index, but the element is read at the row that
		// getModelRowIndex maps it to; an index at or past the row count returns null.
		if (index<modelEventSources.size())
			es = modelEventSources.elementAt(getModelRowIndex(index));
		
		return es;
	}
	
	
	
	
	
	
	//==============Utilities===============
	//get audited machine cell object
	protected Link getAmCellObject(EventSource es) {
		TraceHelper.traceEntry(log);
		Link link = new Link();
		
		// disable the link when the pop is inactive
		String pop = es.getPop();
		// The audited machine link is disabled when the event source's pop value appears in
		// ES_INACTIVE_POP.
		if (ESViewConstants.ES_INACTIVE_POP.contains(pop))
			link.setEnabled(false);
		else
			link.setEnabled(true);
	
		link.setDisplayLabel(es.getAuditedMachineName());
		// The listener is named by canonical class name, and the event source itself travels as
		// the link object.
		link.setLinkListener(ESViewListener.class.getCanonicalName());
		link.setDefaultActionText(es.getAuditedMachineName());
		link.setLinkObject(es);
	
		//message shown while the request is processed
		String workInProgressMessage = nls.get("processing");
		link.setWorkInProgressMessage(workInProgressMessage);
		
		TraceHelper.traceExitWithoutReturn(log);
		return link;
	
	}

	//get machine group cell object
	protected TruncatedLabel getGroupCellObject(EventSource es) {
		TraceHelper.traceEntry(log);
		TruncatedLabel label = new TruncatedLabel();
		label.setDescription(es.getMachineGroup());
		String truncatedLabel = UIUtil.truncateLabel(es.getMachineGroup());
		
		
		// When truncateLabel changes the group name, "..." marks the cut. For example, if it turns
		// "LongGroupName" into "LongGroup", the cell shows "LongGroup..." and the full name stays
		// in the description.
		if (truncatedLabel.compareTo(label.getDescription()) == 0)
		{
			
			label.setDisplayLabel(truncatedLabel);
		}
		else 
		{
			// mark the label as shortened
			truncatedLabel = truncatedLabel + "...";
			label.setDisplayLabel(truncatedLabel);
		}
		
		
		TraceHelper.traceExitWithReturn(log, label);
		return label;
	}

	
	//get es cell object
	protected ImageLink getEsCellObject(EventSource es) {
		TraceHelper.traceEntry(log);
		String icon = "esInactive.gif";
		es.getEventSourceType();
		boolean isActive = es.isActive();
		String iconAltText = null;
		// Are we UIS?
		if (Utils.isUIS(es))
		{
			// An active UIS source gets uisActive.gif and any other active source gets
			// esActive.gif. Inactive sources of both kinds share esInactive.gif but get separate
			// alt texts.
			icon = isActive ? "uisActive.gif" : "esInactive.gif";
			iconAltText = isActive ? nls.get("es_icon_alt_uis") : nls.get("es_icon_alt_inactive_uis");
		}
		else {
			icon = isActive ? "esActive.gif" : "esInactive.gif";
			iconAltText = isActive ? nls.get("es_icon_alt_es") : nls.get("es_icon_alt_inactive_es");
		}
	
		String imgPath = "/es/images/" + icon;
		ImageLink link = new ImageLink("ImageLink");
		link.setIconURL(imgPath);
		link.setDisplayLabel(es.getName());
		link.setAltText(iconAltText);
		link.setLinkListener(ESViewListener.class.getCanonicalName());
		link.setDefaultActionText(es.getName());
		link.setLinkObject(es);
		link.setLabelLocation("horizontal");
		
		//message shown while the request is processed
		String workInProgressMessage = nls.get("processing");
		link.setWorkInProgressMessage(workInProgressMessage);
		
		TraceHelper.traceExitWithoutReturn(log);
		
		return link;
	}

	
//	 get last collect cell object
	protected ImageLabel getLcCellObject(EventSource es) {
		TraceHelper.traceEntry(log);
		ImageLabel label = new ImageLabel();
		ESCollectStatus lcstatus = es.getLastCollectStatus();
		String imgPath = "/es/images/";
		// NEVER hides the image so only the text shows; FAILED and any unlisted status get the
		// critical icon and error alt text.
		switch (lcstatus)
		{
			case NEVER:
				imgPath += "collectempty.gif";
				label.setImageVisible(false);
				label.setAltText(nls.get("es_icon_alt_never"));
				break;
			case SUCCESS:
				imgPath += "statusNormal.gif";
				label.setAltText(nls.get("es_icon_alt_success"));
				break;
				
			case FAILED:
			default:
				imgPath += "statusCritical.gif";
				label.setAltText(nls.get("es_icon_alt_error"));
				break;
		}
		
		// The time text is produced for every status, using the model's locale and NLS cache.
		String timeStr = Utils.calendarToString(es.getLastCollect(), locale, nls);
		label.setIconURL(imgPath);
		label.setDisplayLabel(timeStr);
		label.setLabelLocation(0);	
		TraceHelper.traceExitWithoutReturn(log);
		return label;
	}


}
