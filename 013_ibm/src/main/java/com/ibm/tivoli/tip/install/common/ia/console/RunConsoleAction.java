/*
 * Subclasses supply run, and runAction calls it on the calling thread while a Timer thread prints
 * progress dots, cancelling the timer once run returns.
 */
package com.ibm.tivoli.tip.install.common.ia.console;

import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;

import java.util.Timer;
import java.util.TimerTask;

public abstract class RunConsoleAction {

    
    public abstract void run(CustomCodeConsoleProxy cccp);
    
    public void runAction(CustomCodeConsoleProxy cccp,final String desc)
    {
        final ConsoleUtils cu = (ConsoleUtils)cccp.getService(ConsoleUtils.class);    
        
        Timer dotTimer = new Timer();
        
        // After 2 seconds the task prints desc once, then one dot every second, so an action that
        // finishes within 2 seconds prints nothing.
        dotTimer.schedule(new TimerTask() { 
        	
            	
        	// Read and written only by the timer thread, so the description is printed just once.
        	boolean start = false;
            @Override
            public void run() {
            	if(!start){
            		cu.wprint(desc + " ");
            	}
            	start = true;
                cu.wprint(".");
            }
        }, 2000, 1000);
 
        run(cccp);

        dotTimer.cancel();
    }
}
