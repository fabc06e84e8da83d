/*
 * Holds the list it is given as the value of a rule id table cell; toString joins only its String
 * elements with commas, so ["r1", 5, "r2"] gives "r1,r2".
 */
package com.ibm.tcim.ui.alert;

import java.util.List;

/**
 * Wraps a list of rule ids; toString joins the String ids with commas.
 */
public class RuleIdList
{
    private List ruleIds;


    public RuleIdList(List ruleIds)
    {
        this.ruleIds = ruleIds;
    }


    public List getRuleIds()
    {
        return ruleIds;
    }


    @Override
    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();
        // The flag puts a comma only before the second and later String ids; a null list makes the
        // loop throw NullPointerException.
        boolean appended = false;

        for (int i = 0; i < ruleIds.size(); i++)
        {

            if (ruleIds.get(i) instanceof String)
            {
                String ruleId = (String) ruleIds.get(i);

                if (appended)
                {
                    stringBuffer.append(",");
                }
                stringBuffer.append(ruleId);
                appended = true;
            }
        }
        return stringBuffer.toString();
    }
}
