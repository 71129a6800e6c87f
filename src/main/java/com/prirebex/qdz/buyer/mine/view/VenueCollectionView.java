package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.venue.bean.VenueBean;

/**
 * Callbacks for the followed venues; both are called only for code 10000.
 */
public interface VenueCollectionView extends BaseView {

    void onFavoriteVenueListSuccess(BaseModel<VenueBean> model);

    /**
     * The follow of the venue was toggled off.
     */
    void onCancelVenueSuccess(BaseModel<String> model);
}
