/*
 * Loads one item's detail and carries out the buyer actions on its detail screen: favouriting,
 * adding to the cart or a combination, coupons, customer service, payment records, user info and
 * share type. Each public method sends one request through RetrofitManager's API service and
 * registers the subscription with the inherited addDisposable. The result comes back through an
 * anonymous BaseObserver, and its OnSuccess and OnFail callbacks forward it to baseView. A
 * response code of 10000 counts as success everywhere in this class, and the two cart methods also
 * accept 200. The detail request turns the goods bean into the ordered list of entries that the
 * view renders. The methods share no state but baseView and need no particular call order.
 */
package com.prirebex.qdz.buyer.detail.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.coupon.bean.CouponReceiveBean;
import com.prirebex.qdz.buyer.detail.CommodityDetailView;
import com.prirebex.qdz.buyer.detail.bean.CommodityAddShopCartBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityBannerBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityBasicBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityGroupBuyingBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityImageBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityImageFootBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityImageHeaderBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityParamBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityShopBean;
import com.prirebex.qdz.buyer.detail.bean.CommoditySourceGoodsBean;
import com.prirebex.qdz.buyer.detail.bean.CustomerBean;
import com.prirebex.qdz.buyer.detail.bean.ParamBean;
import com.prirebex.qdz.buyer.detail.bean.UserShareTypeBean;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for CommodityDetailView; baseView, set through the BasePresenter constructor, is the
 * only target of the callbacks below.
 */
public class CommodityDetailPresenter extends BasePresenter<CommodityDetailView> {

    public CommodityDetailPresenter(CommodityDetailView baseView) {
        super(baseView);
    }

    /**
     * 获取商品详情数据
     *
     * @param userId  用户id
     * @param goodsId 商品id
     * @param ownSale  商品类型
     * @param storeId 店铺id
     */
    public void requestCommodityDetail(String userId, String goodsId,String ownSale, String storeId) {
        // userId is added only when it is non-null and non-empty, so a request without a user
        // omits the key. goodsId, ownSale and storeId are always put, even when null, because
        // HashMap accepts null values.
        HashMap<String, String> map = new HashMap<>();
        if (userId != null && !userId.equals("")) {
            map.put("userId", userId);
        }
        map.put("goodsId", goodsId);
        map.put("ownSale",ownSale);
        map.put("storeId", storeId);
        // The observer is given baseView here, unlike the favourite and cart observers, which take
        // no view and call hideLoading themselves.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getCommodityDetail(map),
                new BaseObserver<BaseModel<CommodityGoodsBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<CommodityGoodsBean> t) {
                        Log.d("CODE_SUCCESS", "OnSuccess: " + t.getCode());
                        // Any other code goes to showError with the server message. A success with
                        // null data returns without telling the view anything.
                        if (t.getCode() == 10000) {
                            if (t.getData() == null) {
                                return;
                            }
                            // Entries are added in display order: banner, basic info, params,
                            // shop, image header, then the detail image and footer when present.
                            List<MultiItemEntity> commodityList = new ArrayList<>();
                            CommodityGoodsBean commodityGoodsBean = t.getData();
                            CommodityBannerBean commodityBannerBean = new CommodityBannerBean();
                            // With a null picture list, the banner keeps whatever images it holds
                            // by default.
                            if (commodityGoodsBean.getPictureList() != null) {
                                commodityBannerBean.setImages(commodityGoodsBean.getPictureList());
                            }
                            commodityBannerBean.setGoodsId(commodityGoodsBean.getCloudGoodsId());
                            commodityBannerBean.setSourceFlag(commodityGoodsBean.getSourceFlag());
                            commodityBannerBean.setGoodsTagName(commodityGoodsBean.getGoodsTagName());
                            commodityBannerBean.setIncome(commodityGoodsBean.getIncome());
                            commodityList.add(commodityBannerBean);
                            // First picture or an empty string; it is used only as the share image
                            // passed to ShareDetail.
                            String imageUrl = commodityGoodsBean.getPictureList() != null && commodityGoodsBean.getPictureList().size() > 0
                                    ? commodityGoodsBean.getPictureList().get(0) : "";
                            CommodityBasicBean commodityBasicBean = new CommodityBasicBean();
                            commodityBasicBean.setTitle(commodityGoodsBean.getTitle());
                            commodityBasicBean.setPrice(commodityGoodsBean.getDefaultPrice());
                            // The entry counts as collected only when favoriteFlag is exactly 1;
                            // the raw flag is also kept alongside it.
                            commodityBasicBean.setCollect(commodityGoodsBean.getFavoriteFlag() == 1);
                            commodityBasicBean.setFavoriteFlag(commodityGoodsBean.getFavoriteFlag());
                            commodityBasicBean.setSourceFlag(commodityGoodsBean.getSourceFlag());
                            commodityBasicBean.setGoodsTagName(commodityGoodsBean.getGoodsTagName());
                            commodityList.add(commodityBasicBean);
                            CommodityParamBean commodityParamBean = new CommodityParamBean();
                            // If province or city is null, the origin is null. When province
                            // equals city, the city is left out: province "A", city "A", county
                            // "C" gives "A C", while province "A", city "B" gives "A B C". A
                            // missing county is left out.
                            String county = TextUtils.isEmpty(commodityGoodsBean.getCountyName()) ? "" : " " + commodityGoodsBean.getCountyName();
                            commodityParamBean.setOriginPlace(commodityGoodsBean.getProvinceName() != null && commodityGoodsBean.getCityName() != null
                                    ? commodityGoodsBean.getProvinceName().equals(commodityGoodsBean.getCityName()) ? commodityGoodsBean.getProvinceName() + county : commodityGoodsBean.getProvinceName() + " " + commodityGoodsBean.getCityName() + county : null);
                            // This placeholder is replaced at the sku assignment below, which
                            // writes attrsName, so the final sku is null when no attribute group
                            // has values.
                            commodityParamBean.setSku(QdzApplication.getContext().getString(R.string.text_choose_spec_num));
                            // goodsParamList is a JSON array string parsed into ParamBean objects;
                            // a null result leaves the parameter summary empty.
                            List<ParamBean> paramBeans = JSON.parseArray(t.getData().getGoodsParamList(), ParamBean.class);
                            StringBuilder param = new StringBuilder();
                            if (paramBeans != null && paramBeans.size() > 0) {
                                // At most two names are joined. Names ["A"] give "A/", which the
                                // trim below reduces to "A". Names ["A","B","C"] give "A/B/" at i
                                // = 1; the last slash becomes "...", giving "A/B...", and the loop
                                // breaks. Exactly two names also give "A/B...".
                                for (int i = 0; i < paramBeans.size(); i++) {
                                    param.append(paramBeans.get(i).getName()).append("/");
                                    if (i >= 1) {
                                        param.deleteCharAt(param.length() - 1).append("...");
                                        break;
                                    }
                                }
                                // Removes the trailing slash left by the single-name case. After
                                // the ellipsis the last slash is no longer at the end, so nothing
                                // is removed.
                                int lastIndex = param.lastIndexOf("/");
                                if (lastIndex == param.length() - 1) {
                                    param.deleteCharAt(lastIndex);
                                }
                            }
                            commodityParamBean.setCommodityParam(param.toString());
                            commodityList.add(commodityParamBean);
                            // Shop entry: store name, count of goods on sale and logo.
                            CommodityShopBean commodityShopBean = new CommodityShopBean();
                            commodityShopBean.setCompanyName(commodityGoodsBean.getStoreName());
                            commodityShopBean.setCommodityNum(commodityGoodsBean.getGoodsOnSaleCount());
                            commodityShopBean.setImageUrl(commodityGoodsBean.getStoreLogoUrl());
                            commodityList.add(commodityShopBean);
                            // The header is always added. The image and footer are added only when
                            // paramDetail is non-null, and an empty string still counts as
                            // present.
                            commodityList.add(new CommodityImageHeaderBean());
                            if (commodityGoodsBean.getParamDetail() != null) {
                                CommodityImageBean commodityImageBean = new CommodityImageBean();
                                commodityImageBean.setImageUrl(commodityGoodsBean.getParamDetail());
                                commodityList.add(commodityImageBean);
                                commodityList.add(new CommodityImageFootBean());
                            }

                            // Each attribute group has its first value marked as chosen, which
                            // gives the default selection. The summary adds one line per group,
                            // e.g. "Color:Red\nSize:M\n". A missing list is treated as empty, and a
                            // group without values is skipped.
                            List<CommodityGoodsBean.GoodsAttrSkuBean> skuBeanList = t.getData().getAttrSku();
                            String attrsName = null;
                            for (int i = 0; skuBeanList != null && i < skuBeanList.size(); i++) {
                                if (skuBeanList.get(i).getGoodsSpecsAttrs() == null || skuBeanList.get(i).getGoodsSpecsAttrs().isEmpty()) {
                                    continue;
                                }
                                // This flag is set on the same bean list that is later passed to
                                // updateCommodityDetail, so the view receives the groups with
                                // their first values already chosen.
                                skuBeanList.get(i).getGoodsSpecsAttrs().get(0).setChoose(true);
                                if (attrsName == null) {
                                    attrsName = skuBeanList.get(i).getAttrKey() + ":" + skuBeanList.get(i).getGoodsSpecsAttrs().get(0).getAttrValue() +
                                            "\n";
                                } else {
                                    attrsName = attrsName + skuBeanList.get(i).getAttrKey() + ":" + skuBeanList.get(i).getGoodsSpecsAttrs().get(0).getAttrValue()
                                            + "\n";
                                }
                            }
                            // Overwrites the placeholder text with the per-group summary built
                            // above.
                            commodityParamBean.setSku(attrsName);
                            List<CommodityGoodsBean.GoodsListBean> goodsListBeans = t.getData().getSkuList();
                            // goodsParamList is parsed again into a separate list for the view,
                            // independent of paramBeans used for the summary.
                            List<ParamBean> list = JSON.parseArray(t.getData().getGoodsParamList(), ParamBean.class);
                            // If the view is gone, the built list is dropped and neither view
                            // callback runs.
                            if (baseView != null) {
                                String picture = "";
                                if (commodityGoodsBean.getPictureList() != null && commodityGoodsBean.getPictureList().size() > 0) {
                                    picture = commodityGoodsBean.getPictureList().get(0);
                                }
                                // Hands over the entry list, the attribute groups, the SKU list,
                                // the parsed params, the first picture, default price, stock,
                                // weight, id, supplier name, 3D goods URL, title and the whole
                                // bean.
                                baseView.updateCommodityDetail(commodityList, skuBeanList, goodsListBeans, list, picture, commodityGoodsBean.getDefaultPrice(), commodityGoodsBean.getNumStore(), commodityGoodsBean.getWeight(), commodityGoodsBean.getId(), commodityGoodsBean.getSupplyName(),commodityGoodsBean.getGoodsUrlFor3(), commodityGoodsBean.getTitle(),commodityGoodsBean);
                                // Share data reuses the first picture, or an empty string,
                                // together with the title, default price and id.
                                baseView.ShareDetail(imageUrl,commodityGoodsBean.getTitle(),commodityGoodsBean.getDefaultPrice(),commodityGoodsBean.getId());
                            }
                        } else {
                            // Unlike the failure path, this branch calls the view without a null
                            // check.
                            baseView.showError(t.getMessage());
                        }
                    }

                    @Override
                    protected void OnFail(String message) {
                        Log.d("CODE_SUCCESS", "fail: ");
                        if (baseView != null) {
                            baseView.showError(message);
                        }
                    }
                });
    }

    /**
     * 获取源店商品
     *
     * @param goodsId 商品id
     */
    public void getSourceGoods(String goodsId) {
        // Fetches the source-store version of a goods item and forwards the bean on code 10000.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getSourceGoods(goodsId), new BaseObserver<BaseModel<CommoditySourceGoodsBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CommoditySourceGoodsBean> t) {
                if (t.getCode() == 10000) {
                    // A success with null data returns silently, as in the detail request.
                    if (t.getData() == null) {
                        return;
                    }
                    baseView.getSourceGoodsSuccess(t.getData());
                } else {
                    baseView.showError(t.getMessage());
                }
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.showError(message);
                }
            }
        });
    }

    /**
     * 收藏商品
     *
     * @param categoryId 选中的类型
     * @param storeId    店铺id
     */
    public void collectCommodity(String goodsId, String categoryId, String storeId) {
        // goodsId, categoryId and storeId go to the request unchanged. The loading indicator is
        // hidden on every outcome, but only while a view exists.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().collectCommodity(goodsId, categoryId, storeId), new BaseObserver<BaseModel<String>>() {
            @Override
            protected void OnSuccess(BaseModel<String> t) {
                if (baseView != null) {
                    baseView.hideLoading();
                    if (t.getCode() == 10000) {
                        // Passes the returned data string to the view; it is not interpreted here.
                        baseView.collectCommoditySuccess(t.getData());
                    } else {
                        baseView.showError(t.getMessage());
                    }
                }
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(message);
                }
            }
        });
    }

    /**
     * 取消收藏商品
     *
     * @param collectId 收藏id
     */
    public void unCollectCommodity(String collectId) {
        // Removes a favourite by its collect id. Success carries no data to the view.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().unCollectCommodity(collectId), new BaseObserver<BaseModel<String>>() {
            @Override
            protected void OnSuccess(BaseModel<String> t) {
                if (baseView != null) {
                    baseView.hideLoading();
                    if (t.getCode() == 10000) {
                        baseView.unCollectCommoditySuccess();
                    } else {
                        baseView.showError(t.getMessage());
                    }
                }
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(message);
                }
            }
        });
    }

    /**
     * 添加商品到购物车
     */
    public void addShopCart(HashMap<String, String> map) {
        // The caller builds the whole parameter map. The response decides between settlement and a
        // plain add to the cart.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().addShopCart(map), new BaseObserver<BaseModel<CommodityAddShopCartBean>>() {
            @Override
            protected void OnSuccess(BaseModel<CommodityAddShopCartBean> t) {
                if (baseView != null) {
                    baseView.hideLoading();
                    // Both 200 and 10000 count as success here. isSettlement "0" means the view
                    // moves on to settlement with the returned cartId; any other value is reported
                    // as a plain add to the cart. Missing data or a missing flag is also reported
                    // as a plain add.
                    if (t.getCode() == 200 || t.getCode() == 10000) {
                        if (t.getData() != null && "0".equals(t.getData().getIsSettlement())) {
                            baseView.commoditySettlementSuccess(t.getData().getCartId());
                        } else {
                            baseView.addShopCartSuccess();
                        }
                    } else {
                        baseView.showError(t.getMessage());
                    }
                }
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(message);
                }
            }
        });
    }

    /**
     * 根据storeId查询客服信息
     */
    public void ustomerService(String storeId) {
        // Fetches customer service info for a store. On code 10000 the data is forwarded even when
        // null.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getCsInfo(storeId), new BaseObserver<BaseModel<CustomerBean>>() {
            @Override
            protected void OnSuccess(BaseModel<CustomerBean> t) {
                if (baseView != null) {
                    baseView.hideLoading();
                    if (t.getCode() == 10000) {
                        baseView.customerServiceSuccess(t.getData());
                    } else {
                        baseView.showError(t.getMessage());
                    }
                }
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(message);
                }
            }
        });
    }


    public void getUserMessage() {
        // Requests user info; on code 10000 the data is forwarded without a null check.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getchanguser(), new BaseObserver<BaseModel<UserMessageBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<UserMessageBean> t) {
                if (t.getCode() == 10000) {
                    baseView.onUserMessageSuccess(t.getData());
                } else {
                    baseView.showError(t.getMessage());
                }
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.showError(message);
                }
            }
        });
    }


    public void getPayRecordList(int pageNum, int pageSize, String id) {
        // pageNum, pageSize and id go to the paged record request unchanged; the result bean is
        // forwarded on code 10000.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getPayRecordList(pageNum, pageSize, id), new BaseObserver<BaseModel<CommodityGroupBuyingBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CommodityGroupBuyingBean> t) {
                if (t.getCode() == 10000) {
                    baseView.getPayRecordListSuccess(t.getData());
                } else {
                    baseView.showError(t.getMessage());
                }
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.showError(message);
                }
            }
        });
    }


    public void getAddShopCombin(HashMap<String, String> map) {
        // Same flow as addShopCart but on the combination endpoint: code 200 or 10000 is success,
        // and isSettlement "0" sends the cartId to settlement.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getAddShopCombin(map), new BaseObserver<BaseModel<CommodityAddShopCartBean>>() {
            @Override
            protected void OnSuccess(BaseModel<CommodityAddShopCartBean> t) {
                if (baseView != null) {
                    baseView.hideLoading();
                    if (t.getCode() == 200 || t.getCode() == 10000) {
                        if (t.getData() != null && "0".equals(t.getData().getIsSettlement())) {
                            baseView.commoditySettlementSuccess(t.getData().getCartId());
                        } else {
                            baseView.addShopCartSuccess();
                        }

                    } else {
                        baseView.showError(t.getMessage());
                    }
                }
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(message);
                }
            }
        });
    }

    // 获取优惠券列表
    public void getCouponListByGoodsId(String goodsId,String storeId) {
        // userId comes from MyAppUtils and is added only when non-empty; goodsId and storeId are
        // always put.
        HashMap<String, String> map = new HashMap<>();
        String userId = MyAppUtils.getUserId();
        if (userId != null && !userId.equals("")) {
            map.put("userId", userId);
        }
        map.put("goodsId",goodsId);
        map.put("storeId", storeId);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getCouponListByGoodsId(map), new BaseObserver<BaseModel<List<CommodityGoodsBean.CouponInfoBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<CommodityGoodsBean.CouponInfoBean>> model) {
                if (model.getCode() == 10000) {
                    // A null coupon list returns silently. An empty list is still forwarded.
                    if (model.getData() == null) {
                        return;
                    }
                    baseView.getCouponListByGoodsIdSuccess(model.getData());
                } else {
                    baseView.showError(model.getMessage());
                }
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.showError(message);
                }
            }
        });

    }

    //领取优惠券
    public void getCouponByUserId(String couponId, int sendId){

        // userId is passed to the request as returned, without the empty check used for the coupon
        // list.
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getCouponByUserId(userId,couponId,sendId),new BaseObserver<BaseModel<CouponReceiveBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CouponReceiveBean> model) {
                if(model.getCode() == 10000){
                    baseView.onSuccessGetCouponByUserId(model);
                } else {
                    baseView.showError(model.getMessage());
                }
                // Runs after either branch, so the loading indicator is hidden on both success and
                // error codes.
                baseView.hideLoading();
            }

            @Override
            protected void OnFail(String errorMessage) {
                if(baseView != null){
                    baseView.hideLoading();
                    baseView.showError(errorMessage);
                }
            }
        });
    }

    public void getUserShareType() {
        // Fetches the user's share type and forwards the whole BaseModel on code 10000.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getUserShareType(), new BaseObserver<BaseModel<UserShareTypeBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<UserShareTypeBean> model) {
                if(model.getCode() == 10000){
                    baseView.onSuccessGetUserShareType(model);
                } else {
                    baseView.showError(model.getMessage());
                }
                baseView.hideLoading();
            }

            @Override
            protected void OnFail(String errorMessage) {
                if(baseView != null){
                    baseView.hideLoading();
                    baseView.showError(errorMessage);
                }
            }
        });
    }

    public void updateUserShareType(int shareId) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().updateUserShareType(shareId), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> model) {
                if(model.getCode() == 10000){
                    // A short toast is shown on success, on an error code and on failure, each in
                    // addition to the view callback.
                    ToastUtils.showShort("修改成功！");
                    baseView.onSuccessUpdateUserShareType(model);
                } else {
                    ToastUtils.showShort("修改失败！");
                    baseView.showError(model.getMessage());
                }
                baseView.hideLoading();
            }

            @Override
            protected void OnFail(String errorMessage) {
                if(baseView != null){
                    ToastUtils.showShort("修改失败！");
                    baseView.hideLoading();
                    baseView.showError(errorMessage);
                }
            }
        });
    }
}
