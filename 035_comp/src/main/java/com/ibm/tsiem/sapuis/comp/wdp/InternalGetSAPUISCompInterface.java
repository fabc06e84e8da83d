/*
 * Adapts the framework's generic controller to the typed private interface of
 * GetSAPUISCompInterface. The framework constructs it with its controller. It then passes action
 * creation and the API on to that controller, keeps the one context root node, and relays init and
 * exit to the single delegate it builds.
 */
package com.ibm.tsiem.sapuis.comp.wdp;

import com.ibm.tsiem.sapuis.comp.GetSAPUISCompInterface;
import com.sap.tc.logging.Location;
import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.api.IWDController;
import com.sap.tc.webdynpro.progmodel.gci.GCIContext;
import com.sap.tc.webdynpro.progmodel.gci.IGCIController;
import com.sap.tc.webdynpro.progmodel.gci.IGCINodeInfo;

/**
 * Framework-facing wrapper of the interface controller GetSAPUISCompInterface: owns its
 * context (a root node without attributes) and forwards the lifecycle calls to the controller.
 */
public class InternalGetSAPUISCompInterface
	implements IPrivateGetSAPUISCompInterface {

	private final static Location logger =
		Location.getLocation(InternalGetSAPUISCompInterface.class);
	private final IGCIController wdAlterEgo;
	private final GetSAPUISCompInterface delegate;

	/**
	 * A field initializer, so it has run before the constructor body, which wraps this node info
	 * in contextNode.
	 */
	IGCINodeInfo infoContext =
		GCIContext.createNode(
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
			null);
	private IPublicGetSAPUISCompInterface.IContextNode contextNode;

	public InternalGetSAPUISCompInterface(IGCIController alterEgo) {
		this.wdAlterEgo = alterEgo;
		this.contextNode =
			new IPublicGetSAPUISCompInterface.IContextNode(this, infoContext, null);
		// Built last, after contextNode is set. The delegate receives this wrapper, so if it asks
		// for the context while it is being constructed, it already finds the node.
		this.delegate = new GetSAPUISCompInterface(this);
	}

	public IPublicGetSAPUISCompInterface.IContextNode wdGetContext() {
		return contextNode;
	}

	public IWDController wdGetAPI() {
		// A plain cast: an alter ego that does not implement IWDController fails here with
		// ClassCastException, not when the wrapper is built.
		return (IWDController) wdAlterEgo;
	}

	public IWDAction wdCreateAction(
		IPrivateGetSAPUISCompInterface.WDActionEventHandler eventHandler,
		String text) {
		// Passes a null name where wdCreateNamedAction passes the caller's name. The trailing null
		// is the same in both.
		return wdAlterEgo.createAction(null, eventHandler, text, null);
	}

	public IWDAction wdCreateNamedAction(
		IPrivateGetSAPUISCompInterface.WDActionEventHandler eventHandler,
		String name,
		String text) {
		return wdAlterEgo.createAction(name, eventHandler, text, null);
	}

	public void wdDoInit() {
		logger.pathT("entering: wdDoInit");
		// If the delegate throws, the exit trace is never written, so an entry line with no
		// matching exit marks a failed init.
		delegate.wdDoInit();
		logger.pathT("exiting: wdDoInit");
	}

	public void wdDoExit() {
		logger.pathT("entering: wdDoExit");
		delegate.wdDoExit();
		logger.pathT("exiting: wdDoExit");
	}
}
