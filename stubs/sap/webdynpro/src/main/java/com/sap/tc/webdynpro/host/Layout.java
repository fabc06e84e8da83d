/*
 * Stand-in host of the WebDynpro runtime: a container's layout or an element's place in it. The
 * text rendering uses the kind (a matrix head starts a new row); the other settings are kept as
 * given.
 */
package com.sap.tc.webdynpro.host;

import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDGridData;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDGridLayout;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDMatrixData;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDMatrixHeadData;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDMatrixLayout;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.WDCellBackgroundDesign;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.WDCellHAlign;

import java.util.HashMap;
import java.util.Map;

class Layout implements IWDGridLayout, IWDMatrixLayout, IWDGridData, IWDMatrixData, IWDMatrixHeadData {

    final Class kind;
    final Map settings = new HashMap();

    Layout(Class kind) {
        this.kind = kind;
    }

    public void setStretchedHorizontally(boolean stretched) {
        settings.put("stretchedHorizontally", Boolean.valueOf(stretched));
    }

    public void setStretchedVertically(boolean stretched) {
        settings.put("stretchedVertically", Boolean.valueOf(stretched));
    }

    public void setColSpan(int colSpan) {
        settings.put("colSpan", Integer.valueOf(colSpan));
    }

    public void setHAlign(WDCellHAlign hAlign) {
        settings.put("hAlign", hAlign);
    }

    public void setCellBackgroundDesign(WDCellBackgroundDesign design) {
        settings.put("cellBackgroundDesign", design);
    }
}
