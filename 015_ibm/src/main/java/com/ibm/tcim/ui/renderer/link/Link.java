package com.ibm.tcim.ui.renderer.link;

/**
 * This class represents a link which provides means for a user to navigate
 * from one link to another.
 */
public class Link implements Comparable
{	
	/** identifies what type of link this is */
	protected String _linkType;
	/** text to be used as the dsp label for the link */
	protected String _displayLabel;
	/** class that the listener associated with the link */
	protected String _listener;
	/** command associated with the listener */
	protected String _actionText;
	/** hint data used by the listener associated with the link */
	protected Object _linkObject;
	/** when the link ends up spawning a long operation this will contain the message to be displayed to the user while the operation is in progress */
	protected String _workInProgressMessage;
	/** whether this link is currently enabled or not */
	protected boolean _enabled;

	/**
	 * Until setDisplayLabel is called, the label is the placeholder "!display label!". Sorting,
	 * filtering and toString all see that placeholder.
	 */
	public Link()
	{
		_linkType = null;
		_displayLabel = "!display label!";
		_actionText = null;
		_listener = null;
		_linkObject = null;
		_workInProgressMessage = "";
		_enabled = true;
	}

	/**
	 * This constructor leaves the work-in-progress message null, where the no-argument constructor
	 * sets it to "".
	 */
	public Link(String linkType)
	{
		_linkType = linkType;
		_displayLabel = "!display label!";
		_actionText = null;
		_listener = null;
		_linkObject = null;
		_enabled = true;
	}

	/**
	 * Return the Link type
	 * 
	 * @return String - link type string
	 */
	public String getLinkType()
	{
		return _linkType;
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

	/**
	 * get the listener class name used to handle the link clicks
	 */
	public String getLinkListener()
	{
		return _listener;
	}

	/**
	 * set the listener class name used to handle link clicks
	 */
	public void setLinkListener(String listener)
	{
		_listener = listener;
	}

	/**
	 * get the command associated with the link
	 */
	public String getDefaultActionText()
	{
		return _actionText;
	}

	/**
	 * set the command associated with the link
	 */
	public void setDefaultActionText(String text)
	{
		_actionText = text;
	}

	/**
	 * get the hint data used by the listener associated with the link
	 */
	public Object getLinkObject()
	{
		return _linkObject;
	}

	/**
	 * set the work in progress message to be displayed when this link is clicked on
	 */
	public void setWorkInProgressMessage(String msg)
	{
		_workInProgressMessage = msg;
	}

	/**
	 * get the work in progress message to be displayed when this link is clicked on
	 */
	public String getWorkInProgressMessage()
	{
		return _workInProgressMessage;
	}

	/**
	 * set the hint data used by the listener associated with the link
	 */
	public void setLinkObject(Object linkObject)
	{
		_linkObject = linkObject;
	}

	// compare sorts based on link display names
	public int compareTo(Object obj)
	{
		// The argument must be a Link, or a subclass such as ScriptLink, or this throws
		// ClassCastException. A null display label on either side throws NullPointerException.
		// Ordering is case-sensitive String order, so "Zeta" sorts before "alpha".
		Link otherLink = (Link) obj;
		return _displayLabel.compareTo(otherLink.getDisplayLabel());
	}

	/**
	 * Return the display label of the link
	 * 
	 * @return String - the display label
	 */
	@Override
	public String toString()
	{
		return _displayLabel;
	}

	/**
	 * Get whether the link should be enabled or disabled.
	 */
	public boolean isEnabled()
	{
		return _enabled;
	}

	/**
	 * Set whether the link should be enabled or disabled.
	 */
	public void setEnabled(boolean enabled)
	{
		_enabled = enabled;
	}
}
