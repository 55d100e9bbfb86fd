/*
 * Fills the Mine tab's menu grid from MineMenuBean items and routes each tap by the item's title.
 * Most titles start a screen, one posts an RxBus event instead, and unknown titles do nothing.
 * convert sets the icon resource and the title and attaches the listener on each bind, so recycled
 * cells follow their current item.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.MineMenuBean;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.ui.activity.mine.AddressActivity;
import com.quavifen.chengxuan.ui.activity.mine.CheckInActivity;
import com.quavifen.chengxuan.ui.activity.mine.CourseListActivity;
import com.quavifen.chengxuan.ui.activity.mine.DataCenterActivity;
import com.quavifen.chengxuan.ui.activity.mine.HelpCenterActivity;
import com.quavifen.chengxuan.ui.activity.mine.IntegralActivity;
import com.quavifen.chengxuan.ui.activity.mine.MyFansActivity;
import com.luck.picture.lib.rxbus2.RxBus;

import java.util.List;

/**
 * The Mine tab's menu grid (icon + title). MineFragment sets no click listener, so each cell opens
 * its screen here. The match is on the title, because "数据中心" is only in the list for dealers and
 * suppliers and shifts the positions of the others.
 */
public class MineMenuAdapter extends BaseQuickAdapter<MineMenuBean, BaseViewHolder> {

    public MineMenuAdapter(List<MineMenuBean> data) {
        super(R.layout.item_mine_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMenuBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ivIcon.setImageResource(item.getIcon());
        helper.setText(R.id.tv_title, item.getTitle());
        // The captured title is the key that open switches on. A menu title that is renamed must
        // also be renamed in the switch, or the tap is silently ignored.
        helper.itemView.setOnClickListener(v -> open(item.getTitle()));
    }

    /**
     * The title must not be null, because a String switch calls hashCode on it.
     */
    private void open(String title) {
        Class<?> target = null;
        switch (title) {
            case "数据中心":
                target = DataCenterActivity.class;
                break;
            case "每日签到":
                target = CheckInActivity.class;
                break;
            case "我的粉丝":
                target = MyFansActivity.class;
                break;
            case "积分商城":
                target = IntegralActivity.class;
                break;
            case "地址管理":
                target = AddressActivity.class;
                break;
            case "新手营":
                target = CourseListActivity.class;
                break;
            case "帮助中心":
                target = HelpCenterActivity.class;
                break;
            case "专属客服":
                // MainActivity opens the customer chat on event 14.
                RxBus.getDefault().post(new RefreshEvent<>(14, null));
                break;
            default:
                break;
        }
        // Only the activity cases set target. The chat event and unmatched titles leave it null,
        // so nothing is started.
        if (target != null) {
            mContext.startActivity(new Intent(mContext, target));
        }
    }
}
