/*
 * Drives the signed-in user's profile screen: a header with avatar, name, ID, level and growth
 * bar, a cumulative-earnings figure that can be masked, a four-column menu grid, and shortcut
 * buttons that each open another activity. Everything on screen is drawn by setData, which the
 * presenter calls through MineContract.View, onResume calls when logged in, and a RefreshEvent
 * with what 6 triggers from the cached UserComm.userInfo. Pull-to-refresh and an accepted dealer
 * offer do not call the presenter directly; both post RefreshEvent code 5 on RxBus. The lookFlag
 * field is shared by setData and the ll_look click, so the masked state survives reloads.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.IndexPopUp;
import com.quavifen.chengxuan.bean.MineMenuBean;
import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.bean.VersionUpdate;
import com.quavifen.chengxuan.common.BaseMvpFragment;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.home.GroupActivity;
import com.quavifen.chengxuan.ui.activity.mine.CollectActivity;
import com.quavifen.chengxuan.ui.activity.mine.CouponActivity;
import com.quavifen.chengxuan.ui.activity.mine.InviteActivity;
import com.quavifen.chengxuan.ui.activity.mine.MemberLevelActivity;
import com.quavifen.chengxuan.ui.activity.mine.MemberUpActivity;
import com.quavifen.chengxuan.ui.activity.mine.MessageActivity;
import com.quavifen.chengxuan.ui.activity.mine.MyEarningsActivity;
import com.quavifen.chengxuan.ui.activity.mine.MyEarningsOneActivity;
import com.quavifen.chengxuan.ui.activity.mine.MyStockActivity;
import com.quavifen.chengxuan.ui.activity.mine.SetActivity;
import com.quavifen.chengxuan.ui.activity.mine.WithdrawActivity;
import com.quavifen.chengxuan.ui.activity.order.AfterSaleActivity;
import com.quavifen.chengxuan.ui.activity.order.OrderListActivity;
import com.quavifen.chengxuan.ui.adapter.MineMenuAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.MineContract;
import com.quavifen.chengxuan.ui.mvppresenter.MinePresenter;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.statusBar.StatusBarUtils;
import com.quavifen.chengxuan.widget.popup.OneLevelDealerPopupview;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {

    /**
     * Digits kept after the decimal point in div, rounded half up, before the quotient goes back
     * to double.
     */
    private static final int DEF_DIV_SCALE = 10;
    @BindView(R.id.img_head)
    RoundedImageView imgHead;
    @BindView(R.id.v_msg)
    TextView vMsg;
    @BindView(R.id.rl_msg)
    FrameLayout rlMsg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_yun)
    TextView tvYun;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.tv_growthValue)
    TextView tvGrowthValue;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.banner)
    RoundedImageView banner;
    @BindView(R.id.nScrollview)
    NestedScrollView nScrollview;
    @BindView(R.id.lay_dfk)
    TextView layDfk;
    @BindView(R.id.lay_dfh)
    TextView layDfh;
    @BindView(R.id.lay_dsh)
    TextView layDsh;
    @BindView(R.id.lay_dpj)
    TextView layDpj;
    @BindView(R.id.goOrder_all)
    TextView goOrderAll;
    @BindView(R.id.lay_order)
    FrameLayout layOrder;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.lay_shgl)
    TextView layShgl;
    @BindView(R.id.lay_action)
    LinearLayout layAction;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.rl_header)
    LinearLayout rlHeader;
    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode;
    @BindView(R.id.lay_head)
    FrameLayout layHead;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_look)
    LinearLayout llLook;
    @BindView(R.id.iv_look)
    ImageView ivLook;
    @BindView(R.id.iv_withdraw)
    ImageView ivWithdraw;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * True means the earnings figure is shown. The ll_look click toggles it, and setData reads it
     * on every reload.
     */
    boolean lookFlag = true;
    private MineMenuAdapter menuAdapter;
    /**
     * Handed to the adapter once in initView. setData clears and refills this same list and then
     * passes it to setNewData.
     */
    private List<MineMenuBean> menuDatas = new ArrayList<>();

    /**
     * Creates the fragment with an empty argument Bundle. Nothing shown here reads arguments back.
     */
    public static MineFragment newInstance() {
        Bundle bundle = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setPaddingSmart(mContext, rlHeader);
        StatusBarUtils.setPaddingSmart(mContext, llHeader);
        // With four columns, a dealer or supplier gets eight items in two full rows. Other users
        // get seven, so the second row holds three.
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecycler.setHasFixedSize(true);
        // The grid lives inside nScrollview. With nested scrolling off it moves with the outer
        // scroll view, and with focus off it does not take focus when items arrive.
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setFocusableInTouchMode(false);
        mRecycler.setFocusable(false);
        menuAdapter = new MineMenuAdapter(menuDatas);
        mRecycler.setAdapter(menuAdapter);

        //添加下拉刷新
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh only posts event code 5 on RxBus. The spinner is turned off at the top
                // of setData.
                RxBus.getDefault().post(new RefreshEvent<>(5, null));
            }
        });
    }


    @Override
    protected void initPresenter() {
        // The presenter needs its view before any callback such as setData or onUpLevelOnDealer
        // can reach this fragment.
        mPresenter.setView(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        // The base class still handles every event. Here only what 6 is acted on, and it redraws
        // from the cached UserComm.userInfo without a new request.
        super.eventBus(event);
        if (event.what == 6) {
            setData(UserComm.userInfo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When logged out nothing is redrawn, so the header keeps whatever it showed before.
        if (App.isLogin()) {
            setData(UserComm.userInfo);
        }
    }

    /**
     * Both operands go through Double.toString, so 0.1 becomes the exact decimal 0.1 rather than
     * its binary expansion. For example, div(1.0, 3.0) gives 0.3333333333. A zero divisor makes
     * BigDecimal.divide throw ArithmeticException, and a null argument fails at toString.
     */
    public static Double div(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Percent of the level limit, truncated toward zero by intValue: 37 / 150 = 0.2466666667,
     * times 100 = 24.67, so the bar shows 24. A limit of 0 fills the bar.
     */
    private void showGrowthProgress(double growthValue, double limit) {
        if (limit == 0) {
            // A zero limit would reach div and throw, so the bar is filled instead.
            progressBar.setProgress(progressBar.getMax());
        } else {
            Integer integer = Double.valueOf(div(growthValue, limit) * 100).intValue();  //进度条
            progressBar.setProgress(integer);
        }
    }

    @Override
    public void setData(UserInfoBean data) {
        // The spinner stops before the null check, so a refresh that returns null still ends the
        // spinner.
        mRefresh.setRefreshing(false);

        // 将用户信息存起来
        UserComm.SetUserInfo(data, true);
        // 信息数
        if (App.isUnMsgNum() > 0) {
            vMsg.setVisibility(View.VISIBLE);
            vMsg.setText(App.isUnMsgNum() + "");
        } else {
            vMsg.setVisibility(View.GONE);
            vMsg.setText(App.isUnMsgNum() + "");
        }

        // With null data, only the spinner and the badge change. The header, progress bar and menu
        // keep their previous content.
        if (data != null) {
            Glide.with(mContext)
                    .load(Constant.getImageUrl(data.getUserIcon()))    //头像
                    .error(R.drawable.ic_head)
                    .into(imgHead);
            // A non-empty QR code makes the icon visible. Otherwise the icon is loaded, but its
            // visibility is left as it already was.
            if (!TextUtils.isEmpty(data.getQrCode())) {
                Glide.with(mContext)
                        .load(R.drawable.ic_qr_code)   //二维码
                        .error(R.drawable.ic_qr_code)
                        .into(ivQrCode);
                ivQrCode.setVisibility(View.VISIBLE);
            } else {
                Glide.with(mContext)
                        .load(R.drawable.ic_qr_code)   //二维码
                        .into(ivQrCode);
            }

            tvPrice.setText(StringUtil.zeroDis(data.getTotalCommission()));  //累计收益
            // Applies the current mask state after the plain value is set, so a hidden balance
            // stays hidden across reloads.
            if (!lookFlag) {
                tvPrice.setText("******");
                Glide.with(mContext).load(R.drawable.ic_look_false).into(ivLook);
            } else {
                Glide.with(mContext).load(R.drawable.ic_look_true).into(ivLook);
                tvPrice.setText(StringUtil.zeroDis(UserComm.userInfo.getTotalCommission()));  //累计收益
            }
            tvName.setText(data.getUserName());    //名字
            tvId.setText(String.format("ID：%s", data.getUserIdCode()));   //ID
            tvVip.setText(data.getLevelName());        //会员等级
            // An isDealer value of 1 selects the dealer growth value and limit. Any other value
            // uses the VIP pair.
            if (data.getIsDealer() == 1) {
                // The label uses zeroDis-formatted text, while the bar parses the raw strings
                // below. For example, a label of 37/150 sets the bar to 24.
                tvGrowthValue.setText("成长值：" + StringUtil.zeroDis(data.getDealerGrowthValue()) + "/" + StringUtil.zeroDis(data.getDealerlimit()));//成长值

                double dealerGrowthValue = Double.valueOf(data.getDealerGrowthValue());
                double dealerlimit = Double.valueOf(data.getDealerlimit());

                // A non-numeric string makes Double.valueOf throw NumberFormatException.
                showGrowthProgress(dealerGrowthValue, dealerlimit);
            } else {
                tvGrowthValue.setText("成长值：" + StringUtil.zeroDis(data.getVipGrowthValue()) + "/" + StringUtil.zeroDis(data.getViplimit()));//成长值

                double vipGrowthValue = Double.valueOf(data.getVipGrowthValue());
                double viplimit = Double.valueOf(data.getViplimit());

                // Same calculation as the dealer branch but on the VIP values.
                showGrowthProgress(vipGrowthValue, viplimit);
            }

            // The list is cleared first so repeated reloads do not append duplicates. 数据中心 is
            // added at the front only for a dealer or supplier.
            menuDatas.clear();
            if (data.getIsDealer() == 1 || data.getIsSupplier() == 1) {
                menuDatas.add(new MineMenuBean(R.drawable.ic_mine_sqjm, "数据中心"));
            }
            menuDatas.add(new MineMenuBean(R.drawable.ic_mine_mrqd, "每日签到"));
            menuDatas.add(new MineMenuBean(R.drawable.ic_mine_wdfs, "我的粉丝"));
            menuDatas.add(new MineMenuBean(R.drawable.ic_mine_jfsc, "积分商城"));
            menuDatas.add(new MineMenuBean(R.drawable.ic_mine_dzgl, "地址管理"));
            menuDatas.add(new MineMenuBean(R.drawable.ic_mine_xsy, "新手营"));
            menuDatas.add(new MineMenuBean(R.drawable.ic_mine_bzzx, "帮助中心"));
            menuDatas.add(new MineMenuBean(R.drawable.ic_mine_zskf, "专属客服"));
            // Passes the refilled list to the adapter so the grid redraws with the new entries.
            menuAdapter.setNewData(menuDatas);
            // An isRead value of exactly "0" shows the popup with the server's title and body. An
            // empty value or any other value shows nothing.
            if (!TextUtils.isEmpty(data.getIsRead())) {
                if (data.getIsRead().equals("0")) {
                    // The popup is not moved up when the keyboard opens.
                    com.lxj.xpopup.XPopup.Builder audioBuilder = new XPopup.Builder(getActivity())
                            .moveUpToKeyboard(false);
                    // The callback ignores instructionStr and only asks the presenter to send the
                    // dealer request. The popup shows again on every setData while isRead is still
                    // "0".
                    audioBuilder.asCustom(new OneLevelDealerPopupview(getActivity(), data.getMessageTitle(), data.getMessageBody(), new OneLevelDealerPopupview.CallBack() {
                        @Override
                        public void callBack(String instructionStr) {
                            //instructionStr 就是回调的值
                            mPresenter.sendOneLevelDealer();
                        }
                    })).show();  //调用show方法显示
                }
            }
        }
    }

    @Override
    public void onVersionUp(VersionUpdate data) {

    }

    @Override
    public void onIndexPopUp(IndexPopUp data) {

    }

    @Override
    public void unReadMsg(int msgNum) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onUpLevelOnDealer() {
        // Accepted: the offer is not shown again, and the user is reloaded with the new level.
        UserComm.userInfo.setIsRead("1");
        // Uses the same event code 5 as pull-to-refresh.
        RxBus.getDefault().post(new RefreshEvent<>(5, null));
    }

    @OnClick({R.id.img_set, R.id.tv_group, R.id.tv_collect, R.id.tv_price_detail, R.id.tv_yun,
            R.id.tv_card, R.id.lay_dfk, R.id.lay_dfh, R.id.lay_dsh, R.id.lay_dpj, R.id.lay_shgl,
            R.id.iv_qrCode, R.id.ll_look, R.id.rl_msg, R.id.tv_copy, R.id.iv_withdraw, R.id.tv_vip, R.id.banner, R.id.goOrder_all})
    public void onViewClicked(View view) {
        // Each case opens one activity. The four order shortcuts pass status 2 to 5 to
        // OrderListActivity, while goOrder_all passes no status.
        switch (view.getId()) {
            case R.id.goOrder_all:   //我的订单（全部）
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                break;
            case R.id.banner:    //等级升级
                startActivity(new Intent(getActivity(), MemberUpActivity.class));
                break;
            case R.id.img_set:   //设置
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.iv_qrCode:   //二维码
                startActivity(new Intent(getActivity(), InviteActivity.class));
                break;
            case R.id.tv_group:    //商家拼团
                // Opens GroupActivity with type set to 1.
                startActivity(new Intent(getActivity(), GroupActivity.class).putExtra("type", 1));
                break;
            case R.id.tv_collect:   //收藏
                startActivity(new Intent(getActivity(), CollectActivity.class));
                break;
            case R.id.tv_price_detail:   //余额明细
                //判断是经销商还是普通用户
                if (UserComm.userInfo.getIsDealer() == 1) {
                    startActivity(new Intent(getActivity(), MyEarningsActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyEarningsOneActivity.class));
                }
                break;
            case R.id.tv_yun:    //我的存货
                startActivity(new Intent(getActivity(), MyStockActivity.class));
                break;
            case R.id.tv_card:    //我的卡劵
                startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case R.id.lay_dfk:    //待付款
                startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("status", 2));
                break;
            case R.id.lay_dfh:    //待发货
                startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("status", 3));
                break;
            case R.id.lay_dsh:    //待收货
                startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("status", 4));
                break;
            case R.id.lay_dpj:   //待评价
                startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("status", 5));
                break;
            case R.id.lay_shgl:   //售后管理
                startActivity(new Intent(getActivity(), AfterSaleActivity.class));
                break;
            case R.id.tv_vip:    //会员等级
                startActivity(new Intent(getActivity(), MemberLevelActivity.class));
                break;
            case R.id.rl_msg:   //消息通知
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.ll_look:   //点击显示余额
                // Flips lookFlag and updates the eye icon and the text together, so the next
                // setData shows the same state.
                if (lookFlag) {
                    lookFlag = false;
                    Glide.with(mContext).load(R.drawable.ic_look_false).into(ivLook);
                    tvPrice.setText("******");
                } else {
                    tvPrice.setText(StringUtil.zeroDis(UserComm.userInfo.getTotalCommission()));
                    Glide.with(mContext).load(R.drawable.ic_look_true).into(ivLook);
                    lookFlag = true;
                }
                break;
            case R.id.tv_copy:    //复制
                // Copies the cached user's ID code, without the "ID：" prefix shown in tvId.
                StringUtil.copyClipString(getContext(), UserComm.userInfo.getUserIdCode());
                break;
            case R.id.iv_withdraw:   //提现
                // This case alone builds its Intent with getContext() rather than getActivity().
                startActivity(new Intent(getContext(), WithdrawActivity.class));
                break;
        }
    }

}
