/*
 * Binds each MessageBean into an item_message row. Each bind sets the title, body, date and unread
 * dot, so a recycled row takes all four from its current message.
 */
package com.quavifen.chengxuan.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.MessageBean;

import java.util.List;

/**
 * System messages: title, body and date, with a dot while the message is unread (IsRead 0).
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(List<MessageBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getBody());
        helper.setText(R.id.tv_time, item.getCreateDate());
        // Any IsRead value other than 0 hides the dot.
        helper.setVisible(R.id.v_dot, item.getIsRead() == 0);
    }
}
