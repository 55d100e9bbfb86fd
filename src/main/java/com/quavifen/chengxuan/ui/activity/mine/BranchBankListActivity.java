/*
 * A bank branch picker built as an MVP screen on SelfSignPresenter. initView reads the city id,
 * sets up the list and runs a first search. Each search asks the presenter, which answers through
 * onBranchBankList and replaces the list rows. Tapping a row returns that branch as the activity
 * result and closes the screen. Of the SelfSignContract.View callbacks, only onBranchBankList does
 * anything here.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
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
import com.quavifen.chengxuan.ui.adapter.BranchBankListAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.SelfSignContract;
import com.quavifen.chengxuan.ui.mvppresenter.SelfSignPresenter;

import java.util.List;

/**
 * 选择开户支行
 * Picks a bank branch in the city given as "backCityId", filtered by a keyword. The pick goes back
 * to SelfSignThreeActivity with result code 10113 and the extras "bankCode" and "bankBranchName".
 */
public class BranchBankListActivity extends BaseMvpActivity<SelfSignPresenter> implements SelfSignContract.View {

    EditText etSearch;
    RecyclerView recyclerView;
    BranchBankListAdapter mAdapter;
    String backCityId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_search);
        setTitle("选择开户支行");
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        // The extra may be missing; search sends "" in that case instead of null.
        backCityId = getIntent().getStringExtra("backCityId");
        etSearch = findViewById(R.id.et_search);
        etSearch.setHint("请输入支行关键字");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts without rows, so the empty view shows until the first results arrive.
        mAdapter = new BranchBankListAdapter(null);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current rows, which are the results of the latest
            // search.
            BranchBankList bean = mAdapter.getData().get(position);
            // The result code is 10113, not RESULT_OK, so whoever reads the result must check for
            // that exact code.
            setResult(10113, new Intent()
                    .putExtra("bankCode", bean.getBankCode())
                    .putExtra("bankBranchName", bean.getBankBranchName()));
            finish();
        });
        TextView tvSearch = findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(v -> search());
        // The first search runs with an empty keyword, so on opening the list shows every branch
        // in the city.
        search();
    }

    /**
     * BranchBankList takes the city id and the keyword (empty for all branches).
     */
    private void search() {
        // The keyword is trimmed, so a search of only spaces is the same as an empty one and lists
        // all branches.
        mPresenter.branchBankList(backCityId == null ? "" : backCityId, etSearch.getText().toString().trim());
    }

    @Override
    public void onBranchBankList(List<BranchBankList> lists) {
        // Each answer replaces all rows instead of appending, so the list always shows only the
        // latest search.
        mAdapter.setNewData(lists);
    }

    /**
     * This screen only lists branches; the other contract callbacks belong to the signing steps
     * and are left empty.
     */
    @Override
    public void onSuccess(String mobile, String accNo) {

    }

    @Override
    public void onUnionUserInfo(UnionUserInfo mUserInfo) {

    }

    @Override
    public void onUpImgSuccess(UnionPayImg filePath, String type) {

    }

    @Override
    public void onUnionIndustry(List<UnionIndustry> unionIndustries) {

    }

    @Override
    public void onSmsCode() {

    }
}
