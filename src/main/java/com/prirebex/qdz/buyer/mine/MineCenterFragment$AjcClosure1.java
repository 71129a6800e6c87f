/*
 * Wraps the captured arguments of MineCenterFragment.showBuyOrAddCartDialog so the AspectJ
 * permission advice can run it later; run unpacks state slots 0 to 5 in order and calls
 * showBuyOrAddCartDialogBody.
 */
package com.prirebex.qdz.buyer.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineCenterFragment$AjcClosure1 extends AroundClosure {
  public MineCenterFragment$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MineCenterFragment.showBuyOrAddCartDialogBody((MineCenterFragment) state[0],
            (String) state[1], (String) state[2], (String) state[3], (String) state[4], (JoinPoint) state[5]);
    return null;
  }
}
