/*
 * Stand-in for the JGoodies Looks theme SkyBluerTahoma, which no served 2.x release of Looks holds:
 * the SkyBluer colours with the Tahoma font (12 pt plain for controls, menus and user text, bold for
 * window titles), as the iSeries validator window asks for.
 */
package com.jgoodies.looks.plastic.theme;

import java.awt.Font;

import javax.swing.plaf.FontUIResource;

public class SkyBluerTahoma extends SkyBluer {

	private static final FontUIResource PLAIN = new FontUIResource("Tahoma", Font.PLAIN, 12);
	private static final FontUIResource BOLD = new FontUIResource("Tahoma", Font.BOLD, 12);

	public String getName() {
		return "Sky Bluer - Tahoma";
	}

	public FontUIResource getControlTextFont() {
		return PLAIN;
	}

	public FontUIResource getMenuTextFont() {
		return PLAIN;
	}

	public FontUIResource getSystemTextFont() {
		return PLAIN;
	}

	public FontUIResource getUserTextFont() {
		return PLAIN;
	}

	public FontUIResource getWindowTitleFont() {
		return BOLD;
	}

	public FontUIResource getSubTextFont() {
		return new FontUIResource("Tahoma", Font.PLAIN, 10);
	}
}
