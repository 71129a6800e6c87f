/*
 * Presenter bound to MerchantAccountDetailInfoView; it only passes the view to BasePresenter and
 * defines no requests.
 */
package com.prirebex.qdz.merchant.mine.present;

import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.mine.view.MerchantAccountDetailInfoView;

public class MerchantAccountDetailInfoPresent extends BasePresenter<MerchantAccountDetailInfoView> {

    public MerchantAccountDetailInfoPresent(MerchantAccountDetailInfoView view) {
        super(view);
    }

}
