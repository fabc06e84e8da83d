package com.ibm.tcim.ui.renderer.textedit;

import java.io.Serializable;

/**
 * Value of a table cell that is shown as a text field (see AMWTextEntryCell and
 * TextEntryCellRenderer): the field's name, text, label, size and status.
 */
public class TextEntry implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private String text;
	private String label;
	private int size;
	private int status;
	private boolean labelVisible;

	public TextEntry(String name, String text) {
		this.name = name;
		this.text = text;
	}

	public String getName() {
		return name;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public boolean isLabelVisible() {
		return labelVisible;
	}

	public void setLabelVisible(boolean labelVisible) {
		this.labelVisible = labelVisible;
	}

	@Override
	public String toString() {
		return text;
	}
}
