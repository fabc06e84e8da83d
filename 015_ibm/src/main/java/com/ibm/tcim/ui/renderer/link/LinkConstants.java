package com.ibm.tcim.ui.renderer.link;

/**
 * Various constants for use throughout the Link cell renderer objects.
 * 
 */
public class LinkConstants
{
  /**
   * Request attribute keys that LinkCell sets just before calling a link's listener.
   */
  public final static String	CN_LINK_TYPE	          = "cn.link.type";
  public final static String	CN_LINK_NAME         	  = "cn.link.name";
  public final static String	CN_LINK_OBJECT         	  = "cn.link.object";
  /*
   * Point to the common message resource bundle.
   */
  public static final String	MESSAGE_RESOURCE_BUNDLE = "com.ibm.tcim.nl.PEMessages";
  public final static String	LINK_ACTION	            = "link.action";
}
