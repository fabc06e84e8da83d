/*
 * Passes ConsoleDrawTextPanel.class and true to the base constructor; ConsoleDrawTextPanel differs
 * only by passing false.
 */
package com.ibm.tivoli.tip.install.common.ia;

public class ConsoleDrawHtmlPanel extends AbstractConsoleDrawTextPanel
{

	public ConsoleDrawHtmlPanel()
	{
		super(ConsoleDrawTextPanel.class, true);
	}
}
