/*
 * Presenter bound to MerchantAccountDetailsView; it only passes the view to BasePresenter and
 * defines no requests.
 */
package com.prirebex.qdz.merchant.mine.present;

import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.mine.view.MerchantAccountDetailsView;

public class MerchantAccountDetailsPresent extends BasePresenter<MerchantAccountDetailsView> {

    public MerchantAccountDetailsPresent(MerchantAccountDetailsView view) {
        super(view);
    }

}
