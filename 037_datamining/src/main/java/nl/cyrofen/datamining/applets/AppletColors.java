package nl.cyrofen.datamining.applets;

import java.awt.Color;

public class AppletColors
{
	/**
	 * Radix used for hexadecimal color values
	 */
	final static int HEX = 16;

	/**
	 * Prefix marking a hexadecimal color value
	 */
	final static String STR_PREFIX = "0x";


	/**
	 * Parse a color given in hexadecimal (with "0x" prefix) or decimal presentation
	 *
	 * @param  s color string, may be null
	 * @return the parsed Color, or null if s is null or not a valid number
	 */
	public static Color getColor(String s)
	{
		Color color = null;
		try
		{
			if (s != null)
			{
				if (s.startsWith(STR_PREFIX))
				{
					// Color is encoded in hexadecimal presentation
					s = s.substring(STR_PREFIX.length());
					// Values above 0x7FFFFFFF overflow int parsing, so "0xFFFFFFFF" returns null.
					// Only the low 24 bits become RGB.
					int iClr = Integer.parseInt(s, HEX);
					color = new Color(iClr);
				}
				else
				{
					// Color is encoded in decimal presentation
					int iClr = Integer.parseInt(s);
					// Negative numbers are accepted: "-1" gives opaque white.
					color = new Color(iClr);
				}
			}
		}
		catch (NumberFormatException ex)
		{
			// Parse failures are only printed; the caller gets null.
			ex.printStackTrace();
		}

		return color;
	}

}
