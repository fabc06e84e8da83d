/*
 * Wraps the two registry records of a dependency. Each getter reads the name or discriminant from
 * the record's IU instance on every call.
 */
package com.ibm.tivoli.tip.install.common.de.dependencies;

import com.ibm.ac.si.iuregistry.IUInstanceData;

public class UInstanceDataDependencyImpl implements IUInstanceDataDependency {

	private IUInstanceData mParent;
	private IUInstanceData mChild;
	
	/**
	 * The caller shown passes only non-null records. A null record would fail in the name and
	 * discriminant getters.
	 */
	public UInstanceDataDependencyImpl(IUInstanceData parent, IUInstanceData child) {
		mParent = parent;
		mChild = child;
	}
	public IUInstanceData getParent() {
		return mParent;
	}
	public String getParentName() {
		return mParent.getIUInstance().getName();
	}
	public String getParentDiscriminant() {
		return mParent.getIUInstance().getDiscriminant();
	}
	public IUInstanceData getChild() {
		return mChild;
	}
	public String getChildName() {
		return mChild.getIUInstance().getName();
	}
	public String getChildDiscriminant() {
		return mChild.getIUInstance().getDiscriminant();
	}
}
