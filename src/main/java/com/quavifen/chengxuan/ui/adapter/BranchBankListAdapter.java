/*
 * Shows each BranchBankList entry as one item_union_industry row, with the branch name in
 * tv_title.
 */
package com.quavifen.chengxuan.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.BranchBankList;

import java.util.List;

public class BranchBankListAdapter extends BaseQuickAdapter<BranchBankList, BaseViewHolder> {
    public BranchBankListAdapter(List<BranchBankList> data) {
        super(R.layout.item_union_industry, data);
    }

    /**
     * Only the title is written, so every other view in the layout keeps what the layout defines.
     */
    @Override
    protected void convert(BaseViewHolder helper, BranchBankList item) {
        helper.setText(R.id.tv_title, item.getBankBranchName());
    }

}
