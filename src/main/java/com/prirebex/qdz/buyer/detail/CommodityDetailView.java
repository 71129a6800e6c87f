package com.prirebex.qdz.buyer.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.coupon.bean.CouponReceiveBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityGroupBuyingBean;
import com.prirebex.qdz.buyer.detail.bean.CommoditySourceGoodsBean;
import com.prirebex.qdz.buyer.detail.bean.CustomerBean;
import com.prirebex.qdz.buyer.detail.bean.ParamBean;
import com.prirebex.qdz.buyer.detail.bean.UserShareTypeBean;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;

import java.util.List;

/**
 * Callbacks for the product detail screen. Each is called only for an accepted reply (10000; the
 * cart calls also take 200).
 */
public interface CommodityDetailView extends BaseView {
    /**
     * The detail split into rows (banner, basic info, parameters, shop, image header, detail image
     * and footer, in that order), with the SKU data and the fields the screen keeps. photo is the
     * first picture, or "" when there is none.
     */
    void updateCommodityDetail(List<MultiItemEntity> dataList, List<CommodityGoodsBean.GoodsAttrSkuBean> attrSku,
                               List<CommodityGoodsBean.GoodsListBean> skuList, List<ParamBean> paramList, String photo,
                               String defaultPrice, int storeNum, double weight, String commodityId, String supplierName,
                               List<CommodityGoodsBean.goodsUrlFor3> goodsUrlFor3, String title, CommodityGoodsBean goodsBean);

    /**
     * What a share of this product shows; called right after updateCommodityDetail.
     */
    void ShareDetail(String img, String title, String price, String goodsId);

    /**
     * Receives the id that unCollectCommodity takes.
     */
    void collectCommoditySuccess(String collectId);

    void unCollectCommoditySuccess();

    void addShopCartSuccess();

    /**
     * For a "buy now": the cart was added for settlement and this is its cart id.
     */
    void commoditySettlementSuccess(String cartId);

    void customerServiceSuccess(CustomerBean customerBean);

    void onUserMessageSuccess(UserMessageBean userMessageBean);

    void getSourceGoodsSuccess(CommoditySourceGoodsBean bean);

    void getPayRecordListSuccess(CommodityGroupBuyingBean bean);

    void getCouponListByGoodsIdSuccess(List<CommodityGoodsBean.CouponInfoBean> list);

    void onSuccessGetCouponByUserId(BaseModel<CouponReceiveBean> model);

    void onSuccessGetUserShareType(BaseModel<UserShareTypeBean> model);

    void onSuccessUpdateUserShareType(BaseModel<String> model);
}
