/*
 * Acts as the framework-facing controller for the component. It describes the context layout,
 * builds the root context node and creates the GetSAPUISComp instance that holds the component
 * logic. Each wdDo lifecycle method is forwarded to that instance between entry and exit trace
 * messages. Actions are created through the framework alter ego cast to IGCIController. The
 * constructor sets the alter ego and root node before constructing GetSAPUISComp, so both already
 * exist if that constructor uses them.
 */
package com.ibm.tsiem.sapuis.comp.wdp;

import com.ibm.tsiem.sapuis.comp.GetSAPUISComp;
import com.sap.tc.logging.Location;
import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.api.IWDApplicationStateChangeInfo;
import com.sap.tc.webdynpro.progmodel.api.IWDApplicationStateChangeReturn;
import com.sap.tc.webdynpro.progmodel.api.IWDComponent;
import com.sap.tc.webdynpro.progmodel.api.IWDCustomEvent;
import com.sap.tc.webdynpro.progmodel.api.IWDExternalControllerInterface;
import com.sap.tc.webdynpro.progmodel.api.IWDNode;
import com.sap.tc.webdynpro.progmodel.gci.GCIContext;
import com.sap.tc.webdynpro.progmodel.gci.IGCIAttributeInfo;
import com.sap.tc.webdynpro.progmodel.gci.IGCIComponent;
import com.sap.tc.webdynpro.progmodel.gci.IGCIComponentDelegate;
import com.sap.tc.webdynpro.progmodel.gci.IGCIController;
import com.sap.tc.webdynpro.progmodel.gci.IGCINodeInfo;

public class InternalGetSAPUISComp
	implements IPrivateGetSAPUISComp, IGCIComponentDelegate {

	private final static Location logger =
		Location.getLocation(InternalGetSAPUISComp.class);
	private final IGCIComponent wdAlterEgo;
	private final GetSAPUISComp delegate;

	/**
	 * Child node metadata with one string attribute, CFGPath.
	 */
	IGCINodeInfo infoPathNode =
		GCIContext
			.createNode(
				"PathNode",
				null,
				true,
				true,
				true,
				false,
				false,
				true,
				null,
				new IGCIAttributeInfo[] {
			GCIContext.createAttribute(
				"CFGPath",
				"ddic:com.sap.dictionary.string",
				null,
				null,
				false,
				false)},
				null);

	/**
	 * Child node metadata with a boolean isSchedule attribute and a long updateInterval attribute.
	 */
	IGCINodeInfo infoIntervalNode =
		GCIContext
			.createNode(
				"IntervalNode",
				null,
				true,
				true,
				true,
				false,
				false,
				true,
				null,
				new IGCIAttributeInfo[] {
			GCIContext.createAttribute(
				"isSchedule",
				"ddic:com.sap.dictionary.boolean",
				null,
				null,
				false,
				false),
				GCIContext.createAttribute(
					"updateInterval",
					"ddic:com.sap.dictionary.long",
					null,
					null,
					false,
					false)},
				null);

	/**
	 * Root metadata listing infoPathNode and infoIntervalNode as children. Field initializers run
	 * top to bottom, so this declaration must stay after both, or the array would hold nulls.
	 * IContextNode compares against this exact object.
	 */
	IGCINodeInfo infoContext =
		GCIContext
			.createNode(
				"Context",
				null,
				true,
				true,
				false,
				true,
				false,
				true,
				null,
				null,
				new IGCINodeInfo[] {
			infoPathNode,
				infoIntervalNode });
	/**
	 * Root node, assigned once in the constructor and returned by both wdGetRootNode and
	 * wdGetContext.
	 */
	private IPublicGetSAPUISComp.IContextNode contextNode;
	
	private void wdInitContextNode() {
		// The null parent makes this the root. infoContext is already set here because field
		// initializers run before the constructor body calls this method.
		contextNode = new IPublicGetSAPUISComp.IContextNode(this, infoContext, null);
	}

	public IWDNode wdGetRootNode() {
		return contextNode;
	}

	public IPublicGetSAPUISComp.IContextNode wdGetContext() {
		return contextNode;
	}

	public IWDAction wdCreateAction(
		IPrivateGetSAPUISComp.WDActionEventHandler eventHandler,
		String text) {
		// Differs from wdCreateNamedAction only in passing null as the action name.
		return ((IGCIController) wdAlterEgo).createAction(
			null,
			eventHandler,
			text,
			null);
	}

	public IWDAction wdCreateNamedAction(
		IPrivateGetSAPUISComp.WDActionEventHandler eventHandler,
		String name,
		String text) {
		return ((IGCIController) wdAlterEgo).createAction(
			name,
			eventHandler,
			text,
			null);
	}

	public InternalGetSAPUISComp(IGCIComponent alterEgo) {
		this.wdAlterEgo = alterEgo;
		this.wdInitContextNode();
		this.delegate =
			new GetSAPUISComp(
				(IPrivateGetSAPUISComp) this);
	}

	public IWDComponent wdGetAPI() {
		return (IWDComponent) wdAlterEgo;
	}

	public void wdDoInit() {
		// Entry is logged, GetSAPUISComp is called and exit is logged. Without a finally block, an
		// exception from the delegate skips the exit message.
		logger.pathT("entering: wdDoInit");
		delegate.wdDoInit();
		logger.pathT("exiting: wdDoInit");
	}

	public void wdDoExit() {
		logger.pathT("entering: wdDoExit");
		delegate.wdDoExit();
		logger.pathT("exiting: wdDoExit");
	}

	public void wdDoPostProcessing(boolean isCurrentRoot) {
		logger.pathT("entering: wdDoPostProcessing");
		delegate.wdDoPostProcessing(isCurrentRoot);
		logger.pathT("exiting: wdDoPostProcessing");
	}

	public void wdDoBeforeNavigation(boolean isCurrentRoot) {
		logger.pathT("entering: wdDoBeforeNavigation");
		delegate.wdDoBeforeNavigation(isCurrentRoot);
		logger.pathT("exiting: wdDoBeforeNavigation");
	}

	public void wdDoApplicationStateChange(
		IWDApplicationStateChangeInfo stateChangeInfo,
		IWDApplicationStateChangeReturn stateChangeReturn) {
		logger.pathT("entering: wdDoApplicationStateChange");
		delegate.wdDoApplicationStateChange(
			stateChangeInfo,
			stateChangeReturn);
		logger.pathT("exiting: wdDoApplicationStateChange");
	}

	public Object wdInvokeEventHandler(
		String handlerName,
		IWDCustomEvent event)
		throws NoSuchMethodException {
		logger.pathT(
			"entering: wdInvokeEventHandler",
			new Object[] { handlerName });
		// No handler name is recognised, so this always throws. For example, handler onRefresh
		// with event refresh gives the message "Eventhandler onRefresh not found for event
		// refresh". A null event throws NullPointerException while the message is built.
		try {
			throw new NoSuchMethodException(
				new StringBuffer()
					.append("Eventhandler ")
					.append(handlerName)
					.append(" not found for event ")
					.append(event.getName())
					.toString());
		} finally {
			// Runs even though the try block always throws, so the exit trace is written on every
			// call.
			logger.pathT("exiting: wdInvokeEventHandler");
		}
	}

	public IWDExternalControllerInterface wdGetExternalInterface() {
		// Returns null, so this component supplies no external controller interface object.
		return null;
	}

}
