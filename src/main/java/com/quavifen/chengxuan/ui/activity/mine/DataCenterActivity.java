/*
 * Shows the user's data-center page: avatar, name, role level, and a menu whose entries depend on
 * the dealer and supplier flags in UserComm.userInfo. onCreate builds the menu once as a list of
 * icon-and-title beans. The item click handler routes by title string, so a title used in both
 * places must match exactly. onResume re-applies only the shop-application button's visibility;
 * the menu and level text stay as onCreate built them. The button's click handler uses dealer
 * level and store status to choose between opening the application form, showing a toast, or
 * offering a resubmit dialog.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.DataCenterBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.adapter.DataCenterAdapter;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.widget.dialog.CustomDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class DataCenterActivity extends BaseActivity {

    @BindView(R.id.img_head)
    RoundedImageView imgHead;
    @BindView(R.id.tv_apply_shop)
    TextView tvApplyShop;
    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;

    /**
     * Menu entries in display order; the click handler maps each one back to a screen by its
     * title.
     */
    List<DataCenterBean> mData = new ArrayList<>();
    DataCenterAdapter mAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the update once unbind has cleared the view fields.
        if (tvApplyShop == null)
            return;
        // Example: a dealer with store status 0 sees the button and one with status 1 does not.
        // For non-dealers, the visibility set earlier is left unchanged.
        if (UserComm.userInfo.getIsDealer() == 1) {

            tvApplyShop.setVisibility(View.VISIBLE);
            if (UserComm.userInfo.getIsStore() == 1)
                tvApplyShop.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center);
        ButterKnife.bind(this);

        setTitle("数据中心");

        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mRecycle.setHasFixedSize(true);

        mData.clear();

        // Falls back to the default head drawable when the icon fails to load.
        Glide.with(mContext).load(Constant.getImageUrl(UserComm.userInfo.getUserIcon())).error(R.drawable.ic_head).into(imgHead);
        tvName.setText(UserComm.userInfo.getUserName());

        // The dealer check comes first, so a user flagged as both dealer and supplier gets the
        // dealer menu.
        if (UserComm.userInfo.getIsDealer() == 1) {

            tvApplyShop.setVisibility(View.VISIBLE);
            if (UserComm.userInfo.getIsStore() == 1)
                tvApplyShop.setVisibility(View.GONE);

            // Default level text; for level 1 it is replaced just below with the deposit appended.
            tvLevel.setText("订货商Lv." + UserComm.userInfo.getDealerLevel());

            // Only level 1 shows the deposit. With that, a level-1 dealer's menu is performance,
            // earnings, purchase orders, team, deposit goods, invite code. A level-2 dealer's menu
            // is earnings, purchase orders, team, deposit goods, invite code.
            if (UserComm.userInfo.getDealerLevel() == 1) {  /////如果是1级代理显示保证金
                // The deposit is formatted by StringUtil.zeroDis and placed in brackets after the
                // level.
                tvLevel.setText("订货商Lv." + UserComm.userInfo.getDealerLevel() + "（保证金：¥" + StringUtil.zeroDis(UserComm.userInfo.getDeposit()) + "）");

                mData.add(new DataCenterBean(R.drawable.ic_my_performance, "我的业绩"));
            }
            mData.add(new DataCenterBean(R.drawable.ic_my_earnings, "我的收益"));
            // The click handler below has a case for it; without the entry the purchase orders
            // could not be opened.
            mData.add(new DataCenterBean(R.drawable.ic_my_performance, "我的进货单"));
            // Every dealer reaches this check, so all dealers get the team entry.
            if (UserComm.userInfo.getIsDealer() == 1) {
                mData.add(new DataCenterBean(R.drawable.ic_my_team, "我的团队"));
            }
            // Dealer levels other than 1 and 2 get no deposit-goods entry; a level-3 dealer, for
            // example, ends with four entries: earnings, purchase orders, team and invite code.
            if (UserComm.userInfo.getDealerLevel() == 1 || UserComm.userInfo.getDealerLevel() == 2)
                mData.add(new DataCenterBean(R.drawable.ic_my_cash_pledge_good, "押金商品"));
            mData.add(new DataCenterBean(R.drawable.ic_my_share_code, "我的邀请码"));

        } else if (UserComm.userInfo.getIsSupplier() == 1) {
            // A supplier who is not a dealer gets a single performance entry and no shop button.
            tvApplyShop.setVisibility(View.GONE);
            tvLevel.setText("供货商");
            mData.add(new DataCenterBean(R.drawable.ic_my_performance, "我的业绩"));
        }

        // A user who is neither dealer nor supplier arrives here with an empty list, so the menu
        // shows no rows.
        mAdapter = new DataCenterAdapter(mData);
        mRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                DataCenterBean bean = mAdapter.getData().get(position);
                // Routing depends on the exact title strings added above; a title with no matching
                // case does nothing.
                switch (bean.getTitle()) {
                    case "我的进货单":
                        startActivity(new Intent(DataCenterActivity.this, CloudOrderActivity.class));
                        break;
                    case "我的库存":
                        startActivity(new Intent(DataCenterActivity.this, MyStockActivity.class));
                        break;
                    case "我的业绩":
                        // The performance entry opens a different screen for dealers and
                        // suppliers, checked in the same order the menu was built.
                        if (UserComm.userInfo.getIsDealer() == 1)
                            startActivity(new Intent(DataCenterActivity.this, MyAchievementActivity.class));
                        else if (UserComm.userInfo.getIsSupplier() == 1)
                            startActivity(new Intent(DataCenterActivity.this, MyPerformanceActivity.class));
                        break;
                    case "我的收益":
                        startActivity(new Intent(DataCenterActivity.this, MyEarningsActivity.class));
                        break;
                    case "我的邀请码":
                        startActivity(new Intent(DataCenterActivity.this, InviteActivity.class));
                        break;
                    case "押金商品":
                        startActivity(new Intent(DataCenterActivity.this, PledgeActivity.class));
                        break;
                    case "我的团队":
                        startActivity(new Intent(DataCenterActivity.this, MyTeamActivity.class));
                        break;
                }

            }
        });

    }

    /**
     * Only level-1 dealers may apply. Store status then picks the action: 0 opens the application
     * form, 1 does nothing, 2 shows a toast that the application is under review, and -1 offers to
     * resubmit. Any other value does nothing.
     */
    @OnClick(R.id.tv_apply_shop)
    public void onViewClicked() {

        // Example: a level-2 dealer gets the level toast and never reaches the store-status
        // checks.
        if (UserComm.userInfo.getDealerLevel() != 1) {
            ToastUtil.showShort(this, "您的等级不足1级，无法申请门店加盟");
            return;
        }


        if (UserComm.userInfo.getIsStore() == 0)
            startActivity(new Intent(this, ApplyShopActivity.class));
        else if (UserComm.userInfo.getIsStore() == 1) {
            return;
        } else if (UserComm.userInfo.getIsStore() == 2)
            ToastUtil.showShort(this, "您的申请正在审核中...");
        else if (UserComm.userInfo.getIsStore() == -1) {
            // The callback is set after show(); confirm opens the application form again, and
            // cancel does nothing here.
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.content("审核失败，是否重新提交？");
            customDialog.show();
            customDialog.setOnCallBack(new CustomDialog.OnCallBack() {
                @Override
                public void onConfirm() {
                    startActivity(new Intent(DataCenterActivity.this, ApplyShopActivity.class));
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }
}
