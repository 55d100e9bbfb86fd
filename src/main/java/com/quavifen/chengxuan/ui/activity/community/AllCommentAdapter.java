/*
 * Renders each top-level comment row: the avatar through Glide with a fallback icon, the name,
 * body, time and like state, nested replies in an inner list, and a label that reads either as a
 * reply count or as "reply". Taps on tv_reply_or_all and ll_like are registered as child clicks
 * that the activity handles. Taps inside the inner reply list are passed on through mCallBack.
 */
package com.quavifen.chengxuan.ui.activity.community;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CommunityCommentList;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.util.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AllCommentAdapter extends BaseQuickAdapter<CommunityCommentList, BaseViewHolder> {
    /**
     * Holds only the inner adapter of the row bound most recently, because each row with replies
     * builds a new one.
     */
    AllCommentItemAdapter mAdapter;
    public CallBack mCallBack;

    public AllCommentAdapter(List<CommunityCommentList> data) {
        super(R.layout.item_all_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCommentList item) {
        RoundedImageView logo = helper.getView(R.id.riv_logo);
        ImageView ivLike= helper.getView(R.id.iv_like);
        RecyclerView recycler=helper.getView(R.id.mRecycler);
        Glide.with(mContext).load(Constant.getImageUrl(item.getUserIcon())).error(R.drawable.ic_head).into(logo);
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_body, item.getBody());
        helper.setText(R.id.tv_time, item.getAddTime());
        // The like count is shown only to a logged-in user who has liked the comment. Everyone
        // else sees the "点赞" label and the empty icon.
        if(App.isLogin()){
            if (item.getIsLike().equals("1")) {
                Glide.with(mContext).load(R.drawable.ic_like_true).into(ivLike);
                helper.setText(R.id.tv_num, item.getCommentLikeNumber() + "");
            } else {
                helper.setText(R.id.tv_num, "点赞");
                Glide.with(mContext).load(R.drawable.ic_like_false).into(ivLike);
            }
        }else {
            helper.setText(R.id.tv_num, "点赞");
            Glide.with(mContext).load(R.drawable.ic_like_false).into(ivLike);

        }
        if(!Utils.isNullOrEmpty(item.getItemlist())){
            helper.setGone(R.id.ll_reply,true);
            recycler.setLayoutManager(new LinearLayoutManager(mContext));
            recycler.setHasFixedSize(true);
            // Each inner adapter relays reply taps to mCallBack, which the activity sets through
            // setCallBack.
            mAdapter=new AllCommentItemAdapter(item.getItemlist());
            recycler.setAdapter(mAdapter);
            mAdapter.setCallBack(new AllCommentItemAdapter.CallBack() {
                @Override
                public void callBack(String id, String name) {
                    mCallBack.callBack(id,name);
                }
            });
        }else {
            helper.setGone(R.id.ll_reply,false);
        }
        // A count of 3 shows "共3条回复》", and 0 shows "回复".
        if (item.getCommentNumber() > 0) {
            helper.setText(R.id.tv_reply_or_all, "共" + item.getCommentNumber() + "条回复》");
        } else {
            helper.setText(R.id.tv_reply_or_all, "回复");
        }
        helper.addOnClickListener(R.id.tv_reply_or_all).addOnClickListener(R.id.ll_like);

    }
    public interface  CallBack{
        void callBack(String id,String name);
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }
}
