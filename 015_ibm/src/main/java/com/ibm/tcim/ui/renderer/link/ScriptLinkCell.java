/*
 * Table cell for script link values whose click handler only writes entry and exit traces. The
 * command name is traced, and nothing else is done with the event or the cell info.
 */
package com.ibm.tcim.ui.renderer.link;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

public class ScriptLinkCell extends AbstractLinkCell
{
  public final static String  copyright                = "Licensed Materials - Property of Acme\n5724-S67\n(C) Copyright Acme Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Corp.\n";
  private final static TCIMLogger log = LoggerFactory.getTCIMLogger(
      ScriptLinkCell.class.getName(),
      "com.ibm.tcim.nl.PEMessages");

  /**
   * Empty constructor
   */
  public ScriptLinkCell()
  {
    super(3);
  }
  
  @Override
  void hyperlinkCommand(CommandEvent ce, CellInfo cellInfo)
  {
    TraceHelper.traceEntry(log, "linkName: " + ce.getCommandName());
    
    TraceHelper.traceExitWithoutReturn(log);    
  }
}
