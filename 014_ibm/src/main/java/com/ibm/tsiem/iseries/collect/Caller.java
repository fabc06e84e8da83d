package com.ibm.tsiem.iseries.collect;

import com.ibm.as400.access.AS400Message;

/**
 * Generic abstract class to represent caller actions that return messages.
 * Subclasses must implement the invocation of the call and assign any output messages
 * to a string or a list of messages.
 */
public abstract class Caller
{
  protected String d_errormessage = null;
  protected AS400Message[] d_messages = null;

  /**
   * If an error occurred, the message list contains the reason for that error
   * @return string array containing at least 1 error message or null if no errormessage occurred
   */
  public String[] getMessageList()
  {
    String[] errList = null;
  
    // d_errormessage takes precedence; when it is set, d_messages is ignored and exactly one entry
    // is returned.
    if (d_errormessage != null)
    {
      errList = new String[1];
      errList[0] = d_errormessage;
    }
    else if (d_messages != null)
    {
      // Each message fills two slots: its text at index 2*i and its help at 2*i+1. For example, 3
      // messages give 6 entries.
      errList = new String[2*d_messages.length];
      for(int i=0; i<d_messages.length; i++)
      {
        errList[2*i] = d_messages[i].getText();
        try
        {
          // load() fetches the help text. If it fails, the slot gets an explanation instead, and
          // the caller always sees a full array.
          d_messages[i].load();
          errList[2*i+1] = d_messages[i].getHelp();
        }
        catch (Exception e)
        {
          errList[2*i+1] = "Error while getting additional information (" +
                            e.getMessage() + ")";
        }
      }
    }

    return errList;
  }
}
