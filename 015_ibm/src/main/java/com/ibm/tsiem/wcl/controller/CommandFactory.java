package com.ibm.tsiem.wcl.controller;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.tcim.ui.util.ApplicationBlapi;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Maps action names from a properties file to command instances. Each action has exactly one
 * instance, shared by every call to getCommand, so per-request data belongs in CommandContext, not
 * in command fields.
 */
public class CommandFactory {

    /**
     * Logger.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ApplicationBlapi.class.getName(),
        "com.ibm.tcim.nl.UIMessages");

    /**
     * Command table.
     */
    private Map<String, ICommand> commandTable;

    /**
     * Constructs factory.
     */
    private CommandFactory(String filename) {
        initializeCommandTableFromPropsFile(filename);
    }

    /**
     * Initializes the command table. Command mapping is read from
     * <code>filename</code>.
     * 
     * @param filename
     *            Path to command mapping properties file.
     */
    private void initializeCommandTableFromPropsFile(String filename) {
        Properties mapping = null;
        mapping = loadMappingFromPropsFile(filename);
        this.commandTable = new HashMap<String, ICommand>();
        initializeCommandTable(mapping, this.commandTable);
    }

    /**
     * Loads the mapping of action names to command class names from a
     * properties file on the class path.
     * 
     * @param filepath
     *            <code>String</code> path to the properties file
     * 
     */
    private static Properties loadMappingFromPropsFile(String filepath) {
        BufferedInputStream bufferedIn = null;
        Properties mapping = new Properties();
        try {
            ClassLoader cl = CommandFactory.class.getClassLoader();
            // The path is resolved by the class loader relative to the class path root. Any read
            // failure is only traced, and the returned mapping holds whatever was loaded before
            // the failure, possibly nothing.
            InputStream in = cl.getResourceAsStream(filepath);
            bufferedIn = new BufferedInputStream(in);
            mapping.load(bufferedIn);
        }
        catch (Exception e) {
            TraceHelper.traceEntry(log, new Object[] { "Error:", e.getStackTrace() });
        }
        finally {
            if (null != bufferedIn) {
                try {
                    bufferedIn.close();
                }
                catch (IOException ioe) {
                    /* cannot close stream */
                }
            }
        }
        return mapping;
    }

    /**
     * Create and put in map Command object using Class and className - action.
     * 
     * @param mapping
     *            action name to command class name mapping
     * @param cmdMap
     *            map to fill with commands
     * 
     */
    private static void initializeCommandTable(Properties mapping, Map<String, ICommand> cmdMap) {
        // Each key is an action name, and each value is a fully qualified class name. Classes that
        // cannot be loaded or do not implement ICommand are skipped, so getCommand returns null
        // for those actions.
        for (Iterator it = mapping.keySet().iterator(); it.hasNext();) {
            String actionName = (String) it.next();
            String commandClassName = (String) mapping.get(actionName);
            ICommand cmd = newCommand(commandClassName);
            if (cmd != null) {
                // Name and description must be non-null to pass CommandCore validation, so empty
                // strings are passed and only the action name varies.
                cmd.init("", actionName, "");
                cmdMap.put(actionName, cmd);
            }
        }
    }

    /**
     * Create command using Command class name.
     * 
     * @param className
     * @return <code>ICommand</code> command object
     */
    private static ICommand newCommand(String className) {
        Class clazz = null;
        Object o = null;
        ICommand cmd = null;
        try {
            clazz = Class.forName(className);
            // Needs an accessible no-argument constructor. Exceptions thrown by the constructor
            // itself are not among those caught below.
            o = clazz.newInstance();
            if (o instanceof ICommand) {
                cmd = (ICommand) o;
            }
        }
        catch (ClassNotFoundException e) {
            TraceHelper.traceEntry(log, new Object[] { "Error:", e.getStackTrace() });
        }
        catch (IllegalAccessException e) {
            TraceHelper.traceEntry(log, new Object[] { "Error:", e.getStackTrace() });
        }
        catch (InstantiationException e) {
            TraceHelper.traceEntry(log, new Object[] { "Error:", e.getStackTrace() });
        }
        return cmd;
    }

    /**
     * Get command using CommandEvent.
     * 
     * @param ce
     *            is <code>CommandEvent</code>
     * @return command object <code>ICommand</code>
     */
    public ICommand getCommand(CommandEvent ce) {
        String commandName = ce.getCommandName();
        return getCommand(commandName);
    }

    /**
     * Get command using command name.
     * 
     * @param commandName
     *            is <code>String</code> command name
     * @return command object <code>ICommand</code>
     */
    public ICommand getCommand(String commandName) {
        // Returns null for a name that was not mapped or whose class could not be created.
        ICommand command = this.commandTable.get(commandName);
        return command;
    }

    /**
     * Cache to store created factories.
     */
    private static Map<String, CommandFactory> factoryCache = new HashMap<String, CommandFactory>();

    /**
     * Constructs new <code>CommandFactory</code> or returns existed one
     * already constructed.
     * 
     * @param filename
     * @return
     */
    public static synchronized CommandFactory getInstance(String filename) {
        // One factory is kept per file name. The file is read only on the first request for that
        // name, and later requests reuse the same table.
        CommandFactory factory = factoryCache.get(filename);
        if (factory == null) {
            factory = new CommandFactory(filename);
            factoryCache.put(filename, factory);
        }
        return factory;
    }

}
