/*
 * Lets the user pick a merchant industry through SelfSignPresenter. initView reads the type extra,
 * wires the list and the search button, and runs one search right away. The presenter answers
 * through onUnionIndustry, which swaps the adapter's data, and a tap on a row returns that row. Of
 * the SelfSignContract.View callbacks, only onUnionIndustry does anything here.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.BranchBankList;
import com.quavifen.chengxuan.bean.UnionIndustry;
import com.quavifen.chengxuan.bean.UnionPayImg;
import com.quavifen.chengxuan.bean.UnionUserInfo;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.ui.adapter.UnionIndustryAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.SelfSignContract;
import com.quavifen.chengxuan.ui.mvppresenter.SelfSignPresenter;

import java.util.List;

/**
 * 选择行业类别
 * Picks a merchant industry, filtered by a keyword; the extra "type" ("1" for 小微 merchants, else
 * absent) is passed on to UnionIndustry. The pick goes back to SelfSignTwoActivity with result
 * code 10112 and the Serializable extra "industry".
 */
public class UnionIndustryActivity extends BaseMvpActivity<SelfSignPresenter> implements SelfSignContract.View {

    EditText etSearch;
    RecyclerView recyclerView;
    UnionIndustryAdapter mAdapter;
    /**
     * Null when no "type" extra was passed; search turns that into "0".
     */
    String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_search);
        setTitle("选择行业类别");
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        // findViewById below needs the layout set in onCreate, so this setup must run after
        // setContentView.
        type = getIntent().getStringExtra("type");
        etSearch = findViewById(R.id.et_search);
        etSearch.setHint("请输入行业关键字");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data, so the empty view shows until the first result arrives.
        mAdapter = new UnionIndustryAdapter(null);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
        // position indexes getData(), the list from the most recent search.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UnionIndustry bean = mAdapter.getData().get(position);
            // The result code is 10112 rather than RESULT_OK, so the caller must test for that
            // exact code.
            setResult(10112, new Intent().putExtra("industry", bean));
            finish();
        });
        TextView tvSearch = findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(v -> search());
        // Runs once at start with the still-empty box, so the list fills without a tap.
        search();
    }

    /**
     * UnionIndustry takes the keyword (empty for all) and the type ("0" when no extra was given).
     */
    private void search() {
        // With no extra and no keyword the call is ("", "0"); with type "1" and keyword "餐" it is
        // ("餐", "1").
        mPresenter.unionIndustry(etSearch.getText().toString().trim(), TextUtils.isEmpty(type) ? "0" : type);
    }

    @Override
    public void onUnionIndustry(List<UnionIndustry> unionIndustries) {
        // setNewData replaces the whole list, so each search shows only its own results.
        mAdapter.setNewData(unionIndustries);
    }

    /**
     * Left empty on purpose: this screen never asks the presenter for these results.
     */
    @Override
    public void onSuccess(String mobile, String accNo) {

    }

    @Override
    public void onUnionUserInfo(UnionUserInfo mUserInfo) {

    }

    @Override
    public void onBranchBankList(List<BranchBankList> lists) {

    }

    @Override
    public void onUpImgSuccess(UnionPayImg filePath, String type) {

    }

    @Override
    public void onSmsCode() {

    }
}
