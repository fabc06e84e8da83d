/*
 * Lays out a container's visible children in one column. size returns the widest child and the sum
 * of the preferred or minimum heights plus the gaps, and layoutContainer gives each child its
 * preferred height and the full inner width. Hidden components take neither space nor a gap.
 */
package com.ibm.tivoli.tip.install.common.ia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Stacks the visible components from top to bottom, each at its preferred height and as wide as
 * the container, with a fixed gap in pixels between them.
 */
public class VerticalFlowLayout implements LayoutManager {

	private final int gap;

	public VerticalFlowLayout(int gap) {
		this.gap = gap;
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	public Dimension preferredLayoutSize(Container parent) {
		return size(parent, true);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return size(parent, false);
	}

	/**
	 * With gap 5, no insets and two visible children of 100x20 and 80x30, the result is 100 wide
	 * and 20+30+5=55 high. With no visible child n is 0, so Math.max keeps the gap term at zero.
	 */
	private Dimension size(Container parent, boolean preferred) {
		int w = 0;
		int h = 0;
		int n = 0;
		for (Component c : parent.getComponents()) {
			if (c.isVisible()) {
				Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
				w = Math.max(w, d.width);
				h += d.height;
				n++;
			}
		}
		Insets in = parent.getInsets();
		return new Dimension(w + in.left + in.right, h + Math.max(0, n - 1) * gap + in.top + in.bottom);
	}

	public void layoutContainer(Container parent) {
		Insets in = parent.getInsets();
		int width = parent.getWidth() - in.left - in.right;
		int y = in.top;
		for (Component c : parent.getComponents()) {
			if (c.isVisible()) {
				int h = c.getPreferredSize().height;
				c.setBounds(in.left, y, width, h);
				y += h + gap;
			}
		}
	}
}
