/*
 * Shows a list of image paths as grid cells. A tap on any cell opens ImagePreview over every image
 * in the list, starting at the tapped one. The constructor turns the paths into full URLs once and
 * keeps them in imgList. convert loads each cell from its own raw path.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CommunityImgAdapter    extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommunityImgAdapter(List<String> list) {
        super(R.layout.item_img, list);
        // The field initializer of imgList has already run when this body runs, so the list is
        // non-null here. A null or empty input leaves imgList empty.
        if (!Utils.isNullOrEmpty(list)) {
            imgList.clear();
            for (int i = 0; i < list.size(); i++) {
                imgList.add(Constant.getImageUrl(list.get(i)));
            }
        }
    }
    /**
     * Filled only in the constructor, so later changes to the adapter's data are not reflected in
     * the preview list.
     */
    List<String> imgList = new ArrayList<>();

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        final ViewHolder  holder=new ViewHolder(helper.itemView);
        Glide.with(mContext).load(Constant.getImageUrl(item)).error(R.drawable.placeholder_small).into(holder.iv_img);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout position indexes imgList directly, because imgList was built in the
                // same order as the adapter's data.
                ImagePreview
                        .getInstance()
                        .setContext(mContext)
                        .setIndex(helper.getLayoutPosition())
                        .setImageList(imgList)
                        .setShowDownButton(true)
                        .setShowIndicator(true)
                        .start();
            }
        });
    }

    public class ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
