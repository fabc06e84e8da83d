/*
 * Passes when any child reports passed, stopping at the first such child; when none passes, e.g.
 * neither has run, it fails.
 */
package com.ibm.tsiem.iseries.validator;

import java.util.Iterator;

public class CompositeCheckOr extends CompositeCheck {

  public CompositeCheckOr(CheckISeries left, CheckISeries right) {
    super("OrCheck", "(" + left.getName() + "|" + right.getName() + ")");
    add(left);
    add(right);
  }
  public boolean isCheckPassed() {
    boolean r= false;
    for(Iterator it= children.iterator(); it.hasNext() && !r; ) {
      CheckISeries cis= (CheckISeries)it.next();
      r= r || cis.isCheckPassed();
    }
    return r;
  }  
}
