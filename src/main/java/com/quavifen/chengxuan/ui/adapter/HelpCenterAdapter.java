/*
 * Lists help-center questions, writing each FaqBean's title into its row. The row's logo view is
 * bound but not set here, so it shows whatever the layout gives it.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.FaqBean;

import java.util.List;

public class HelpCenterAdapter extends BaseQuickAdapter<FaqBean, BaseViewHolder> {


    public HelpCenterAdapter(List<FaqBean> data) {
        super(R.layout.item_help_center, data);
    }

    protected void convert(BaseViewHolder helper, FaqBean bean) {
        // A new holder is bound on each call, so the view lookups repeat for every bound row.
        ViewHolder holder = new ViewHolder(helper.itemView);
        holder.tv_title.setText(bean.getTitle());
    }


    public class ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView iv_logo;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
