/*
 * Builds and runs a Web Dynpro view where the user enters a configuration path and a schedule flag
 * with an update interval, then fires a single "Enter" action. The class wraps the framework view
 * object (wdAlterEgo) and owns both the context tree and the UI element tree. Lifecycle hooks, the
 * action handler, the context menu and before-action validation are forwarded to a
 * GetSAPUISCompView instance. The context holds PathNode and IntervalNode, each mapped to the node
 * of the same name in the GetSAPUISComp controller; the input fields and checkbox bind to their
 * attributes by path string. The constructor builds the context before creating the delegate, and
 * it registers the "Enter" action that the UI tree later looks up by name.
 */
package com.ibm.tsiem.sapuis.comp.wdp;

import com.ibm.tsiem.sapuis.comp.GetSAPUISCompView;
import com.sap.tc.cmi.metadata.CMICardinality;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDButton;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDCheckBox;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDContextMenuManager;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDGridData;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDGridLayout;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDInputField;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDLabel;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDMatrixData;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDMatrixHeadData;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDMatrixLayout;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDTextView;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDTransparentContainer;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.WDCellBackgroundDesign;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.WDCellHAlign;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.WDLabelDesign;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.WDTextViewDesign;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.WDTextViewSemanticColor;
import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.api.IWDBeforeAction;
import com.sap.tc.webdynpro.progmodel.api.IWDContextMenuEvent;
import com.sap.tc.webdynpro.progmodel.api.IWDCustomEvent;
import com.sap.tc.webdynpro.progmodel.api.IWDNode;
import com.sap.tc.webdynpro.progmodel.api.IWDUIElement;
import com.sap.tc.webdynpro.progmodel.api.IWDView;
import com.sap.tc.webdynpro.progmodel.api.IWDViewController;
import com.sap.tc.webdynpro.progmodel.api.IWDViewElement;
import com.sap.tc.webdynpro.progmodel.context.Node;
import com.sap.tc.webdynpro.progmodel.gci.GCIContext;
import com.sap.tc.webdynpro.progmodel.gci.IGCIAttributeInfo;
import com.sap.tc.webdynpro.progmodel.gci.IGCINodeInfo;
import com.sap.tc.webdynpro.progmodel.gci.IGCIView;
import com.sap.tc.webdynpro.progmodel.gci.IGCIViewDelegate;
import com.sap.tc.webdynpro.progmodel.gci.impl.GCIViewController;

public class InternalGetSAPUISCompView extends GCIViewController implements
IPrivateGetSAPUISCompView, IGCIViewDelegate
{
    private static final long serialVersionUID = 6940148792632674822L;

    /**
     * Framework view object passed to the constructor; actions, UI elements, localized texts and
     * the component's public interface are all obtained through it.
     */
    private final IGCIView wdAlterEgo;

    /**
     * Holds the view logic; receives this controller in its constructor, and most hooks below
     * forward to it.
     */
    private final GetSAPUISCompView delegate;

    // Begin Nodeinfo
    IGCINodeInfo infoPathNode =
        GCIContext.createMappedNode(
    		"PathNode",
            null,
            CMICardinality.ZERO_TO_ONE,
            ".GetSAPUISComp.PathNode",
            true,
            true,
        new IGCIAttributeInfo[] {
            GCIContext.createMappedAttribute("CFGPath", "CFGPath", false)
        },
            (IGCINodeInfo[]) null);

    /**
     * Zero-to-one node mapped to ".GetSAPUISComp.IntervalNode", built the same way as PathNode
     * above; isSchedule backs the checkbox and updateInterval backs the three-character input
     * field.
     */
    IGCINodeInfo infoIntervalNode =
        GCIContext.createMappedNode(
    		"IntervalNode",
            null,
            CMICardinality.ZERO_TO_ONE,
            ".GetSAPUISComp.IntervalNode",
            true,
            true,
        new IGCIAttributeInfo[] {
            GCIContext.createMappedAttribute("isSchedule", "isSchedule", false),
            GCIContext.createMappedAttribute("updateInterval", "updateInterval", false)
        },
            (IGCINodeInfo[]) null);

    /**
     * Root value node with cardinality exactly one; it lists the two mapped nodes above as
     * children, so it has to be declared after them.
     */
    IGCINodeInfo infoContext =
        GCIContext.createValueNode(
    		"Context",
            true,
            CMICardinality.ONE,
            CMICardinality.ONE,
            true,
            null,
            (IGCIAttributeInfo[]) null,
        new IGCINodeInfo[] {
            infoPathNode,
            infoIntervalNode
        });
    // End Nodeinfo


	private void wdInitContextNode()
    {
        // Builds the root context from infoContext with no parent node; the constructor calls it
        // after the field initializers have created the node infos.
        this.contextNode = new IPrivateGetSAPUISCompView.IContextNode(this, infoContext,
            (Node) null);
    }

	/**
	 * Returns the same object as wdGetContext, typed as a plain node; it stays null until the
	 * constructor has run wdInitContextNode.
	 */
	public IWDNode wdGetRootNode()
    {
        return contextNode;
    }

    /**
     * Assigned only in wdInitContextNode.
     */
    private IPrivateGetSAPUISCompView.IContextNode contextNode;

    @Override
	public IPrivateGetSAPUISCompView.IContextNode wdGetContext()
    {
        return contextNode;
    }

    @Override
	public IWDAction wdGetEnterAction()
    {
        // Looks up the action the constructor registered under "Enter"; the UI tree uses the same
        // lookup for the field and button events.
        return wdAlterEgo.getAction("Enter");
    }

    @Override
	public IWDAction wdCreateAction(IPrivateGetSAPUISCompView.WDActionEventHandler eventHandler, String text)
    {
        // Passes a null name, so the action is unnamed; wdCreateNamedAction differs only in
        // supplying a name.
        return wdAlterEgo.createAction(null, eventHandler, text, null);
    }
    
    @Override
	public IWDAction wdCreateNamedAction(IPrivateGetSAPUISCompView.WDActionEventHandler eventHandler, String name, String text)
    {
        return wdAlterEgo.createAction(name, eventHandler, text, null);
    }
    
    public InternalGetSAPUISCompView(IGCIView alterEgo)
    {
        super(alterEgo);
        wdAlterEgo = alterEgo;
        // Runs before the delegate is constructed, so wdGetContext already returns the root node
        // if the delegate reads it during construction.
        wdInitContextNode();
        delegate = new GetSAPUISCompView(this);
        // Registers the action under "Enter" with the ENTER handler and a localized label; the
        // input fields and button in the UI tree reference it by that name.
        wdAlterEgo.createAction("Enter", IPrivateGetSAPUISCompView.WDActionEventHandler.ENTER,
                            wdAlterEgo.getLocalizedText("action.GetSAPUISCompView.Enter"),
                            "");
    }

    @Override
	public IWDViewController wdGetAPI()
    {
        // Exposes the framework view object itself as the public controller API.
        return wdAlterEgo;
    }
    
    public void wdDoInit()
    {
        delegate.wdDoInit();
    }

    public void wdDoExit()
    {
        delegate.wdDoExit();
    }
   
    /**
     * Dispatches by handler name string. Only "onActionEnter" is recognised and returns null. Any
     * other name throws NoSuchMethodException, and its message reads event.getName(), so that path
     * needs a non-null event.
     */
    public Object wdInvokeEventHandler(String handlerName, IWDCustomEvent event) throws NoSuchMethodException
    {
        if("onActionEnter".equals(handlerName))
        {
            delegate.onActionEnter(event);
            return null;
        }
        else 
        {
            throw new NoSuchMethodException("Eventhandler " + handlerName  + " not found for event " + event.getName());
        }
    }
    
    @Override
	public void onActionEnter(IWDCustomEvent wdEvent)
    {
        delegate.onActionEnter(wdEvent);
    }

    @Override
	public IPublicGetSAPUISComp wdGetGetSAPUISCompController()
    {
        // Looks up the public interface registered as "GetSAPUISComp" and casts it; a different
        // type there would raise ClassCastException.
        return (IPublicGetSAPUISComp) wdAlterEgo.getComponentGCI().getPublicInterface("GetSAPUISComp");
    }
      
    // Begin View UI Tree
    public IWDViewElement wdCreateUITree()
    {
        // The root uses a grid layout, and each direct child creates IWDGridData. The order of
        // addChild calls fixes their placement: heading, path row, schedule row, then Label2.
        IWDTransparentContainer _RootUIElementContainer = (IWDTransparentContainer) wdAlterEgo.createElement(IWDTransparentContainer.class,"RootUIElementContainer");
        IWDGridLayout _RootUIElementContainer__Layout = (IWDGridLayout)_RootUIElementContainer.createLayout(IWDGridLayout.class);
        IWDTextView _DefaultTextView = (IWDTextView) wdAlterEgo.createElement(IWDTextView.class,"DefaultTextView");
        _DefaultTextView.setDesign( WDTextViewDesign.valueOf("header2") );
        _DefaultTextView.setSemanticColor( WDTextViewSemanticColor.valueOf("positive") );
        _DefaultTextView.setText(wdAlterEgo.getLocalizedText("view.GetSAPUISCompView.DefaultTextView.text"));
        IWDGridData _DefaultTextView__LayoutData = (IWDGridData)_DefaultTextView.createLayoutData(IWDGridData.class);
        // Lets the heading cover two grid cells instead of one.
        _DefaultTextView__LayoutData.setColSpan(2);
        _DefaultTextView__LayoutData.setHAlign( WDCellHAlign.valueOf("left") );
        _RootUIElementContainer.addChild(_DefaultTextView);
        _RootUIElementContainer.addChild(wdCreateUITreeForTransContainer_1());
        _RootUIElementContainer.addChild(wdCreateUITreeForTransparentContainer_2());
        IWDLabel _Label2 = (IWDLabel) wdAlterEgo.createElement(IWDLabel.class,"Label2");
        _Label2.setDesign( WDLabelDesign.valueOf("emphasized") );
        _Label2.setText(wdAlterEgo.getLocalizedText("view.GetSAPUISCompView.Label2.text"));
        IWDGridData _Label2__LayoutData = (IWDGridData)_Label2.createLayoutData(IWDGridData.class);
        _Label2__LayoutData.setHAlign( WDCellHAlign.valueOf("left") );
        _RootUIElementContainer.addChild(_Label2);
        return _RootUIElementContainer;
    }
      
    private IWDUIElement wdCreateUITreeForTransContainer_1()
    {
        // Matrix layout that is not stretched in either direction, so the row keeps its natural
        // width and height.
        IWDTransparentContainer _TransContainer_1 = (IWDTransparentContainer) wdAlterEgo.createElement(IWDTransparentContainer.class,"TransContainer_1");
        IWDGridData _TransContainer_1__LayoutData = (IWDGridData)_TransContainer_1.createLayoutData(IWDGridData.class);
        _TransContainer_1__LayoutData.setCellBackgroundDesign( WDCellBackgroundDesign.valueOf("fill2") );
        _TransContainer_1__LayoutData.setHAlign( WDCellHAlign.valueOf("left") );
        IWDMatrixLayout _TransContainer_1__Layout = (IWDMatrixLayout)_TransContainer_1.createLayout(IWDMatrixLayout.class);
        _TransContainer_1__Layout.setStretchedHorizontally( false );
        _TransContainer_1__Layout.setStretchedVertically( false );
        IWDLabel _pathToCFG_label = (IWDLabel) wdAlterEgo.createElement(IWDLabel.class,"pathToCFG_label");
        // Refers to the input field by its element ID, which must match the "InputField" ID used
        // when that field is created below.
        _pathToCFG_label.setLabelFor("InputField");
        _pathToCFG_label.setText(wdAlterEgo.getLocalizedText("view.GetSAPUISCompView.TransContainer_1.pathToCFG_label.text"));
        // Matrix head data starts a new matrix row; the input field and button get plain matrix
        // data, so they stay on the label's row.
        IWDMatrixHeadData _pathToCFG_label__LayoutData = (IWDMatrixHeadData)_pathToCFG_label.createLayoutData(IWDMatrixHeadData.class);
        _TransContainer_1.addChild(_pathToCFG_label);
        IWDInputField _InputField = (IWDInputField) wdAlterEgo.createElement(IWDInputField.class,"InputField");
        _InputField.setLength( 80 );
        // Path relative to the root context; the typed text goes into CFGPath of the mapped
        // PathNode.
        _InputField.bindValue("PathNode.CFGPath");
        _InputField.setOnEnter(wdAlterEgo.getAction("Enter"));
        IWDMatrixData _InputField__LayoutData = (IWDMatrixData)_InputField.createLayoutData(IWDMatrixData.class);
        _TransContainer_1.addChild(_InputField);
        IWDButton _Button = (IWDButton) wdAlterEgo.createElement(IWDButton.class,"Button");
        _Button.setText(wdAlterEgo.getLocalizedText("view.GetSAPUISCompView.TransContainer_1.Button.text"));
        // The button and the Enter key in the field fire the same action, so onActionEnter handles
        // both.
        _Button.setOnAction(wdAlterEgo.getAction("Enter"));
        IWDMatrixData _Button__LayoutData = (IWDMatrixData)_Button.createLayoutData(IWDMatrixData.class);
        _TransContainer_1.addChild(_Button);
        return _TransContainer_1;
    }
      
    private IWDUIElement wdCreateUITreeForTransparentContainer_2()
    {
        IWDTransparentContainer _TransparentContainer_2 = (IWDTransparentContainer) wdAlterEgo.createElement(IWDTransparentContainer.class,"TransparentContainer_2");
        IWDGridData _TransparentContainer_2__LayoutData = (IWDGridData)_TransparentContainer_2.createLayoutData(IWDGridData.class);
        _TransparentContainer_2__LayoutData.setCellBackgroundDesign( WDCellBackgroundDesign.valueOf("fill2") );
        _TransparentContainer_2__LayoutData.setHAlign( WDCellHAlign.valueOf("left") );
        // Same unstretched matrix layout as the path container.
        IWDMatrixLayout _TransparentContainer_2__Layout = (IWDMatrixLayout)_TransparentContainer_2.createLayout(IWDMatrixLayout.class);
        _TransparentContainer_2__Layout.setStretchedHorizontally( false );
        _TransparentContainer_2__Layout.setStretchedVertically( false );
        IWDLabel _Label0 = (IWDLabel) wdAlterEgo.createElement(IWDLabel.class,"Label0");
        // Label0 gets no text here and is attached to the checkbox through its "CheckBox" ID.
        _Label0.setLabelFor("CheckBox");
        // Every child in this container uses plain matrix data, so all five share a single row in
        // the order they are added.
        IWDMatrixData _Label0__LayoutData = (IWDMatrixData)_Label0.createLayoutData(IWDMatrixData.class);
        _TransparentContainer_2.addChild(_Label0);
        IWDCheckBox _CheckBox = (IWDCheckBox) wdAlterEgo.createElement(IWDCheckBox.class,"CheckBox");
        // The checked state reads and writes isSchedule in the mapped IntervalNode.
        _CheckBox.bindChecked("IntervalNode.isSchedule");
        IWDMatrixData _CheckBox__LayoutData = (IWDMatrixData)_CheckBox.createLayoutData(IWDMatrixData.class);
        _TransparentContainer_2.addChild(_CheckBox);
        IWDLabel _Label = (IWDLabel) wdAlterEgo.createElement(IWDLabel.class,"Label");
        _Label.setText(wdAlterEgo.getLocalizedText("view.GetSAPUISCompView.TransparentContainer_2.Label.text"));
        IWDMatrixData _Label__LayoutData = (IWDMatrixData)_Label.createLayoutData(IWDMatrixData.class);
        _TransparentContainer_2.addChild(_Label);
        IWDInputField _InputField1 = (IWDInputField) wdAlterEgo.createElement(IWDInputField.class,"InputField1");
        // Shows three characters.
        _InputField1.setLength( 3 );
        _InputField1.bindValue("IntervalNode.updateInterval");
        // Pressing Enter here fires the same "Enter" action as the path field and button.
        _InputField1.setOnEnter(wdAlterEgo.getAction("Enter"));
        IWDMatrixData _InputField1__LayoutData = (IWDMatrixData)_InputField1.createLayoutData(IWDMatrixData.class);
        _TransparentContainer_2.addChild(_InputField1);
        IWDLabel _Label1 = (IWDLabel) wdAlterEgo.createElement(IWDLabel.class,"Label1");
        _Label1.setText(wdAlterEgo.getLocalizedText("view.GetSAPUISCompView.TransparentContainer_2.Label1.text"));
        IWDMatrixData _Label1__LayoutData = (IWDMatrixData)_Label1.createLayoutData(IWDMatrixData.class);
        _TransparentContainer_2.addChild(_Label1);
        return _TransparentContainer_2;
    }
    
   
    // End View UI Tree
    public void wdDoModifyView(IWDView view, boolean firstTime)
    {
        // Static call that receives this controller and its root context explicitly; firstTime is
        // passed through unchanged.
        GetSAPUISCompView.wdDoModifyView(this, wdGetContext(), view, firstTime);
    }
    
    public final void wdOnContextMenu(Object contextMenuManager, IWDContextMenuEvent event)
    {
        // Casts the untyped manager before forwarding; an object of another type would raise
        // ClassCastException.
        delegate.wdOnContextMenu( (IWDContextMenuManager)contextMenuManager, event  );
    }
    
    public void wdDoBeforeAction(IWDBeforeAction validation)
    {
        // Passes the validation object unchanged to the delegate.
        delegate.wdDoBeforeAction(validation);
    }
}
