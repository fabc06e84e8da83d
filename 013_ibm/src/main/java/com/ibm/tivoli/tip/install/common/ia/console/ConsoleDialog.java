/*
 * Runs a console form in which each ConsoleDialogLine describes one field and the
 * ConsoleDefVariable at the same index holds that field's current value and default. runDialog
 * prompts field by field, checks each answer and appends accepted answers to a result vector. The
 * setters (intro text, empty messages, enable flags, validators, confirm-password index) fill
 * fields that runDialog reads, so they must be called before the dialog runs. createDialogI wraps
 * the two vectors in a RunDialogC whose runConsoleDialog starts a fresh result vector on each run.
 * logDialogResult traces the stored variables afterwards and masks password values.
 */
package com.ibm.tivoli.tip.install.common.ia.console;

import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.text.MessageFormat;
import java.util.Vector;

public final class ConsoleDialog {

    public enum DialogItemType {
        STRING,
        NUMBER,
        PASSWORD,
        YESNOCHOICE,
        RADIOCHOICE
    };

   public final static String YES = "YES";
   public final static String NO = "NO";

    /**
     * True only for a non-null string with at least one non-whitespace character, so null, "" and
     * "  " all give false.
     */
    private static boolean isNEmptyS(String s)
    {
        if (s == null) return false;
        if (s.trim().equals("")) return false;
        return true;
    }

    public static class RadioButtonDef {
        public RadioButtonDef(String label, String setvalue) {
            this.label = label;
            this.setvalue = setvalue;
        }
        private final String label;
        private final String setvalue;
        public String getLabel() {
            return label;
        }

        public String getSetvalue() {
            return setvalue;
        }
    }
    
    /**
     * Holds a field's current value aVal and a fallback defVal; defaval records whether the value
     * in use came from or equals the default, which decides how the prompt is drawn.
     */
    public static class ConsoleDefVariable
    {
        private String aVal;
        private String defVal;
        private boolean defaval = false;
        public ConsoleDefVariable(String sVal)
        {
            // Trimming here means " x " and "x" match in eq; values set later through setNewVal
            // are not trimmed.
            if(sVal != null) this.aVal = sVal.trim();
            else
             this.aVal = null;
        }
        public boolean eq(String s)
        {
            if(aVal == null) return false;
            return aVal.equals(s);
        }
        public String getaVal() {
            return aVal;
        }
        
        public void setDefa(String dVal)
        {
            defVal = dVal;
            setIsDefVal();
        }
        
        public void setNewVal(String s)
        {
            aVal = s;
            setIsDefVal();
        }
        
        /**
         * If aVal is empty it is replaced by defVal, and defaval becomes true when that default is
         * non-empty; otherwise defaval leaves unchanged. If aVal is non-empty and defVal is
         * non-null, defaval is whether they are equal. Example: aVal "", defVal "8080" gives aVal
         * "8080", defaval true; aVal "9090", defVal "8080" gives defaval false.
         */
        private void setIsDefVal()
        {
            if(! isVal() )
            {
                aVal = defVal;
                if(isVal())
                   defaval = true;
            }
            else
             if (defVal != null)
             if(isVal())
               defaval = aVal.equals(defVal);
        }
        
        boolean isVal()
        {
          return isNEmptyS(aVal);   
        }
    }
    
    
    /**
     * A line is either a prompted field (first constructor) or a radio list with no prompt that is
     * always required (second constructor).
     */
    public static class ConsoleDialogLine
    {
        private final String prompt;
        private final DialogItemType iType;
        private final boolean required;
        private final Vector<RadioButtonDef> mR;
        public ConsoleDialogLine(String pprompt, DialogItemType piType,
                                 boolean prequired)
        {
            prompt = pprompt;
            iType = piType;
            required = prequired;
            mR = null;
        }
        public ConsoleDialogLine(Vector<RadioButtonDef> mR,
                                 DialogItemType piType)
        {
            // The prompt stays null for radio lines; createPrompt and the width pass in runDialog
            // both skip RADIOCHOICE, so they never read it.
            prompt = null;
            iType = piType;
            required = true;
            this.mR = mR;
        }
        public boolean isRequired()
        {
         return required;
        }
        public String getPrompt() {
            return prompt;
        }

        public DialogItemType getType() {
            return iType;
        }

        public Vector<RadioButtonDef> getPromptS() {
            return mR;
        }
        
        

    
    }
    
    private String introInfo = null;
    private Vector<String> emptyMessage = null;
    private final Vector<IValidateField> fValidate = new Vector<IValidateField>();
    /**
     * -1 turns the check off, because the field index is never negative; otherwise the answer at
     * this index must equal the answer at the index before it.
     */
    private int confirmPasswordindex = -1;
    private String unmatchedMessage = null;
    /**
     * Null means every field is prompted; otherwise it is indexed like the field vector, and a
     * false entry shows the field's value without prompting.
     */
    private boolean[] enaV = null;        


    public void setConfirmPassword(int conI,String m)
    {
        confirmPasswordindex = conI;
        unmatchedMessage = m;
    }
    
    public void setEnaV(boolean[] eV)
    {
        enaV = eV; 
    }
    
    public void setEnaVAll(int no)
    {
        enaV = new boolean[no];
        for(int i=0;i<no;i++)
            enaV[i] = true;
    }
    
    /**
     * enaV starts null, so setEnaV or setEnaVAll must be called first.
     */
    public void setEnabled(int i,boolean ena)
    {
         enaV[i] = ena;
    }
    
    public void setIntroInfo(String intro)
    {
      introInfo = intro;
    }
    

    public void setemptyMessages(Vector<String> m)
    {
        emptyMessage = m;
    }
    
    /**
     * Validators run in the order they were added, and the first one that rejects an answer
     * supplies the error message.
     */
    public void setValidate(IValidateField i)
    {
        fValidate.add(i);
    }
    public void addValidateV(Vector<IValidateField> v)
    {
        for(int i=0;i<v.size();i++)
            setValidate(v.get(i));
    }

  
    

    
    /**
     * res must hold at least one entry per line; YESNOCHOICE, PASSWORD, STRING and NUMBER lines
     * print their value after the colon, while RADIOCHOICE lines print nothing there.
     */
    public void drawValuesEntered(CustomCodeConsoleProxy cccp, Vector<ConsoleDialogLine> vDef, Vector<String> res)
    {
       ConsoleUtils cu = (ConsoleUtils)cccp.getService(ConsoleUtils.class);
       for(int i=0;i<vDef.size();i++)
       {
         ConsoleDialogLine dLine = vDef.get(i);   
         cu.wprint(dLine.prompt);
         cu.wprint(" : ");
         String sres = res.get(i);
         switch(dLine.iType)
         {
          case YESNOCHOICE :
                              cu.wprint(sres);
                              break;
          case PASSWORD :
                              cu.wprint(sres);
                              break;
          case STRING :              
          case NUMBER :
                              cu.wprint(sres);
                              break;
          default : break;                    
         }    
         cu.wprintln("");
       }
    }

  
  
    /**
     * Yes/no lines get their raw prompt and radio lines an empty one. Other lines are trimmed, get
     * the current value in brackets when it is non-empty and not the default (never for
     * passwords), and are then padded with spaces to msize so the colons line up. Example: "Port"
     * with non-default value "9090" and msize 12 gives "Port [9090] ".
     */
    private String createPrompt(ConsoleDialogLine dLine, int msize, ConsoleDefVariable d)
    {
      if (dLine.iType == DialogItemType.YESNOCHOICE) return dLine.prompt;
      if (dLine.iType == DialogItemType.RADIOCHOICE) return "";
      
     String p = dLine.prompt;
     p = p.trim();
      
     if(dLine.iType != DialogItemType.PASSWORD)
     {
      if(d.isVal())
       if(! d.defaval)
          p = p + " [" + d.aVal + "]";
     }   
     
      while(p.length() < msize)
            p = p + ' ';
      
      return p;
      
    }
    
  /**
   * Binds a field list to its values; resV and cLogger come from AbstractConsoleDialog.
   */
  private class RunDialogC extends AbstractConsoleDialog
  {
    private final Vector<ConsoleDialogLine> vDef;
    private final Vector<ConsoleDefVariable> defValues;
   
    RunDialogC(Vector<ConsoleDialogLine> l,
               Vector<ConsoleDefVariable> d) 
    {
      this.vDef = l;
      this.defValues = d;
     }
            
     @Override
       public void runConsoleDialog(CustomCodeConsoleProxy cccp,boolean runagain) throws PreviousRequestException
       {
         resV = new Vector<String>();
         runDialog(cccp, vDef,defValues, resV);
       }
    @Override
      public void traceDialogResult(CustomCodeConsoleProxy cccp, ConsoleVariables cVar)
      {
        ConsoleDialog.logDialogResult(vDef, cVar, cLogger.getTraceI());
      }
  }

    private static final char PASSCHAR = '*';
  
   /**
    * Walks the fields with index i. An answer is appended to res and i advances only when it
    * passes the required, confirm, number and validator checks; otherwise the same field is asked
    * again, or the whole form restarts.
    */
   private void runDialog(CustomCodeConsoleProxy cccp, Vector<ConsoleDialogLine> vDef,Vector<ConsoleDefVariable> defValues,Vector<String> res) throws PreviousRequestException {
        ConsoleUtils cu = (ConsoleUtils)cccp.getService(ConsoleUtils.class);
        
        ConsoleDrawIntro.drawIntro(cccp, introInfo);
        
        int i = 0;
        int msize = 0;
        
        boolean again = true;
        
        while(i < vDef.size())
        {
          // On the first pass and after each restart, res is emptied and msize is set to the
          // longest prompt among lines that are neither yes/no nor radio.
          if(again)
          {  
            while(res.size()>0)
                res.remove(0);
            
            msize = -1;
            
            for(int k=0;k<vDef.size();k++)
            {
              ConsoleDialogLine dLine = vDef.get(k);  
              if(dLine.iType != DialogItemType.YESNOCHOICE)
              {
               if(dLine.iType != DialogItemType.RADIOCHOICE)
               {
                int dsize = dLine.prompt.length();
                if( msize < dsize) msize = dsize;
               }  
              }  
            }
          }
          
          again = false;
          
          ConsoleDialogLine dLine = vDef.get(i);   
          ConsoleDefVariable defVal = defValues.get(i);
          String sres = null;
         
          String prompt = createPrompt(dLine,msize,defVal);
          
          // A disabled field echoes its current value in parentheses (a radio list marks the
          // current option with an arrow) and stores that value unchecked.
          if(enaV != null)
            if(! enaV[i])
            {
              sres = defVal.aVal;
              String o;
        
              switch(dLine.getType())
              {
                
                 case RADIOCHOICE :
                    cu.wprintln("(");
                    for(int ii=0;ii<dLine.mR.size();ii++)
                    {
                     RadioButtonDef de = dLine.mR.get(ii);
                     String s = de.getLabel();
                     String prefix = "    ";
                     if(defValues.get(i).eq(de.getSetvalue()))
                       prefix = "--> ";
                     cu.wprintln(prefix + s);
                    }
                    cu.wprintln(")");
                    break;
                 default :
                    o = "(" + prompt + " : " + sres + ")";
                    cu.wprintln(o);
                    break;
              }
              res.add(sres);
              i++;
              continue;
            }
          
          switch(dLine.iType)
          {
           case YESNOCHOICE :
                              Vector<String> choicev = new Vector<String>();
                              
                               
                              choicev.add(GetConsoleTexts.getText(cccp, 1));
                              choicev.add(GetConsoleTexts.getText(cccp, 2));
                              
                              cu.wprintln(prompt);
                              cu.wprintln("");
                              
                              // Choice index 0 is yes and index 1 is no; no is preselected unless
                              // the current value is exactly YES.
                              int defChoice = 1;
                              if(defValues.get(i).eq(YES)) defChoice = 0;
                              
                              int resChoice = cu.createChoiceListAndGetValue(GetConsoleTexts.getText(cccp,0),choicev,defChoice);
                              
                              sres = YES;
                              if(resChoice ==1) sres = NO;
                              
                               break;
           case PASSWORD   :
                               sres = cu.promptAndGetValueWithEchoCharacter(prompt,PASSCHAR);
                               break;
           case STRING    :               
           case NUMBER    :
                               // When the value is not the default, a plain prompt is used;
                               // createPrompt has already shown the value in brackets, and empty
                               // input keeps it, trimmed, or "" if it is null.
                               if(! defVal.defaval)
                               {
                                sres = cu.promptAndGetValue(prompt,false);
                                if(! isNEmptyS(sres))
                                  sres = defVal.aVal == null ? "" : defVal.aVal.trim();
                               }
                               else
                               {
                                  String d = defVal.aVal.trim();
                                  sres = cu.promptAndGetValueWithDefaultValue(prompt,d);
                               }
                               break;
           case RADIOCHOICE :                      
                               Vector<String> radionv = new Vector<String>();
                               // choi stays -1 when the current value matches no option's
                               // setvalue.
                               int choi = -1;
                               for(int ii=0;ii<dLine.mR.size();ii++)
                               {
                                RadioButtonDef de = dLine.mR.get(ii);
                                radionv.add(de.getLabel());
                                if(defValues.get(i).eq(de.getSetvalue()))
                                  choi = ii;
                               }
                               int radChoice = cu.createChoiceListAndGetValue(GetConsoleTexts.getText(cccp,0),radionv,choi);
                               // The chosen list index is mapped back to that option's setvalue.
                               sres = dLine.mR.get(radChoice).getSetvalue();
                               break;
           default : break;                    
          }

          
          // Trimming before the checks means an answer of spaces counts as empty for a required
          // field.
          sres = sres.trim();
          
          if(dLine.required)
          {
           // An empty required answer prints the empty message at the same index, if messages are
           // set, and asks the same field again.
           if(sres.equals(""))
           {
             if(emptyMessage != null)
             {
               String s = emptyMessage.get(i);
               cu.wprintln(s);
             }

             continue;
           }
          }
          
          String errorMessage = null;
          
          
          if(i==confirmPasswordindex)
          {
              // Compares against the answer to the preceding field, so the confirm index must be
              // at least 1.
              String password = res.get(i-1);
              if(!password.equals(sres))
              {
                errorMessage = unmatchedMessage;
              }
           }
 
          // Only non-empty NUMBER answers are parsed; "12a" is rejected with text 14 and asked
          // again, while "-5" passes Integer.parseInt.
          if(errorMessage == null) 
            if(! sres.equals("") )
               if(dLine.iType == DialogItemType.NUMBER)
                 {
                  try
                  {
                    Integer.parseInt(sres);
                  }
                  catch(NumberFormatException e)
                  {
                    String info = MessageFormat.format(GetConsoleTexts.getText(cccp,14),sres);
                    cu.wprintln(info);
                    continue;
                  }
                }
         
          if(errorMessage == null)
          {
            // Each validator gets the field index, the answers accepted so far and this answer.
            for(int vi=0;vi<fValidate.size() ;vi++)
            {
                IValidateField v = fValidate.get(vi);
                if(! v.validate(cccp,i,res,sres))
                {
                  errorMessage = v.getErrorMessage();
                  break;
                }
            }
          }

       
          
          if(errorMessage != null)
          {
           cu.wprintln(errorMessage);
                               
           Vector<String> ch = new Vector<String>();
           ch.add(GetConsoleTexts.getText(cccp, 15));
           ch.add(GetConsoleTexts.getText(cccp, 16));
                             
           // Choice 0 re-asks the current field; choice 1 restarts from the first field after
           // copying answers 0 to i-1 into defValues through setNewVal, so they reappear as
           // current values.
           int eres = cu.createChoiceListAndGetValue(GetConsoleTexts.getText(cccp,17),ch,0);
           if(eres == 1)
           {
              again = true;
              //start from anfang
              for(int j=0;j<i;j++)
              {
                String s = res.get(j);
                defValues.get(j).setNewVal(s);
              }
              i = 0;
              ConsoleDrawIntro.drawHorLine(cccp);
           }
           continue;
          }
          
          // Only accepted answers are added here, so res always holds exactly i entries.
          res.add(sres);
          i++;
        }
    }
   
    public AbstractConsoleDialog createDialogI(Vector<ConsoleDialogLine> vDef,Vector<ConsoleDefVariable> defValues)
    {
    RunDialogC r = new RunDialogC(vDef,defValues);
    return r;
    }
    
    /**
     * Index i of cVar must match line i of vDef. Password values are replaced by one '*' per
     * character, so "secret" is logged as "******".
     */
    public static void logDialogResult(Vector<ConsoleDialogLine> vDef, ConsoleVariables cVar, ConsoleLogger.TraceLogI log)
    {
        int no = cVar.getNumber();
        for (int i = 0; i < no; i++) {
     
            String val = cVar.getVal(i);
            String var = cVar.getVarName(i);
            ConsoleDialogLine dLine = vDef.get(i);
            
            if (dLine.getType() == DialogItemType.PASSWORD) {
                String pval = "";
                for (int ii = 0; ii < val.length(); ii++)
                {
                    pval = pval + PASSCHAR;
                }
                val = pval;
            }
            log.traceVar(var,val);           
        }

    }   
    
    
   /**
    * validate returns false to reject sRes; getErrorMessage is read right after a rejection.
    */
   public interface IValidateField {
       public String getErrorMessage();
       public boolean validate(CustomCodeConsoleProxy cccp,int i,Vector<String> prevRes,String sRes);
   }
}
