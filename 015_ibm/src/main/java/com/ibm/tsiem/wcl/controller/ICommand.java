package com.ibm.tsiem.wcl.controller;

import com.ibm.psw.wcl.core.CommandEvent;

/**
 * Represents command entity.
 * 
 * 
 */
public interface ICommand {

    /**
     * Constructs command.
     * 
     * @param name
     *            handler name
     * @param commandName
     *            command name
     * @param description
     *            command's description
     */
    void init(String name, String commandName, String description);

    /**
     * Executes command.
     * 
     * @param commandEvent
     *            event object
     */
    void execute(CommandEvent commandEvent);
}
