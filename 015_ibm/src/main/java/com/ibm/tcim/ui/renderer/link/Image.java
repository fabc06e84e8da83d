package com.ibm.tcim.ui.renderer.link;

public class Image  {
	
	// Image
	private String _iconURL;

	/**
	 * Constructor for Image.
	 */
	public Image() {
		super();
		// The URL stays null until setIconURL is called.
		_iconURL = null;
	}

	/**
	 * Method getIconURL.
	 * @return String
	 */
	public String getIconURL()
	{
		return _iconURL;
	}

	/**
	 * Method setIconURL.
	 * @param url
	 */
	public void setIconURL(String url)
	{
		_iconURL = url;
	}

}
