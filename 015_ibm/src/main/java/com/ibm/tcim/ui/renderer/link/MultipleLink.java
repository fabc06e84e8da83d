package com.ibm.tcim.ui.renderer.link;

import java.util.ArrayList;
import java.util.List;

/*
 * Defines a link that consists of multiple actions that are separated by commas.
 */
public class MultipleLink implements Comparable
{
	/**
	 * The four lists are parallel: index i in each one describes the same action. Only addLink
	 * grows them, and it adds to all four, so they stay the same length. The setters replace in
	 * place and throw IndexOutOfBoundsException for an index not yet added.
	 */
	protected List<String>	labels	  = new ArrayList<String>();
	protected List<String>	listeners	= new ArrayList<String>();
	protected List<String>	actions	  = new ArrayList<String>();
	protected List<Object>	objects	  = new ArrayList<Object>();

	/*
	 * Separates multiple actions when they are displayed in the form of a comma-separated list.
	 */
	private static final String SEPARATOR = ", ";

	/*
	 * Contains the work-in-progress message associated with this link; this is identical for each
	 * and every action that is displayed as part of the link.
	 */
	private String workInProgressMessage = "";

	/**
	 * Returns the number of links that this object contains.
	 */
	public int getLinkCount()
	{
		return labels.size();
	}

	public int compareTo(Object obj)
	{
		// Labels are compared pairwise, and on a shared prefix the shorter list sorts first.
		// ["a","b"] against ["a"] gives 1, ["a"] against ["a","b"] gives -1, and ["a","c"] against
		// ["b"] is decided by "a" against "b". A null label throws NullPointerException, and an
		// argument that is not a MultipleLink throws ClassCastException.
		MultipleLink other_link = (MultipleLink) obj;
		int other_size = other_link.getLinkCount();

		for (int i = 0; i < this.getLinkCount(); i++)
		{
			// If the other link has a shorter list of labels all the
			// preceeding labels will be the same as this one at this
			// point, so return a positive value indicating this link is
			// bigger.
			if (other_size < i + 1)
				return 1;

			int result = (getLabel(i)).compareTo(other_link.getLabel(i));

			// If we find a difference, return it, the rest of the labels
			// don't matter when doing the sort.
			if (result != 0)
				return result;
		}

		// when I get here all the labels in this list are the same as the first
		// 'size' number of labels of the other list. If I get here and this
		// list is smaller then the other list then this list is smaller....
		if (other_size > this.getLinkCount())
			return -1;

		// if we make it here then they are EXACTLY the same, so lets pretend that.
		return 0;
	}

	public void addLink(String label, String listener, String action, Object linkObject)
	{
		labels.add(label);
		listeners.add(listener);
		actions.add(action);
        objects.add(linkObject);
	}

	/**
	 * Return the String representation of the action at position index
	 */
	public String getAction(int index)
	{
		return actions.get(index);
	}

	/**
	 * set the String representation of the action at position index 
	 */
	public void setAction(int index, String action)
	{
		actions.set(index,action);
	}

	/**
	 * Return the String representation of the label at position index
	 */
	public String getLabel(int index)
	{
		return labels.get(index);
	}

	/**
	 * set the String representation of the label at position index 
	 */
	public void setLabel(int index, String label)
	{
		labels.set(index,label);
	}

	/**
	 * Return the String representation of the listener at position index 
	 */
	public String getListener(int index)
	{
		return listeners.get(index);
	}

	/**
	 * set the String representation of the listener at position index 
	 */
	public void setListener(int index, String listener)
	{
		listeners.set(index,listener);
	}

	/**
	 * Return the Object representation of the object at position index
	 */
	public Object getObject(int index)
	{
		return objects.get(index);
	}

	/**
	 * Set the Object representation of the object at position index 
	 */
	public void setObject(int index, Object object)
	{
		objects.set(index,object);
	}

	/**
	 * Get the work-in-progress message that corresponds to this link.
	 */
	public String getWorkInProgressMessage()
	{
		return workInProgressMessage;
	}

	/**
	 * Set the work-in-progress message that corresponds to this link.
	 */
	public void setWorkInProgressMessage(String workInProgressMessage)
	{
		this.workInProgressMessage = workInProgressMessage;
	}

	/**
	 * Return the labels of all links as a comma-separated list
	 */
	@Override
	public String toString()
	{
		// Two labels "Edit" and "Delete" give "Edit, Delete"; a link with no entries gives an
		// empty string.
		StringBuffer str = new StringBuffer("");

		int linkCount = this.getLinkCount();
		for (int i = 0; i < linkCount; i++)
		{
			str.append(this.getLabel(i));
			
			/*
			 * Append the comma for any but the last link.
			 */
			if (i != (linkCount - 1))
			{
				str.append(SEPARATOR);
			}
		}

		return str.toString();
	}
}
