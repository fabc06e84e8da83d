package com.ibm.tcim.ui.renderer.textedit;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.ICellRenderer;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;

import java.util.HashSet;
import java.util.Set;

/**
 * A WCL cell renderer which renders a cell containing a user defined value with
 * a WTextEntry component.
 */
public class TextEntryCellRenderer implements ICellRenderer
{

	public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo cellInfo) throws RendererException
	{
		// The cell value must be a TextEntry; any other type fails this cast.
		TextEntry cellValue = (TextEntry) cellInfo.getValue();

		// We need to hide the existing text entry component
		// and add a new one with the desired properties to approximate
		// re-initializing the existing one
		Set<WComponent> components = getAllChildComponents(cell);
		// Walks a copied set, so removing a child inside the loop cannot shift the indices being
		// read from the cell.
		for (WComponent component : components)
		{
			if (component instanceof WTextComponent)
			{
				component.setVisible(false);
			} else if (component instanceof WTextEntry)
			{
				// remove the text entry component with the cell value's
				// name, else hide it
				WTextEntry entry = (WTextEntry) component;
				// Only the entry with the value's name is removed, so the new entry below is not
				// added next to one with the same name; other entries are only hidden.
				if (cellValue != null && cellValue.getName().equals(entry.getName()))
				{
					cell.remove(component);
				} else
				{
					component.setVisible(false);
				}
			}
		}

		IOutput output = null;

		// Set-up the text entry component
		if (cellValue != null)
		{
			// The new entry uses the value's name as both parameter name and ID, and it is
			// inserted at child position 1.
			WTextEntry textEntry = new WTextEntry(cellValue.getName(), cellValue.getText());
			textEntry.setID(cellValue.getName());
			textEntry.setStatus(cellValue.getStatus());
			textEntry.setSize(cellValue.getSize());
			textEntry.setLabel(cellValue.getLabel());
			textEntry.setLabelVisible(cellValue.isLabelVisible());

			// Add the new child at position 1
			cell.add(textEntry, 1);
		}

		output = cell.getOutput(rc);
		return output;
	}

	/**
	 * Assembles and return a Set of the WCL components that are direct
	 * children of the given cell.
	 * 
	 * @param cell
	 *            top level component.
	 * @return Set of the child components of the cell.
	 */
	private Set<WComponent> getAllChildComponents(AWCell cell)
	{
		// A HashSet loses the child order and keeps a repeated child only once.
		Set<WComponent> components = new HashSet<WComponent>();

		for (int i = 0; i < cell.getChildComponentCount(); i++)
		{
			components.add(cell.getChildComponent(i));
		}

		return components;
	}

}
