/*
 * Static helpers that print intro text through the installer console service, wrapped at a width
 * of 60, and that draw a 60-character horizontal rule.
 */
package com.ibm.tivoli.tip.install.common.ia.console;

import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;

final class ConsoleDrawIntro {
    private static final int INTRO_WIDTH = 60;
    private static final char HORCHAR = '-';
    private ConsoleDrawIntro()
    {
    }
    private static void drawLine(ConsoleUtils cu,String mess)
    {
        cu.wprintln(mess,INTRO_WIDTH);
    }
    static void drawIntro(CustomCodeConsoleProxy cccp,String introMess)
    {
       ConsoleUtils cu = (ConsoleUtils)cccp.getService(ConsoleUtils.class);
       // A null intro prints nothing, not even the blank separator line.
       if(introMess != null)
       {
        drawLine(cu, introMess);
        cu.wprintln(" "); //allow line separation
       }
    }
    static void drawLine(CustomCodeConsoleProxy cccp,String iMess)
    {
     ConsoleUtils cu = (ConsoleUtils)cccp.getService(ConsoleUtils.class);
     drawLine(cu, iMess);   
    }
    
    /**
     * Draw a horizontal line with length INTRO_WIDTH
     * @param cccp
     */    
    static void drawHorLine(CustomCodeConsoleProxy cccp)
    {
     ConsoleUtils cu = (ConsoleUtils)cccp.getService(ConsoleUtils.class);    
     String l = "";
     // Builds the rule one HORCHAR at a time until it is INTRO_WIDTH characters long.
     for(int i=0;i<INTRO_WIDTH;i++)
         l = l + HORCHAR;
     cu.wprintln(l);
    }
}
