/*
 * Groups child checks in insertion order. doCheck runs every child regardless of earlier outcomes,
 * getLeafs flattens nested groups into their leaf checks, and subclasses decide pass or fail from
 * the children.
 */
package com.ibm.tsiem.iseries.validator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CompositeCheck extends CheckISeries {
  protected List children= new ArrayList();

  protected CompositeCheck(String leftcheckname, String descr) {
    super(leftcheckname,descr);
  }

  public void doCheck(String hostname, String username, char[] password, ConnectionProperties conProp) {
    Iterator it = children.iterator();
    for(;it.hasNext();) {
      CheckISeries c= (CheckISeries)it.next();
      c.doCheck(hostname, username, password, conProp);
    }    
  }
  public abstract boolean isCheckPassed();
  
  /**
   * Recurses through nested composites, keeping list order.
   */
  public List getLeafs() {
    List r = new ArrayList();
	  Iterator it = children.iterator();
		for(;it.hasNext();) {
		  CheckISeries  c= (CheckISeries)it.next();
		  r.addAll(c.getLeafs());
		}
		return r;
	}
	public CompositeCheck add(CheckISeries c) {
	  children.add(c);
	  // Returns this so calls can be chained.
	  return this;
  }
}
