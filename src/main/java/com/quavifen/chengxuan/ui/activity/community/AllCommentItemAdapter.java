/*
 * Renders each reply row as a single TextView line: the replier's name, then optionally the word
 * 回复 and the replied-to name, then a full-width colon and the body. Both names are tappable spans
 * built from the nested Clickable class. A tap reports the comment id and the tapped name to the
 * CallBack passed to setCallBack. The anonymous span listeners read mCallBack when tapped, not
 * when the row is bound, so the callback has to be set before any name is tapped.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CommunityCommentItemList;

import java.util.List;

public class AllCommentItemAdapter extends BaseQuickAdapter<CommunityCommentItemList, BaseViewHolder> {

    public AllCommentItemAdapter(List<CommunityCommentItemList> data) {
        super(R.layout.item_all_comment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCommentItemList item) {
        TextView tvContent = helper.getView(R.id.tv_content);

        SpannableStringBuilder spans = new SpannableStringBuilder();

        // The replier's name always leads the line, and both spans cover it from index 0 to its
        // length so the whole name is coloured and tappable.
        String s = item.getUserNameReply();
        SpannableString spannableString1 = new SpannableString(s);
        final int startIndex = 0;
        int endIndex = s.length();
        spannableString1.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.callBack(item.getCommentId(), item.getUserNameReply());
            }
        }), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_5074ED)), startIndex, endIndex
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spans.append(spannableString1);
        // The second name is added only when a replied-to user id is present and differs from the
        // replier's id. For example, replier A answering B gives "A 回复 B ：body", while A answering
        // the comment directly gives "A ：body".
        if (!TextUtils.isEmpty(item.getCommentUserId()) && !item.getReplyUserId().equals(item.getCommentUserId())) {
            spans.append(" 回复 ");
            String str = item.getUserNameComment();
            SpannableString profession = new SpannableString(str);
            profession.setSpan(new Clickable(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.callBack(item.getCommentId(), item.getUserNameComment());
                }
            }), startIndex, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            profession.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_5074ED)), startIndex, profession
                    .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spans.append(profession);
        }

        // The body is appended as plain text, so only the names react to taps.
        spans.append(" ：" + item.getBody());
        tvContent.setText(spans);
        // LinkMovementMethod routes touches on the text to the ClickableSpan objects; without it
        // the name spans would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background that LinkMovementMethod draws behind a
        // pressed span.
        tvContent.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));

    }


    /**
     * Wraps an ordinary View.OnClickListener as a span, so the anonymous listeners above can be
     * attached to ranges of text.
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
            // Drops the default link underline so the names read as coloured text rather than
            // underlined links.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Receives name taps. It is read each time a span is clicked, not when the row is bound.
     */
    public CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
    public interface CallBack {
        void callBack(String commId, String name);
    }
}
