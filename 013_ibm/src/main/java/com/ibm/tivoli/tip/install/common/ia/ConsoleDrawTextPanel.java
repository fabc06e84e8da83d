/*
 * Passes its own class and false to the base constructor; ConsoleDrawHtmlPanel passes the same
 * class with true.
 */
package com.ibm.tivoli.tip.install.common.ia;

public class ConsoleDrawTextPanel extends AbstractConsoleDrawTextPanel
{
	
	public ConsoleDrawTextPanel()
	{
		super(ConsoleDrawTextPanel.class, false);
	}
}
