package com.ibm.tsiem.iseries.validator;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document with limited space. Used for text fields which should not grow larger by its content then limited. 
 * Any overflowing input is simply truncated.
 * 
 * This creates a document with limited size.
 * 
 */
public class LimitedSizeDocument extends PlainDocument
{
	/**
	 * The user name size length.
	 */
	public static final int USERNAME_SIZE = 10;
	
	/**
	 * The password size length.
	 */
	public static final int PASSWORD_SIZE = 10;
	
	
	
	/**
	 * the maximal number of Characters allowed in the document.
	 */
	private int size;
	
	
	/**
	 * Creates the document and sets the size for the document.
	 * 
	 * @param size			The number of characters to be stored in the document.
	 */
	public LimitedSizeDocument(int size)
	{
		this.size = size;
	}
	
	
	/**
	 * Inserts the string after truncating whatever exceeds the maximum size.
	 * Nothing is inserted if the document is already full.
	 * 
	 * @param offset			The offset into the document to insert the content >= 0. All positions >= the value of offset
	 * 							are shifted further away from the beginning of the document.
	 * @param str				The string (new content) to insert, null inserts nothing.
	 * @param attribs			The attributes for the inserted content.
	 * 
	 * @throws BadLocationException			The given insert position is not a valid position within the document.
	 */
	public void insertString(int offset, String str, AttributeSet attribs) throws BadLocationException 
	{
		if ((str != null) && (getLength() < this.size))
		{
			int charsToAdd = this.size - getLength();
			
			if (charsToAdd > str.length())
			{
				charsToAdd = str.length();
			}

			super.insertString(offset, str.substring(0, charsToAdd), attribs);
		}
	}
	
	
	/**
	 * The maximum length as given in the constructor.
	 * @return the maximum length of this document.
	 * @see PlainDocument
	 */
	public int getMaxSize()
	{
		return this.size;
	}
}
