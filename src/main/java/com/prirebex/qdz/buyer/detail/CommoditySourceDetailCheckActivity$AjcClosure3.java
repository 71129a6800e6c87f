/*
 * Wraps the share-dialog body as an AspectJ around-closure. The state array holds the activity,
 * the share text and the join point, in that order; run unpacks them into
 * showBuyOrAddCartDialog_aroundBody2 and returns null.
 */
package com.prirebex.qdz.buyer.detail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommoditySourceDetailCheckActivity$AjcClosure3 extends AroundClosure {
    public CommoditySourceDetailCheckActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommoditySourceDetailCheckActivity.showBuyOrAddCartDialog_aroundBody2(
            (CommoditySourceDetailCheckActivity) state[0],
            (String) state[1],
            (JoinPoint) state[2]
        );
        return null;
    }
}
