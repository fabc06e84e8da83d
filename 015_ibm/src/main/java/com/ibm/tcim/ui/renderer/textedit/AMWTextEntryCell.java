/*
 * Presents a single text entry field as an editable table cell. The constructor places a lazily
 * created WTextEntry in a horizontal box layout, and initialize copies the name, text, status,
 * size and label from the cell's TextEntry value into that field. The validate, update and command
 * handlers each call initialize first, so the field carries the same name as when it was rendered.
 * handleUpdate then reads the submitted parameter under that name and writes changed text back
 * into the owning WTable. reset and destroy restore the field's state between uses.
 */
package com.ibm.tcim.ui.renderer.textedit;

import com.ibm.psw.wcl.components.table.TableCellInfo;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWEditableCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Provides a base implementation of a WCL editable cell containing a text
 * entry field.
 */
public class AMWTextEntryCell extends AWEditableCell
{
	private final static long serialVersionUID = 1;

	static private final TCIMLogger log = LoggerFactory.getTCIMLogger(AMWTextEntryCell.class.getName(),
			"com.ibm.tcim.nl.PEMessages");

	private static final String BASE_TEXT_ENTRY_NAME = "te";

	private WBoxLayout _boxLayout = null;

	private WTextEntry _textEntry = null;

	protected boolean _isPassword;

	/**
	 * Create an AMWTextEntryCell instance.
	 */
	public AMWTextEntryCell()
	{
		this(false);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Create an AMWTextEntryCell instance.
	 * 
	 * @param isPassword
	 *            Boolean indicating whether the contents are a password
	 */
	public AMWTextEntryCell(boolean isPassword)
	{
		super();

		TraceHelper.traceEntry(log);

		_isPassword = isPassword;
		_boxLayout = new WBoxLayout("horizontal");
		_boxLayout.setWidth(null);
		// _isPassword is assigned above this call because getTextEntry reads it when it first
		// creates the field.
		_boxLayout.add(getTextEntry());
		add(_boxLayout);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Used to get the text entry component of the WCL cell. Creates it, if it
	 * does not already exist
	 * 
	 * @return WTextEntry component of the WCL cell
	 */
	protected WTextEntry getTextEntry()
	{
		TraceHelper.traceEntry(log);
		if (_textEntry == null)
		{
			_textEntry = new WTextEntry();
			// The field starts outside a form; initialize switches this on only when it is called
			// with a RenderingContext.
			_textEntry.setInForm(false);
			_textEntry.setPassword(_isPassword);
		}

		TraceHelper.traceExitWithReturn(log, _textEntry);
		return _textEntry;
	}

	/**
	 * @see com.ibm.psw.wcl.core.cell.AWEditableCell#initialize(com.ibm.psw.wcl.core.AContext,
	 *      com.ibm.psw.wcl.core.cell.CellInfo)
	 */
	public void initialize(AContext context, CellInfo cellInfo)
	{
		TraceHelper.traceEntry(log);
		// The cell value must be a TextEntry; any other type makes this cast throw
		// ClassCastException.
		TextEntry cellValue = (TextEntry) cellInfo.getValue();
		String name = cellValue.getName();
		String text = cellValue.getText();
		int status = cellValue.getStatus();
		int size = cellValue.getSize();
		String label = cellValue.getLabel();

		getTextEntry();
		_textEntry.setText(text);
		_textEntry.setStatus(status);
		_textEntry.setSize(size);
		_textEntry.setLabel(label);
		_textEntry.setLabelVisible(false);

		// A null or empty name is replaced by one derived from the base "te" and the cell info via
		// makeUnique.
		if (null == name || 0 == name.length()) name = makeUnique(BASE_TEXT_ENTRY_NAME, cellInfo);
		_textEntry.setName(name);

		WComponent comp = cellInfo.getOwnerComponent();
		if (cellInfo instanceof TableCellInfo && comp instanceof WTable)
		{
			TableCellInfo tableCellInfo = (TableCellInfo) cellInfo;

			final String BASE_ID = "TE_";
			// For row 2, column 3 the candidate ID is "TE_2_3", which makeUnique may still alter
			// before it is set.
			String id = BASE_ID + tableCellInfo.getRow() + "_" + tableCellInfo.getColumn();
			_textEntry.setID(_textEntry.makeUnique(id));
		}

		if (context instanceof RenderingContext)
		{
			_textEntry.setInForm(true);
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	protected boolean handleValidate(TriggerContext tc, CellInfo cellInfo)
	{
		TraceHelper.traceEntry(log);
		initialize(tc, cellInfo);
		TraceHelper.traceExitWithReturn(log, "true");
		return true;
	}

	protected void handleUpdate(TriggerContext tc, CellInfo cellInfo)
	{
		TraceHelper.traceEntry(log);
		initialize(tc, cellInfo);
		// Calling initialize first gives the field the same name it had when rendered, so the
		// submitted value is looked up under that name; when the request lacks it, text is null
		// and the table write-back below is skipped.
		String text = tc.getParameter(_textEntry.getName());
		_textEntry.setText(text);

		WComponent comp = cellInfo.getOwnerComponent();
		if (cellInfo instanceof TableCellInfo && comp instanceof WTable)
		{
			TableCellInfo tableCellInfo = (TableCellInfo) cellInfo;
			TextEntry cellValue = (TextEntry) cellInfo.getValue();
			// The table model is updated only when the submitted text differs from the stored
			// text, for example "abc" against "abd"; identical text causes no setValueAt call.
			if (text != null && text.compareTo(cellValue.getText()) != 0)
			{
				WTable table = (WTable) comp;
				cellValue.setText(text);
				table.setValueAt(cellValue, tableCellInfo.getRow(), tableCellInfo.getColumn());
			}
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	protected boolean handleCommand(TriggerContext tc, AWInputComponent comp, CellInfo cellInfo)
	{
		TraceHelper.traceEntry(log);
		initialize(tc, cellInfo);

		// Always reports that the submit event was not consumed.
		final boolean usedSubmitEvent = false;
		TraceHelper.traceExitWithReturn(log, "" + usedSubmitEvent);
		return usedSubmitEvent;
	}

	/**
	 * @see com.ibm.psw.wcl.core.cell.AWCell#reset()
	 */
	public void reset()
	{
		TraceHelper.traceEntry(log);
		if (_textEntry != null)
		{
			_textEntry.reset();
			// After the field's own reset, status is cleared to 0 and the password flag is
			// reapplied so the reused field keeps its password setting.
			_textEntry.setStatus(0);
			_textEntry.setPassword(_isPassword);
		}

		super.reset();
		TraceHelper.traceExitWithoutReturn(log);
	}

	public void destroy()
	{
		TraceHelper.traceEntry(log);
		if (_textEntry != null)
		{
			_textEntry.setInForm(true);
			removeAllAttributes();
		}

		super.destroy();
		TraceHelper.traceExitWithoutReturn(log);
	}
}
