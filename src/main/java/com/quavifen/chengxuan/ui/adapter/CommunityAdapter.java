/*
 * Fills each community feed row from a CommunityListBean: author, text, read, like, comment and
 * share counts, an optional linked product and a like icon. Each row shows either a video with up
 * to two thumbnail images or a three-column image grid. The grid is driven by a nested
 * CommunityImgAdapter. Tapping a thumbnail opens ImagePreview over the row's full image list. The
 * host screen must forward its resume, pause and destroy events to the three lifecycle methods so
 * the shared video player state is kept in step.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CommunityListBean;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.GlideUtils;
import com.quavifen.chengxuan.util.ImgItemOffsetDecoration;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommunityAdapter  extends BaseQuickAdapter<CommunityListBean, BaseViewHolder> {
    public CommunityAdapter(List<CommunityListBean> list) {
        super(R.layout.item_community, list);
    }

    /**
     * The three fields below are reassigned on every bind, so they only ever refer to the most
     * recently bound row.
     */
    CommunityImgAdapter imgAdapter;
    GridLayoutManager manager;
    CloudOrderChildAdapter mAdapter;
    @Override
    protected void convert(final BaseViewHolder helper,CommunityListBean item) {
        // A new ButterKnife holder is bound on every convert call, so the row's views are looked
        // up again each time a row is shown.
        final ViewHolder  holder=new ViewHolder(helper.itemView);
        // The field is overwritten with each bound row's player. The lifecycle methods only use it
        // to check that at least one video row has been bound.
        jzVideo = helper.getView(R.id.mVideo);
            FrescoUtil.loadHead(item.getUserIcon(),holder.sdv_logo);
            holder.tv_name.setText(item.getUserName());
            holder.tv_title.setText(item.getComment());
            helper.setText(R.id.tv_readNum,item.getReadNum()+"   阅读");

        // A count of zero or below shows a plain label in place of the number; the same rule
        // applies to comments and shares below.
        if (item.getLikeNum()>0) {
            helper.setText(R.id.tv_like_num,item.getLikeNum()+"");
        }else{
            helper.setText(R.id.tv_like_num,"点赞");
        }
        if (item.getCommentNum()>0) {
            helper.setText(R.id.tv_comment_num,item.getCommentNum()+"");
        }else{
            helper.setText(R.id.tv_comment_num,"评论");
        }

        if (item.getShareNum()>0) {
            helper.setText(R.id.tv_share_num,item.getShareNum()+"");
        }else{
            helper.setText(R.id.tv_share_num,"转发");
        }
        FrescoUtil.loadImage(item.getProductCover(),holder.sdv_ProductCover);
        holder.tv_Describe.setText(item.getProductName());
        // setGone(id, false) hides the product block when there is no product id or the id is "0".
        // Any other id shows it.
        if (TextUtils.isEmpty(item.getProductId())||item.getProductId().equals("0")) {
            helper.setGone(R.id.ll_good,false);
        }else{
            helper.setGone(R.id.ll_good,true);
        }
        ImageView ivLike = helper.getView(R.id.iv_like);
        // The filled icon appears only when the user is logged in and isLike is "1". Logged-out
        // users always see the empty icon.
        if (App.isLogin()) {
            if (item.getIsLike().equals("1")) {
                Glide.with(mContext).load(R.drawable.ic_like_true).into(ivLike);
            }else{
                Glide.with(mContext).load(R.drawable.ic_like_false).into(ivLike);
            }
        }else{
            Glide.with(mContext).load(R.drawable.ic_like_false).into(ivLike);
        }
        LinearLayout llVideo = helper.getView(R.id.ll_video);
                // A non-empty video path picks the video layout and hides the grid. Otherwise the
                // grid is shown and the video block hidden. Both branches set both views because
                // the row view may be reused from a row of the other kind.
                if (!TextUtils.isEmpty(item.getVideoPath())) {
                    holder.img_recyclerView.setVisibility(View.GONE);
                    llVideo.setVisibility(View.VISIBLE);
                    jzVideo.fullscreenButton.setVisibility(View.GONE);
                    jzVideo.progressBar.setVisibility(View.GONE);
                    jzVideo.currentTimeTextView.setVisibility(View.GONE);
                    jzVideo.totalTimeTextView.setVisibility(View.GONE);
                    jzVideo.tinyBackImageView.setVisibility(View.GONE);
                    jzVideo.batteryLevel.setVisibility(View.GONE);
                    jzVideo.startButton.setVisibility(View.GONE);
                    jzVideo.setVideoImageDisplayType(JzvdStd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
                    // TOOL_BAR_EXIST is static, so this setting applies to every JzvdStd player,
                    // not only this row's.
                    JzvdStd.TOOL_BAR_EXIST=false;
                    jzVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    GlideUtils.loadCover(jzVideo.thumbImageView,Constant.getImageUrl(item.getVideoPath()),mContext);
                    jzVideo.setUp(Constant.getImageUrl(item.getVideoPath()),"");

                    final ImageView img1 = helper.getView(R.id.iv_img1);
                    final ImageView img2 = helper.getView(R.id.iv_img2);
                    helper.setText(R.id.tv_Duration,"视频 "+item.getDuration());
                    // Both thumbnails start hidden so that a reused row with fewer images does not
                    // keep the previous row's pictures.
                    img1.setVisibility(View.GONE);
                    img2.setVisibility(View.GONE);;
                    if (!TextUtils.isEmpty(item.getImgPath())) {
                        List<String>imgList=new ArrayList<>();
                        imgList.clear();
                        final List<String>finalData=new ArrayList<>();
                        // Example: "a.jpg,b.jpg,c.jpg" shows a.jpg in img1 and b.jpg in img2.
                        // finalData then holds all three full URLs, so the preview can page
                        // through the third as well.
                        List<String> datas = Arrays.asList(item.getImgPath().split(","));

                        if (datas.size()>=1) {
                            img1.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(Constant.getImageUrl(datas.get(0))).error(R.drawable.placeholder_small).into(img1);

                        }else{
                            img2.setVisibility(View.GONE);
                        }
                        if (datas.size()>=2) {
                            img2.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(Constant.getImageUrl(datas.get(1))).error(R.drawable.placeholder_small).into(img2);
                        }
                        for (int i = 0; i < datas.size(); i++) {
                            finalData.add(Constant.getImageUrl(datas.get(i)));
                        }

                        // Each thumbnail opens the preview at its own index, 0 or 1, in the full
                        // list. A hidden img2 cannot be tapped.
                        setImgClick(img1,finalData,0);

                        setImgClick(img2,finalData,1);

                    }


                }else{
                    holder.img_recyclerView.setVisibility(View.VISIBLE);
                    llVideo.setVisibility(View.GONE);
                    // A new three-column layout manager is set on every bind and replaces the one
                    // from the previous row.
                    manager = new GridLayoutManager(mContext, 3);
                    holder.img_recyclerView.setLayoutManager(manager);
                    holder.img_recyclerView.setHasFixedSize(true);

                    int height=mContext.getResources().getDimensionPixelSize(R.dimen.dp_6);
                    int width=mContext.getResources().getDimensionPixelSize(R.dimen.dp_6);
                    // Decorations add up on a reused RecyclerView, so one is added only when none
                    // is present; otherwise the gaps would grow on each bind.
                    if (holder.img_recyclerView.getItemDecorationCount() == 0) {
                        holder.img_recyclerView.addItemDecoration(new ImgItemOffsetDecoration(height, width, height));
                    }

                    holder.img_recyclerView.setItemAnimator(new DefaultItemAnimator());
                    if (!TextUtils.isEmpty(item.getImgPath())) {
                        // The adapter receives raw paths, since CommunityImgAdapter turns them
                        // into full URLs itself. A null list is treated as empty by
                        // BaseQuickAdapter, which leaves the grid blank.
                        imgAdapter = new CommunityImgAdapter(Arrays.asList(item.getImgPath().split(",")));
                        holder.img_recyclerView.setAdapter(imgAdapter);
                    }else{
                        imgAdapter = new CommunityImgAdapter(null);
                        holder.img_recyclerView.setAdapter(imgAdapter);
                    }
                }



        // These register the views with BaseQuickAdapter's child-click callback, so the screen's
        // OnItemChildClickListener handles share, product, like and comment taps.
        helper.addOnClickListener(R.id.iv_share);
        helper.addOnClickListener(R.id.ll_good);
        helper.addOnClickListener(R.id.ll_like);
        helper.addOnClickListener(R.id.ll_comment);
    }
    /**
     * Opens the full-screen preview over imgList, starting at position, with a download button and
     * a page indicator.
     */
    public void setImgClick(ImageView imageView,final List<String>imgList,final int position){
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagePreview.getInstance().setContext(mContext).setIndex(position).setImageList(imgList).setShowDownButton(true).setShowIndicator(true).start();
            }
        });
    }
    /**
     * A plain field holder, not a RecyclerView.ViewHolder. It is created and bound inside convert
     * for the current row.
     */
    public class ViewHolder {
        @BindView(R.id.sdv_logo)
        SimpleDraweeView sdv_logo;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.img_recyclerView)
        RecyclerView img_recyclerView;
        @BindView(R.id.sdv_ProductCover)
        SimpleDraweeView sdv_ProductCover;
        @BindView(R.id.tv_Describe)
        TextView tv_Describe;
        @BindView(R.id.iv_share)
        LinearLayout iv_share;
        @BindView(R.id.ll_good)
        LinearLayout ll_good;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    JzvdStd jzVideo;

    /**
     * JzvdStd keeps the current player statically, so these calls act on whichever video is
     * active, not on a particular row.
     */
    public void onResume() {
        if (jzVideo != null) {
            JzvdStd.goOnPlayOnResume();
        }
    }

    public void onPause() {
        if (jzVideo != null) {
            JzvdStd.goOnPlayOnPause();
        }
    }

    /**
     * Releases every JzvdStd player, not just the last one bound.
     */
    public void onDestroy() {
        if (jzVideo != null) {
            JzvdStd.releaseAllVideos();
        }
    }
}
