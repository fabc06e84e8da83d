package com.ibm.tcim.ui.renderer.link;

/**
 * Hyperlink object that also contains the information necessary to display an image The cellrenderer object is responsible for rendering an ImageLink object
 * 
 */
public class ImageLink extends Link implements Comparable {

	// Image
	private String _iconURL;
	private String _altText;
	private String _labelLocation;
	private boolean _enabled;


	public ImageLink(String linkType)
	{
		super(linkType);
		_iconURL = null;
		// Placeholder alt text used until setAltText is called.
		_altText =  "!alt text!";
		// AbstractLinkCell passes this as-is to WBoxLayout.setOrientation, so it must be an
		// orientation name such as the default "vertical".
		_labelLocation = "vertical";
		_enabled = true;
	}
 
	/**
	 * Method setIconURL.
	 * 
	 * @param url
	 */
	public void setIconURL(String url) {
		_iconURL = url;
	}

	/**
	 * Method getIconURL.
	 * 
	 * @return String
	 */
	public String getIconURL() {
		return _iconURL;
	}

	/**
	 * Method toString.
	 * 
	 * @return String
	 */
	public String toString() {
		// Uses the display label field inherited from Link.
		return _displayLabel;
	}

    // indicates the relative location of the label
    public String getLabelLocation()
    {
        return _labelLocation;
    }

    /**
     * @param labelLocation
     *            where the label is displayed relative to the image
     */
    public void setLabelLocation(String labelLocation)
    {
        _labelLocation = labelLocation;
    }
    public boolean isEnabled()
    {
        return _enabled;
    }

    public void setEnabled(boolean enabled)
    {
        _enabled = enabled;
    }
	/**
	 * @return Returns the _altText.
	 */
	public String getAltText() {
		return _altText;
	}

	/**
	 * @param altText
	 *            alternative text to set.
	 */
	public void setAltText(String altText)
	{
		this._altText = altText;
	}

}
