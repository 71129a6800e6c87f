/*
 * Coupon dialog listener for CommodityDetailActivity: a tapped coupon id turns on the activity's
 * loading state and is passed with 1 to the presenter's getCouponByUserId.
 */
package com.prirebex.qdz.buyer.detail;

import com.prirebex.qdz.buyer.detail.dialog.CommodityCouponInfoDialog;
import com.prirebex.qdz.buyer.detail.presenter.CommodityDetailPresenter;

class CommodityDetailActivity$7 implements CommodityCouponInfoDialog.CouponInfoOnClickListener {
    final CommodityDetailActivity this$0;

    @Override
    public void couponClick(String couponId) {
        this.this$0.showLoading();
        ((CommodityDetailPresenter) this.this$0.mPresenter).getCouponByUserId(couponId, 1);
    }

    CommodityDetailActivity$7(CommodityDetailActivity this$0) {
        this.this$0 = this$0;
    }
}
