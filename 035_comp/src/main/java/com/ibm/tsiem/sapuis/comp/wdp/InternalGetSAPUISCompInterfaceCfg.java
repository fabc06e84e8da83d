/*
 * Connects the framework's generic controller to the typed private interface of
 * GetSAPUISCompInterfaceCfg. It is built with that controller and forwards action creation and the
 * API to it. It holds the single context root node and passes the init and exit calls on to the
 * one GetSAPUISCompInterfaceCfg it creates.
 */
package com.ibm.tsiem.sapuis.comp.wdp;

import com.ibm.tsiem.sapuis.comp.GetSAPUISCompInterfaceCfg;
import com.sap.tc.logging.Location;
import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.api.IWDController;
import com.sap.tc.webdynpro.progmodel.gci.GCIContext;
import com.sap.tc.webdynpro.progmodel.gci.IGCIController;
import com.sap.tc.webdynpro.progmodel.gci.IGCINodeInfo;

/**
 * Framework-facing wrapper of the interface controller GetSAPUISCompInterfaceCfg: owns its
 * context (a root node without attributes) and forwards the lifecycle calls to the controller.
 */
public class InternalGetSAPUISCompInterfaceCfg
	implements IPrivateGetSAPUISCompInterfaceCfg {

	private final static Location logger =
		Location.getLocation(InternalGetSAPUISCompInterfaceCfg.class);
	private final IGCIController wdAlterEgo;
	private final GetSAPUISCompInterfaceCfg delegate;

	/**
	 * Runs as a field initializer before the constructor body, which is why the constructor can
	 * wrap it directly into contextNode.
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
	private IPublicGetSAPUISCompInterfaceCfg.IContextNode contextNode;

	public InternalGetSAPUISCompInterfaceCfg(IGCIController alterEgo) {
		this.wdAlterEgo = alterEgo;
		this.contextNode =
			new IPublicGetSAPUISCompInterfaceCfg.IContextNode(this, infoContext, null);
		// Created only once contextNode exists. The delegate gets this wrapper and may therefore
		// reach the context from its own constructor.
		this.delegate = new GetSAPUISCompInterfaceCfg(this);
	}

	public IPublicGetSAPUISCompInterfaceCfg.IContextNode wdGetContext() {
		return contextNode;
	}

	public IWDController wdGetAPI() {
		// The cast is unchecked until called: an alter ego that is not an IWDController throws
		// ClassCastException here.
		return (IWDController) wdAlterEgo;
	}

	public IWDAction wdCreateAction(
		IPrivateGetSAPUISCompInterfaceCfg.WDActionEventHandler eventHandler,
		String text) {
		// The unnamed variant. It differs from wdCreateNamedAction only in handing null instead of
		// a name as the first argument.
		return wdAlterEgo.createAction(null, eventHandler, text, null);
	}

	public IWDAction wdCreateNamedAction(
		IPrivateGetSAPUISCompInterfaceCfg.WDActionEventHandler eventHandler,
		String name,
		String text) {
		return wdAlterEgo.createAction(name, eventHandler, text, null);
	}

	public void wdDoInit() {
		logger.pathT("entering: wdDoInit");
		// An exception from the delegate skips the exiting trace, and the exception reaches the
		// framework unchanged.
		delegate.wdDoInit();
		logger.pathT("exiting: wdDoInit");
	}

	public void wdDoExit() {
		logger.pathT("entering: wdDoExit");
		delegate.wdDoExit();
		logger.pathT("exiting: wdDoExit");
	}
}
