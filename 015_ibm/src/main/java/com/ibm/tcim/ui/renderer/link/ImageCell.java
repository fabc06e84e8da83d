package com.ibm.tcim.ui.renderer.link;

import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.markup.WImage;

/**
 * A table cell that consists of an image only.
 * 
 */
public class ImageCell extends
		AWCell

{
	/**
	 * Constructs an ImageCell containing a WImage component.
	 */
	public ImageCell()
	{
		this(new WImage());
	}

	/**
	 * Constructs an ImageCell containing an existing WImage component;
	 * 
	 * @param imageComponent
	 *            the image component to contain.
	 */
	public ImageCell(WImage imageComponent)
	{
		// The component goes in at index 0 even when null, because getImage and setImage always
		// use that index. Only a non-null image is sized.
		add(imageComponent, 0);
		if( imageComponent != null) 
		{
			imageComponent.setWidth("16");
			imageComponent.setHeight("16");
		}
		
	}

	/**
	 * Return the image component that is contained by this cell.
	 * 
	 * @exception ClassCastException
	 *                if the component at index 0 is not a WImage.
	 */
	public WImage getImage() throws ClassCastException
	{

		return (WImage) getChildComponent(0);
	}

	/**
	 * Set the image component that is contained by this cell.
	 */
	public void setImage(WImage imageComponent)
	{
		// A replacement image is not resized to 16 by 16.
		replace(0, imageComponent);

	}
}
