package com.ibm.tcim.ui.renderer.textedit;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.AWEditableCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Provides a base implementation of a WCL editable cell renderer containing a
 * text entry field.
 */
public class AMWTextEntryCellRenderer extends HTMLDefaultCellRenderer
{
	static private final TCIMLogger log = LoggerFactory.getTCIMLogger(AMWTextEntryCellRenderer.class.getName(),
			"com.ibm.tcim.nl.PEMessages");

	/**
	 * Renders the cell's content. Editable cells are initialized and render
	 * themselves; other cells use the default rendering.
	 * 
	 * @return the output for the cell
	 * @throws RendererException
	 */
	public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo ci) throws RendererException
	{
		TraceHelper.traceEntry(log);
		if (cell instanceof AWEditableCell)
		{
			// Initializing with the rendering context is what places an AMWTextEntryCell field in
			// the form before its output is taken.
			cell = prepareEditableCell(rc, (AWEditableCell) cell, ci);
			TraceHelper.traceExitWithoutReturn(log);
			return cell.getOutput(rc);
		} else
		{
			// Normal non editable path
			TraceHelper.traceExitWithoutReturn(log);
			// Non-editable cells get the parent's default rendering unchanged.
			return super.renderCell(rc, cell, ci);
		}
	}

	/**
	 * Returns the same cell it was given, after initializing it with this rendering context.
	 */
	public AWEditableCell prepareEditableCell(RenderingContext rc, AWEditableCell cell, CellInfo info)
	{
		TraceHelper.traceEntry(log);
		cell.initialize(rc, info);
		TraceHelper.traceExitWithReturn(log, cell);
		return cell;
	}

	public DefaultCell prepareDefaultCell(RenderingContext rc, DefaultCell cell, CellInfo info)
	{
		TraceHelper.traceEntry(log);
		// The cell value must be a String here; any other type fails this cast.
		cell.setText((String) info.getValue());
		TraceHelper.traceExitWithReturn(log, cell);
		return cell;
	}
}
