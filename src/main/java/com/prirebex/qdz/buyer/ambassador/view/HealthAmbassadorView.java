/*
 * Callbacks for a health ambassador screen: the main data, a gift goods list and the result of a
 * gift purchase, each wrapped in BaseModel.
 */
package com.prirebex.qdz.buyer.ambassador.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorBean;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorGiftGoodsBean;

import java.util.List;

public interface HealthAmbassadorView extends BaseView {
    void onSuccessHealthAmbassador(BaseModel<HealthAmbassadorBean> response);

    /**
     * Besides the list, this callback receives an opt string and a price alongside the response.
     */
    void onSuccessHealthAmbassadorGiftGoodsList(String opt,double price,BaseModel<List<HealthAmbassadorGiftGoodsBean>> response);

    void onSuccessGiftBuy(BaseModel<String> response);
}
