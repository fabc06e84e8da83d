/*
 * Keeps an ordered list of installer variable names, reads each with substitute("$name$") and
 * writes it with setVariable. Index i links a name to the dialog line and default at the same
 * index. createDefaults and propagateRes treat the variables as "true"/"false" flags, while
 * getDefValues and saveRes treat them as string fields.
 */
package com.ibm.tivoli.tip.install.common.ia.console;

import com.ibm.tivoli.tip.install.common.util.ValidationSuiteUtil;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.Vector;

public final class ConsoleVariables {
    
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    
    
    private final Vector<String> vList = new Vector<String>();
    private final VariableAccess cccp;
    
    public ConsoleVariables(VariableAccess cccpp)
    {
     this.cccp = cccpp;   
    }
    
    public void addName(String v)
    {
        vList.add(v);
    }
    
    /**
     * Only the exact text "true" counts as set; "TRUE" or " true" do not.
     */
    private boolean isSet(int i)
    {
      String val = getVal(i);
      return val.equals(TRUE);
    }
    
    public String getVal(int i)
    {
   
       String val = cccp.substitute("$"+vList.get(i) + "$");
       return val;
    }
    
    public String getVarName(int i)
    {
        return vList.get(i);
    }
    
    public int getNumber()
    {
     return vList.size();   
    }
    
    /**
     * Returns the indexes of the set variables in order, using one pass to count and one to fill,
     * or null if none are set. Example: values false, true, true give [1, 2].
     */
    public int[] createDefaults()
    {
      int no = 0;

      
      for(int i=0;i<vList.size();i++)
      {
        if(isSet(i))
        {
          no++;  
        }
      }  
      
      if(no == 0)
        return null;
      
      int[] res = new int[no];
      int k = 0;
      for(int i=0;i<vList.size();i++)
      {
        if(isSet(i))
        {
          res[k] = i;
          k++;
        }
      }
      
      return res;
    }
    
    /**
     * Every variable is first reset to false, then those listed in res are set to true; res must
     * not be null.
     */
    public void propagateRes(int[] res)
    {
       //reset all
       for(int i=0;i<vList.size();i++)
       {
        cccp.setVariable(vList.get(i), FALSE);
       }
       
       for(int i=0;i<res.length;i++)
       {
        cccp.setVariable(vList.get(res[i]), TRUE);
       }
    }
    
    public Vector<String> getStartVal()
    {
        Vector<String> res =  new Vector<String>();
        for(int i=0;i<vList.size();i++)
          res.add(getVal(i));
        return res;
    }

    
      private static boolean isEmptyS(String s)
      {
        
          if(s == null) return true;
          if(s.trim().equals("")) return true;
          return false;
      }

    
    /**
     * Each current value is read from its variable. The default is fVal[i] if it is non-empty,
     * else def[i] when i is in range and def[i] is non-empty, else the empty or null fVal entry.
     * Example: fVal null and def {"8080"} give "8080" for index 0 and null defaults for the other
     * indexes.
     */
    public Vector<ConsoleDialog.ConsoleDefVariable> getDefValues(String[] def,Vector<String> fVal)
    {
        Vector<ConsoleDialog.ConsoleDefVariable> res = new Vector<ConsoleDialog.ConsoleDefVariable>();
        
        for(int i=0;i<vList.size();i++)
        {
         res.add(new ConsoleDialog.ConsoleDefVariable(getVal(i)));  
        }
        
        
        for(int i=0;i<vList.size();i++)
        {
          String s = null;  
          if(fVal != null)
            s = fVal.get(i);

          if(isEmptyS(s))
            if(def != null)
              if(i < def.length)
                 if(! isEmptyS(def[i]))
                   s = def[i];
                            
          res.get(i).setDefa(s);
        }        
        
        return res;
    }
    
    public Vector<ConsoleDialog.ConsoleDefVariable> getDefValues(Vector<String> fVal)
    {
      return getDefValues(null,fVal);
    }

    
    /**
     * The indexes in quotes have their values wrapped by ValidationSuiteUtil.addQuotesAround in
     * the caller's own vector; then each variable is set from val, which must hold at least one
     * entry per name.
     */
    public void saveRes(Vector<String> val,int[] quotes)
    {
      if(quotes != null)
      {
          for(int i=0;i<quotes.length;i++)
          {
            String v = val.get(quotes[i]);
            val.set(quotes[i],ValidationSuiteUtil.addQuotesAround(v));
          }
      }
      for(int i=0;i<vList.size();i++)
      {
          cccp.setVariable(vList.get(i), val.get(i));
      }
    }
    public void saveRes(Vector<String> val)
    {
      saveRes(val,null);
    }
    
    /**
     * Each non-null entry is resolved through substitute and null entries stay null, keeping the
     * indexes aligned with the fields.
     */
    public Vector<String> createEmptyMess(String[] eVars)
    {
        Vector<String> v = new Vector<String>();
        for(int i=0;i<eVars.length;i++)
        {
         String val = null;
         if(eVars[i] != null)
             val =cccp.substitute(eVars[i]);
         v.add(val);
        }
        return v;
        
    }
    
    public void addVarTraceLogger(ConsoleLogger cLog)
    {
        for(int i=0;i<getNumber();i++)
        {
            String varName = getVarName(i);
            String varVal = getVal(i);
            
            cLog.addTraceVar(varName, varVal);
        }
    }    
    
    
}
