package com.ibm.tcim.ui.renderer.link;

import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.markup.WTextComponent;

import java.awt.Color;

public class ColorLabelCell extends AWCell {

	private WTextComponent _text = new WTextComponent();
	
	/**
	 * Constructor for ColorLabelCell.
	 */
	public ColorLabelCell()
	{
		add(_text);
	}

	/**
	 * Method initialize.
	 * @param info
	 */
	public void initialize(CellInfo info) {

		// get the value
		Object val = info.getValue();
		
		// only ColorLabel values are rendered
		if( val != null && val instanceof ColorLabel )
		{
			// Reached only for ColorLabel values. Null or other values leave the previous row's
			// text and colour untouched.
			ColorLabel label = (ColorLabel)val;

			// set the text in the cell
			_text.setText(label.getLabel());
			// Normal is green and warning is red. Unknown and any unlisted colour value fall back
			// to gray.
			switch( label.getColor() ) {
				case ColorLabel.COLOR_NORMAL:
					//set color
					setBackgroundColor( Color.GREEN );
					break;
				case ColorLabel.COLOR_WARNING:
					//set color
					setBackgroundColor( Color.RED );
					break;
				case ColorLabel.COLOR_UNKNOWN:
					// set color
					setBackgroundColor( Color.GRAY );
					break;
				default:
					// set color
					setBackgroundColor( Color.GRAY );
			}
				
		}
	}

}
