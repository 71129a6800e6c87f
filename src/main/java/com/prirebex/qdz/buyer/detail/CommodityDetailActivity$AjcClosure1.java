/*
 * AspectJ around-closure that, when advice proceeds, calls
 * CommodityDetailActivity.showBuyOrAddCartDialog_aroundBody0 with values held in state and returns
 * null.
 */
package com.prirebex.qdz.buyer.detail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommodityDetailActivity$AjcClosure1 extends AroundClosure {
   public CommodityDetailActivity$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order must match these casts: index 0 is the activity, 1 to 3 are strings, 4 is
      // the JoinPoint.
      CommodityDetailActivity.showBuyOrAddCartDialog_aroundBody0((CommodityDetailActivity)state[0], (String)state[1], (String)state[2], (String)state[3], (JoinPoint)state[4]);
      return null;
   }
}
