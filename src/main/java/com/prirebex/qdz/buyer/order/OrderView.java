package com.prirebex.qdz.buyer.order;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.order.bean.AddOrderBean;
import com.prirebex.qdz.buyer.order.bean.OrderCouponListBean;
import com.prirebex.qdz.buyer.shopcar.bean.ConfirmOrderBean;

import java.util.List;

/**
 * Callbacks for the order confirmation screen; each success is called only for code 10000.
 */
public interface OrderView extends BaseView {
    void submitOrderSuccess(AddOrderBean model);

    /**
     * Code 10029 on submitting, after showError has shown the same message.
     */
    void submitOrderFailure(String error);

    void ConfirmOrderSuccess(ConfirmOrderBean model);

    /**
     * storeId, gcsId and couponStr are handed back as the request had them, so the screen knows
     * which goods the list belongs to.
     */
    void getGoodsCouponListByGcsIdSuccess(String storeId, String gcsId, String couponStr, OrderCouponListBean model);

    void checkCouponSuccess(String model);

    void onAdderSaveSucess(BaseModel<List<ConfirmOrderBean.Addrs>> model);
}
