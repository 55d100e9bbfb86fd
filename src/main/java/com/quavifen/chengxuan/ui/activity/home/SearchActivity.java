/*
 * Lets the user type a new search or pick a past one. Either way it opens SearchResultActivity
 * with the text and a searchInt of 1. History is requested from the presenter on every onResume
 * and comes back through showHistory, which rebuilds the tag list and records in isEmpty whether
 * the history was empty. The clear button reads isEmpty to choose between a dialog asking to
 * delete and a message that there is nothing to clear.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.SearchRecordBean;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.ui.mvpcontract.SearchContract;
import com.quavifen.chengxuan.ui.mvppresenter.SearchPresenter;
import com.quavifen.chengxuan.util.DimensionUtil;
import com.quavifen.chengxuan.util.statusBar.StatusBarUtils;
import com.quavifen.chengxuan.widget.FlowLayout;
import com.quavifen.chengxuan.widget.dialog.CustomDialog;

import java.util.List;

public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.ed_search)
    EditText edSearch;

    // true when the last loaded search history was empty
    boolean isEmpty;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.flow)
    FlowLayout flow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        // Hands this view to the presenter so it can call back through the SearchContract.View
        // methods such as showHistory.
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        hideTitle();
        StatusBarUtils.setPaddingSmart(this, layoutTop);
        imgBack.setOnClickListener(view -> finish());

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog opens with the delete question. When isEmpty is set, its content is
                // then replaced with a no-history message, the cancel text is set to null and the
                // confirm text is set to a plain confirm label.
                CustomDialog dialog = new CustomDialog(mContext);
                dialog.content("是否清空历史记录？");
                dialog.show();

                if (isEmpty) {
                    dialog.content("当前没有历史记录");
                    dialog.cancelContent(null);
                    dialog.confirmContent("确认");
                }

                dialog.setOnCallBack(new CustomDialog.OnCallBack() {
                    @Override
                    public void onConfirm() {
                        // Confirm deletes only when history exists, so on the empty-history dialog
                        // it triggers nothing here.
                        if (!isEmpty) mPresenter.deleteHistory();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });

        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Every space is removed, not only leading and trailing ones, so "red shoe "
                    // becomes "redshoe". Input that is blank after this opens nothing.
                    String ss = edSearch.getText().toString().replace(" ", "");
                    if (!TextUtils.isEmpty(ss)) {
                        startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("searchStr", ss).putExtra("searchInt", 1));
                        // The box is emptied after launching, so the typed text does not remain
                        // when the user returns.
                        edSearch.setText("");
                    }
                }
                // Returning false leaves the action unconsumed, so default editor handling still
                // runs.
                return false;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on every resume, not only at creation, so the tags are rebuilt each
        // time this screen comes back to the foreground.
        mPresenter.getSearchHistory();
    }

    @Override
    public void showHistory(List<SearchRecordBean> bean) {

        // Old tags are removed first so that repeated loads do not stack duplicates. This runs
        // even when the new list turns out to be empty.
        if (flow != null) flow.removeAllViews();

        if (bean == null || bean.size() == 0) {
            isEmpty = true;
            return;
        }
        isEmpty = false;

        // Every tag shares this one params object: wrap-content width, 30dp height, and margins of
        // 5dp on top, 25dp on the right and 20dp at the bottom.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DimensionUtil.dp2pxInt(30));
        params.setMargins(0, DimensionUtil.dp2pxInt(5), DimensionUtil.dp2pxInt(25), DimensionUtil.dp2pxInt(20));

        for (int i = 0; i < bean.size(); i++) {
            TextView v = new TextView(SearchActivity.this);
            v.setPadding(DimensionUtil.dp2pxInt(25), 0, DimensionUtil.dp2pxInt(25), 0);
            v.setText(bean.get(i).getDescribe());
            v.setTextSize(12);
            // Single-line text capped at 10 ems keeps a long entry from widening its tag without
            // limit.
            v.setMaxEms(10);
            v.setTextColor(ContextCompat.getColor(mContext, R.color.c33));
            v.setSingleLine();
            v.setGravity(Gravity.CENTER);
            v.setBackgroundResource(R.drawable.shape_gray_15);
            v.setLayoutParams(params);
            flow.addView(v, params);

            // The listener captures this effectively final copy of i, so each tag reopens the
            // search with its own entry's describe text.
            int finalI = i;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, SearchResultActivity.class).
                            putExtra("searchStr", bean.get(finalI).getDescribe()).putExtra("searchInt", 1));
                }
            });

        }

    }

    @Override
    public void isEmpty() {

    }


}
