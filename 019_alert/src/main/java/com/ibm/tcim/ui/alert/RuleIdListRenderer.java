/*
 * Renders a table cell whose value is a RuleIdList as comma-separated rule ids. renderCell builds
 * the text from the cell value, writes it into each text component child of the cell, and returns
 * the cell's own output. Any other value, or a RuleIdList holding a null list, renders as empty
 * text.
 */
package com.ibm.tcim.ui.alert;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer;

import java.util.List;

/**
 * This class will render the Rule List.
 * 
 */
public class RuleIdListRenderer extends HTMLTableCellRenderer
{
    public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo info)
        throws RendererException
    {
        Object obj = info.getValue();
        StringBuffer stringBuffer = new StringBuffer();

        if (!(obj instanceof RuleIdList))
        {
            stringBuffer.append("");
        }
        else
        {
            RuleIdList ruleIdList = (RuleIdList) obj;

            List ruleIds = ruleIdList.getRuleIds();
            if (ruleIds == null)
            {
                stringBuffer.append("");
            }
            else
            {
                for (int i = 0; i < ruleIds.size(); i++)
                {
                    if (ruleIds.get(i) instanceof String)
                    {
                        String ruleId = (String) ruleIds.get(i);

                        // The comma test uses the buffer length, so ["a", "b"] gives "a,b", but an
                        // empty first id adds nothing and no comma follows it.
                        if (stringBuffer.length() > 0)
                        {
                            stringBuffer.append(",");
                        }
                        stringBuffer.append(ruleId);
                    }
                }
            }
        }
        IOutput output = null;

        // The text must be set on the children before getOutput so the rendered markup carries it;
        // children of other types are left unchanged.
        for (int i = 0; i < cell.getChildComponentCount(); i++)
        {
            WComponent component = cell.getChildComponent(i);
            if (component instanceof WTextComponent)
            {
                ((WTextComponent) component).setText(stringBuffer.toString());
            }
        }

        output = cell.getOutput(rc);
        return output;
    }
}
