package com.ibm.tsiem.sapuis.comp.wdp;

import com.sap.tc.webdynpro.progmodel.api.IWDComponent;
import com.sap.tc.webdynpro.progmodel.api.IWDContext;
import com.sap.tc.webdynpro.progmodel.context.DataNode;
import com.sap.tc.webdynpro.progmodel.context.DataNodeElement;
import com.sap.tc.webdynpro.progmodel.context.Node;
import com.sap.tc.webdynpro.progmodel.context.NodeElement;
import com.sap.tc.webdynpro.progmodel.gci.IGCINodeInfo;

import java.util.Collections;

/**
 * This interface represents the public controller of GetSAPUISComp.
 */
public interface IPublicGetSAPUISComp {

	IWDComponent wdGetAPI();

	/**
	*	Return wrapper object for the context. 
	*/
	IContextNode wdGetContext();

	/**
	*	The context node for component 
	*/
   public class IContextNode extends DataNode {

      private static final long serialVersionUID = 6926216880805607430L;

		/**
		 * Holds the node info instances that createNode and doCreateElement compare against.
		 */
		private InternalGetSAPUISComp delegate;

		IContextNode(InternalGetSAPUISComp delegate, IGCINodeInfo nodeInfo, Node parent) {
			super(nodeInfo, parent);
			this.delegate = delegate;
		}

		/*
		 * Creates the node including its child nodes. Do not create anything else (like elements of
		 * this node), because this might lead to an endless creation loop.
		 */
		protected Node createNode(IGCINodeInfo node, Node parentNode, NodeElement parentElement) {
			// Matching is by identity, not equals, so the info must be the very instance held by
			// the delegate. Other infos fall through to the base class.
			if (node == delegate.infoContext) {
				// A nested context info gets another IContextNode that shares this delegate.
				return new IContextNode(this.delegate, node, parentNode);
			}
			if (node == delegate.infoPathNode) {
				return new IPathNodeNode(this.delegate, node, parentNode);
			}
			if (node == delegate.infoIntervalNode) {
				return new IIntervalNodeNode(this.delegate, node, parentNode);
			}
			// Nodes built here are not IPathNodeNode or IIntervalNodeNode, so the typed getters
			// would fail their casts.
			return super.createNode(node, parentNode, parentElement);
		}

		/*
		 * Creates the node element. Do not create anything else, as this method might be called
		 * in an endless loop.
		 */
		protected NodeElement doCreateElement(IGCINodeInfo nodeInfo, Object reference) {
			// Each info must map to the element class that the typed getters cast to, or those
			// casts throw ClassCastException.
			if (nodeInfo == delegate.infoContext) {
				return new IContextElement(this.delegate, nodeInfo);
			}
			if (nodeInfo == delegate.infoPathNode) {
				// Component elements are plain data elements, so the reference argument is dropped
				// for both child nodes.
				return new IPathNodeElement(this.delegate, nodeInfo);
			}
			if (nodeInfo == delegate.infoIntervalNode) {
				return new IIntervalNodeElement(this.delegate, nodeInfo);
			}
			return super.doCreateElement(nodeInfo, reference);
		}

		public IWDContext wdGetAPI() {
			return (IWDContext) super.getContext();
		}

		/*
		 * Creates a new element for this node. If created element shall be added to this node, use
		 * #createAndAddElement. If created element shall be added at a specific position, use #add.  
		 */
		public IContextElement createContextElement() {
			// The cast relies on doCreateElement returning IContextElement for the context info.
			return (IContextElement) createElement();
		}

		/*
		 * Creates a new element for this node and adds it to this node.
		 * The initial values of the new element are determined by the default values in the Data Dictionary. 
		 * On the UI objects (e.g. an input field) belonging to this nodes context, the values initially set in the Properties View are used.
		 * The element is appended after all existing elements. Use add(IContextElement) to
		 * add the element at a specific position.
		 */
		public IContextElement createAndAddContextElement() {
			return (IContextElement) createAndAddElement();
		}

		/**
		* Sets an existing element as lead selection (current element). If passed element is <code>null</code>, 
		* the lead selection is removed/cleared.
		* The passed element must belong to this node, otherwise, an <code>IllegalArgumentException</code> is thrown.
		* @param element The element to set as new lead selection; <code>null</code> to clear the lead selection.
		*/
		public void bind(IContextElement element) {
			// A null element becomes an empty list, which clears the lead selection; any other
			// element is bound as a one-element list.
			bind(element == null ? Collections.EMPTY_LIST : Collections.singletonList(element));
		}

		/*
		 * Return current lead selection of this node.
		 * Returns one objects of the type IContextElement or null if no element is available.
		 */
		public IContextElement currentContextElement() {
			// Returns null when there is no lead selection, since casting null yields null.
			return (IContextElement) getCurrentElement();
		}

		public IPathNodeNode nodePathNode() {
			// Looks the child up by the same info instance that createNode matches, so the cast to
			// IPathNodeNode holds.
			return (IPathNodeNode) getChildNode(delegate.infoPathNode);
		}

		public IPathNodeElement currentPathNodeElement() {
			// Throws NullPointerException if nodePathNode() returns null.
			return (IPathNodeElement) this.nodePathNode().getCurrentElement();
		}
		public IPathNodeElement createPathNodeElement() {
			// Only constructs the element; it is not appended to nodePathNode(), unlike
			// createAndAddPathNodeElement.
			return (IPathNodeElement) doCreateElement(delegate.infoPathNode, null);
		}


		public IPathNodeElement createAndAddPathNodeElement() {
			// Appends after all existing elements of the child node.
			return (IPathNodeElement) this.nodePathNode().createAndAddElement();
		}
		public IIntervalNodeNode nodeIntervalNode() {
			// Looks the child up by the same info instance that createNode matches, so the cast to
			// IIntervalNodeNode holds.
			return (IIntervalNodeNode) getChildNode(delegate.infoIntervalNode);
		}

		public IIntervalNodeElement currentIntervalNodeElement() {
			// Throws NullPointerException if nodeIntervalNode() returns null.
			return (IIntervalNodeElement) this.nodeIntervalNode().getCurrentElement();
		}
		public IIntervalNodeElement createIntervalNodeElement() {
			// Only constructs the element; it is not appended to nodeIntervalNode().
			return (IIntervalNodeElement) doCreateElement(delegate.infoIntervalNode, null);
		}


		public IIntervalNodeElement createAndAddIntervalNodeElement() {
			// Appends after all existing elements of the child node.
			return (IIntervalNodeElement) this.nodeIntervalNode().createAndAddElement();
		}

	}

	/*
	 * The element represents a row of the context node.
	 * The context node for component 
	 */
	public class IContextElement extends DataNodeElement {

      private static final long serialVersionUID = -4128336377264951965L;

		private InternalGetSAPUISComp delegate;

		/*
		 * Used to create context elements.
		 */
		IContextElement(InternalGetSAPUISComp delegate, IGCINodeInfo nodeInfo) {
			super(nodeInfo);
			this.delegate = delegate;
		}

	}

	/*
	 * The node PathNode.
	 */
	public class IPathNodeNode extends DataNode {

      private static final long serialVersionUID = 6798329650081766010L;

		private InternalGetSAPUISComp delegate;

		/*
		 * Not for external use.
		 */
		IPathNodeNode(InternalGetSAPUISComp delegate, IGCINodeInfo nodeInfo, Node parent) {
			// Construction is package-private; instances come from IContextNode.createNode.
			super(nodeInfo, parent);
			this.delegate = delegate;
		}

		/*
		 * Creates a new element for this node. If created element shall be added to this node, use
		 * #createAndAddElement. If created element shall be added at a specific position, use #add.  
		 */
		public IPathNodeElement createPathNodeElement() {
			// The cast relies on the parent's doCreateElement returning IPathNodeElement for this
			// info.
			return (IPathNodeElement) createElement();
		}

		/*
		 * Creates a new element for this node and adds it to this node.
		 * The initial values of the new element are determined by the default values in the Data Dictionary. 
		 * On the UI objects (e.g. an input field) belonging to this nodes context, the values initially set in the Properties View are used.
		 * The element is appended after all existing elements. Use add(IPathNodeElement) to
		 * add the element at a specific position.
		 */
		public IPathNodeElement createAndAddPathNodeElement() {
			return (IPathNodeElement) createAndAddElement();
		}

		/**
		* Sets an existing element as lead selection (current element). If passed element is <code>null</code>, 
		* the lead selection is removed/cleared.
		* The passed element must belong to this node, otherwise, an <code>IllegalArgumentException</code> is thrown.
		* @param element The element to set as new lead selection; <code>null</code> to clear the lead selection.
		*/
		public void bind(IPathNodeElement element) {
			// Null clears the lead selection through an empty list; otherwise the element is bound
			// as a one-element list.
			bind(element == null ? Collections.EMPTY_LIST : Collections.singletonList(element));
		}

		/*
		 * Return current lead selection of this node.
		 * Returns one objects of the type IPathNodeElement or null if no element is available.
		 */
		public IPathNodeElement currentPathNodeElement() {
			// Returns null when there is no lead selection.
			return (IPathNodeElement) getCurrentElement();
		}

		/*
		 * Return the element at the given index.
		 */
		public IPathNodeElement getPathNodeElementAt(int index) {
			return (IPathNodeElement) this.getElementAt(index);
		}

	}

	/*
	 * The element represents a row of the node PathNode.
	 */
	public class IPathNodeElement extends DataNodeElement {

      private static final long serialVersionUID = 4459227677330130876L;

		private InternalGetSAPUISComp delegate;

		/*
		 * Used to create context elements.
		 */
		IPathNodeElement(InternalGetSAPUISComp delegate, IGCINodeInfo nodeInfo) {
			super(nodeInfo);
			this.delegate = delegate;
		}

  	/*
  	 * Getter method for CFGPath.
  	 * The name of the Cfg input for where to find the SAPUIS.
  	 * 
  	 *
  	 * generated for DataAttribute "CFGPath"
  	 */
	  public  static final String CFG_PATH = "CFGPath";

	  public String getCFGPath() {
	  	// Slot 0 must stay the CFGPath attribute; CFG_PATH holds the same attribute's name for
	  	// access by name.
	  	return gciGetString(0);
	  }

  	/*
  	 * Setter method for CFGPath.
  	 * The name of the Cfg input for where to find the SAPUIS.
  	 * 
  	 *
  	 * generated for DataAttribute "CFGPath"
  	 */
	  public void setCFGPath(String content) {
	  	// Writes the same slot 0 that getCFGPath reads.
	  	gciSetString(0, content);
	  }

	}
	/*
	 * The node IntervalNode.
	 */
	public class IIntervalNodeNode extends DataNode {

      private static final long serialVersionUID = -5497914465609396787L;

		private InternalGetSAPUISComp delegate;

		/*
		 * Not for external use.
		 */
		IIntervalNodeNode(InternalGetSAPUISComp delegate, IGCINodeInfo nodeInfo, Node parent) {
			// Construction is package-private; instances come from IContextNode.createNode.
			super(nodeInfo, parent);
			this.delegate = delegate;
		}

		/*
		 * Creates a new element for this node. If created element shall be added to this node, use
		 * #createAndAddElement. If created element shall be added at a specific position, use #add.  
		 */
		public IIntervalNodeElement createIntervalNodeElement() {
			// The cast relies on the parent's doCreateElement returning IIntervalNodeElement for
			// this info.
			return (IIntervalNodeElement) createElement();
		}

		/*
		 * Creates a new element for this node and adds it to this node.
		 * The initial values of the new element are determined by the default values in the Data Dictionary. 
		 * On the UI objects (e.g. an input field) belonging to this nodes context, the values initially set in the Properties View are used.
		 * The element is appended after all existing elements. Use add(IIntervalNodeElement) to
		 * add the element at a specific position.
		 */
		public IIntervalNodeElement createAndAddIntervalNodeElement() {
			return (IIntervalNodeElement) createAndAddElement();
		}

		/**
		* Sets an existing element as lead selection (current element). If passed element is <code>null</code>, 
		* the lead selection is removed/cleared.
		* The passed element must belong to this node, otherwise, an <code>IllegalArgumentException</code> is thrown.
		* @param element The element to set as new lead selection; <code>null</code> to clear the lead selection.
		*/
		public void bind(IIntervalNodeElement element) {
			// Null clears the lead selection through an empty list; otherwise the element is bound
			// as a one-element list.
			bind(element == null ? Collections.EMPTY_LIST : Collections.singletonList(element));
		}

		/*
		 * Return current lead selection of this node.
		 * Returns one objects of the type IIntervalNodeElement or null if no element is available.
		 */
		public IIntervalNodeElement currentIntervalNodeElement() {
			// Returns null when there is no lead selection.
			return (IIntervalNodeElement) getCurrentElement();
		}

		/*
		 * Return the element at the given index.
		 */
		public IIntervalNodeElement getIntervalNodeElementAt(int index) {
			return (IIntervalNodeElement) this.getElementAt(index);
		}

	}

	/*
	 * The element represents a row of the node IntervalNode.
	 */
	public class IIntervalNodeElement extends DataNodeElement {

      private static final long serialVersionUID = 2494590476486277444L;

		private InternalGetSAPUISComp delegate;

		/*
		 * Used to create context elements.
		 */
		IIntervalNodeElement(InternalGetSAPUISComp delegate, IGCINodeInfo nodeInfo) {
			super(nodeInfo);
			this.delegate = delegate;
		}

  	/*
  	 * Getter method for IsSchedule.
  	 * Whether the node is running on a scheduler.
  	 * 
  	 *
  	 * generated for DataAttribute "isSchedule"
  	 */
	  public  static final String IS_SCHEDULE = "isSchedule";

	  public boolean getIsSchedule() {
	  	// Slot 0 is isSchedule and slot 1 is updateInterval. The view's mapped element uses the
	  	// same indices, so both must change together.
	  	return gciGetBoolean(0);
	  }

  	/*
  	 * Setter method for IsSchedule.
  	 * Whether the node is running on a scheduler.
  	 * 
  	 *
  	 * generated for DataAttribute "isSchedule"
  	 */
	  public void setIsSchedule(boolean content) {
	  	// Writes the same slot 0 that getIsSchedule reads.
	  	gciSetBoolean(0, content);
	  }

  	/*
  	 * Getter method for UpdateInterval.
  	 * Represents how often to check for an update of SAPUIS Cfg information.
  	 * 
  	 *
  	 * generated for DataAttribute "updateInterval"
  	 */
	  public  static final String UPDATE_INTERVAL = "updateInterval";

	  public long getUpdateInterval() {
	  	// Slot 1 holds a long. No unit is stated for the interval here.
	  	return gciGetLong(1);
	  }

  	/*
  	 * Setter method for UpdateInterval.
  	 * Represents how often to check for an update of SAPUIS Cfg information.
  	 * 
  	 *
  	 * generated for DataAttribute "updateInterval"
  	 */
	  public void setUpdateInterval(long content) {
	  	// Writes the same slot 1 that getUpdateInterval reads.
	  	gciSetLong(1, content);
	  }

	}

}
