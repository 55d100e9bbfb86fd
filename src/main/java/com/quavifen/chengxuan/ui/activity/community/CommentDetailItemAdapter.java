/*
 * Binds one reply row under a comment: avatar, replier name, time, like state and body text. When
 * the reply answers a different user, the body gets a 回复 prefix and the answered user's name as a
 * tappable span. That span calls CallBack with the reply's comment id and the name; otherwise the
 * body is plain text. Taps on the reply and like views are registered for the item-child listener
 * that CommentDetailAdapter sets, and name taps go through mCallBack, which that adapter also sets
 * on each bind.
 */
package com.quavifen.chengxuan.ui.activity.community;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CommunityCommentItemList;
import com.quavifen.chengxuan.common.Constant;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CommentDetailItemAdapter extends BaseQuickAdapter<CommunityCommentItemList, BaseViewHolder> {
    public CommentDetailItemAdapter(List<CommunityCommentItemList> data) {
        super(R.layout.item_comment_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCommentItemList item) {
        RoundedImageView rivLogo = helper.getView(R.id.riv_logo);
        ImageView ivLike = helper.getView(R.id.iv_like);
        //头像
        Glide.with(mContext).load(Constant.getImageUrl(item.getUserIconReply())).error(R.drawable.ic_head).into(rivLogo);
        //名称
        helper.setText(R.id.tv_name, item.getUserNameReply());
        //时间
        helper.setText(R.id.tv_time, item.getAddTime());
        TextView tvContent = helper.getView(R.id.tv_body);
        // Same like rule as the top-level rows: the count is shown only to a logged-in user when
        // getIsLike is "1".
        if (App.isLogin()) {
            if (item.getIsLike().equals("1")) {
                Glide.with(mContext).load(R.drawable.ic_like_true).into(ivLike);
                //点赞
                helper.setText(R.id.tv_num, item.getCommentLikeNumber() + "");
            } else {
                Glide.with(mContext).load(R.drawable.ic_like_false).into(ivLike);
                helper.setText(R.id.tv_num, "点赞");
            }
        } else {
            Glide.with(mContext).load(R.drawable.ic_like_false).into(ivLike);
            helper.setText(R.id.tv_num, "点赞");
        }
        SpannableStringBuilder spans = new SpannableStringBuilder();
        // Plain text is used when no replied-to user id is set or when users answer themselves.
        // For example, ids "u1" and "u2" give "回复" + name + body, while "u1" and "u1" give just
        // the body.
        if (TextUtils.isEmpty(item.getCommentUserId()) || item.getReplyUserId().equals(item.getCommentUserId())) {
            // setText with a plain string replaces any spans left from an earlier bind of this
            // recycled view.
            tvContent.setText(item.getBody());
        } else {
            spans.append("回复");
            String str = item.getUserNameComment();
            SpannableString spannableString = new SpannableString(str);
            final int startIndex = 0;
            // The span covers the whole name, from 0 to its length.
            int endIndex = str.length();
            spannableString.setSpan(new Clickable(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tapped name reports the reply's own comment id, so the activity's next
                    // send targets this reply.
                    mCallBack.callBack(item.getCommentId(), item.getUserNameComment());
                }
            }), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_5074ED)), startIndex, spannableString.length()
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spans.append(spannableString);
            spans.append(item.getBody());
            tvContent.setText(spans);
            // The movement method lets the name span receive taps, and the transparent highlight
            // means pressing the span draws no background.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
        }
        // These registrations feed the OnItemChildClickListener that CommentDetailAdapter sets on
        // this adapter.
        helper.addOnClickListener(R.id.tv_reply_or_all);
        helper.addOnClickListener(R.id.ll_like);
    }


    /**
     * Adapts a View.OnClickListener to ClickableSpan, drawing in the link colour with no
     * underline.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Set by CommentDetailAdapter, and read only when a name span is tapped.
     */
    public CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void callBack(String id, String name);
    }
}
