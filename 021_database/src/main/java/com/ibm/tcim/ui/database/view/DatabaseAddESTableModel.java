/*
 * Backs a multi-select table of event sources, where each row shows an event source's agent group,
 * audited machine, name and the databases it belongs to as links. loadModel takes a map from event
 * source to database names and clears the current contents. It then copies every key into the row
 * list and every name list into a parallel map, and fires a change event. getValueAt builds each
 * cell on demand from those two structures, keyed by the row's event source. A fifth, hidden
 * column index returns the event source id.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.renderer.link.MultipleLink;
import com.ibm.tcim.ui.renderer.link.TruncatedLabel;
import com.ibm.tcim.ui.util.UIUtil;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ListSelectionModel;

public class DatabaseAddESTableModel extends AbstractExtendedTableModel
{
    private static final long serialVersionUID = 7910478433414745570L;

    /**
     * Localized headers, filled once in the constructor from COLUMN_LABELS through the NLS cache;
     * getColumnCount reports their length.
     */
    private String[] columnNames;

    /**
     * Cell class per visible column, in the same order as COLUMN_LABELS and the COLUMN_ constants.
     * Its length fixes COLUMN_COUNT, so a new column needs an entry here, a label key and a case
     * in getValueAt.
     */
    private Class[] columnClass = { TruncatedLabel.class, /* Agent Group */
    TruncatedLabel.class, /* Audited Machine */
    String.class, /* Event Source */
    MultipleLink.class /* Databases */
    };

    private static final String[] COLUMN_LABELS = {
            "db_addes_agentgroup_column", /* column 0 */
            "db_drilldown_es_auditedmachine_column", /* column 1 */
            "db_drilldown_es_eventsource_column", /* column 2 */
            "db_addes_database_column", /* column 3 */
        };

    private final int COLUMN_COUNT = columnClass.length;

    private static final int COLUMN_AGENTGROUP = 0;

    private static final int COLUMN_AUDITEDMACHINE = 1;

    private static final int COLUMN_EVENTSOURCE = 2;

    private static final int COLUMN_MEMBEROFDATABASE = 3;

    /**
     * Lies one past the visible columns, so getColumnCount never counts it; it is reached only by
     * a getValueAt call made with index 4.
     */
    public static final int HIDDEN_ID_COLUMN = 4;

    // model data: list of event sources
    private List<EventSource> modelData;


    /**
     * Database names per event source, keyed by the same objects held in modelData, so lookups
     * depend on EventSource equality and hashing.
     */
    private Map<EventSource,List<String>> databases;
    /**
     * Character width for the audited machine column; the agent group column uses truncateLabel's
     * one-argument form instead.
     */
    private static final int AGENT_NAME_WIDTH = 64;

    private static final String LISTENER_CLASS = "com.ibm.tcim.ui.database.view.DatabaseAddESListener";

    // NLS file
    RuNlsCache nls;


    private static final TCIMLogger log = LoggerFactory
            .getTCIMLogger( DatabasePortletBean.class.getName(), "com.ibm.tcim.nl.GEMViewMessages" );


    public DatabaseAddESTableModel( RuNlsCache nls )
    {
        super();
        // Lets users select several rows at once, including rows that are not next to each other.
        super.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
        modelData = new ArrayList<EventSource>();
        databases = new HashMap<EventSource,List<String>>();
        this.nls = nls;

        columnNames = new String[COLUMN_COUNT];

        for ( int i = 0; i < COLUMN_COUNT; i++ )
        {
            // Each header is fetched from the NLS bundle by key, so COLUMN_LABELS must have at
            // least COLUMN_COUNT entries.
            columnNames[i] = nls.get( COLUMN_LABELS[i] );
        }
    }

    public Class<?> getColumnClass( int index )
    {
        return columnClass[index];
    }

    public int getRowCount()
    {
        return modelData.size();
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public String getColumnName( int index )
    {
        return columnNames[index];
    }

    public Object getValueAt( int rowIndex, int columnIndex )
    {
        TraceHelper.traceEntry( log );

        Object retValue = "";

        // Rows map to event sources by list position, so rowIndex must lie within 0 to
        // getRowCount() - 1.
        EventSource eventSource = modelData.get(rowIndex);
        switch( columnIndex )
        {
        case COLUMN_AGENTGROUP: // Agent group
        {
            TruncatedLabel label = new TruncatedLabel();
            label.setDescription( eventSource.getMachineGroup() );
            // need to truncate the value to avoid too long names in table
            // cell
            String truncatedLabel = UIUtil.truncateLabel( eventSource.getMachineGroup() );
            // A compareTo result of zero means truncation left the group name unchanged, so it is
            // shown as is. Otherwise the truncated text gets a trailing ellipsis, while the
            // description keeps the full name.
            if( truncatedLabel.compareTo( label.getDescription() ) == 0 )
            {
                label.setDisplayLabel( truncatedLabel );
            }
            else
            {
                label.setDisplayLabel( UIUtil.truncateLabel( eventSource.getMachineGroup() ) + "..." ); //$NON-NLS-1$
            }
            retValue = label;
        }
            break;
        case COLUMN_AUDITEDMACHINE: // Audited machine
        {
            TruncatedLabel label = new TruncatedLabel();
            label.setDescription( eventSource.getAuditedMachineName() );
            // need to truncate the value to avoid too long names in table
            // cell
            String truncatedLabel = UIUtil.truncateLabel( eventSource.getAuditedMachineName(),
                                                          AGENT_NAME_WIDTH );
            if( truncatedLabel.compareTo( label.getDescription() ) == 0 )
            {
                label.setDisplayLabel( truncatedLabel );
            }
            else
            {
                // Asks for 64 - 3 = 61 characters here, leaving room for the three dots within the
                // 64-character width.
                label.setDisplayLabel( UIUtil.truncateLabel( eventSource.getAuditedMachineName(),
                                                             AGENT_NAME_WIDTH - "...".length() )
                        +
                        "..." ); //$NON-NLS-1$
            }
            retValue = label;
        }
            break;
        case COLUMN_EVENTSOURCE: // Event source
        {
            retValue = eventSource.getName();
        }
            break;
        case COLUMN_MEMBEROFDATABASE: // member of database
        {
            // Each database name becomes one link handled by DatabaseAddESListener with the
            // drill-down action, in the list's order.
            List<String> dbs = databases.get( eventSource );
            MultipleLink link = new MultipleLink();
            Iterator iter = dbs.iterator();
            while( iter.hasNext() )
            {
                String db = (String) iter.next();
                link.addLink( db, LISTENER_CLASS, "", DatabaseViewBean.DRILLDOWN_ACTION );
            }
            retValue = link;
        }
            break;
        case HIDDEN_ID_COLUMN: // hidden id column
        {
            retValue = eventSource.getId();
        }
            break;
        // Any other index yields null rather than the empty-string default.
        default:
            retValue = null;
        }

        TraceHelper.traceExitWithoutReturn( log );

        return retValue;
    } // getValueAt

    /**
     * Loads the model with the given map.
     * 
     * @param data
     *            event sources mapped to the names of their databases
     */
    public void loadModel(Map<EventSource, List<String>> data)
    {
        TraceHelper.traceEntry(log);

        // Clearing first makes a reload replace the previous rows instead of appending to them.
        clearData();
        
        // Row order follows the key iteration order of the map passed in, which depends on that
        // map's implementation.
        Set<EventSource> ess = data.keySet();
        Iterator iter = ess.iterator();
        while(iter.hasNext())
        {
            EventSource es = (EventSource)iter.next();
            modelData.add(es);
            List<String> dbs = data.get(es);
            // The caller's list is stored by reference, so later changes to it show in the table.
            databases.put(es, dbs);
        }

        // Listeners are notified only here; clearData alone changes the data without firing an
        // event.
        fireTableDataChanged();

        TraceHelper.traceExitWithoutReturn( log );
    } // loadModel

    public void clearData()
    {
        TraceHelper.traceEntry( log );
        modelData.clear();
        databases.clear();
        TraceHelper.traceExitWithoutReturn( log );
    }
}
