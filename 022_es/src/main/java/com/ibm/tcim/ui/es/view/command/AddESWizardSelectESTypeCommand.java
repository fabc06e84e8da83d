/*
 * Responds to a selection in the wizard's event source type list by filling the name entry with a
 * generated name. It finds the type list and the name entry on the wizard JSP by component ID. It
 * then maps the selected row to its EventSourceType through the list model and asks the wizard
 * bean to build a name from that type's name and the portlet's label cache.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.ui.es.wizard.addes.AddESWizardBean;
import com.ibm.tcim.ui.es.wizard.addes.ESTypesListModel;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class AddESWizardSelectESTypeCommand extends AddESWizardCore {
    
    private final static TCIMLogger log = LoggerFactory.getTCIMLogger( AddESWizardSelectESTypeCommand.class
                                                                              .getName(),
                                                                      "com.ibm.tcim.nl.ESViewMessages");
    
    /**
     * Both components are looked up on every call. If either lookup returns null, the later calls
     * on it throw a NullPointerException.
     */
    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session,
                             ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
                                                                                                         throws TCIMException,
                                                                                                                IOException,
                                                                                                                LaunchException {
        AddESWizardBean esWizardBean = getAddESWizardBean(request);
        RuNlsCache nls = getLabelCache(getPortletBean(request));
        
        WSelectionBox esTypes = (WSelectionBox) (Object) WclPortletHelper.findComponentByComponentID( AddESWizardBean.JSP_NAME,
                                                                                             AddESWizardBean.LIST_ESTYPES,
                                                                                             tc);
        
        WTextEntry esName = (WTextEntry) WclPortletHelper.findComponentByComponentID( AddESWizardBean.JSP_NAME,
                                                                                      AddESWizardBean.EDIT_ESNAME,
                                                                                      tc);
        
        // An index of -1 means no row is selected, and the name entry is left untouched in that
        // case.
        int index = esTypes.getSelectedIndex();
        if( index!=-1) {
            // The model's row order is assumed to match the list index. The generated name
            // replaces whatever text the user had typed in the name field.
            ESTypesListModel model = (ESTypesListModel) (Object) esTypes.getModel();
            EventSourceType type = model.getType( index);
            esName.setText( esWizardBean.generateESName( type.getName(), nls));
        }
        
    }
    
    /**
     * Returns the class logger, which is bound to the ESViewMessages bundle.
     */
    @Override
    protected TCIMLogger getLogger() {
        return log;
    }
}
