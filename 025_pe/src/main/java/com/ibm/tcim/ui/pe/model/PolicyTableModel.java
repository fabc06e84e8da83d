package com.ibm.tcim.ui.pe.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.bl.types.pm.PolicySection;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * Policy Table Model for the Policy Explorer
 */
public class PolicyTableModel extends AbstractExtendedTableModel
{
	/**
	 * Each row is one PolicyLink whose link object is a Policy. getValueAt, getSelectedPolicy and
	 * isDuplicate cast it back, so nothing else may be stored in dataVector.
	 */
	public static final String copyright = "Licensed Materials - Property of IBM\n" + "5724-S67\n" + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

	private static final long serialVersionUID = -2307412116193369174L;

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
		PolicyTableModel.class.getName(), "com.ibm.tcim.nl.PEMessages");

	private Vector<PolicyLink> dataVector;

	private Locale locale;

	private RuNlsCache nls;

	private String workInProgressMessage;

	// this is the column order in the table
	private final static int POLICY_NAME_COL 	= 0;
	private final static int POLICY_TYPE_COL	= 1;
	private final static int POLICY_LOCKED_COL 	= 2;
	private final static int COL_COUNT 			= 3;

	private String[] columnNames;

	private Map<PolicySection, String> policyTypes;
	
	/**
	 * <p>Constructor</p>
	 * 
	 * @param locale
	 * @param nls
	 */
	public PolicyTableModel(Locale locale, RuNlsCache nls)
	{
		super();
		TraceHelper.traceEntry(log);
		super.setSelectionMode(0);

		this.dataVector = new Vector<PolicyLink>();
		this.locale = locale;
		this.nls = nls;

		// set up columns
		columnNames = new String[COL_COUNT];
		// Slots 0 to 2 match POLICY_NAME_COL, POLICY_TYPE_COL and POLICY_LOCKED_COL. getColumnName
		// throws for any index outside that range.
		columnNames[0] = nls.get("policy_name_title");
		columnNames[1] = nls.get("policy_type_title");
		columnNames[2] = nls.get("policy_locked_title");

		// Only these three sections get a label, and any other section maps to null in the type
		// column. loadModel drops AUTOMATIC policies, so only the COMMITTED and WORK labels reach
		// the table.
		policyTypes = new HashMap<PolicySection, String>();
		policyTypes.put(PolicySection.AUTOMATIC, nls.get("policy_type_automatic"));
		policyTypes.put(PolicySection.COMMITTED, nls.get("policy_type_commited"));
		policyTypes.put(PolicySection.WORK, 	 nls.get("policy_type_work"));
		
		workInProgressMessage = nls.get("processing_message");		
		
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * <p>Returns number of rows</p>
	 * 
	 * @return integer
	 */
	public int getRowCount()
	{
		return dataVector.size();
	}

	/**
	 * <p>Returns number of columns</p>
	 * 
	 * @return integer
	 */
	public int getColumnCount()
	{
		return COL_COUNT;
	}

	/**
	 * <p>Returns column name at specified column</p>
	 * 
	 * @param index
	 * @return string
	 */
	public String getColumnName(int index)
	{
		return columnNames[index];
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		Object retValue = "";

		PolicyLink policyLink = dataVector.elementAt(rowIndex);

		switch (columnIndex)
		{
			case POLICY_NAME_COL:
				// The name column returns the PolicyLink itself, not text. getSelectedPolicy casts
				// this value back, so it must stay the link object.
				retValue = policyLink;
				break;
			case POLICY_TYPE_COL:
				PolicySection section = ((Policy) policyLink.getLinkObject()).getSection();
				retValue = policyTypes.get(section);
				break;
			case POLICY_LOCKED_COL:
				String policyUser = ((Policy) policyLink.getLinkObject()).getPolicyUser();
				// A null policy user leaves the empty string from retValue, so the cell shows
				// blank.
				if (policyUser != null)
					retValue = policyUser;
				break;
		}
		return retValue;
	}

	/**
	 * <p>Clears the data</p>
	 */
	private void clearData()
	{
		TraceHelper.traceEntry(log);
		// The guard avoids reporting the range 0 to -1 for an empty vector. Deleted rows are
		// reported while they still exist, before the clear.
		if (dataVector.size() > 0)
		{
			fireTableRowsDeleted(0, dataVector.size() - 1);
		}
		dataVector.clear();
		fireTableDataChanged();
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * <p>Returns the selected policy</p>
	 * 
	 * @return Policy
	 */
	public Policy getSelectedPolicy()
	{
		TraceHelper.traceEntry(log);
		PolicyLink policyLink = null;
		Policy policy = null;

		// Returns null unless exactly one row is selected. With several rows selected nothing is
		// returned, not the first.
		if(getSelectedModelRowCount() == 1 ) {
			// we should only have a single selected row
			int[] selectedTableRows = this.getSelectedModelRows();

			policyLink = (PolicyLink) this.getValueAt(selectedTableRows[0], POLICY_NAME_COL);
			policy = (Policy) policyLink.getLinkObject();
		}
		TraceHelper.traceExitWithReturn(log, (policy != null)? policy.getName():policy);
		return policy;
	}

	/**
	 * <p>Adds a policy.</p>
	 * 
	 * @param policy
	 */
	private void add(Policy policy)
	{
		TraceHelper.traceEntry(log);

		PolicyLink policyLink = new PolicyLink();

		String policyName = getName(policy, locale);

		// The label is resolved once with the locale given at construction and stored in the link.
		// Rows keep that text until loadModel runs again.
		policyLink.setDefaultActionText(nls.get("policy_cell_action_text", policyName));
		policyLink.setDisplayLabel(policyName);
		policyLink.setLinkObject(policy);
		policyLink.setLinkListener("com.ibm.tcim.ui.pe.listener.PolicyExplorerListener");
		policyLink.setWorkInProgressMessage(workInProgressMessage);

		dataVector.addElement(policyLink);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * <p>Load the data</p>
	 * 
	 * @param collection
	 */
	@SuppressWarnings("unchecked")
	public synchronized void loadModel(Collection collection)
	{
		TraceHelper.traceEntry(log);

		// The vector is cleared without a rows-deleted event. The single fireTableDataChanged
		// after loading redraws every row. A null collection leaves the table empty.
		this.dataVector.clear();

		if (collection != null)
		{
			for (final Iterator iter = collection.iterator(); iter.hasNext();)
			{
				Policy policy = (Policy) iter.next();
				
				// Don't add automatic policies to the table
				if (policy.getSection().ordinal() != PolicySection.AUTOMATIC.ordinal()) 
				{
					add(policy);
				}
			}
		}
		this.fireTableDataChanged();
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * <p>Determines if the specified policy name is a duplicate</p>
	 * 
	 * @param policyName
	 * @return boolean
	 */
	public boolean isDuplicate(String policyName)
	{
		TraceHelper.traceEntry(log);

		boolean duplicate = false;// assume not duplicate

		// Loop over collection, looking for duplicate
		for (int i = 0; i < dataVector.size(); i++)
		{
			PolicyLink policyLink = dataVector.get(i);
			Policy policy = (Policy) policyLink.getLinkObject();

			// Is this a duplicate?
			if (policy.getName().equals(policyName))
			{
				duplicate = true;
				break;// yes it is..quit
			}
		}

		TraceHelper.traceExitWithoutReturn(log);

		return duplicate;
	}

	/**
	 * <p>Static helper to get the policy's display name</p>
	 * 
	 * @param policy
	 * @param locale
	 * @return String
	 */
	public static String getName(Policy policy, Locale locale)
	{
		TraceHelper.traceEntry(log);

		String name = policy.getLocalizedName(locale);

		TraceHelper.traceExitWithReturn(log, name);

		return name;
	}
}
