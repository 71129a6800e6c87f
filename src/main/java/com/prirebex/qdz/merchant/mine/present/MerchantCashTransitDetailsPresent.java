/*
 * Presenter bound to MerchantCashTransitDetailsView; it only passes the view to BasePresenter and
 * defines no requests.
 */
package com.prirebex.qdz.merchant.mine.present;

import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.mine.view.MerchantCashTransitDetailsView;

public class MerchantCashTransitDetailsPresent extends BasePresenter<MerchantCashTransitDetailsView> {

    public MerchantCashTransitDetailsPresent(MerchantCashTransitDetailsView view) {
        super(view);
    }

}
