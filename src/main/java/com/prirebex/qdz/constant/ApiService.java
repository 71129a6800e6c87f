/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so that Retrofit generates the
 * implementation at runtime and each method call yields one request description. The endpoints
 * cover login and accounts, the home page, the cultural square, goods, cart, orders, returns,
 * coupons, venues, hometown rankings, health ambassador data and the merchant side. Every method
 * returns an RxJava Observable, and most wrap the payload type in BaseModel; the Retrofit RxJava
 * call adapter does not send the request until the Observable is subscribed. Requests that must
 * carry a login token are tagged with a NeedToken header, and the pay confirmation with
 * NeedPayToken, for the HTTP client to act on. Several paths appear twice with different parameter
 * lists or result types, so callers pick the overload whose parameters that endpoint expects.
 */
package com.prirebex.qdz.constant;

import com.prirebex.qdz.addresspicker.model.AreaListBean;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.buyer.actives.bean.ActiveListBean;
import com.prirebex.qdz.buyer.actives.bean.SpokePersonBean;
import com.prirebex.qdz.buyer.actives.bean.SpokePersonGoodsBean;
import com.prirebex.qdz.buyer.actives.bean.SpokePersonShareBean;
import com.prirebex.qdz.buyer.ambassador.bean.AmbassadorRecommendationListBean;
import com.prirebex.qdz.buyer.ambassador.bean.BranchBean;
import com.prirebex.qdz.buyer.ambassador.bean.CheckHealthUserInfoBean;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorBean;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorConversionBean;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorGiftGoodsBean;
import com.prirebex.qdz.buyer.ambassador.bean.IdentityAuthenticationBean;
import com.prirebex.qdz.buyer.ambassador.bean.IdentityAuthenticationIdCardInfoBean;
import com.prirebex.qdz.buyer.ambassador.bean.JobBean;
import com.prirebex.qdz.buyer.bank.bean.BankListBean;
import com.prirebex.qdz.buyer.bank.bean.BillDetailBean;
import com.prirebex.qdz.buyer.bank.bean.CheckBindPhoneBean;
import com.prirebex.qdz.buyer.bank.bean.WithDetailBean;
import com.prirebex.qdz.buyer.bank.bean.WithDrawBean;
import com.prirebex.qdz.buyer.brand.bean.TodayBrandDetailBean;
import com.prirebex.qdz.buyer.common.JsonAdderssBean;
import com.prirebex.qdz.buyer.contribution.bean.BarrageInfoBean;
import com.prirebex.qdz.buyer.contribution.bean.ContributionRecordBean;
import com.prirebex.qdz.buyer.contribution.bean.ConvertGoodsInfoBean;
import com.prirebex.qdz.buyer.contribution.bean.HometownContributionHomeBean;
import com.prirebex.qdz.buyer.contribution.bean.HometownGoodsInfoBean;
import com.prirebex.qdz.buyer.contribution.bean.HometownListBean;
import com.prirebex.qdz.buyer.contribution.bean.MyHomeChartUserHelpValueBean;
import com.prirebex.qdz.buyer.contribution.bean.MyHometownBean;
import com.prirebex.qdz.buyer.contribution.bean.MyHometownGoodsBean;
import com.prirebex.qdz.buyer.contribution.bean.ShareHelpValueBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterBannerBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterColumnBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterColumnNameBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterRecommendBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponGoodsBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponListBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponReceiveBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalCenterSquareColumnBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalCenterThemeBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalCommentBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalContentGiveLikeBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalContextBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalHotTopicBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishColumnBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishDraftsEchoBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishTopicBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadPicBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadVideoBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalRecommendBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalRecommendThemeBriefBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalRecommendThemeColumnBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalRecommendThemeColumnContextBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalRecommendThemeContextBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalRecommendThemeContextCommentListBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalRecommendThemeContextCommentReplayListBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalSearchResultBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalTopicDetailBean;
import com.prirebex.qdz.buyer.cultural.bean.CulturalTopicMemberBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityAddShopCartBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityGroupBuyingBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityOrderBean;
import com.prirebex.qdz.buyer.detail.bean.CommoditySourceGoodsBean;
import com.prirebex.qdz.buyer.detail.bean.CustomerBean;
import com.prirebex.qdz.buyer.detail.bean.UserShareTypeBean;
import com.prirebex.qdz.buyer.home.bean.ActiveBean;
import com.prirebex.qdz.buyer.home.bean.AppVersionBean;
import com.prirebex.qdz.buyer.home.bean.BannerBean;
import com.prirebex.qdz.buyer.home.bean.HomeActivityBannerBean;
import com.prirebex.qdz.buyer.home.bean.HomeCulturalRecommendBean;
import com.prirebex.qdz.buyer.home.bean.HomeCulturalRecommendVideoAndEssayBean;
import com.prirebex.qdz.buyer.home.bean.MinuteThemeAreas;
import com.prirebex.qdz.buyer.home.bean.MinuteThemeBanner;
import com.prirebex.qdz.buyer.home.bean.MyBrowseBean;
import com.prirebex.qdz.buyer.home.bean.ReCommendListBean;
import com.prirebex.qdz.buyer.home.bean.RecommendBean;
import com.prirebex.qdz.buyer.home.bean.ThemeBean;
import com.prirebex.qdz.buyer.home.bean.ThemeGoodBean;
import com.prirebex.qdz.buyer.home.bean.ThemeGoodListBean;
import com.prirebex.qdz.buyer.mine.activity.fans.bean.FansCountBean;
import com.prirebex.qdz.buyer.mine.activity.fans.bean.FansDetailBean;
import com.prirebex.qdz.buyer.mine.activity.fans.bean.FansInfoBean;
import com.prirebex.qdz.buyer.mine.activity.myearnings.bean.EarningsRecordBean;
import com.prirebex.qdz.buyer.mine.activity.myearnings.bean.MyEarningsBean;
import com.prirebex.qdz.buyer.mine.activity.ship.bean.ShipDetailBean;
import com.prirebex.qdz.buyer.mine.bean.ActivityBean;
import com.prirebex.qdz.buyer.mine.bean.AddressListBean;
import com.prirebex.qdz.buyer.mine.bean.BalanceBean;
import com.prirebex.qdz.buyer.mine.bean.CouponInfoBean;
import com.prirebex.qdz.buyer.mine.bean.CulturalDraftsBean;
import com.prirebex.qdz.buyer.mine.bean.CulturalFavoriteBean;
import com.prirebex.qdz.buyer.mine.bean.EssayFavoriteBean;
import com.prirebex.qdz.buyer.mine.bean.FanListBean;
import com.prirebex.qdz.buyer.mine.bean.FavoriteBean;
import com.prirebex.qdz.buyer.mine.bean.FootPointBean;
import com.prirebex.qdz.buyer.mine.bean.MessageBean;
import com.prirebex.qdz.buyer.mine.bean.MineNumBean;
import com.prirebex.qdz.buyer.mine.bean.MyEarningsInfoBean;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageBean;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageCommentBean;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageCountBean;
import com.prirebex.qdz.buyer.mine.bean.OrderCancel;
import com.prirebex.qdz.buyer.mine.bean.OrderListBean;
import com.prirebex.qdz.buyer.mine.bean.PersonShareBean;
import com.prirebex.qdz.buyer.mine.bean.PromoteBean;
import com.prirebex.qdz.buyer.mine.bean.StoreAttentionBean;
import com.prirebex.qdz.buyer.mine.bean.TokenBean;
import com.prirebex.qdz.buyer.mine.bean.UploadImaBean;
import com.prirebex.qdz.buyer.mine.bean.UserBalanceBean;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;
import com.prirebex.qdz.buyer.mine.bean.ValidateCodeBean;
import com.prirebex.qdz.buyer.mine.bean.DistributionTeamBean;
import com.prirebex.qdz.buyer.mine.bean.DistributionTeamListBean;
import com.prirebex.qdz.buyer.order.bean.AddOrderBean;
import com.prirebex.qdz.buyer.order.bean.OrderCouponListBean;
import com.prirebex.qdz.buyer.order.bean.OrderDetailPayBean;
import com.prirebex.qdz.buyer.order.bean.TokenCodeBean;
import com.prirebex.qdz.buyer.returns.bean.LogisticsListBean;
import com.prirebex.qdz.buyer.returns.bean.ReturnsListBean;
import com.prirebex.qdz.buyer.returns.bean.ReturnsProgressBean;
import com.prirebex.qdz.buyer.returns.bean.ReturnsProgressUnDeliverBean;
import com.prirebex.qdz.buyer.shop.bean.FollowShopBean;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.buyer.shop.bean.BillboardListBean;
import com.prirebex.qdz.buyer.shop.bean.ShopMatchGoodsBean;
import com.prirebex.qdz.buyer.shopcar.bean.CartBean;
import com.prirebex.qdz.buyer.shopcar.bean.ConfirmOrderBean;
import com.prirebex.qdz.buyer.shopcar.bean.GoodsCountBean;
import com.prirebex.qdz.buyer.shopcar.bean.ShopCarSettlementBean;
import com.prirebex.qdz.buyer.sort.bean.SortBean;
import com.prirebex.qdz.buyer.sort.bean.SortLeftBean;
import com.prirebex.qdz.buyer.sort.bean.SortListBean;
import com.prirebex.qdz.buyer.sort.bean.SortRightBean;
import com.prirebex.qdz.buyer.venue.bean.PointSimple;
import com.prirebex.qdz.buyer.venue.bean.VenueBean;
import com.prirebex.qdz.buyer.venue.bean.VenueBrandStoryBean;
import com.prirebex.qdz.buyer.venue.bean.VenueCultureAndEcologyBean;
import com.prirebex.qdz.buyer.venue.bean.VenueDetailBean;
import com.prirebex.qdz.buyer.venue.bean.VenueGoodsBean;
import com.prirebex.qdz.buyer.venue.bean.VenueHeatOfFirstPageBean;
import com.prirebex.qdz.buyer.venue.bean.VenueRecommendBean;
import com.prirebex.qdz.buyer.venue.bean.VenueShareParamBean;
import com.prirebex.qdz.merchant.authentication.MerchantInfoBean;
import com.prirebex.qdz.merchant.authentication.bean.MerchantAuthenticationBean;
import com.prirebex.qdz.merchant.home.bean.MerchantHomeGoodsListBean;
import com.prirebex.qdz.merchant.library.bean.MerchantGoodsLibraryChildBean;
import com.prirebex.qdz.merchant.main.bean.MerchantClassifyBean;
import com.prirebex.qdz.merchant.main.bean.MerchantGoodsDistributionBean;
import com.prirebex.qdz.merchant.main.bean.MerchantGoodsPublishEditBean;
import com.prirebex.qdz.merchant.main.bean.MerchantYptGoodsDetailBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantFAQListBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantMineStoreInfoBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantMineWithdrawAccountInfoBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantStoreInfoBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantUserManagementCountBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantUserManagementListBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantWithdrawBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantWithdrawDetailsInfoBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantWithdrawDetailsListBean;
import com.prirebex.qdz.merchant.order.bean.MerchantAftermarketInfoBean;
import com.prirebex.qdz.merchant.order.bean.MerchantAftermarketListBean;
import com.prirebex.qdz.merchant.order.bean.MerchantExpressCompanyBean;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderChildListBean;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderCountBean;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderDetailBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * REST API 接口服务的请求, 实现方式为retrofit加rxjava
 */
public interface ApiService {

    /**
     * 取消商品收藏
     * @return
     */
    @Headers("NeedToken:true")
    @POST("honghu-collect-service/favorite/delete_goods_favorite")
    Observable<BaseModel<String>> unCollectCommodity(@Query("goodsId") String goodsId);

    /**
     * 家乡榜助力
     * @return
     */
    @GET("honghu-activity-service//home/chart/helpHomeChart")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> helpHomeChart(@Query("chartId") int id);
    /**
     * 优惠券可用商品列表
     * @return
     */
    @GET("honghu-coupon-service/newCoupon/getGoodsListBycouponId")
    @Headers("NeedToken:true")
    Observable<BaseModel<CouponGoodsBean>> getGoodsListByCouponId(@QueryMap Map<String,String> map);
    /**
     * 各地服务器商品搜索品牌数据
     * @return
     */
    @GET("honghu-search-service/search/searchGoodsNew")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalSearchResultBean>> getSearchGoodsNew(@Query("countyName") String countyName,@Query("gc_id") String gc_id,@Query("keyword") String keyword,@Query("pageNo") int pageNo,@Query("rankType") int rankType,@Query("type") int type);



    /**
     * 文化广场页面文章评论回复
     * @return
     */
    @GET("honghu-activity-service/activity/culture/replay/comments")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalRecommendThemeContextCommentReplayListBean>> getCulturalContentCommentsReplay(@Query("id") String id,@Query("pageNum") int pageNum,
                                                                                                               @Query("pageSize") int pageSize,@Query("temStr") String temStr,@Query("userId") String userId);

    /**
     * 文化广场页面文章评论
     * @return
     */
    @GET("honghu-activity-service/activity/culture/topic/getComments")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalRecommendThemeContextCommentListBean>> getCulturalContentComments(@Query("contentId") String contentId,@Query("pageNum") int pageNum,
                                                                                                   @Query("pageSize") int pageSize,@Query("userId") String userId);


    /**
     * 文化广场页面发布文章或者草稿
     * @Body params 请求体
     * @return
     */
    @Headers("NeedToken:true")
    @POST("honghu-activity-service/activity/cultureAdd/createCultureContent")
    Observable<BaseModel<Boolean>> createCultureContent(@Body RequestBody params);
    /**
     * 文化广场页面更新草稿
     * @Body params 请求体
     * @return
     */
    @POST("honghu-activity-service/activity/cultureAdd/updateCultureContent")
    @Headers("NeedToken:true")
    Observable<BaseModel<Boolean>> updateCulturalContent(@Body RequestBody params);
    /**
     * 文化广场页面删除文章或者草稿
     * @return
     */
    @GET("honghu-activity-service/activity/cultureAdd/deleteCultrueContentById")
    @Headers("NeedToken:true")
    Observable<BaseModel<Boolean>> deleteCulturalContent(@Query("id") int id);


    /**
     * 文化广场页面根据草稿ID查找文章
     * @return
     */
    @GET("honghu-activity-service/activity/cultureAdd/getCultrueContentById")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalPublishDraftsEchoBean>> getCulturalContentById(@Query("id") int id);



    /**
     * 文化广场百科或者草稿点赞或者取消点赞
     * @return
     */
    @GET("honghu-activity-service/activity/culture/giveLike")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalContentGiveLikeBean>> getCulturalContentGiveLike(@Query("commentId") String commentId,@Query("likeType") int likeType,@Query("operationType") int operationType,@Query("temStr") String temStr,  @Query("userId") String userId);

    /**
     * 文化广场页面获取草稿列表
     * type :1-草稿箱，2-已发布
     * @return
     */
    @GET("honghu-activity-service/activity/cultureAdd/getCultureContentList")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalDraftsBean>> getCultureContentList(@Query("userId") String userId, @Query("type") int type,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /**
     * 文化广场发布页面栏目列表
     */
    @GET("honghu-activity-service/activity/cultureAdd/column/list")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<CulturalPublishColumnBean>>> getCulturePublishColumnList();

    /**
     * 文化广场发布页面话题列表
     */
    @GET("honghu-activity-service/activity/cultureAdd/topic/list")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<CulturalPublishTopicBean>>> getCulturePublishTopicList();

    /**
     * 文化广场发布页面上传图片
     */
    @Headers("NeedToken:true")
    @Multipart
    @POST("ftp/uploadCulturePic")
    Observable<BaseModel<CulturalPublishUploadPicBean>> getUploadCulturePic(@Part List<MultipartBody.Part> parts);

    /**
     * 文化广场发布页面上传视频
     */
    @Headers("NeedToken:true")
    @Multipart
    @POST("ftp/uploadVideo")
    Observable<BaseModel<CulturalPublishUploadVideoBean>> getUploadCultureVideo(@Part List<MultipartBody.Part> parts);


    /**
     * 文化广场页面获取评论列表
     * @return
     */
    @GET("honghu-activity-service/activity/cultureAdd/getCommentListByUserId")
    @Headers("NeedToken:true")
    Observable<BaseModel<NoteMessageCommentBean>> getCommentListByUserId(@Query("userId") String userId,@Query("pageNum") int pageNum);




    /**
     * 文化广场页面获取未读消息数个数
     * @return
     */
    @GET("honghu-activity-service/activity/cultureAdd/getNoticeFlag")
    @Headers("NeedToken:true")
    Observable<BaseModel<NoteMessageCountBean>> getNoticeFlag(@Query("userId") String userId);


    /**
     * 文化广场页面获取评论未读消息数个数
     * @return
     */
    @GET("honghu-activity-service/activity/cultureAdd/getNoticeCountByUserId")
    @Headers("NeedToken:true")
    Observable<BaseModel<NoteMessageBean>> getNoticeCountByUserId(@Query("userId") String userId);

    /**
     * 文化广场页面获取点赞列表
     * @return
     */
    @GET("honghu-activity-service/activity/cultureAdd/getThumbsUpListByUserId")
    @Headers("NeedToken:true")
    Observable<BaseModel<NoteMessageCommentBean>> getThumbsUpListByUserId(@Query("userId") String userId,@Query("pageNum") int pageNum);

    /**
     * 场馆文化与生态内容
     * @return
     */
    @GET("honghu-activity-service/venue/getContentByVenueId")
    @Headers("NeedToken:true")
    Observable<BaseModel<VenueCultureAndEcologyBean>> getContentByVenueId(@Query("contentType") int contentType,@Query("venueId")String venueId);

    /**
     * 文化广场页面视频列表
     * @return
     */
    @GET("honghu-activity-service/activity/cultureAdd/videoListNew")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<CulturalContextBean>>> getVideoList(@Query("userId")String userId, @Query("id")String id, @Query("columnId")String columnId);

    /**
     * 文化广场页面信息（系统主页）
     * @return
     */
    @GET("honghu-activity-service/activity/culture/listNew")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalRecommendBean>> getCultureColumnList(@Query("columnId")String columnId,@Query("pageNum")int pageNum,@Query("pageSize")int pageSize,@Query("cityId")String cityId,@Query("topicId")String topicId,@Query("userId")String userId);

    /**
     * 文化广场页面视频
     * @return
     */
    @GET("honghu-activity-service/activity/culture/videoList")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalRecommendBean>> getCultureVideoList(@Query("cityId")String cityId,@Query("type")int type,@Query("pageNum")int pageNum,@Query("pageSize")int pageSize);


    /**
     * 文化广场页面信息
     * @return
     */

    @GET("honghu-app-service/recommendPart/culture/listInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<HomeCulturalRecommendBean>> getCulturalRecommendList(@Query("currentPage")int currentPage,@Query("pageSize")int pageSize);

//    文章页请求
    @GET("honghu-app-service/recommendPart/essayInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<HomeCulturalRecommendVideoAndEssayBean>> getCulturalRecommendEssayList(@Query("currentPage")int currentPage,@Query("pageSize")int pageSize);

//    视频页请求
    @GET("honghu-app-service/recommendPart/videoInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<HomeCulturalRecommendVideoAndEssayBean>> getCulturalRecommendVideoList(@Query("currentPage")int currentPage,@Query("pageSize")int pageSize);


    /**
     * 文化广场页面主题系列列表
     * @return
     */
    @GET("honghu-activity-service/activity/culture/theme/listNew")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalCenterThemeBean>> getCultureThemeList();



    /**
     * 文化广场栏目列表
     */
    @GET("honghu-activity-service/activity/culture/column/listNew")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalCenterSquareColumnBean>> getColumnList();




    /**
     * 添加关注
     */
    @GET("honghu-activity-service/activity/culture/topic/concern")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> getCulturalAttention(@Query("concernId")String concernId,@Query("type")String type,@Query("userId")String userId);


    @GET("honghu-activity-service/activity/culture/topic/detail")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalTopicDetailBean>> getCulturalTopicDetail(@Query("topicId")String topicId,@Query("userId")String userId);


    /**
     * Pages through the people who joined a topic. The path sits directly under activity/culture
     * rather than under activity/culture/topic like the detail call above. pageNum and pageSize
     * are primitive ints, so they can never be null and are always sent. For example, topicId "7",
     * page 1 and size 20 produce the query ?topicId=7&pageNum=1&pageSize=20, with the parameters
     * appended in the order they are declared. Use the same topicId as in getCulturalTopicDetail
     * so the list matches the topic that was opened.
     */
    @GET("honghu-activity-service/activity/culture/topicJoinPerson")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalTopicMemberBean>> getCulturalTopicJoinPerson(@Query("topicId")String topicId, @Query("pageNum")int pageNum, @Query("pageSize")int pageSize);



    /**
     * 文化广场列表根据专栏ID
     *
     * @param pageNum
     * @param pageSize
     * @param timeLineId
     * @return
     */
    @Headers("NeedToken:true")
    @GET("honghu-activity-service/activity/culture/theme/selectThemeContentsByTimeLineId")
    Observable<BaseModel<CulturalRecommendThemeColumnContextBean>> getCulturalRecommendThemeListByColumnId(@Query("pageNum") int pageNum,
                                                                                                           @Query("pageSize") int pageSize,
                                                                                                           @Query("timeLineId") String timeLineId);


    /**
     * Fetches the short introduction of a cultural theme for one user. It takes the same themeId
     * that getCulturalRecommendThemeColumnList and getCulturalRecommendThemeContents receive, so a
     * theme screen can issue these calls in parallel from a single id. If userId is null, Retrofit
     * omits it and only themeId is sent.
     */
    @GET("honghu-activity-service/activity/culture/theme/brief")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalRecommendThemeBriefBean>> getCulturalRecommendThemeBrief(@Query("themeId")String themeId,@Query("userId")String userId);


    /**
     * 文化主题专栏列表
     *
     * @param themeId
     * @return
     */
    @Headers("NeedToken:true")
    @GET("honghu-activity-service/activity/culture/theme/contentsNew")

    Observable<BaseModel<CulturalRecommendThemeColumnBean>> getCulturalRecommendThemeColumnList(
            @Query("themeId") String themeId);

    /**
     * Pages through a theme's contents, filtered by city and province. This is the theme/contents
     * endpoint, distinct from theme/contentsNew, which getCulturalRecommendThemeColumnList uses
     * and which returns a different bean. The three int parameters (pageNum, pageSize, timeSort)
     * are always sent. The string filters cityId and provinceId are dropped from the URL when
     * null, so passing null rather than an empty string is what leaves a region filter out. The
     * meaning of the timeSort values is defined by the server and is not shown here.
     */
    @GET("honghu-activity-service/activity/culture/theme/contents")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalRecommendThemeContextBean>> getCulturalRecommendThemeContents(@Query("cityId")String cityId,@Query("pageNum")int pageNum,@Query("pageSize")int pageSize,@Query("provinceId")String provinceId,@Query("themeId")String themeId,@Query("timeSort")int timeSort);


    /**
     * 文化广场文章详情
     */
    @GET("honghu-activity-service/activity/culture/content/detail")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalContextBean>> getCulturalContentDetail(@Query("contentId")String contentId,@Query("userId")String userId);


    /**
     * Requests the hot topic list with no parameters. The payload is a bare List inside BaseModel,
     * so the caller receives the topics directly rather than a paging wrapper. No user id is sent,
     * so any per-user state in the result can come only from whatever the token header carries.
     */
    @GET("honghu-activity-service/activity/culture/hotTopicList")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<CulturalHotTopicBean>>> getCulturalHotTopicList();


    /**
     * Posts a comment or a reply on cultural content, even though the method is GET. The comment
     * text itself is passed as a query parameter, which Retrofit URL-encodes into the request
     * line. For a top-level comment, a caller can pass null for parentId, replayParentId and
     * replyUserId, and Retrofit then leaves those keys out entirely. The parameter set matches
     * getHometownGoodsComment, except that contentId takes the place of goodsId, and both return
     * CulturalCommentBean. The temStr value is passed through as it stands.
     */
    @GET("honghu-activity-service/activity/culture/comment")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalCommentBean>> getCulturalComment(@Query("contentId")String contentId,
                                                                  @Query("content")String content,
                                                                  @Query("parentId")String parentId,
                                                                  @Query("replayParentId")String replayParentId,
                                                                  @Query("replyUserId")String replyUserId,
                                                                  @Query("temStr")String temStr,
                                                                  @Query("userId")String userId);



    /**
     * Lists the cultural themes the user has favorited, one page at a time. The path is
     * culture/themeList, although the result type is CulturalFavoriteBean rather than a theme
     * bean. Paging uses the pageNum and pageSize names here. Because both are ints, a page is
     * always requested explicitly, and there is no server-side default to fall back on.
     */
    @GET("honghu-activity-service/activity/culture/themeList")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalFavoriteBean>> getFavoriteCulturalList(@Query("pageNum")int pageNum,
                                                                  @Query("pageSize")int pageSize,
                                                                  @Query("userId")String userId);


    /**
     * Lists the user's favorited articles. Unlike its neighbours, the page parameter is named
     * currentPage and not pageNum, so the query key follows this declaration rather than the
     * cultural-square convention. For example, userId "u1", page 2 and size 10 give
     * ?userId=u1&currentPage=2&pageSize=10. If userId is null, only the two paging keys are sent.
     */
    @GET("honghu-activity-service/activity/culture/getFavoritesArticle")
    @Headers("NeedToken:true")
    Observable<BaseModel<EssayFavoriteBean>> getEssayFavorite(@Query("userId")String userId,
                                                              @Query("currentPage")int currentPage,
                                                              @Query("pageSize")int pageSize);


    /**
     * 获取app版本信息
     *
     * @param type 根据版本类型
     */
    @Headers("NeedToken:true")
    @GET("honghu-app-service/app/version/selectVersion")
    Observable<BaseModel<AppVersionBean>> getAppVersion(@Query("type") int type);


    /**
     * 获取平台商品主页分类
     */
    @GET("honghu-goodsclass-service/ypt/get/goodsClassList")
    Observable<BaseModel<List<SortBean>>> getClassify();


    /**
     * 平台商品列表
     */
    @GET("honghu-search-service/search/searchGoodsNew")
    Observable<BaseModel<SortListBean>> getgoodsLis(@QueryMap Map<String, String> params);

    /**
     * 分类左侧列表
     */
    @GET("honghu-goodsclass-service/ypt/get/getShowClass")
    Observable<BaseModel<SortLeftBean>> getSortLeft();

    /**
     * 分类右侧列表
     */
    @GET("honghu-goodsclass-service/ypt/get/getShowClass")
    Observable<BaseModel<SortRightBean>> getSortRight(@Query("id") String id);

    /*************************************************登录注册用户********************************************************/
    /**
     * 微信登录：
     *
     * @param wxCode
     */
    @POST("honghu-sso-service/weixin/authLogin")
    Observable<BaseModel<TokenBean>> authLogin(@Body Map<String, String> wxCode);


    /**
     * 微信登录,
     *
     * @param wxCode
     */
    @POST("honghu-sso-service/weixin/login")
    Observable<BaseModel<TokenBean>> loginWx(@Body Map<String, String> wxCode);

    /**
     * 密码登录
     *
     * @param body
     */
    @POST("honghu-sso-service/accountLogin")
    Observable<BaseModel<TokenBean>> loginAccount(@Body Map<String, String> body);

    /**
     * 手机号登录/注册(合二为一的)
     *
     * @param body phoneLogin
     */
    @POST("honghu-sso-service/phoneLogin")
    Observable<BaseModel<TokenBean>> phoneLogin(@Body Map<String, String> body);

    /**
     * 注册
     */
    @POST("honghu-sso-service/register/finish")
    Observable<BaseModel<Object>> register(@Body Map<String, String> bodyMap);

    /**
     * 发送验证码：
     */
    @GET("honghu-sso-service/send/smsCode")
    Observable<BaseModel<String>> Sendsms(@Query("mobile") String mobile);


    /**
     * 验证手机是否已经存在
     */
    @GET("honghu-sso-service/check/account")
    Observable<BaseModel<String>> checkSms(@Query("mobile") String mobile);

    /**
     * 找回密码：
     */
    @POST("honghu-sso-service/retrievePassword")
    Observable<BaseModel<String>> retrievePassword(@Body Map<String, String> body);

    /**
     * 验证码校验：
     */
    @GET("honghu-sso-service/check/smsCode")
    Observable<BaseModel<String>> checkAccount(@Query("mobile") String mobile,
                                               @Query("smsCode") String smsCode);

    /**
     * 手机号校验：
     */
    @GET("honghu-sso-service/check/mobile")
    Observable<BaseModel<String>> checkmobile(@Query("mobile") String mobile,
                                              @Query("smsCode") String smsCode);


    /**
     * 获取验证码 （登录注册页面的）
     *
     * @return
     */
    @GET(" honghu-sso-service/getValidateCode")
    Observable<BaseModel<ValidateCodeBean>> getValidateCode();

    /**
     * 修改密码
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/user/modifyPassword")
    Observable<BaseModel<Object>> modifyPassword(@Body Map<String, String> body);

    /**
     * 设置密码
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/user/setPassword")
    Observable<BaseModel<Object>> setPassword(@Body Map<String, String> body);

    /**
     * 校验旧密码
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/user/checkOldPassword")
    Observable<BaseModel<String>> checkOldPassword(@Query("oldPwd") String oldPwd);

    /**
     * 退出登录
     */
    @GET("honghu-member-service/user/signOut")
    @Headers("NeedToken:true")
    Observable<BaseModel<Boolean>> signOut();

    /*************************************************平台首页********************************************************/
    /**
     * 获取平台首页主题数据
     */
    @GET("honghu-app-service/theme/list")
    Observable<BaseModel<List<ThemeBean>>> getTheme();

    /**
     * 获取平台首页推荐数据
     */
    @GET("honghu-app-service/recommendPart/list")
    Observable<BaseModel<List<RecommendBean>>> getRecommend();


    /**
     * 获取平台首页推荐数据主列表
     */
    @GET("honghu-app-service/recommendPart/goods/list")
    Observable<BaseModel<ReCommendListBean>> getRecommendList(@QueryMap Map<String, Object> params);

    /**
     * 获取平台首页一分钟主题数据
     */
    @GET("honghu-app-service/theme/areas")
    Observable<BaseModel<List<MinuteThemeAreas>>> getMinuteThemeAreas(@Query("themeId") int id);

    /**
     * 获取平台首页一分钟Banner
     */
    @GET("honghu-app-service/theme/banner/list")
    Observable<BaseModel<List<MinuteThemeBanner>>> getMinuteThemeBanner(@Query("themeId") int id);

    /**
     * 获取活动主题数据
     */
    @GET("honghu-app-service/theme/areas")
    Observable<BaseModel<List<MinuteThemeAreas>>> getMinuteActiveThemeAreas(@QueryMap Map<String, Integer> params);

    /**
     * 获取活动主题Banner
     */
    @GET("honghu-app-service/theme/banner/list")
    Observable<BaseModel<List<MinuteThemeBanner>>> getMinuteActiveThemeBanner(@QueryMap Map<String, Integer> params);


    /**
     * 获取平台Banner
     */
    @GET("honghu-app-service/banner/bannerList")
    Observable<BaseModel<BannerBean>> getBanner();

    /**
     * 获取活动Banner
     */
    @GET("honghu-app-service/banner/activityBannerList")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<HomeActivityBannerBean>>> getActivityBannerList();

    /**
     * 获取一分钟商品
     */
    @GET("honghu-app-service/theme/goods/list")
    Observable<BaseModel<ThemeGoodListBean>> getMinuteThemeGoodList(@QueryMap Map<String, String> params);

    /**
     * 获取一分钟商品
     */
    @GET("honghu-app-service/theme/goods/list")
    Observable<BaseModel<ThemeGoodBean>> getMinuteThemeGood(@QueryMap Map<String, String> params);


    /*************************************************商城商品过程********************************************************/

    /**
     * 获取商品详情
     */
    @Headers("NeedToken:true")
    @GET("honghu-goods-service/detil/goods/get")
    Observable<BaseModel<CommodityGoodsBean>> getCommodityDetail(@QueryMap Map<String, String> params);

    /**
     * 获取源商品
     */
    @GET("honghu-goods-service/detil/goods/getSourceGoods")
    @Headers("NeedToken:true")
    Observable<BaseModel<CommoditySourceGoodsBean>> getSourceGoods(@Query("id") String id);

    /**
     * 获取商品可用优惠券
     */
    @GET("honghu-goods-service/detil/goods/getCouponListByGoodsId")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<CommodityGoodsBean.CouponInfoBean>>> getCouponListByGoodsId(@QueryMap Map<String, String> params);

    /**
     * 拼团记录列表
     */
    @Headers("NeedToken:true")
    @POST("honghu-pin-service/pinPayRecord/payRecordList")
    Observable<BaseModel<CommodityGroupBuyingBean>> getPayRecordList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("goodsId") String goodsId);

    /**
     * 拼团记录详情
     */
    @Headers("NeedToken:true")
    @POST("honghu-pin-service/pinPayRecord/getPinUserList")
    Observable<BaseModel<CommodityGroupBuyingBean.GroupBuyingBean.PinUserBean>> getPayRecordDetails(@Query("id") String id);


    /**
     * 加入购物车
     */
    @Headers("NeedToken:true")
    @POST("honghu-goods-service/add_goods_cart")
    Observable<BaseModel<CommodityAddShopCartBean>> addShopCart(@QueryMap Map<String, String> params);


    /**
     * 根据id取消收藏
     */
    @Headers("NeedToken:true")
    @POST("honghu-collect-service/favorite/delete_goods_favorite")
    Observable<BaseModel<String>> getDelFavorite(@Query("goodsId") String goodsId);

    /**
     * 商品收藏
     */
    @Headers("NeedToken:true")
    @POST("honghu-collect-service/favorite/add_goods_favorite")
    Observable<BaseModel<String>> collectCommodity(@Query("goodsId") String goodsId, @Query("ownSale") String ownSale, @Query("storeId") String storeId);

    /*************************************************订单加入购物车********************************************************/

    /**
     * 立即购买
     */
    @Headers("NeedToken:true")
    @FormUrlEncoded
    @POST("honghu-goods-service/cart/buy_now")
    Observable<BaseModel<CommodityOrderBean>> buyCommodity(@FieldMap Map<String, String> map);

    /**
     * 每日品鉴立即购买
     */
    @Headers("NeedToken:true")
    @FormUrlEncoded
    @POST("honghu-goods-service/appCart/cart/buy_now")
    Observable<BaseModel<CommodityOrderBean>> dailyBuyOrder(@FieldMap Map<String, String> map);

    /**
     * 立即购买
     */
    @Headers("NeedToken:true")
    @FormUrlEncoded
    @POST("honghu-goods-service/cartOrder/goods_cart2")
    Observable<BaseModel<ConfirmOrderBean>> buyConfirmOrder(@Field("gcs") String gcs);

    /**
     * 地区列表
     */
    @GET("honghu-common-service/area/getAreaList")
    @Headers("NeedToken:true")
    Observable<BaseModel<AreaListBean>> getAreaList(@Query("id") String id);

    /**
     * 全部地区数据
     */
    @GET("honghu-common-service/area/getArea")
    Observable<BaseModel<ArrayList<JsonAdderssBean>>> getAddressJson();


    /**
     * 获取商品详情页活动弹框数据
     */
    @GET("honghu-goods-service/detil/activity/get")
    @Headers("NeedToken:true")
    Observable<BaseModel<SpokePersonGoodsBean>> getSpokePersonGoods(@Query("activityId") int activityId, @Query("activityType") int activityType, @Query("shareId") String share);


    /**
     * 关注店铺
     */
    @Headers("NeedToken:true")
    @POST("honghu-collect-service/favorite/add_store_favorite")
    Observable<BaseModel<FollowShopBean>> followShop(@Query("id") String id);

    /**
     * 个人收藏取消关注店铺
     */
    @Headers("NeedToken:true")
    @FormUrlEncoded
    @POST("/honghu-collect-service/favorite/add_store_favorite")
    Observable<BaseModel<FollowShopBean>> cancelFollowShop(@Field("id") String id);

    /*************************************************购物车***************************************************************/
    /**
     * 修改购物车商品数量
     */
    @Headers("NeedToken:true")
    @POST("honghu-goods-service/appCart/cart/update_goods_cart")
    Observable<BaseModel<GoodsCountBean>> getGoodCount(@QueryMap HashMap<String, Object> params);

    /**
     * 购物车列表
     */
    @Headers("NeedToken:true")
    @GET("honghu-goods-service/cart/show_goods_cart")
    Observable<BaseModel<List<CartBean.CartListBean>>> getGoods_cart();

    /**
     * 购物车列表结算
     */
    @Headers("NeedToken:true")
    @POST("honghu-goods-service/appCart/cart/settlement")
    Observable<BaseModel<ShopCarSettlementBean>> getSettlement(@QueryMap Map<String, Object> params);

    /**
     * 购物车删除
     */
    @Headers("NeedToken:true")
    @POST("honghu-goods-service/appCart/cart/delete_goods_cart")
    Observable<BaseModel<Object>> getRemoveGood(@Body long[] gcsIds);


    /**
     * 获取用户足迹
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/footPoint/buyer/foot_point_list")
    Observable<BaseModel<FootPointBean>> getFootPoint(@QueryMap Map<String, String> params);

    /**
     * 足迹删除
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/footPoint/buyer/foot_point_remove")
    Observable<BaseModel<String>> getDelPoint(@Query("id") String id);

    /******************************************************活动*************************************************/
    /**
     * 获取平台首页活动列表
     */
    @GET("honghu-app-service/actives/list")
    Observable<BaseModel<List<ActiveBean>>> getActives();

    /**
     * 往期活动列表
     */
    @GET("honghu-activity-service/everydayTaste/getPastActivityList")
    @Headers("NeedToken:true")
    Observable<BaseModel<ActivityBean>> getActivityOnPin(@QueryMap Map<String, Object> params);


    /**
     * 获取代言分享海报
     */
    @POST("honghu-activity-service/spokesman/sharePosters")
    @Headers("NeedToken:true")
    Observable<BaseModel<SpokePersonShareBean>> getSharePosters(@Query("activityId") String activityId, @Query("helpDetailsId") String shareId);

    /*************************************************申请代言人*****************/

    /**
     * 申请成为代言人
     */
    @POST("honghu-activity-service/spokesman/activityDetails")
    @Headers("NeedToken:true")
    Observable<BaseModel<SpokePersonBean>> getSpokePerson(@Query("id") String id);

    /**
     * 获取助力代言信息
     */
    @POST("honghu-activity-service/spokesman/help/activityDetails")
    @Headers("NeedToken:true")
    Observable<BaseModel<SpokePersonBean>> getSpokePersonHelp(@Query("id") String id, @Query("sharerId") String sharerId, @Query("helpDetailsId") String helpDetailsId);


    /*****************************下单******************************************/
    /**
     * buyer/addressListInfo
     */
    @POST("honghu-member-service/address/buyer/addressListInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<AddressListBean>> getAddress();

    /**
     * buyer/addressListInfo
     */
    @POST("honghu-member-service/address/buyer/addressListInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<AddressListBean>> getAddress(@Query("storeSign") String storeSign);

    /**
     * address/buyer/address_save
     */
    @POST("honghu-member-service/address/buyer/address_save")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> getAddressAdd(@QueryMap Map<String, String> params);

    /**
     * address/buyer/address_del
     */
    @POST("honghu-member-service/address/buyer/address_del")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> getAddress_del(@Query("id") String id);

    /**
     * address/buyer/address_del
     */
    @POST("honghu-member-service/address/buyer/address_del")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> getAddress_del(@Query("id") String id, @Query("storeSign") String storeSign);


    /**
     * address/buyer/address_default
     */
    @POST("honghu-member-service/address/buyer/address_default")
    @Headers("NeedToken:true")
    @FormUrlEncoded
    Observable<BaseModel<String>> getAddressdefault(@Field("id") int id);


    /**
     * honghu-member-service/predepositLog/buyer/predeposit_log
     */
    @POST("honghu-member-service/predepositLog/buyer/predeposit_log")
    @Headers("NeedToken:true")
    @FormUrlEncoded
    Observable<BaseModel<BalanceBean>> getBalance(@FieldMap Map<String, String> params);

    /**
     * goods_cart3
     */
    @POST("honghu-goods-service/cartOrder/goods_cart3")
    @Headers("NeedToken:true")
    Observable<BaseModel<AddOrderBean>> addOrder(@Query("addr_id") String addr_id,
                                                 @Query("gcs") String gcs,
                                                 @Query("goods_amount") String goods_amount,
                                                 @Query("store_id") String store_id);

    /**
     * 校验优惠券信息
     */
    @GET("honghu-goods-service/cartOrder/checkCoupon")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> checkCoupon(@Query("couponId") String couponId, @Query("couponReduce") String couponReduce, @Query("couponUserInfoId") String couponUserInfoId, @Query("gcsId") String gcsId, @Query("userId") String userId);

    /**
     * 获取订单商品可用优惠券
     */
    @GET("honghu-goods-service/cartOrder/getGoodsCouponListByGcsId")
    @Headers("NeedToken:true")
    Observable<BaseModel<OrderCouponListBean>> getGoodsCouponListByGcsId(@Query("gcsId") String gcsId, @Query("couponStr") String couponStr, @Query("couponUserInfoId") String couponUserInfoId);

    /**
     * goods_cart3
     */
    @POST("honghu-goods-service/cartOrder/goods_cart3")
    @Headers("NeedToken:true")
    Observable<BaseModel<AddOrderBean>> addOrder(@Query("addr_id") String addr_id,
                                                 @Query("gcs") String gcs,
                                                 @Query("goods_amount") String goods_amount,
                                                 @Query("store_id") String store_id, @Query("identityCard") String identityCard);

    /*****************************************我的******************************************/
    /**
     * order/buyer/getAfterSalesOrderList
     * 退货列表
     */
    @GET("honghu-order-service/buyer/getAfterSalesOrderList")
    @Headers("NeedToken:true")
    Observable<BaseModel<ReturnsListBean>> getReturnsList(@Query("currentPage") int currentPage, @Query("pageSize") String pageSize);
    /**
     * 退货列表
     */
    @POST("honghu-order-service/buyer/order_return_listlog")
    @Headers("NeedToken:true")
    Observable<BaseModel<ReturnsListBean>> getReturnsList(@Query("currentPage") int currentPage, @Query("pageSize") String pageSize, @Query("orderBy") String orderBy);

    /**
     * 退货物流
     */
    @POST("honghu-order-service/buyer/order_return_ship_save")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> submitLogistics(@Query("afterSaleId") String afterSaleId, @Query("express_code") String express_code, @Query("express_id") String express_id, @Query("id") String id, @Query("publicId") String publicId, @Query("vocherUrl") String vocherUrl);

    /**
     * 退货取消
     */
    @POST("honghu-order-service/buyer/order_return_apply_cancel")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> cancelReturns(@Query("goods_gsp_ids") String goods_gsp_ids, @Query("goods_id") String goods_id, @Query("id") String id);

    /**
     * 退货修改详情页面
     */
    @GET("honghu-order-service/aftermarket/updateSaleAfterForC")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> updateReturnsApply(@Query("id") String id,
                                                     @Query("number") String number,
                                                     @Query("pictureUrl") String pictureUrl,
                                                     @Query("publicId") String publicId,
                                                     @Query("reason") String reason,
                                                     @Query("refund") String refund,
                                                     @Query("saleAfterExplain") String saleAfterExplain);

    /**
     * 修改退货申请
     */
    @GET("honghu-order-service/aftermarket/updateSaleAfterForC")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> updateReturns(@Query("id") String id,
                                                @Query("number") String number,
                                                @Query("pictureUrl") String pictureUrl,
                                                @Query("publicId") String publicId,
                                                @Query("reason") String reason,
                                                @Query("refund") String refund,
                                                @Query("saleAfterExplain") String saleAfterExplain);

    /**
     * 再次申请退货
     */
    @POST("honghu-order-service/buyer/again_return_apply")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> againReturnsApply(@Query("afterSaleId") String afterSaleId, @Query("goodsId") String goodsId, @Query("id") String id, @Query("pictureUrl") String pictureUrl, @Query("publicId") String publicId, @Query("return_goods_content") String return_goods_content, @Query("saleAfterExplain") String saleAfterExplain, @Query("saleAfterState") String saleAfterState, @Query("return_goods_count") int return_goods_count);

    /**
     * 再次申请退货
     */
    @POST("honghu-order-service/buyer/again_return_apply")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> againReturnsApplyPay(@Query("id") String id, @Query("pictureUrl") String pictureUrl, @Query("publicId") String publicId, @Query("return_goods_content") String return_goods_content, @Query("saleAfterExplain") String saleAfterExplain, @Query("saleAfterState") String saleAfterState);

    /**
     * 退货申请
     */
    @FormUrlEncoded
    @POST("honghu-order-service/buyer/order_form_return_apply")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> returnsApply(@FieldMap Map<String, String> params);

    /**
     * 退货申请取消
     */
    @POST("honghu-order-service/buyer/refund_apply_cancel")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> ReturnsApplyPayCancel(@Query("publicId") String publicId, @Query("id") String id);


    /**
     * 退货订单详情
     * id
     * publicId
     * orderItemId
     */
    @GET("honghu-order-service/buyer/refund_order_detil")
    @Headers("NeedToken:true")
    Observable<BaseModel<ReturnsProgressBean>> returnsProgressDetail(@Query("id") String id, @Query("orderItemId") String orderItemId, @Query("publicId") String publicId);

    /**
     * 未发货退货订单详情
     */
    @GET("honghu-order-service/buyer/getAfterSalesOrderInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<ReturnsProgressUnDeliverBean>> returnsProgressUnDeliverDetail(@Query("id") String id);


    /**
     * 物流单号绑定快递
     */
    @Headers("NeedToken:true")
    @POST("honghu-order-service/expressCompanyCommon//apiForFeign/queryPageList")
    Observable<BaseModel<List<LogisticsListBean>>> getLogisticsList(@Body LogisticsListBean.RequestBean bean);

    /**
     * 获取物流信息
     * order_id
     * <p>
     * deliverGoodsId
     */
    @POST("honghu-order-service/buyer/ship_detail1")
    @Headers("NeedToken:true")
    Observable<BaseModel<ShipDetailBean>> getShipDetail(@Query("order_id") String order_id, @Query("deliverGoodsId") String deliverGoodsId, @Query("shipCode") String shipCode, @Query("transport") String transport);
    /**
     * 我的粉丝列表
     */
    @Headers("NeedToken:true")
    @POST("honghu-collect-service/favorite/buyer/favorite_fans")
    Observable<BaseModel<List<FanListBean>>> getFanList();

    /**
     * 用户粉丝数量
     */
    @Headers("NeedToken:true")
    @POST("honghu-collect-service/favorite/buyer/favoriteFansCount")
    Observable<BaseModel<FansCountBean>> getFavoriteFansCount();

    /**
     * 获取粉丝详情信息
     */
    @Headers("NeedToken:true")
    @POST("honghu-collect-service/favorite/buyer/favoriteFansDetailInfo")
    Observable<BaseModel<FansInfoBean>> getFavoriteFansDetailInfo(@Query("id") String id);

    /**
     * 推广分享信息
     */
    @GET("honghu-member-service/user/getUserShareType")
    @Headers("NeedToken:true")
    Observable<BaseModel<UserShareTypeBean>> getUserShareType();

    /**
     * 修改分享信息
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/user/updateUserShareType")
    Observable<BaseModel<String>> updateUserShareType(@Query("shareType") int shareType);

    /**
     * 粉丝管理
     */
    @Headers("NeedToken:true")
    @POST("honghu-collect-service/favorite/buyer/favoriteFansList")
    Observable<BaseModel<FansDetailBean>> getFavoriteFansList(@Query("currentPage") int currentPage, @Query("type") int type);

    /**
     * 订单推广
     */
    @GET("honghu-order-service/appOrder/searchForReferenceId")
    @Headers("NeedToken:true")
    Observable<BaseModel<PromoteBean>> getReferencet(@Query("publicId") String publicId, @Query("referenceId") String referenceId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 余额推广
     */
    @GET("honghu-order-service/appOrder/searchForReferenceId")
    @Headers("NeedToken:true")
    Observable<BaseModel<UserBalanceBean>> getUserBalance(@Query("referenceId") String referenceId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("publicId") String publicId);

    /**
     * 申请退款
     */
    @GET("honghu-order-service/buyer/order_form_refund_apply")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> returnsApplyPay(@Query("id") String id, @Query("photo_url") String photo_url, @Query("publicId") String publicId, @Query("reason") String reason, @Query("saleAfterExplain") String saleAfterExplain);

    /**
     * 快递公司列表
     */
    @POST("honghu-order-service/expressCompanyCommon/apiForFeign/queryPageList")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<MerchantExpressCompanyBean>>> getExpressCompany();


    /**
     * 贡献记录
     */
    @GET("honghu-member-service/contribution/list")
    @Headers("NeedToken:true")
    Observable<BaseModel<ContributionRecordBean>> getContributionRecord(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("type") int type,@Query("userId") String userId
    );


    /*************************************销售排行*/

    /**
     * 销售排行
     */
    @GET("honghu-member-service/user/getDistributionOrderList")
    @Headers("NeedToken:true")
    Observable<BaseModel<MyEarningsBean>> getDistributionOrderList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 团队销售额
     */
    @GET("honghu-member-service/user/getTeamSalesVolume")
    @Headers("NeedToken:true")
    Observable<BaseModel<Double>> getTeamSalesVolume();

    /**
     * 我的收益
     */
    @GET("honghu-member-service/user/getUserDistributionStatistics")
    @Headers("NeedToken:true")
    Observable<BaseModel<MyEarningsInfoBean>> getUserDistributionStatistics();

    /**
     * 收益记录
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/withdrawal/newRevenueRecord")
    Observable<BaseModel<EarningsRecordBean>> getEarningsRecord(@QueryMap Map<String, String> params);


    /**
     * 商家个人信息
     */
    @GET("honghu-store-service/store/getStoreInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantInfoBean>> getMerchantInfo(@Query("id") String id);

    /**
     * 分享百分比
     */
    @GET("honghu-activity-service/home/chart/shareHelpValue")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<ShareHelpValueBean>>> getShareHelpValue();

    /**
     * 支付确认
     */
    @POST("hsz-pay-center/pay/general/confirm")
    @Headers("NeedPayToken:true")
    Observable<BaseModel<Object>> payOrder(@Body RequestBody params);

    /**
     * 交易结果通知
     */
    @Headers("NeedToken:true")
    @POST("honghu-order-service/notify/transactionResultNotify")
    Observable<BaseModel<Object>> transactionResultNotify(@Body Map<String, String> params);

    /**
     * 店铺信息
     */
    @GET("honghu-store-service/store/apiForFeign/selectByPrimaryKey")
    @Headers("NeedToken:true")
    Observable<PersonShareBean> getStoreMessage(@Query("id") String id);

    /**
     * 批量采集商品---接口
     */
    @GET("honghu-goods-service/storeGoods/agentYptGoods")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> agentYptGoods(@Query("cloudGoodsIds") String cloudGoodsIds, @Query("userId") String userId);

    /**
     * 取消采集商品-接口
     */
    @GET("honghu-goods-service/storeGoods/cancelYptGoods")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> cancelYptGoods(@Query("cloudGoodsId") String cloudGoodsId, @Query("userId") String userId);

    /**
     * 店铺详情
     */
    @GET("honghu-store-service/store/getstoreDetail")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantStoreInfoBean>> getStoreDetail();

    /**
     * 店铺首页信息
     */
    @GET("honghu-store-service/store/getStoreHomeInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantMineStoreInfoBean>> getStoreHomeInfo();

    /**
     * 店铺认证资料
     */
    @GET("honghu-store-service/store/getStoreAuthData")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantAuthenticationBean>> getStoreAuthData();

    /**
     * 申请开店
     */
    @Headers("NeedToken:true")
    @POST("honghu-store-service/store/applyStore")
    Observable<BaseModel<String>> applyStore(@Body RequestBody params);

    /**
     * 商家手册列表
     */
    @GET("honghu-store-service/store/getStoreHandbookList")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantFAQListBean>> getStoreHandbookList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 店铺提现账户信息
     */
    @GET("honghu-store-service/store/getWithdrawAccountInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantMineWithdrawAccountInfoBean>> getWithdrawAccountInfo();

    /**
     * 分类列表
     * 返回参数：返回一级和二级分类
     */
    @GET("honghu-goods-service/storeGoods/getShowClass")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<MerchantClassifyBean>>> getShowClass();

    /**
     * 恢复商品标题
     */
    @GET("honghu-goods-service/storeGoods/restoreGoodsTitle")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> restoreGoodsTitle(@Query("id") String goodsId);

    /**
     * 恢复商品图片
     */
    @GET("honghu-goods-service/storeGoods/restoreGoodsPhoto")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<String>>> restoreGoodsPhoto(@Query("id") String goodsId);

    /**
     * 收藏的店铺和商品数量
     */
    @POST("honghu-collect-service/favorite/showNumber/show_storeAndGoodsNumber")
    @Headers("NeedToken:true")
    Observable<BaseModel<MineNumBean>> getStoreAndGoodsNumber();

    /**
     * 商品上下架
     */
    @GET(" honghu-goods-service/storeGoods/goodsSale")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> setGoodsSale(@Query("goodsId") String goodsId,@Query("type") int type);

    /**
     * 删除商品
     */
    @GET(" honghu-goods-service/storeGoods/deleteGoods")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> deleteGoods(@Query("goodsId") String goodsId);

    /**
     * 收藏的店铺列表
     */
    @FormUrlEncoded
    @POST("honghu-collect-service/favorite/buyer/favorite_store")
    @Headers("NeedToken:true")
    Observable<BaseModel<StoreAttentionBean>> getStoreAttention(@FieldMap Map<String, Object> params);

    /**
     * 创建店铺
     */
    @FormUrlEncoded
    @POST("honghu-store-service/store/add_store")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> addStore(@FieldMap Map<String, Object> params);

    /**
     *平台商品详情
     */
    @GET("honghu-goods-service/storeGoods/getYptGoodsDetail")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantYptGoodsDetailBean>> getYptGoodsDetail(@Query("goodsId") String goodsId,@Query("userId") String userId);

    /**
     *平台商品成品代采
     */
    @GET("honghu-goods-service/storeGoods/getYptAgentGoodsDetail")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantYptGoodsDetailBean>> getYptAgentGoodsDetail(@Query("goodsId") String goodsId,@Query("userId") String userId);

    /**
     * 店铺自有商品详情
     */
    @GET(" honghu-goods-service/storeGoods/getStoreOwnGoodsDetail")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantYptGoodsDetailBean>> getStoreOwnGoodsDetail(@Query("goodsId") String goodsId, @Query("userId") String userId);

    /**
     * 店铺自有商品编辑信息
     */
    @GET("honghu-goods-service/storeGoods/getStoreOwnGoodsEdit")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantGoodsPublishEditBean>> getStoreOwnGoodsEdit(@Query("goodsId") String goodsId, @Query("userId") String userId);

    /**
     * 保存商品规格
     */
    @GET("honghu-goods-service/storeGoods/saveGoodsSpecification")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> saveGoodsSpecification(@Query("goodsSpecificationStr") String goodsSpecificationStr, @Query("userId") String userId);

    /**
     * 保存商品规格属性
     */
    @GET("honghu-goods-service/storeGoods/saveGoodsSpecProperty")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> saveGoodsSpecProperty(@Query("goodsSpecPropertyStr") String goodsSpecPropertyStr, @Query("goodsSpecificationId") String goodsSpecificationId);

    /**
     * 店铺商品列表
     */
    @GET("honghu-goods-service/storeGoods/getStoreGoods")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantGoodsLibraryChildBean>> getStoreGoods(@Query("keyword")String keyword,@Query("pageNo")int pageNo,@Query("pageSize")int pageSize,@Query("rankType")int rankType,@Query("sortType")String sortType,@Query("userId")String userId);
    // 搜索平台商品
    @GET("honghu-search-service/search/searchYptGoods")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantHomeGoodsListBean>> searchYptGoods(@Query("keyword")String keyword, @Query("pageNo") int pageNo, @Query("rankType") int rankType, @Query("sortType") String sortType);

    /**
     * 保存商品
     */
    @Headers("NeedToken:true")
    @POST("honghu-goods-service/storeGoods/saveStoreGoods")
    Observable<BaseModel<String>> saveStoreGoods(@Body RequestBody params);

    /**
     * 平台商品获取(代采)
     */
    @GET("honghu-goods-service/storeGoods/getAgentYptGoods")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantGoodsLibraryChildBean>> getAgentYptGoods(@Query("keyword")String keyword, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("rankType") int rankType, @Query("sortType") String sortType, @Query("userId") String userId);


    /**
     * 分享赚钱设置
     */
    @GET("honghu-goods-service/storeGoods/toDistributionSetting")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantGoodsDistributionBean>> getDistributionSetting(@Query("id") String id);
    /**
     * 保存赚钱设置
     */
    @Headers("NeedToken:true")
    @POST("honghu-goods-service/storeGoods/saveDistributionSetting")
    Observable<BaseModel<String>> saveDistributionSetting(@Body RequestBody params);

    /**
     * 店铺订单数量
     */
    @GET("honghu-order-service/storeOrder/getStoreOrderCount")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantOrderCountBean>> getStoreOrderCount();

    /**
     * 店铺订单列表
     */
    @GET("honghu-order-service/storeOrder/getStoreOrderList")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantOrderChildListBean>> getStoreOrderList(@QueryMap Map<String, Object> params);

    /**
     * 店铺订单详情
     */
    @GET("honghu-order-service/storeOrder/getOrderDetail")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantOrderDetailBean>> getMerchantOrderDetail(@Query("id") String id);

    /**
     * 店铺订单详情（售后）
     */
    @GET("honghu-order-service/storeOrder/getOrderDetail")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantOrderDetailBean>> getMerchantOrderDetail(@Query("id") String id, @Query("aftermarketId") String aftermarketId);

    /**
     * 店铺发货
     */
    @Headers("NeedToken:true")
    @POST("honghu-order-service/storeOrder/deliverGoods")
    Observable<BaseModel<String>> deliverGoods(@Body RequestBody params);

    /**
     * 店铺售后列表
     */
    @GET("honghu-order-service/storeOrderReturn/getStoreReturnGoodsList")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantAftermarketListBean>> getStoreReturnGoodsList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 店铺售后详情
     */
    @GET("honghu-order-service/storeOrderReturn/getaftermarketInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantAftermarketInfoBean>> getAftermarketInfo(@Query("id") String id, @Query("saleType") int saleType);

    /**
     * 店铺处理退货
     */
    @Headers("NeedToken:true")
    @POST("honghu-order-service/storeOrderReturn/storeReturnGoods")
    Observable<BaseModel<String>> storeReturnGoods(@Body RequestBody params);

    /**
     * 店铺提现明细列表
     */
    @GET("honghu-store-service/sellerWithdrawal/getWithdrawalList")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantWithdrawDetailsListBean>> getWithdrawalList(@QueryMap Map<String, String> params);

    /**
     * 店铺提现明细详情
     */
    @GET("honghu-store-service/sellerWithdrawal/getWithdrawalInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantWithdrawDetailsInfoBean>> getWithdrawalInfo(@Query("id") String id);

    /**
     * 银行卡识别
     */
    @GET("honghu-store-service/sellerWithdrawal/bankCardDiscern")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> bankCardDiscern(@Query("url") String url);

    /**
     * 用户信息
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/user/buyer/account")
    Observable<BaseModel<UserMessageBean>> getchanguser();


    /**
     * 店铺用户数量
     */
    @GET("honghu-store-service/storeUserManage/getStoreUserCount")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantUserManagementCountBean>> getStoreUserCount();

    /**
     * 用户管理列表
     * sort --排序--1-升序 -1-降序
     * sortType--排序类型--升序：asc，降序：desc
     */
    @GET("honghu-store-service/storeUserManage/getStoreOrderUserDetail")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantUserManagementListBean>> getStoreOrderUserDetail(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("sort") int sort, @Query("sortType") String sortType);


    /**
     * 获取个人中心数据
     */
    @POST("honghu-member-service/user/center")
    @Headers("NeedToken:true")
    Observable<BaseModel<UserCenter>> getUserCenter();

    /**
     * 保存用户信息
     */
    @FormUrlEncoded
    @Headers("NeedToken:true")
    @POST("honghu-member-service/user/buyer/account_save")
    Observable<BaseModel<Object>> getUserSave(@FieldMap Map<String, Object> params);

    /**
     * 消息列表
     */
    @Headers("NeedToken:true")
    @POST("honghu-message-service/message/buyer/message_list")
    Observable<BaseModel<MessageBean>> getMessage();


    /**
     * 总可提现金额
     */
    @GET(" honghu-member-service/withdrawal/info")
    @Headers("NeedToken:true")
    Observable<BaseModel<WithDrawBean>> withDraw();

    /**
     * 提现明细接口
     */
    @GET("honghu-member-service/withdrawal/log")
    @Headers("NeedToken:true")
    Observable<BaseModel<WithDetailBean>> withDetailDraw(@Query("currentPage") int currentPage);

    /**
     * 提现明细账单接口
     */
    @GET("honghu-member-service/withdrawal/show/withdrawDetail")
    @Headers("NeedToken:true")
    Observable<BaseModel<BillDetailBean>> withDetailBill(@Query("id") int id);

    /**
     * 提现-申请提现
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/withdrawal/apply")
    @FormUrlEncoded
    Observable<BaseModel<Object>> withApply(@Field("bank_card") String bank_card, @Field("withdrawal_amount") String withdrawal_amount);

    /**
     * 银行卡列表
     */
    @Headers("NeedToken:true")
    @POST("honghu-store-service/addbank/bank_list")
    Observable<BaseModel<BankListBean>> bankList();

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded
    @Headers("NeedToken:true")
    @POST("honghu-store-service/addbank/add_bank")
    Observable<BaseModel<String>> bindBank(@FieldMap Map<String, Object> params);

    /**
     * 删除银行卡
     */
    @Headers("NeedToken:true")
    @POST("honghu-store-service/addbank/remove")
    Observable<BaseModel<Object>> bankRemove(@Query("id") int id);

    /**
     * 提现-获取绑定手机号状态
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/user/checkBindPhone")
    Observable<BaseModel<CheckBindPhoneBean>> getCheckBindPhone();

    /**
     * 提现-绑定手机号-获取验证码
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/user/get_Code")
    Observable<BaseModel<Object>> getMobileCode(@Body Map<String, String> stringMap);

    /**
     * 获取验证码
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/user/get_Code")
    Observable<BaseModel<String>> getVerifyCode(@Body RequestBody params);

    /**
     * 修改手机号
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/user/modifyUserPhone")
    Observable<BaseModel<String>> verifyCode(@Query("code") String code, @Query("mobile") String mobile);

    /**
     * 校验验证码
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/user/verify_Code")
    Observable<BaseModel<String>> verifyCode(@Body RequestBody params);

    /**
     * 提现-绑定手机号-保存绑定手机号
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/user/buyer/account_mobile_bind_save")
    @FormUrlEncoded
    Observable<BaseModel<Object>> SaveBindMobile(@FieldMap Map<String, String> stringMap);

    /**
     * 我的收益-提现-我的提现账号-绑定手机号-获取验证码
     */
    @Headers("NeedToken:true")
    @POST("honghu-member-service/user/buyer/account_mobile_bind_sms")
    @FormUrlEncoded
    Observable<BaseModel<Object>> getBindMobileCode(@FieldMap Map<String, String> stringMap);



    // 绑定邀请人
    @GET("honghu-member-service/user/bind/referrer")
    @Headers("NeedToken:true")
    Observable<BaseModel<Object>> bindReferrer(@Query("inviteCode") String inviteCode
    );

    /**
     * 确认收货
     */
    @Headers("NeedToken:true")
    @GET("honghu-order-service/orderForm/buyer/order_cofirm")
    Observable<BaseModel<String>> getOrderConfirm(@Query("id") String id);

    /**
     * 取消订单
     */
    @GET("honghu-order-service/orderForm/buyer/order_cancel_save")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> getOrderCancel(@Query("id") String id, @Query("publicId") String publicId, @Query("state_info") String stateInfo, @Query("summaryId") String summaryId);

    /**
     * 订单列表查询接口
     */
    @Headers("NeedToken:true")
    @GET("honghu-order-service/orderForm/buyer/getOrderList")
    Observable<BaseModel<OrderListBean>> getOrderList(@QueryMap Map<String, Object> params);

    /**
     * 订单删除
     */
    @Headers("NeedToken:true")
    @POST("honghu-order-service/orderForm/buyer/deleteOrder")
    Observable<BaseModel<String>> getOrderDelete(@Query("id") String id, @Query("publicId") String publicId, @Query("yptOrderId") String yptOrderId);

    /**
     * 获取订单详情
     */
    @GET("honghu-order-service/orderForm/buyer/getOrderDetail")
    @Headers("NeedToken:true")
    Observable<BaseModel<OrderDetailPayBean>> getOrderDetail(@Query("id") String id);

    /**
     * 订单申请退款
     */
    @FormUrlEncoded
    @Headers("NeedToken:true")
    @POST("honghu-order-service/buyer/order_form_refund_apply")
    Observable<BaseModel<OrderCancel>> getOrderRefund(@Field("id") String id);

    /**
     * 取消退款申请
     */
    @FormUrlEncoded
    @Headers("NeedToken:true")
    @POST("honghu-order-service/buyer/refund_apply_cancel")
    Observable<BaseModel<OrderCancel>> getOrdercancel(@Field("id") int id);

    /**
     * 获取平台通用代码
     */
    @GET("honghu-sso-service/get/yptToken")
    Observable<BaseModel<TokenCodeBean>> getYptToken();

    /**
     * 上传文件
     */
    @Multipart
    @Headers("NeedToken:true")
    @POST("honghu-file-service/ftp/upload")
    Observable<BaseModel<UploadImaBean>> getUpload(@PartMap Map<String, Object> stringMap, @Part MultipartBody.Part part);

    /**
     * 获取联系客服
     */
    @GET("honghu-goods-service/goods/getCsInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<CustomerBean>> getCsInfo(@Query("sellerId") String sellerId
    );

    /**
     * 我的收藏
     */
    @POST("honghu-collect-service/favorite/buyer/favorite")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<FavoriteBean>>> getFavorite(@Query("currentPage") int currentPage);


    /**
     * 查看我的收藏的活动
     */
    @POST("honghu-collect-service/favorite/myActivityInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<ActiveListBean>> getMyActiveList(@Query("currentPage") int currentPage);

    /**********************************************************************************/
    /**
     * 成长贡献开始
     */

    /**
     * 首页
     */
    @GET("honghu-activity-service/home/chart/getHomeChart/convertGoodInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<HometownContributionHomeBean>> getHometownContributionHome(@Query("userId") String userId
    );

    /**
     * 获取可兑换商品
     */
    @GET("honghu-activity-service/home/chart/getConvertGoodsInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<ConvertGoodsInfoBean>> getConvertGoodsInfo(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize
    );


    /**
     * 全局排行
     */
    @GET("honghu-activity-service/home/chart/findChartInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<HometownListBean>> getHomeTownList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("homeName") String homeName);


    /**
     * 我的成长明细
     */
    @GET("honghu-member-service/user/homeChartUserHelpValue")
    @Headers("NeedToken:true")
    Observable<BaseModel<MyHomeChartUserHelpValueBean>> getHomeChartUserHelpValue(@Query("chartId") int chartId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize
    );

    /**
     * 我的商品列表
     */
    @GET("honghu-activity-service/home/chart/detail/homeGoodsInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<MyHometownGoodsBean>> getHomeTownGoodsInfo(@Query("chartId") int chartId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);


    /**
     * 我的排行
     */
    @FormUrlEncoded
    @POST("honghu-activity-service/home/chart/detail/info")
    @Headers("NeedToken:true")
    Observable<BaseModel<MyHometownBean>> getHomeTownInfo(@Field("chartId") int chartId);


    /**
     * 家乡商品详情
     */
    @GET("honghu-activity-service/home/chart/detail/homeGoodsDetailInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<HometownGoodsInfoBean>> getHomeGoodsDetailInfo(@Query("goodsId") String goodsId);

    /**
     * 弹幕列表
     */
    @FormUrlEncoded
    @Headers("NeedToken:true")
    @POST("honghu-activity-service/home/chart/findBarrageInfoList")
    Observable<BaseModel<BarrageInfoBean>> findBarrageInfoList(@FieldMap Map<String, Object> stringMap
    );

    /**
     * 获取评论列表
     */
    @GET("honghu-activity-service/home/chart/topic/getComments")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalRecommendThemeContextCommentListBean>> getHometownGoodsComments(@Query("goodsId") String goodsId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String userId
    );

    /**
     * 获取评论二级列表
     */
    @GET("honghu-activity-service/home/chart/replay/comments")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalRecommendThemeContextCommentReplayListBean>> getHometownGoodsCommentsReplay(@Query("id") String id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("temStr") String temStr, @Query("userId") String userId
    );


    /**
     * 点赞评论列表
     */
    @GET("honghu-activity-service/home/chart/giveLike")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalContentGiveLikeBean>> getHometownGoodsCommentsGiveLike(@Query("commentId") String commentId
            , @Query("likeType") int likeType
            , @Query("operationType") int operationType
            , @Query("temStr") String temStr
            , @Query("userId") String userId

    );

    /**
     * 发表评论
     */
    @GET("honghu-activity-service/home/chart/comment")
    @Headers("NeedToken:true")
    Observable<BaseModel<CulturalCommentBean>> getHometownGoodsComment(@Query("goodsId") String goodsId
            , @Query("content") String content
            , @Query("parentId") String parentId
            , @Query("replayParentId") String replayParentId
            , @Query("replyUserId") String replyUserId
            , @Query("temStr") String temStr
            , @Query("userId") String userId
    );


    /**
     * 是否登入 助力值弹框
     */
    @GET("honghu-sso-service/loginHelpValue")
    @Headers("NeedToken:true")
    Observable<BaseModel<Boolean>> getLoginHelpValue(@Query("userId") String userId);

    /**
     *成功保存助力值
     */
    @POST("honghu-member-service/user/apiForFeign/saveUserHelpHistory")
    @Headers("NeedToken:true")
    Observable<BaseModel<Boolean>> saveUserHelpHistory(@Body Map<String,Object> map);

    /**
     * 是否健康大使身份
     */
    @GET("honghu-member-service/user/apiForFeign/isHealthIdentity")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> getIsHealthIdentity(@Query("userId") String userId);
    /**
     * 地点详情
     */
    @GET("honghu-activity-service/venue/getVenueById")
    @Headers("NeedToken:true")
    Observable<BaseModel<VenueDetailBean>> getVenueById(@Query("id") String id,@Query("userId") String userId
    );

    /**
     * 特色地标
     */
    @GET("honghu-activity-service/venue/getVenueList")
    @Headers("NeedToken:true")
    Observable<BaseModel<VenueBean>> getVenueList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize,@Query("provinceId") String provinceId,@Query("rankType") String rankType,@Query("userId") String userId
    );

    /**
     * 收藏列表
     */
    @GET("honghu-activity-service/venue/getFavoriteVenueList")
    @Headers("NeedToken:true")
    Observable<BaseModel<VenueBean>> getFavoriteVenueList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize,@Query("userId") String userId
    );

    /**
     * 品牌故事
     */
    @GET("honghu-activity-service/venue/getBrandByVenueId")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<VenueBrandStoryBean>>> getBrandByVenueId(@Query("venueId") String venueId
    );

    /**
     * 品牌故事详情
     */
    @GET("honghu-activity-service/venue/getBrandById")
    @Headers("NeedToken:true")
    Observable<BaseModel<VenueBrandStoryBean>> getBrandById(@Query("id") String id);


    /**
     * 场馆商品列表
     */
    @GET("honghu-activity-service/venue/getGoodsListByVenueId")
    @Headers("NeedToken:true")
    Observable<BaseModel<VenueGoodsBean>> getGoodsListByVenueId(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,@Query("rankType") int rankType,@Query("venueId") String venueId,@Query("type") String type
    );

    /**
     * 首页推荐
     */
    @GET("honghu-activity-service/venue/getRecommendMapByVenueId")
    @Headers("NeedToken:true")
    Observable<BaseModel<VenueRecommendBean>> getRecommendMapByVenueId(@Query("venueId") String venueId
    );

    /**
     * 首页地标热点基本数据
     */
    @GET("honghu-activity-service/venue/getVenueHeatOfFirstPage")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<VenueHeatOfFirstPageBean>>> getVenueHeatOfFirstPage(
    );

    /**
     * 首页基本数据
     */
    @GET("honghu-activity-service/venue/getVenueOfFirstPage")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<PointSimple>>> getVenueOfFirstPage(
    );

    /**
     * 首页全区域基本数据
     */
    @GET("honghu-activity-service/venue/getAllProVenueList")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<PointSimple>>> getAllVenueOfFirstPage(
    );

    /**
     * 地区收藏接口
     */
    @POST("honghu-collect-service/favorite/add_area_venue")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> AddVenueById(@Query("venueId")String venueId);

    /**
     * 组合商品加入购物车
     */
    @POST("honghu-goods-service/add_goods_cart_combin")
    @Headers("NeedToken:true")
    Observable<BaseModel<CommodityAddShopCartBean>> getAddShopCombin(@QueryMap Map<String, String> params);

    /**
     * 购买礼包
     */
    @POST("honghu-activity-service/health/pack/purchase")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> getGiftBuy(@Query("id") int id);

    /**
     * 领取优惠券
     */
    @GET("honghu-coupon-service/newCoupon/getCouponByUserId")
    @Headers("NeedToken:true")
    Observable<BaseModel<CouponReceiveBean>> getCouponByUserId(@Query("userId") String userId, @Query("couponId") String couponId, @Query("flag") int flag);

    /**
     * 领券中心Banner
     */
    @GET("honghu-coupon-service/newCoupon/getCouponBannerList")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<CouponCenterBannerBean>>> getCouponBannerList(@Query("userId") String userId);

    /**
     * 推荐优惠券
     */
    @GET("honghu-coupon-service/newCoupon/getRecommendCouponList")
    @Headers("NeedToken:true")
    Observable<BaseModel<CouponCenterRecommendBean>> getRecommendCouponList(@Query("userId") String userId);

    /**
     * 优惠券分类
     */
    @GET("honghu-coupon-service/newCoupon/getCouponClassList")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<CouponCenterColumnNameBean>>> getCouponClassList();

    /**
     * 分类下的优惠券列表
     */
    @GET("honghu-coupon-service/newCoupon/getCouponListByCategoryId")
    @Headers("NeedToken:true")
    Observable<BaseModel<CouponCenterColumnBean>> getCouponListByCategoryId(@Query("userId") String userId, @Query("categoryId") String categoryId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 我的优惠券列表
     */
    @GET("honghu-coupon-service/newCoupon/getCouponListByUserId")
    @Headers("NeedToken:true")
    Observable<BaseModel<CouponListBean>> getCouponListByUserId(@Query("userId") String userId, @Query("type") String type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 用户优惠券信息
     */
    @GET("honghu-coupon-service/couponInfo/getUserCouponInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<CouponInfoBean>> getCouponList(@QueryMap Map<String, Object> params);

    /**
     * 优惠券商品搜索
     */
    @GET("honghu-search-service/search/searchGoodsNew")
    Observable<BaseModel<CouponGoodsBean>> getCouponGoodsList(@QueryMap Map<String, String> params);

    /**
     * 店铺商品列表
     */
    @GET("honghu-search-service/luceneTools/apiForFeign/getGoodsByStoreId")
    @Headers("NeedToken:true")
    Observable<BaseModel<CouponGoodsBean>> getShopGoodsList(@QueryMap Map<String, String> params);

    /**
     * 分享赚钱提现账号
     */
    @GET("honghu-store-service/sellerWithdrawal/getBankAccountInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<MerchantWithdrawBean>> getBankAccountInfo();

    /**
     * 申请提现
     */
    @Headers("NeedToken:true")
    @POST("honghu-store-service/sellerWithdrawal/applyWithdraw")
    Observable<BaseModel<String>> applyWithdraw(@Body RequestBody params);

    /**
     * 兑换记录列表
     */
    @GET("honghu-activity-service/newHealth/getHealthExchangeListByUseId")
    @Headers("NeedToken:true")
    Observable<BaseModel<AmbassadorRecommendationListBean>> getHealthExchangeListByUseId(@Query("userId") String userId,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /**
     * 场馆分享参数
     */
    @GET("honghu-activity-service/venueShare/getShareParam")
    @Headers("NeedToken:true")
    Observable<BaseModel<VenueShareParamBean>> getVenueShareParam(@Query("areaType") String areaType,@Query("venueId") String venueId);

    /**
     * 今日品牌详情
     */
    @GET("honghu-activity-service/everydayTaste/get/etDetail")
    @Headers("NeedToken:true")
    Observable<BaseModel<TodayBrandDetailBean>> getTodayBrandDetail(@Query("id") String id,@Query("sellerId") String sellerId,@Query("sharerId") String sharerId
    );

    /**
     * 参与成为代言人 获取分享数据 三张图 和描述
     * @return
     */
    @Headers("NeedToken:true")
    @GET("honghu-activity-service/everydayTaste/share/info")
    Observable<BaseModel<Object>> getDailyInfo(@Query("id") String id);


    /**
     * 浏览记录列表
     * @return
     */
    @Headers("NeedToken:true")
    @GET("honghu-activity-service/everydayTaste/getShowBrowseList")
    Observable<BaseModel<MyBrowseBean>> getShowBrowseList(@Query("currentPage") String currentPage,@Query("id") String id,@Query("pageSize") String pageSize
    );


    /**
     * 子分类列表
     */
    @GET("honghu-goods-service/storeGoods/getShowClass")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<MerchantClassifyBean>>> getShowClass(@Query("id") String id);

    /**
     * 设置默认收货地址
     */
    @GET("honghu-member-service/address/buyer/address_default_ypt")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> getAddressDefault(@Query("id") String id);

    /**
     * 修改收货地址
     */
    @POST("honghu-member-service/address/buyer/address_update")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> UpDataAddress(@QueryMap Map<String,String> params);

    /**
     * 修改收货地址
     */
    @POST("honghu-member-service/address/buyer/address_update")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<ConfirmOrderBean.Addrs>>> OrderUpDataAddress(@QueryMap Map<String,String> params);

    /**
     * 确认收货（按发货单）
     */
    @Headers("NeedToken:true")
    @GET("honghu-order-service/orderForm/buyer/order_cofirm")
    Observable<BaseModel<String>> getActiveOrderConfirm(@Query("id") String id, @Query("deliverGoodsId") int deliverGoodsId);

    /**
     * 发送弹幕
     */
    @Headers("NeedToken:true")
    @POST("honghu-activity-service/home/chart/sendBarrageInfo")
    Observable<BaseModel<BarrageInfoBean.BarrageInfo>> sendBarrage(@Query("barrageContent") String barrageContent, @Query("barrageType") int barrageType);

    /**
     * 发送弹幕
     */
    @Headers("NeedToken:true")
    @POST("honghu-activity-service/home/chart/sendBarrageInfo")
    Observable<BaseModel<BarrageInfoBean.BarrageInfo>> sendBarrage(@Query("barrageContent") String barrageContent, @Query("barrageType") int barrageType, @Query("chartId") int chartId);

    /**
     * 店铺首页
     */
    @Headers("NeedToken:true")
    @POST("honghu-store-service/appStore/store/first")
    Observable<BaseModel<ShopHomeBean>> shopHome(@Query("storeId") String storeId);

    /**
     * 店铺商品列表
     */
    @GET("/honghu-search-service/luceneTools/apiForFeign/getGoodsByStoreId")
    @Headers("NeedToken:true")
    Observable<BaseModel<ShopHomeBean>> shopGoodsList(@Query("storeId") String storeId, @Query("pageNo") int pageNo, @Query("rankType") int rankType);

    /**
     * 礼包商品列表
     */
    @GET("honghu-activity-service/health/pack/getHealthPackGoodsList")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<HealthAmbassadorGiftGoodsBean>>> getHealthPackGoodsList(@Query("id") String id
    );

    /**
     * 礼包首页
     */
    @GET("honghu-activity-service/health/pack/getHealthActivityPackList")
    @Headers("NeedToken:true")
    Observable<BaseModel<HealthAmbassadorBean>> getHealthPackHomepage(
    );

    /**
     * 查看我的测试数据
     */
    @GET("honghu-activity-service/newHealth/getHealthDataByUseId")
    @Headers("NeedToken:true")
    Observable<BaseModel<HealthAmbassadorConversionBean>> getHealthDataByUseId(@Query("userId") String userId
    );

    /**
     * 校验健康用户信息
     */
    @GET("honghu-activity-service/newHealth/checkHealthUserInfo")
    @Headers("NeedToken:true")
    Observable<BaseModel<CheckHealthUserInfoBean>> checkHealthUserInfo(@Query("exchangeId") String exchangeId, @Query("userId") String userId
    );
    /**
     * 查看自己的身份信息
     */
    @GET("honghu-activity-service/newHealth/getHealthUserInfoByUserId")
    @Headers("NeedToken:true")
    Observable<BaseModel<IdentityAuthenticationBean>> getHealthUserInfoByUserId(@Query("userId") String userId
    );
    /**
     * 银行列表
     */
    @GET("honghu-activity-service/newHealth/getYptBankList")
    @Headers("NeedToken:true")
    Observable<BaseModel<BranchBean>> getYptBankList(@Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize
    );

    /**
     * 工作列表
     */
    @GET("honghu-activity-service/newHealth/getYptJobList")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<JobBean>>> getYptJobList(
    );
    /**
     * 保存身份信息
     * @return
     */
    @Headers("NeedToken:true")
    @POST("honghu-activity-service/newHealth/saveHealthUserInfo")
    Observable<BaseModel<String>> saveHealthUserInfo(@Body Map<String,String> params);
    /**
     * 识别身份证信息
     */
    @GET("honghu-activity-service/newHealth/getIdCardInfoFromYpt")
    @Headers("NeedToken:true")
    Observable<BaseModel<IdentityAuthenticationIdCardInfoBean>> getIdCardInfoFromYpt(@Query("imgFile") String imgFile,
                                                                                     @Query("side") int side);

    /**
     * 兑换
     */
    @GET("honghu-activity-service/newHealth/saveHealthExchangeByUseId")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> saveHealthExchangeByUseId(@Query("exchangeId") String exchangeId,@Query("type") int type, @Query("userId") String userId
    );

    /**
     * 店铺商品列表（查询参数由调用方给出）
     */
    @GET("/honghu-search-service/luceneTools/apiForFeign/getGoodsByStoreId")
    @Headers("NeedToken:true")
    Observable<BaseModel<ShopHomeBean>> shopGoodsList(@QueryMap Map<String, Object> params);

    /**
     * 店铺商品排行列表
     */
    @GET("honghu-store-service/appStore/store/goodsList")
    @Headers("NeedToken:true")
    Observable<BaseModel<ShopHomeBean>> getStoreGoodsList(@QueryMap Map<String, Object> params);

    /**
     * 店铺热销榜
     */
    @GET("honghu-store-service/appStore/store/billboardList")
    Observable<BaseModel<BillboardListBean>> getBillboardList(@Query("storeId") String storeId);

    /**
     * 店铺搭配套餐列表
     */
    @GET("honghu-store-service/appStore/store/combinplanList")
    Observable<BaseModel<List<ShopMatchGoodsBean>>> getCombinplanList(@Query("storeId") String storeId);

    /**
     * 店铺活动优惠券列表
     */
    @GET("honghu-coupon-service/newCoupon/getStoreActivityList")
    @Headers("NeedToken:true")
    Observable<BaseModel<CouponCenterRecommendBean>> getStoreActivityList(@Query("storeId") String storeId, @Query("userId") String userId);

    /**
     * 店铺活动商品列表
     */
    @GET("honghu-coupon-service/newCoupon/getStoreActivityGoodsList")
    @Headers("NeedToken:true")
    Observable<BaseModel<ShopHomeBean>> getStoreActivityGoodsList(@QueryMap Map<String, Object> params);

    /**
     * 获取会员微信收款码
     */
    @GET("honghu-member-service/user/getUserWxPaymentCodeUrl")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> getUserWxPaymentCodeUrl();

    /**
     * 维护会员微信收款码
     */
    @GET("honghu-member-service/user/updateUserWxPaymentCodeUrl")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> updateUserWxPaymentCodeUrl(@Query("paymentCodeUrl") String paymentCodeUrl);

    /**
     * 分销团队信息
     */
    @GET("honghu-member-service/distribution/team/getDistributionTeam")
    @Headers("NeedToken:true")
    Observable<BaseModel<DistributionTeamBean>> getDistributionTeam();

    /**
     * 修改分销团队信息
     */
    @POST("honghu-member-service/distribution/team/updateDistributionTeam")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> updateDistributionTeam(@Body RequestBody params);

    /**
     * 分销团队列表
     */
    @GET("honghu-member-service/distribution/team/getDistributionTeamList")
    @Headers("NeedToken:true")
    Observable<BaseModel<List<DistributionTeamListBean>>> getDistributionTeamList();

    /**
     * 加入分销团队
     */
    @POST("honghu-member-service/distribution/team/addDistributionTeamUser")
    @Headers("NeedToken:true")
    Observable<BaseModel<String>> addDistributionTeamUser(@Body RequestBody params);
}
