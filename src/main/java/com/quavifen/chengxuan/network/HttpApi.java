/*
 * Declares the client-side contract for the app's backend web API as a Retrofit service interface,
 * which Retrofit turns into a working implementation at runtime. Each method stands for one HTTP
 * POST to a fixed path under /API/WEBAPI/, with its arguments sent as the request body. The reply
 * is decoded into HttpResponse<T>, where T is the bean, list or string the screen expects, and it
 * is handed back as an RxJava 2 Observable. The methods share no state and need no set order of
 * calls.
 */
package com.quavifen.chengxuan.network;

import com.quavifen.chengxuan.bean.AchievementRemindBean;
import com.quavifen.chengxuan.bean.AddressBean;
import com.quavifen.chengxuan.bean.AddressListBean;
import com.quavifen.chengxuan.bean.AfterReasonBean;
import com.quavifen.chengxuan.bean.AfterSaleBean;
import com.quavifen.chengxuan.bean.AfterSaleInfoBean;
import com.quavifen.chengxuan.bean.AreaBean;
import com.quavifen.chengxuan.bean.AreaCodeBean;
import com.quavifen.chengxuan.bean.BranchBankList;
import com.quavifen.chengxuan.bean.CartListBean;
import com.quavifen.chengxuan.bean.CheckGoodsBean;
import com.quavifen.chengxuan.bean.CheckInBean;
import com.quavifen.chengxuan.bean.CheckInRecordBean;
import com.quavifen.chengxuan.bean.CheckInRulesBean;
import com.quavifen.chengxuan.bean.ClassifyBean;
import com.quavifen.chengxuan.bean.CloudOrderList;
import com.quavifen.chengxuan.bean.CollectBean;
import com.quavifen.chengxuan.bean.CommentBean;
import com.quavifen.chengxuan.bean.CommissionBean;
import com.quavifen.chengxuan.bean.CommunityCommentList;
import com.quavifen.chengxuan.bean.CommunityListBean;
import com.quavifen.chengxuan.bean.ConfirmOrderBean;
import com.quavifen.chengxuan.bean.CourseList;
import com.quavifen.chengxuan.bean.DealerAuditResult;
import com.quavifen.chengxuan.bean.DealerBean;
import com.quavifen.chengxuan.bean.DepositProductList;
import com.quavifen.chengxuan.bean.EarnBean;
import com.quavifen.chengxuan.bean.EarnDetailBean;
import com.quavifen.chengxuan.bean.EventsBean;
import com.quavifen.chengxuan.bean.FAQDetail;
import com.quavifen.chengxuan.bean.FaqBean;
import com.quavifen.chengxuan.bean.GetCouponBean;
import com.quavifen.chengxuan.bean.GoGroupInfoBean;
import com.quavifen.chengxuan.bean.GoodsDetailsBean;
import com.quavifen.chengxuan.bean.GoodsListBean;
import com.quavifen.chengxuan.bean.GoodsSkuBean;
import com.quavifen.chengxuan.bean.GroupConfrimBean;
import com.quavifen.chengxuan.bean.GroupDetailsBean;
import com.quavifen.chengxuan.bean.GroupListBean;
import com.quavifen.chengxuan.bean.GrowTrackList;
import com.quavifen.chengxuan.bean.HomeOrderList;
import com.quavifen.chengxuan.bean.IndexPopUp;
import com.quavifen.chengxuan.bean.IntegralDetailsBean;
import com.quavifen.chengxuan.bean.IntegralListBean;
import com.quavifen.chengxuan.bean.IntegralRecordBean;
import com.quavifen.chengxuan.bean.IntegralRuleBean;
import com.quavifen.chengxuan.bean.InvoiceInfoBean;
import com.quavifen.chengxuan.bean.InvoiceListBean;
import com.quavifen.chengxuan.bean.LimitListBean;
import com.quavifen.chengxuan.bean.LoginBean;
import com.quavifen.chengxuan.bean.LogisticsBean;
import com.quavifen.chengxuan.bean.LogisticsDetailsBean;
import com.quavifen.chengxuan.bean.MainActivityBean;
import com.quavifen.chengxuan.bean.MainBannerBean;
import com.quavifen.chengxuan.bean.MainGoodsListBean;
import com.quavifen.chengxuan.bean.MainGroupBean;
import com.quavifen.chengxuan.bean.MainLimitBean;
import com.quavifen.chengxuan.bean.MainTypeBean;
import com.quavifen.chengxuan.bean.MemberProduct;
import com.quavifen.chengxuan.bean.MessageBean;
import com.quavifen.chengxuan.bean.MinQuota;
import com.quavifen.chengxuan.bean.MyFansBean;
import com.quavifen.chengxuan.bean.MyGroupListBean;
import com.quavifen.chengxuan.bean.NoticeList;
import com.quavifen.chengxuan.bean.NoticeStateBean;
import com.quavifen.chengxuan.bean.OrderAfterSaleBean;
import com.quavifen.chengxuan.bean.OrderCommentBean;
import com.quavifen.chengxuan.bean.OrderCommitBean;
import com.quavifen.chengxuan.bean.OrderDetailsBean;
import com.quavifen.chengxuan.bean.OrderListBean;
import com.quavifen.chengxuan.bean.PayBean;
import com.quavifen.chengxuan.bean.PayRuleBean;
import com.quavifen.chengxuan.bean.RuleList;
import com.quavifen.chengxuan.bean.SalesAchievementBean;
import com.quavifen.chengxuan.bean.SearchRecordBean;
import com.quavifen.chengxuan.bean.SignBean;
import com.quavifen.chengxuan.bean.StoreAuditResult;
import com.quavifen.chengxuan.bean.StoreList;
import com.quavifen.chengxuan.bean.SupPerformanceBean;
import com.quavifen.chengxuan.bean.SupplierStockBean;
import com.quavifen.chengxuan.bean.TeamAchievementBean;
import com.quavifen.chengxuan.bean.TotalCommissionBean;
import com.quavifen.chengxuan.bean.TotalEarnBean;
import com.quavifen.chengxuan.bean.UnReadMessage;
import com.quavifen.chengxuan.bean.UnionIndustry;
import com.quavifen.chengxuan.bean.UnionPayImg;
import com.quavifen.chengxuan.bean.UnionUserInfo;
import com.quavifen.chengxuan.bean.UserAchievementBean;
import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.bean.UserLevelDetail;
import com.quavifen.chengxuan.bean.VersionUpdate;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface HttpApi {

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetLogin")
    Observable<HttpResponse<LoginBean>> login(@Field("phone") String phone,@Field("password") String password);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetRegForm")
    Observable<HttpResponse<Object>> register(@FieldMap Map<String,String> map);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SendCode")
    Observable<HttpResponse<Object>> getSmsCode(@Field("phone") String phone);

    /**
     * 重设密码
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetResetForm")
    Observable<HttpResponse> getResetForm(@FieldMap Map<String,String> map);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetUserInfo")
    Observable<HttpResponse<UserInfoBean>> getUserInfo(@Field("uId") String uId);

    /**
     * 上传图片
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/UploadImg")
    Observable<HttpResponse<String>> setUploadImg(@Field("img") String img);

    /**
     * 修改用户名
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetSaveUserName")
    Observable<HttpResponse> getSaveUserName(@FieldMap Map<String,String> map);

    /**
     * 修改用户头像
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetSaveUserIcon")
    Observable<HttpResponse<String>> getSaveUserIcon(@FieldMap Map<String,String> map);

    /**
     * 修改用户手机
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetSavePhone")
    Observable<HttpResponse> getSavePhone(@FieldMap Map<String,String> map);

    /**
     * 修改登录密码
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetSavePassword")
    Observable<HttpResponse> getSavePassword(@FieldMap Map<String,String> map);

    /**
     * 收货地址列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetAddressList")
    Observable<HttpResponse<List<AddressListBean>>> getAddressList(@FieldMap Map<String,String> map);

    /**
     * 添加或修改收货地址
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetSaveAddress")
    Observable<HttpResponse<Object>> compileAddress(@FieldMap Map<String,String> map);

    /**
     * 获取指定收货地址
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetAddressDetail")
    Observable<HttpResponse<AddressListBean>> getAddressInfo(@Field("addressId") String addressId);

    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SetAddress")
    Observable<HttpResponse<Object>> setDefaultAddress(@Field("addressId") String addressId, @Field("IsDefault") String IsDefault);

    /**
     * 删除单个收货地址
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetDelAddress")
    Observable<HttpResponse<Object>> setDeleteAddress(@Field("uId") String uId, @Field("addressId") String addressId);

    /**
     * 解析收货地址
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetAddressPars")
    Observable<HttpResponse<AddressListBean>> getAddressPars(@FieldMap HashMap<String, String> params);

    /**
     * 获取全部地区列表
     */
    @POST("/API/WEBAPI/GetAreaList")
    Observable<HttpResponse<List<AddressBean.Child>>> getLocation();

    /**
     * 获取应用升级数据
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetAppConfig")
    Observable<HttpResponse<VersionUpdate>> getAppConfig(@FieldMap HashMap<String, String> params);

    /**
     * 获取支行列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/BranchBankList")
    Observable<HttpResponse<List<BranchBankList>>> branchBankList(@Field("shopCityId") String shopCityId, @Field("key") String key);

    /**
     * 绑定alipay
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/BindAlipay")
    Observable<HttpResponse<Object>> setBindAlipay(@FieldMap Map<String,String> map);

    /**
     * 提交提现申请
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SendCashApplication")
    Observable<HttpResponse<Object>> sendCashApplication(@FieldMap Map<String,String> map);

    /**
     * 获取推荐用户列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetRecommendList")
    Observable<HttpResponse<List<MyFansBean>>> getMyFansList(@FieldMap Map<String,String> map);

    /**
     * 获取轮播图列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetBannerList")
    Observable<HttpResponse<List<MainBannerBean>>> getBanner(@Field("sign") int sign);

    /**
     * 获取首页商品分类
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetIndexProductType")
    Observable<HttpResponse<List<MainTypeBean>>> getMainType(@Field("HasHot") int HasHot);

    /**
     * 获取首页活动
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetTopicsList")
    Observable<HttpResponse<List<MainActivityBean>>> getMainActivityList(@FieldMap Map<String,String> map);

    /**
     * 获取活动详情
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetTopicsDetailed")
    Observable<HttpResponse<EventsBean>> getEventsDetails(@Field("topicsId") String topicsId, @Field("uId") String uId);

    /**
     * 活动评论
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetTopicsDiscuss")
    Observable<HttpResponse> setEventsComment(@FieldMap Map<String,String> map);

    /**
     * 活动点赞
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetTopicsLike")
    Observable<HttpResponse> setEventsLike(@Field("topicsId") String topicsId, @Field("uId") String uId);

    /**
     * 活动阅读
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetTopicsRead")
    Observable<HttpResponse> setEventsRead(@Field("topicsId") String topicsId, @Field("uId") String uId);

    /**
     * 获取首页-商品列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetProductList")
    Observable<HttpResponse<GoodsListBean>> getGoodsList(@FieldMap Map<String,String> map);

    /**
     * 获取商品全部评论列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetProductCommentList")
    Observable<HttpResponse<CommentBean>> getGoodsComment(@FieldMap Map<String,String> map);

    /**
     * 获取商品详情
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetProductInfo")
    Observable<HttpResponse<GoodsDetailsBean>> getGoodsDetails(@Field("ProductId") int goodsid, @Field("uId") String uid, @Field("regionId") String regionId);

    /**
     * 商品SKU
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetProductItem")
    Observable<HttpResponse<GoodsSkuBean>> setGoodsSku(@FieldMap Map<String,String> map);

    /**
     * 加入购物车
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/AddCart")
    Observable<HttpResponse<Object>> setAddToCard(@FieldMap Map<String,String> map);

    /**
     * 获取商品分类
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetProductType")
    Observable<HttpResponse<List<ClassifyBean>>> getClassify(@Field("Pid") String pid);

    /**
     * 获取限时购商品列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetIndexSpikeList")
    Observable<HttpResponse<MainLimitBean>> getMainLimitList(@Field("uId") String uId, @Field("regionId") String regionId);

    /**
     * 获取限时抢购列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SpikeProductList")
    Observable<HttpResponse<LimitListBean>> getLimitList(@FieldMap Map<String,String> map);

    /**
     * 获取限时抢购商品详情
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SpikeProductById")
    Observable<HttpResponse<GoodsDetailsBean>> getLimitGoodsDetails(@Field("SpikeId") int goodsid, @Field("uId") String uid, @Field("regionId") String regionId);

    /**
     * 获取拼团商品列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetIndexGroupBuyList")
    Observable<HttpResponse<List<MainGroupBean>>> getMainGroupList(@FieldMap Map<String,String> map);

    /**
     * 获取拼团列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetGroupBuyList")
    Observable<HttpResponse<List<GroupListBean>>> getGroupList(@FieldMap Map<String,String> map);

    /**
     * 获取我的拼团列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetMyGroupBuyList")
    Observable<HttpResponse<List<MyGroupListBean>>> getMyGroupList(@FieldMap Map<String,String> map);

    /**
     * 获取拼团商品详情
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetGroupBuyInfo")
    Observable<HttpResponse<GroupDetailsBean>> getGroupGoodsDetails(@FieldMap Map<String,String> map);

    /**
     * 获取进行中拼团列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetOpenGroupListByGroupId")
    Observable<HttpResponse<List<GroupDetailsBean.OpenGroupDataBean>>> getOpenGroupList(@FieldMap Map<String,String> map);

    /**
     * 获取拼团确认页面
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/OpenGroupConfirm")
    Observable<HttpResponse<GroupConfrimBean>> getGroupConfirmInfo(@FieldMap Map<String,String> map);

    /**
     * 获取拼团详情
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetOpenGroupById")
    Observable<HttpResponse<GoGroupInfoBean>> getGroupDetails(@FieldMap Map<String,String> map);

    /**
     * 提交拼团订单
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/AddGroupBuyOrder")
    Observable<HttpResponse<OrderCommitBean>> setCommitGroupOrder(@FieldMap Map<String,String> map);

    /**
     * 再次购买
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/OnceAgainBuy")
    Observable<HttpResponse<Object>> setAgainBuy(@Field("OrderId") String orderId);

    /**
     * 社区分享
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/CommunityShare")
    Observable<HttpResponse<Object>> communityShare(@Field("uId") String uid, @Field("CommunityId") String CommunityId);

    /**
     * 店铺点赞
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetStoreLike")
    Observable<HttpResponse<Object>> getStoreLike(@FieldMap Map<String,String> map);

    /**
     * 取消店铺点赞
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetStoreLikeDel")
    Observable<HttpResponse<Object>> getStoreLikeDel(@FieldMap Map<String,String> map);

    /**
     * 获取店铺列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetStoreList")
    Observable<HttpResponse<List<StoreList>>> getStoreList(@FieldMap Map<String,String> map);

    /**
     * 获取商品获取积分的规则
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetPayRule")
    Observable<HttpResponse<PayRuleBean>> getPayRule(@FieldMap HashMap<String, String> params);

    /**
     * 记录商品浏览
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/ReadProduct")
    Observable<HttpResponse<Object>> readProduct(@FieldMap Map<String, String> params);

    /**
     * 获取显示积分和优惠券的弹窗
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetIndexPopUp")
    Observable<HttpResponse<IndexPopUp>> getIndexPopUp(@FieldMap HashMap<String, String> params);

    /**
     * 获取可领取的优惠券
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetCouponList")
    Observable<HttpResponse<List<GetCouponBean>>> getCouponList(@Field("UserId") String userId, @Field("PageIndex") String PageIndex, @Field("PageSize") String PageSize);

    /**
     * 领取优惠券
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetReceiveCoupon")
    Observable<HttpResponse<Object>> getCoupons(@Field("UserId") String userId,@Field("CouponId") String CouponId);

    /**
     * 获取购物车列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/MyCarts")
    Observable<HttpResponse<List<CartListBean>>> getShoppingCartList(@Field("uId") String uId);

    /**
     * 从购物车移除商品
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/DeleteCart")
    Observable<HttpResponse<Object>> setDeleteShoppingCart(@Field("Cid") String Cid);

    /**
     * 获取我的优惠卷列表数据
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetMyCoupon")
    Observable<HttpResponse<List<GetCouponBean>>> getMyCouponList(@Field("UserId") String userId, @Field("Status") int Status, @Field("PageIndex") int pageIndex, @Field("PageSize") int PageSize);

    /**
     * 获取虚拟商品列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetCourseList")
    Observable<HttpResponse<List<CourseList>>> getCourseList(@FieldMap Map<String,String> map);

    /**
     * 获取虚拟商品详情
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetCourseDetai")
    Observable<HttpResponse<FAQDetail>> getCourseDetai(@Field("uId") String uId, @Field("faqId") String CouponId);

    /**
     * 购买虚拟商品
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetCoursePay")
    Observable<HttpResponse> getCoursePay(@FieldMap Map<String,String> map);

    /**
     * 获取常见问题列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetFAQList")
    Observable<HttpResponse<List<FaqBean>>> getFAQList(@FieldMap Map<String,String> map);

    /**
     * 获取常见问题详情
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetFAQDetai")
    Observable<HttpResponse<FAQDetail>> getFAQDetai(@Field("faqId") String faqId);

    /**
     * 获取搜索记录
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetQueryRecord")
    Observable<HttpResponse<List<SearchRecordBean>>> getSearchRecord(@Field("uId") String uId);

    /**
     * 删除搜索记录
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetDelQueryRecord")
    Observable<HttpResponse<Object>> setDeleteSearchRecord(@Field("uId") String uId);

    /**
     * 更新购物车
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/UpdateCart")
    Observable<HttpResponse<CartListBean>> setUpdateCart(@FieldMap Map<String,String> map);

    /**
     * 获取云仓订单列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetCloudOrderList")
    Observable<HttpResponse<List<CloudOrderList>>> getCloudOrderList(@FieldMap HashMap<String,String> map);

    /**
     * 获取最新订单列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetNewOrderList")
    Observable<HttpResponse<List<HomeOrderList>>> getNewOrderList(@FieldMap HashMap<String,String> params);

    /**
     * 确认订单联动参数
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/OrderConfirm")
    Observable<HttpResponse<ConfirmOrderBean>> setConfirmOrder(@FieldMap Map<String,String> map);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/AddOrder")
    Observable<HttpResponse<OrderCommitBean>> setCommitOrder(@FieldMap Map<String,String> map);

    /**
     * 更改收货状态
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/OrderReceipt")
    Observable<HttpResponse<Object>>  setReceiptOrder(@Field("OrderId") String id);

    /**
     * 提交订单取消
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/CancelOrder")
    Observable<HttpResponse<Object>> setCancelOrder(@Field("OrderId") String id);

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/OrderDetail")
    Observable<HttpResponse<OrderDetailsBean>> getOrderDetails(@Field("OrderId") int id);

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/OrderList")
    Observable<HttpResponse<List<OrderListBean>>> getOrderList(@FieldMap Map<String,String> map);

    /**
     * 余额支付
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/OrderBalancePay")
    Observable<HttpResponse<Object>> setBalancePay(@Field("orderId") int orderId, @Field("uId") String uId);

    /**
     * 获取物流信息
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/OrderLogisticsList")
    Observable<HttpResponse<List<LogisticsBean>>> getLogisticsList(@Field("OrderId") String OrderId);

    /**
     * 获取物流详情
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/OrderLogisticsInfo")
    Observable<HttpResponse<LogisticsDetailsBean>> getLogisticsInfo(@Field("LogisticId") String LogisticId);

    /**
     * 获取售后列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetOrderServiceList")
    Observable<HttpResponse<List<AfterSaleBean>>> getAftersaleList(@FieldMap Map<String,String> map);

    /**
     * 获取订单的售后列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetOrderServiceListByOrderId")
    Observable<HttpResponse<List<OrderAfterSaleBean>>> getOrderAfterSaleList(@Field("orderId") int orderId, @Field("uId") String uId);

    /**
     * 提交售后物流信息
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SendOrderServiceExpress")
    Observable<HttpResponse<Object>> setCommitLogistics(@FieldMap Map<String,String> map);

    /**
     * 获取支付订单的支付状态
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/QueryPayStatus")
    Observable<HttpResponse<Object>> getPayFinishStatus(@Field("OrderId") int OrderId);

    /**
     * 支付订单
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/OrderPay")
    Observable<HttpResponse<PayBean>> setPay(@Field("OrderId") int OrderId, @Field("TopupType") String TopupType);

    /**
     * 支付订单初始化
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/PayOrderInit")
    Observable<HttpResponse<OrderCommitBean>> getPayInfo(@Field("OrderId") String orderId);

    /**
     * 添加到收藏
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetFavorites")
    Observable<HttpResponse<Object>> setAddCollect(@Field("uId") String uId, @Field("pkid") String pkid, @Field("module") String module);

    /**
     * 移除收藏
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetFavoritesDel")
    Observable<HttpResponse<Object>> setCancelCollect(@Field("uId") String uId, @Field("pkid") String pkid, @Field("module") String module);

    /**
     * 获取收藏列表数据
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetFavoritesList")
    Observable<HttpResponse<List<CollectBean>>> getCollectList(@FieldMap Map<String,String> map);

    /**
     * 批量删除
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetDelFavorites")
    Observable<HttpResponse<Object>> setDelCollectList(@Field("ids") String ids);

    /**
     * 提交售后申请
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SendOrderService")
    Observable<HttpResponse<Object>> setApplyAfterSale(@FieldMap Map<String,String> map);

    /**
     * 获取售后原因列表
     */
    @POST("/API/WEBAPI/GetServiceReasonList")
    Observable<HttpResponse<List<AfterReasonBean>>> getAfterSaleReason();

    /**
     * 获取售后详情
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetOrderServiceDetail")
    Observable<HttpResponse<AfterSaleInfoBean>> getAfterSaleInfo(@Field("serviceId") int serviceId);

    /**
     * 取消售后
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SendOrderServiceDel")
    Observable<HttpResponse<Object>> setCancelAfterSale(@Field("serviceId") int serviceId);

    /**
     * 获取售后物流信息
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetOrderServiceExpress")
    Observable<HttpResponse<LogisticsDetailsBean>> getAfterSaleLogistics(@Field("serviceId") int serviceId);

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetMessageList")
    Observable<HttpResponse<List<MessageBean>>> getMessageList(@Field("uId") String uId,@Field("pageIndex") String pageIndex,@Field("pageSize") String pageSize);

    /**
     * 获取未读消息
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetUnReadMessage")
    Observable<HttpResponse<UnReadMessage>> getUnReadMessage(@Field("uId") String uId);

    /**
     * 获取会员等级详情
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetUserLevelDetails")
    Observable<HttpResponse<UserLevelDetail>> getUserLevelDetails(@Field("uId") String uId);

    /**
     * 获取积分成长记录
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetUserGrowthTrajectory")
    Observable<HttpResponse<List<GrowTrackList>>> getUserGrowthTrajectory(@FieldMap Map<String,String> map);

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetSign")
    Observable<HttpResponse<CheckInBean>> setCheckIn(@FieldMap Map<String,String> map);

    /**
     * 获取签到记录
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetSignRecord")
    Observable<HttpResponse<CheckInRecordBean>> getCheckInRecord(@FieldMap Map<String,String> map);

    /**
     * 获取签到规则信息
     */
    @POST("/API/WEBAPI/GetSignRules")
    Observable<HttpResponse<CheckInRulesBean>> getCheckInRules();

    /**
     * 获取签到奖励列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetSignRewardRules")
    Observable<HttpResponse<List<CheckGoodsBean>>> getCheckInGoodsRecord(@FieldMap Map<String,String> map);

    /**
     * 领取签到奖励
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetSignRewardReceive")
    Observable<HttpResponse<Object>> getCheckInGoods(@FieldMap Map<String,String> map);

    /**
     * 获取总收益
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetUserTotalEarn")
    Observable<HttpResponse<TotalEarnBean>> getUserTotalEarn(@FieldMap Map<String,String> map);

    /**
     * 获取月收益明细
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetUserEarn")
    Observable<HttpResponse<EarnBean>> getUserEarn(@FieldMap Map<String,String> map);

    /**
     * 获取月收益详情
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetUserEarnDetail")
    Observable<HttpResponse<EarnDetailBean>> getUserEarnDetail(@FieldMap Map<String,String> map);

    /**
     * 获取总佣金
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetUserTotalCommission")
    Observable<HttpResponse<TotalCommissionBean>> getUserTotalCommission(@FieldMap Map<String,String> map);

    /**
     * 获取佣金明细
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetUserCommission")
    Observable<HttpResponse<CommissionBean>> getUserCommission(@FieldMap Map<String,String> map);

    /**
     * 获取积分兑换商品列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetIntegralProcudt")
    Observable<HttpResponse<List<IntegralListBean>>> getIntegralList(@FieldMap Map<String,String> map);

    /**
     * 获取积分商品详情
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetIntegralProductInfo")
    Observable<HttpResponse<GoodsDetailsBean>> getIntegralGoodsDetails(@Field("intergralProductId") int intergralProductId, @Field("uId") String uId );

    /**
     * 获取积分兑换记录列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetExchangeRecords")
    Observable<HttpResponse<List<IntegralRecordBean>>> getIntegralRecordList(@FieldMap Map<String,String> map);

    /**
     * 获取积分规则
     */
    @POST("/API/WEBAPI/GetIntegralRules")
    Observable<HttpResponse<IntegralRuleBean>> getIntegralRule();

    /**
     * 获取用户积分明细
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetUserIntegralRecord")
    Observable<HttpResponse<IntegralDetailsBean>> getIntegralDetailList(@FieldMap Map<String,String> map);

    /**
     * 获取会员等级升级规则信息
     */
    @POST("/API/WEBAPI/GetVipUpgradeRules")
    Observable<HttpResponse<List<RuleList>>> getVipUpgradeRules();

    /**
     * 获取订单评论详细信息
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetOrderItemListByOrderId")
    Observable<HttpResponse<List<OrderCommentBean>>> getOrderCommentList(@Field("OrderId") int OrderId);

    /**
     * 提交订单评论
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SubmitComment")
    Observable<HttpResponse<Object>> setCommitComment(@FieldMap Map<String,String> map);

    /**
     * 获取地区列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetArea")
    Observable<HttpResponse<List<AreaBean>>> getArea(@Field("pId") String pId);

    /**
     * 获取地区编码
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetAreaCode")
    Observable<HttpResponse<AreaCodeBean>> getAreaCode(@FieldMap HashMap<String,String> params);

    /**
     * 获取发票列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetInvoiceList")
    Observable<HttpResponse<List<InvoiceListBean>>> getInvoiceList(@FieldMap Map<String,String> map);

    /**
     * 设置默认发票
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SetInvoiceToDefault")
    Observable<HttpResponse<Object>> setDefaulInvoice(@Field("Id") String Id, @Field("IsDefault") String IsDefault);

    /**
     * 添加或修改发票
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SetInvoice")
    Observable<HttpResponse<Object>> compileInvoice(@FieldMap Map<String,String> map);

    /**
     * 获取发票信息
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetInvoiceById")
    Observable<HttpResponse<InvoiceInfoBean>> getInvoiceInfo(@FieldMap Map<String,String> map);

    /**
     * 删除发票
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/DeleteInvoice")
    Observable<HttpResponse<Object>> setDeleteInvoice(@Field("id") String id);

    /**
     * 获取最低配货额
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetMinQuota")
    Observable<HttpResponse<MinQuota>> getMinQuota(@FieldMap HashMap<String,String> params);

    /**
     * 申请成为代理商
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SendDealerApplication")
    Observable<HttpResponse<Object>> sendDealerApplication(@FieldMap HashMap<String,String> params);

    /**
     * 获取代理申请结果
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetDealerAuditResult")
    Observable<HttpResponse<DealerAuditResult>> getApplicationResult(@Field("uId") String uId);

    /**
     * 获取代理人列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetUserDealerList")
    Observable<HttpResponse<DealerBean>> getUserDealerList(@FieldMap Map<String,String> map);

    /**
     * 获取通知公告列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetNoticeList")
    Observable<HttpResponse<List<NoticeList>>> getNoticeList(@FieldMap HashMap<String,String> params);

    /**
     * 获取通知公告详情
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetNoticeDetail")
    Observable<HttpResponse<List<NoticeList>>> getNoticeDetail(@FieldMap HashMap<String,String> params);

    /**
     * 通知设置
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetNoticeInstall")
    Observable<HttpResponse<Object>> getNoticeInstall(@FieldMap HashMap<String,String> params);

    /**
     * 获取通知设置状态
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetNoticeState")
    Observable<HttpResponse<NoticeStateBean>> getNoticeState(@FieldMap HashMap<String,String> params);

    /**
     * 获取首页弹窗
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetAchievementRemind")
    Observable<HttpResponse<AchievementRemindBean>> getAchievementRemind(@FieldMap Map<String,String> params);

    /**
     * 获取用户注销条件
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetCancellation")
    Observable<HttpResponse<Object>> getCancellation(@FieldMap HashMap<String,String> params);

    /**
     * 获取销售绩效方案内容
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/StartSale")
    Observable<HttpResponse<Object>> startSale(@FieldMap Map<String,String> params);

    /**
     * 申请成为一级经销商
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SendOneLevelDealer")
    Observable<HttpResponse<Object>> sendOneLevelDealer(@FieldMap Map<String,String> map);

    /**
     * 申请成为店铺
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SendStoreApplication")
    Observable<HttpResponse<Object>> sendStoreApplication(@FieldMap HashMap<String,String> params);

    /**
     * 获取店铺审核结果
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetStoreAuditResult")
    Observable<HttpResponse<StoreAuditResult>> getStoreAuditResult(@Field("uId") String uId);

    /**
     * 会员店所有商品信息
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/MemberProductList")
    Observable<HttpResponse<MemberProduct>> memberProductList(@FieldMap Map<String,String> params);

    /**
     * 上传店铺图片
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/UploadStoreImg")
    Observable<HttpResponse<Object>> uploadStoreImg(@FieldMap HashMap<String,String> params);

    /**
     * 上传代理图片
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/UploadDealerImg")
    Observable<HttpResponse<Object>>  uploadDealerImg(@FieldMap HashMap<String,String> params);

    /**
     * 验证支付密码
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/PayPasswordVer")
    Observable<HttpResponse<Object>> payPasswordVer(@FieldMap HashMap<String,String> params);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SetPayPassword")
    Observable<HttpResponse<Object>> setPayPassword(@FieldMap HashMap<String,String> params);

    /**
     * tfunio企业用户行业分类接口
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/UnionIndustry")
    Observable<HttpResponse<List<UnionIndustry>>> unionIndustry(@Field("key") String key, @Field("type") String type);

    /**
     * 获取tfunio用户信息
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/UnionUserInfo")
    Observable<HttpResponse<UnionUserInfo>> unionUserInfo(@Field("uId") String uId);

    /**
     * tfunio用户验证接口
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/CodeVer")
    Observable<HttpResponse<Object>> codeVer(@FieldMap HashMap<String,String> params);

    /**
     * tfunio企业用户信息认证接口
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/CompanyAccountVerify")
    Observable<HttpResponse<Object>> companyAccountVerify(@FieldMap HashMap<String,String> params);

    /**
     * tfunio用户信息认证接口
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/UnionPaySubmit")
    Observable<HttpResponse<SignBean>> unionPaySubmit(@FieldMap HashMap<String,String> params);

    /**
     * tfunio用户信息提交影像资料
     */
    @POST("/API/WEBAPI/UnionPayImgUpload")
    @Multipart
    Observable<HttpResponse<UnionPayImg>> unionPayImgUpload(@QueryMap HashMap<String,String> params, @Part MultipartBody.Part file);
    /**
     * 获取绑定的商户号关联的设备列表接口
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetBindUserDeviceId")
    Observable<HttpResponse<Object>> bindDeviceId(@FieldMap HashMap<String,String> params);

    /**
     * 获取供应商库存
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SupplierStock")
    Observable<HttpResponse<List<SupplierStockBean>>> supplierStock(@FieldMap Map<String,String> params);

    /**
     * 获取寄存商品列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/DepositProductList")
    Observable<HttpResponse<DepositProductList>> depositProductList(@FieldMap Map<String,String> params);

    /**
     * 获取云仓库存列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetCloudStockList")
    Observable<HttpResponse<List<SupplierStockBean>>> getCloudStockList(@FieldMap Map<String,String> params);

    /**
     * 获取供应商业绩
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/SupplierPerformance")
    Observable<HttpResponse<SupPerformanceBean>> supplierPerformance(@FieldMap Map<String,String> params);

    /**
     * 获取个人业绩
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetSalesAchievement")
    Observable<HttpResponse<SalesAchievementBean>> getSalesAchievement(@FieldMap Map<String,String> params);

    /**
     * 获取个人业绩明细
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetUserAchievement")
    Observable<HttpResponse<UserAchievementBean>> getUserAchievement(@FieldMap Map<String,String> params);

    /**
     * 获取团队业绩
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetTeamAchievement")
    Observable<HttpResponse<TeamAchievementBean>> getTeamAchievement(@FieldMap Map<String,String> params);

    /**
     * 获取社区列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetCommunityList")
    Observable<HttpResponse<List<CommunityListBean>>> getCommunityList(@FieldMap HashMap<String,String> params);

    /**
     * 社区点赞
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetCommunityLike")
    Observable<HttpResponse<Object>> getCommunityLike(@FieldMap HashMap<String,String> params);

    /**
     * 社区评论
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetCommunityComment")
    Observable<HttpResponse<Object>> getCommunityComment(@FieldMap Map<String,String> params);

    /**
     * 获取社区评论列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetCommunityCommentList")
    Observable<HttpResponse<List<CommunityCommentList>>> getCommunityCommentList(@FieldMap Map<String,String> params);

    /**
     * 社区评论点赞
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetCommunityCommentLike")
    Observable<HttpResponse<Object>> getCommunityCommentLike(@FieldMap Map<String,String> params);

    /**
     * 获取社区评论详情列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetCommunityCommentDetailList")
    Observable<HttpResponse<List<CommunityCommentList>>> getCommunityCommentDetailList(@FieldMap Map<String,String> params);

    /**
     * 按分类获取商品列表
     */
    @FormUrlEncoded
    @POST("/API/WEBAPI/GetProductListByTypeId")
    Observable<HttpResponse<List<MainGoodsListBean>>> getBomGoodsList(@Field("TypeId") int TypeId, @Field("uId") String uId, @Field("regionId") String regionId);
}
