package com.prirebex.qdz.buyer.coupon.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.coupon.bean.CouponGoodsBean;

/**
 * Callback for the goods of a coupon, column or shop.
 */
public interface CouponGoodsView extends BaseView {
    /**
     * Every goods list request ends here, with the whole reply and no code check.
     */
    void onClassifyListSuccess(BaseModel<CouponGoodsBean> model);
}
