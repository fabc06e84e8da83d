/*
 * Declares the typed context of a component interface controller, reached through wdGetContext.
 * Its IContextNode extends the framework Node and overrides the node and element factory hooks.
 * When the framework builds a child for the exact node info held in the delegate's infoContext,
 * these hooks produce the typed IContextNode or IContextElement instead of the generic ones. The
 * typed accessors below cast the framework's results and rely on those overrides.
 */
package com.ibm.tsiem.sapuis.comp.wdp;

import com.sap.tc.webdynpro.progmodel.context.Node;
import com.sap.tc.webdynpro.progmodel.context.NodeElement;
import com.sap.tc.webdynpro.progmodel.gci.IGCINodeInfo;

import java.util.Collections;

public interface IPublicGetSAPUISCompInterface extends IExternalGetSAPUISCompInterface {

	public IPublicGetSAPUISCompInterface.IContextNode wdGetContext();

	public static class IContextElement extends NodeElement {

		private InternalGetSAPUISCompInterface gen_delegate;

		public IContextElement(
			InternalGetSAPUISCompInterface _reference,
			IGCINodeInfo nodeInfo) {
			super(nodeInfo);
			this.gen_delegate = _reference;
		}

	}

	public static class IContextNode extends Node {

		private InternalGetSAPUISCompInterface gen_delegate;

		/**
		 * Package-private, so code outside this package reaches the node through wdGetContext
		 * rather than constructing it.
		 */
		IContextNode(
			InternalGetSAPUISCompInterface reference,
			IGCINodeInfo _info,
			Node _parent) {
			super(_info, _parent);
			this.gen_delegate = reference;
		}

		protected com.sap
			.tc
			.webdynpro
			.progmodel
			.context
			.Node createNode(
			IGCINodeInfo _info,
			Node _parent,
			NodeElement parentElement) {
			// Matching is by reference, not equality, so a different info object describing the
			// same structure falls through to the generic Node.
			if (_info == gen_delegate.infoContext) {
				return new IContextNode(gen_delegate, _info, _parent);
			}
			return super.createNode(_info, _parent, parentElement);
		}

		protected com.sap
			.tc
			.webdynpro
			.progmodel
			.context
			.NodeElement doCreateElement(IGCINodeInfo _nodeInfo, Object _reference) {
			if (_nodeInfo == gen_delegate.infoContext) {
				return new IContextElement(gen_delegate, _nodeInfo);
			}
			return super.doCreateElement(_nodeInfo, _reference);
		}

		public com.sap
			.tc
			.webdynpro
			.progmodel
			.api
			.IWDContext wdGetAPI() {
			return this.getContext();
		}

		public IPublicGetSAPUISCompInterface.IContextElement createContextElement() {
			// The cast holds only because doCreateElement returns an IContextElement for this
			// node's own info.
			return (IPublicGetSAPUISCompInterface.IContextElement) super.createElement();
		}

		public void bind(
			IPublicGetSAPUISCompInterface.IContextElement element) {
			// A null element binds an empty list and clears the node; otherwise the node holds
			// exactly that one element.
			super.bind(element == null ? Collections.EMPTY_LIST : Collections.singletonList(element));
		}

		public IPublicGetSAPUISCompInterface.IContextElement currentContextElement() {
			return (IPublicGetSAPUISCompInterface.IContextElement) super.getCurrentElement();
		}

	}

}
