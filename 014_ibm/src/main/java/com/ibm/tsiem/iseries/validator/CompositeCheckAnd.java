/*
 * Passes when every child reports passed; the loop stops at the first child that does not, e.g. a
 * child whose check never ran.
 */
package com.ibm.tsiem.iseries.validator;

import java.util.Iterator;

public class CompositeCheckAnd extends CompositeCheck {

  public CompositeCheckAnd(CheckISeries left, CheckISeries right) {
    super("AndCheck", "(" + left.getName() + "&" + right.getName() + ")");
    add(left);
    add(right);
  }
  public boolean isCheckPassed() {
    boolean r= true;
    for(Iterator it= children.iterator(); it.hasNext() && r; ) {
      CheckISeries cis= (CheckISeries)it.next();
      r= r && cis.isCheckPassed();
    }
    return r;
  }  
}
