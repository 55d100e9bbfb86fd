/*
 * Binds each top-level comment row: avatar, name, body, time, like state, and a nested list of its
 * replies shown by a new CommentDetailItemAdapter on each bind. Taps on the row's own reply and
 * like views go to the activity's item-child listener. Taps inside the nested list are forwarded
 * through this adapter's CallBack, so the activity receives reply and like requests from both
 * levels. setCallBack must be called before any nested tap, because the forwarding listeners read
 * mCallBack only when tapped.
 */
package com.quavifen.chengxuan.ui.activity.community;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CommunityCommentItemList;
import com.quavifen.chengxuan.bean.CommunityCommentList;
import com.quavifen.chengxuan.common.Constant;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CommentDetailAdapter extends BaseQuickAdapter<CommunityCommentList, BaseViewHolder> {
    /**
     * Holds the nested adapter of the most recently bound row; it is replaced on every convert.
     */
    CommentDetailItemAdapter mAdapter;
    public CommentDetailAdapter(List<CommunityCommentList> data) {
        super(R.layout.item_comment_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCommentList item) {
        RoundedImageView rivLogo = helper.getView(R.id.riv_logo);
        ImageView ivLike = helper.getView(R.id.iv_like);
        RecyclerView mRecycler = helper.getView(R.id.mRecycler);
        //头像
        Glide.with(mContext).load(Constant.getImageUrl(item.getUserIcon())).error(R.drawable.ic_head).into(rivLogo);
        //名称
        helper.setText(R.id.tv_name, item.getUserName());
        //内容
        helper.setText(R.id.tv_body, item.getBody());
        helper.setText(R.id.tv_time, item.getAddTime());
        // The like count is shown only to a logged-in user who has liked the comment. Every other
        // case shows the word 点赞 with the empty icon.
        if (App.isLogin()) {
            // getIsLike is compared as a string, with "1" meaning liked.
            if (item.getIsLike().equals("1")) {
                Glide.with(mContext).load(R.drawable.ic_like_true).into(ivLike);
                //点赞
                helper.setText(R.id.tv_num, item.getCommentLikeNumber() + "");
            } else {
                helper.setText(R.id.tv_num, "点赞");
                Glide.with(mContext).load(R.drawable.ic_like_false).into(ivLike);

            }
        } else {
            helper.setText(R.id.tv_num, "点赞");
            Glide.with(mContext).load(R.drawable.ic_like_false).into(ivLike);
        }
        //列表
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setHasFixedSize(true);
        mAdapter = new CommentDetailItemAdapter(item.getItemlist());
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // the clicked row's own reply adapter, not the last one bound
                CommunityCommentItemList item = (CommunityCommentItemList) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_reply_or_all:
                        // A tap on a reply row's reply view targets that reply's id and the
                        // replier's name.
                        mCallBack.callBack(item.getCommentId(), item.getUserNameReply());
                        break;
                    case R.id.ll_like:
                        // A reply-row like carries only the id; the activity then sends 0 for type
                        // and position.
                        mCallBack.callLike(item.getCommentId());
                        break;
                }
            }
        });
        // Name taps inside the reply text are forwarded unchanged to the activity.
        mAdapter.setCallBack(new CommentDetailItemAdapter.CallBack() {
            @Override
            public void callBack(String id, String name) {
                mCallBack.callBack(id, name);
            }
        });
        // Registering these ids makes taps on them reach the activity's OnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_reply_or_all);
        helper.addOnClickListener(R.id.ll_like);
    }



    public CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
    public interface CallBack {
        void callBack(String commId, String name);
        void callLike(String commId);
    }
}
