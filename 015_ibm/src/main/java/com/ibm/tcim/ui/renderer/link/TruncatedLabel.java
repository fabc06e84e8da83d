package com.ibm.tcim.ui.renderer.link;

/**
 * A label with a short display text and a full description.
 */
public class TruncatedLabel implements Comparable
{	

	/** text to be used as the dsp label for the link */
	private String _displayLabel;
	/** description of the column contents */
	private String _labelDescription;

	/**
	 * Both fields start as placeholders. Sorting, filtering and toString use the description, so
	 * it must be set even when only the short text is shown.
	 */
	public TruncatedLabel()
	{
		_displayLabel = "!display label!";
		_labelDescription = "!description label!";
	}

	/**
	 * get display name for link
	 */
	public String getDisplayLabel()
	{
		return _displayLabel;
	}

	/**
	 * set display name for link
	 */
	public void setDisplayLabel(String displayLabel)
	{
		_displayLabel = displayLabel;
	}

	// compare sorts based on label descriptions
	public int compareTo(Object obj)
	{
		TruncatedLabel otherLink = (TruncatedLabel) obj;
		// A null description on either side throws NullPointerException. An argument that is not a
		// TruncatedLabel throws ClassCastException.
		int result = _labelDescription.compareTo(otherLink.getDescription());
		
		return result;
	}

	/**
	 * Return the description of the label
	 * 
	 * @return String - the description
	 */
	@Override
	public String toString()
	{
		return _labelDescription;
	}

	/**
	 * get the full description of the label
	 */
	public String getDescription()
	{
		return _labelDescription;
	}

	/**
	 * set the full description of the label
	 */
	public void setDescription(String description)
	{
		_labelDescription = description;
	}
}
