/*
 * Feeds a two-column table of policies: a name column and a type column showing a section label
 * and icon. loadModel replaces the list of rows, and getValueAt builds a fresh label object for
 * each cell from the Policy at that row. All localized text for headers, type names and icon alt
 * text is read once in the constructor, so later changes to the message cache are not seen.
 * getSelectedPolicy maps a row index back to its Policy.
 */
package com.ibm.tcim.ui.database.wizard.load;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.ui.renderer.link.ImageLabel;
import com.ibm.tcim.ui.renderer.link.TruncatedLabel;
import com.ibm.tcim.ui.util.UIUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class PolicyTableModel extends AbstractExtendedTableModel {
	private static final long serialVersionUID = -924939152513998460L;

	private String[] columnNames;
	private List<Policy> modelData;
	/**
	 * Indexed by the TYPE_* constants; the constructor fills the slots in that order.
	 */
	private String[] types;
	/**
	 * Indexed by the ICON_* constants, holding alt text rather than image paths.
	 */
	private String[] icons;

	private final int COLUMN_COUNT = 2;
	public static final int COLUMN_NAME = 0;
	public static final int COLUMN_TYPE = 1;

	private final int TYPES_COUNT = 3;
	public static final int TYPE_AUTOMATIC = 0;
	public static final int TYPE_COMMITED = 1;
	public static final int TYPE_WORKING = 2;
	
	private final int ICON_COUNT = 3;
	public static final int ICON_AUTOMATIC = 0;
	public static final int ICON_COMMITTED = 1;
	public static final int ICON_WORKING = 2;
	
	private static final int TRUNCATED_LENGTH = 64;
	
	/**
	 * Order must match COLUMN_NAME and COLUMN_TYPE, because getColumnClass indexes this array
	 * directly.
	 */
	private Class[] columnClass = {
		TruncatedLabel.class,
		ImageLabel.class
	};
	
	/**
	 * Locale
	 */
	private Locale locale;

	public PolicyTableModel(Locale locale, RuNlsCache nls) {
		this.locale = locale;
		setSelectionMode(-1);

		modelData = new ArrayList();
		columnNames = new String[COLUMN_COUNT];
		columnNames[0] = nls.get("wizard_load_policy_name_column");
		columnNames[1] = nls.get("wizard_load_policy_type_column");
		types = new String[TYPES_COUNT];
		types[0] = nls.get("wizard_load_policy_automatic");
		types[1] = nls.get("wizard_load_policy_committed");
		types[2] = nls.get("wizard_load_policy_working");
		icons = new String[ICON_COUNT];
		icons[0] = nls.get("common_icon_alt_automatic");
		icons[1] = nls.get("common_icon_alt_committed");
		icons[2] = nls.get("common_icon_alt_working");
	}

	public int getRowCount() {
		return modelData.size();
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public Class<?> getColumnClass(int index) {
		return columnClass[index];
	}

	public String getColumnName(int index) {
		return columnNames[index];
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		Object retValue = "";

		// A row index outside 0..getRowCount()-1 makes the list throw IndexOutOfBoundsException.
		Policy policy = modelData.get(rowIndex);

		switch (columnIndex) {
		case COLUMN_NAME:
			String name = policy.getLocalizedName(locale);
			TruncatedLabel tlabel = new TruncatedLabel();
			tlabel.setDescription(name);
			// Names that do not fit are cut shorter and end with an ellipsis
			String truncatedLabel = UIUtil.truncateLabel(name, TRUNCATED_LENGTH);
			// The full name is kept as the description. If truncateLabel returns the name
			// unchanged, the name is shown as is. Otherwise it is cut at 61 characters so that
			// adding "..." keeps the label at 64. For example, a 70-character name would show its
			// first 61 characters plus "...".
			if (truncatedLabel.compareTo(tlabel.getDescription()) == 0) {
				tlabel.setDisplayLabel(truncatedLabel);
			} else {
				tlabel.setDisplayLabel(UIUtil.truncateLabel(name, TRUNCATED_LENGTH - "...".length()) + "...");
			}
			retValue = tlabel;
			break;
		case COLUMN_TYPE:
			String imgPath = "/database/images/";
			ImageLabel label = new ImageLabel();
			// Each section gets a matching display text, alt text and image file. A section not
			// listed here falls to the default branch.
			switch (policy.getSection()) {
			case AUTOMATIC:
				label.setDisplayLabel(types[PolicyTableModel.TYPE_AUTOMATIC]);
				label.setAltText(icons[PolicyTableModel.ICON_AUTOMATIC]);
				label.setIconURL(imgPath + "policy_automatic.png");
				break;
				
			case COMMITTED:
				label.setDisplayLabel(types[PolicyTableModel.TYPE_COMMITED]);
				label.setAltText(icons[PolicyTableModel.ICON_COMMITTED]);
				label.setIconURL(imgPath + "policy_committed.png");
				break;
				
			case WORK:
				label.setDisplayLabel(types[PolicyTableModel.TYPE_WORKING]);
				label.setAltText(icons[PolicyTableModel.ICON_WORKING]);
				label.setIconURL(imgPath + "policy_working.png");
				break;
			
			default:
				label.setDisplayLabel(types[PolicyTableModel.TYPE_WORKING]);
				label.setAltText(icons[PolicyTableModel.ICON_WORKING]);
				label.setIconURL(imgPath + "policy_automatic.png");
				break;
			}
			label.setLabelLocation(0);
			retValue = label;
			break;
		}

		// A column index other than 0 or 1 skips both cases and returns the empty string.
		return retValue;
	}

	public void loadModel(Collection policies) {
		// Old rows are always cleared first. A null collection therefore leaves the table empty
		// rather than unchanged.
		clearData();
		if (policies != null) {
			for (Iterator iter = policies.iterator(); iter.hasNext();) {
				// Every element must be a Policy, or the cast throws ClassCastException.
				Policy policy = (Policy) iter.next();
				modelData.add(policy);
			}
		}
	}

	public void clearData() {
		// The deleted-rows event is fired only when rows exist, since an empty list would give the
		// invalid range 0..-1. It is fired before clear so listeners see the old row span.
		if (modelData.size() > 0) {
			fireTableRowsDeleted(0, modelData.size() - 1);
		}
		modelData.clear();
		fireTableDataChanged();
	}
	
	/**
	 * The index is a row index into the loaded list, so it is only valid until the next loadModel
	 * or clearData.
	 */
	public Policy getSelectedPolicy(int index) {
	    return modelData.get(index);
	}
}
