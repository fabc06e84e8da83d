/*
 * Renders a table cell holding a ServerLink either as a hyperlink to the server's URL or as plain
 * text of its name, depending on whether the link is enabled. The same cell component keeps its
 * child components between renders. Each call therefore first removes the link or text child whose
 * description equals the current server's description and hides every other link or text child. It
 * then adds the new child at index 1 and asks the cell for its output. The description set on each
 * created child is what the next render uses to match it.
 */
package com.ibm.tcim.ui.console.launchpad;

import com.ibm.psw.wcl.components.table.TableCellInfo;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.ICellRenderer;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.registry.api.TSIEMServer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class HyperLinkTableCellRenderer implements ICellRenderer
{

    public static final String copyright =
        "Licensed Materials - Property of Acme\n" //$NON-NLS-1$
            + "5724-S67\n" //$NON-NLS-1$
            + "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n" //$NON-NLS-1$
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with Acme Corp.\n"; //$NON-NLS-1$


    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(HyperLinkTableCellRenderer.class.getName(),
        "com.ibm.tcim.nl.ConsoleMessages");

    @Override
    public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo info) throws RendererException {
        
        TableCellInfo tableInfo = (TableCellInfo) info;
        WTable table = (WTable) tableInfo.getOwnerComponent();
        table.getModelRowIndex(tableInfo.getRow());
        
        //Remove or hide text and link child components added by earlier renders
        ServerLink serverLink = (ServerLink)info.getValue();
        TSIEMServer server = serverLink.getServer();
        String description = server != null ? server.getDescription() : null;
        // The children are copied into a set before the loop, so removing from the cell does not
        // disturb the index-based walk over its children.
        Set components = getAllChildComponents(cell);
        Iterator it = components.iterator();
        while(it.hasNext()){
            WComponent component = (WComponent)it.next();
            if(component instanceof WTextComponent || component instanceof WHyperlink){
                // Null-aware match: with a null server description, only children whose
                // description is also null are removed.
                if(description != null ? description.equals(component.getDescription())
                        : component.getDescription() == null){
                    cell.remove(component);
                }
                else{
                    component.setVisible(false);
                }
            }
        }
        
        IOutput output = null;
        
        // With no server, only the removal and hiding above take effect, and the cell renders
        // without a new child.
        if(server != null){
            if(serverLink.isEnabled()){
                WHyperlink hyperLink = new WHyperlink(server.getUrl(), server.getName());
                // The link opens in a new browser window or tab, and its tooltip shows the URL.
                hyperLink.setTarget("_blank");
                hyperLink.setTitle(server.getUrl());
                hyperLink.setDescription(description);
                cell.add(hyperLink, 1);
            }
            else{
                WTextComponent textComponent = new WTextComponent(server.getName());
                textComponent.setDescription(description);
                cell.add(textComponent, 1);
            }
        }

        output = cell.getOutput(rc);

        return output;
    }

    
    /* 
     * This method returns all of the child components of the parent cell component
     */
    private Set getAllChildComponents(AWCell cell){
        Set components = new HashSet();
        for(int i = 0; i < cell.getChildComponentCount(); i++){
            components.add(cell.getChildComponent(i));
        }
        return components;
    }
}
