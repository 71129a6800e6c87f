package com.prirebex.qdz.buyer.shop.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;

/**
 * Callbacks for the shop home screen; both are called only for code 10000.
 */
public interface ShopHomeView extends BaseView {
    /**
     * The shop's home data, with the header fields taken out of it.
     */
    void updateShopHome(BaseModel<ShopHomeBean> baseModel, String storeIcon, String storeName, int favorite,
                        String promiseLabel, boolean isFavorite);

    /**
     * After a follow toggle: true when the shop is now followed.
     */
    void updateFollow(boolean isFollowed);
}
