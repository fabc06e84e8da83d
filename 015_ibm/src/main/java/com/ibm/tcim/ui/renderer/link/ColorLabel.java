/*
 * Pairs a label text with a color code that ColorLabelCell maps to a background color; instances
 * sort by label text alone.
 */
package com.ibm.tcim.ui.renderer.link;

public class ColorLabel implements Comparable {

	// Color
	public final static int COLOR_NORMAL = 0;
	public final static int COLOR_WARNING = 1;
	public final static int COLOR_UNKNOWN = 2;
	
	// label text and its color
	private String _label;
	private int _color;
	
	
	public ColorLabel(String label) {
		_label = label;
		// A new label starts as COLOR_UNKNOWN, which ColorLabelCell renders gray.
		_color = COLOR_UNKNOWN;
	}
	
	
	public String getLabel() {
		return _label;
	}

	public void setLabel(String label) {
		_label = label;
	}

	public int getColor() {
		return _color;
	}

	public void setColor(int color) {
		_color = color;
	}


	/**
	 * The cast is unchecked, and a null label on either side throws NullPointerException.
	 */
	public int compareTo(Object obj) {
		ColorLabel otherColorLabel = (ColorLabel)obj;
		return _label.compareTo( otherColorLabel.getLabel() );
	}
	

}
