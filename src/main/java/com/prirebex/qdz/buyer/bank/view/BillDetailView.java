package com.prirebex.qdz.buyer.bank.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.bank.bean.BillDetailBean;

/**
 * Callback for the withdrawal bill detail.
 */
public interface BillDetailView extends BaseView {
    /**
     * Receives the whole reply with no code check.
     */
    void onBillDetailSuccess(BaseModel<BillDetailBean> model);
}
