/*
 * Holds one parent/child pair of registry ID strings. equals and hashCode compare both fields, so
 * a HashSet keeps each pair only once.
 */
package com.ibm.tivoli.tip.install.common.de.dependencies;

public class IUDDObjectDependency implements Comparable {
	public IUDDObjectDependency(String p, String c) {
		mParent = p;
		mChild = c;
	}

	/**
	 * Compares the other object's text with this one's, so sorting gives descending order of the
	 * joined strings. Each call also prints both values and the result to standard output.
	 */
	public int compareTo(Object o) {
		System.out.println("this = " + this.toString());
		System.out.println("o = " + o.toString());
		System.out.println("CompareTo = "
				+ o.toString().compareTo(this.toString()));

		return o.toString().compareTo(this.toString());
	}

	public String toString() {
		// The two parts are joined with no separator: parent "ab" and child "c" give "abc".
		return mParent + mChild;
	}

	public String mParent;
	public String mChild;

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mChild == null) ? 0 : mChild.hashCode());
		result = prime * result + ((mParent == null) ? 0 : mParent.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		IUDDObjectDependency other = (IUDDObjectDependency) obj;
		if (mChild == null) {
			if (other.mChild != null)
				return false;
		} else if (!mChild.equals(other.mChild))
			return false;
		if (mParent == null) {
			if (other.mParent != null)
				return false;
		} else if (!mParent.equals(other.mParent))
			return false;
		return true;
	}
}
