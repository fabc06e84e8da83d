package com.ibm.tivoli.tip.install.common.util;

import com.ibm.tivoli.tip.install.common.de.dependencies.IUInstanceDataDependency;
import com.ibm.tivoli.tip.install.common.de.dependencies.UInstanceDataDependenciesImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>Title: DEUtil </p>
 * 
 */


/**
 * Utility class to find out if a component has dependent components
 */

public final class DEUtil
{

    private static String errMessage;
    /**
     * Command line utility to find out if a component has dependent components
     * @param args
     */
    public static void main(String[] args)
    {
        // Accepts two or three arguments: "-comp name", plus an optional "-list" in any position.
        if (args.length < 2 || args.length > 3)
        {
            printUsage();
        }
        else
        {
            int i = 0;
            boolean list = false;
            String componentName = null;

        
            while (i < args.length)
            {
                if (args[i].equals("-list"))
                {
                	list = true;
                    i++;
                }
                else
                if (args[i].equals("-comp"))
                {
                    // The component name is the argument right after "-comp"; a later "-comp"
                    // overrides an earlier one.
                    i++;
                    if (i >= args.length)
                    {
                        printUsage();
                        return;
                    }
                    componentName = args[i];
                    i++;
                }
                else
                {
                    // skip unrecognized arguments
                    i++;
                }
                
            }
            // Without "-comp" nothing is looked up and the usage text is printed instead.
            if (componentName == null)
            {
                printUsage();
                return;
            }

            if (list)
            {
            	// With no dependencies the message is printed and the loop below prints nothing.
            	if (!hasDependentComponents(componentName)) {
            		System.out.println("No dependencies found on component " + componentName);
            	}
            	List<String> deps = getDependenciesOn(componentName);
            	Iterator<String> iterator = deps.iterator();
            	while(iterator.hasNext()) {
            		System.out.println(iterator.next());
            	}
            }
            else
            {
            	// Prints "true" or "false".
            	System.out.println(hasDependentComponents(componentName));
            }
        }
    }

    private static void printUsage()
    {
        System.out.println("Usage:");
        System.out.println("\tDEUtil [-list] -comp componentName");
    }

    private DEUtil()
    {
        super();
    }


    /**
     * Gets the substitution parameter list from the error message, if any
     * @return the substitution parameter list
     */
    public static String getErrMessageSubst()
    {
        return errMessage;
    }

    /**
     * Tells if a component has components depending on it
     *
     * @param componentName component name
     * @return true or false
     */
    public static boolean hasDependentComponents(String componentName)
    {
        try
        {
            // Any exception while reading dependencies yields true: when the dependents can't be
            // read, the component is not reported free of them.
            List<IUInstanceDataDependency> lds = UInstanceDataDependenciesImpl.getDependencies();
            Iterator<IUInstanceDataDependency> iterator = lds.iterator();
            IUInstanceDataDependency ld;
            while (iterator.hasNext())
            {
                ld = iterator.next();
                // A dependency whose child is this component means its parent depends on this
                // component.
                if (ld.getChildName().equals(componentName))
                {
                    return true;
                }
            }
        }
        catch (Exception e)
        {
            return true;
        }
        return false;
    }

    /**
     * Gets the list of components that depend on the given component.
     * @param componentName component name
     * @return List of components that depend on the given component
     */
    public static List<String> getDependenciesOn(String componentName)
    {
    	// Returns an empty list if the lookup fails. A parent appears once per matching dependency
    	// entry, so duplicates are kept.
    	List<String> dependencies = new ArrayList<String>();
        try
        {
            List<IUInstanceDataDependency> lds = UInstanceDataDependenciesImpl.getDependencies();
            
            for (IUInstanceDataDependency ld : lds) {
                if (ld.getChildName().equals(componentName))
                {
                	dependencies.add(ld.getParentName());
                }
            }
        }
        catch (Exception e)
        {
            // FALLTHROUGH
        }
        return dependencies;
    }
}
