/*
 * Lists union industries with a fixed row layout and writes each item's name into the tv_title
 * text view; no other item data is shown.
 */
package com.quavifen.chengxuan.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.UnionIndustry;

import java.util.List;

public class UnionIndustryAdapter extends BaseQuickAdapter<UnionIndustry, BaseViewHolder> {
    public UnionIndustryAdapter(List<UnionIndustry> data) {
        super(R.layout.item_union_industry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnionIndustry item) {
        helper.setText(R.id.tv_title,item.getName());
    }

}
