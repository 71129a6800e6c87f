/*
 * Wraps the body of callPhone as an AspectJ around-closure. The state array holds the activity,
 * the phone string and the join point, in that order; run unpacks them into callPhone_aroundBody0
 * and returns null.
 */
package com.prirebex.qdz.buyer.detail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommoditySourceDetailCheckActivity$AjcClosure1 extends AroundClosure {
    public CommoditySourceDetailCheckActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommoditySourceDetailCheckActivity.callPhone_aroundBody0(
            (CommoditySourceDetailCheckActivity) state[0],
            (String) state[1],
            (JoinPoint) state[2]
        );
        return null;
    }
}
