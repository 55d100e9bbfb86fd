/*
 * Shows a user's points screen with three panels: a paged income and expense detail list with the
 * balance, a paged exchange record list, and an HTML rules text, switched by three tab views. Once
 * views are bound, initView installs one pull-to-refresh and load-more listener and fires all
 * three requests, whose results arrive on the main thread and fill their own list or text. The
 * counters page1 and page2 are shared between that listener and getData: refresh resets the
 * visible list's counter to 1, load-more raises it, and getData treats page 1 as replace and later
 * pages as append. One refresh layout serves whichever list is visible, so every tab click clears
 * its no-more-data flag.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.IntegralDetailsBean;
import com.quavifen.chengxuan.bean.IntegralListBean;
import com.quavifen.chengxuan.bean.IntegralRecordBean;
import com.quavifen.chengxuan.bean.IntegralRuleBean;
import com.quavifen.chengxuan.common.BaseFragment;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.IntegralDetailsAdapter;
import com.quavifen.chengxuan.ui.adapter.IntegralRecordAdapter;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class IntegralMyFragment extends BaseFragment {
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.layIncome)
    TextView layIncome;
    @BindView(R.id.layRecord)
    TextView layRecord;
    @BindView(R.id.layRule)
    TextView layRule;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_rule)
    HtmlTextView tvRule;
    private IntegralDetailsAdapter adapter1;
    private IntegralRecordAdapter adapter2;
    /**
     * Next page index for the exchange record list (type 2); starts at 1, reset to 1 by refresh
     * and raised by load-more while recyclerView1 is not visible.
     */
    private int page2 = 1;
    /**
     * Next page index for the detail list (type 1), driven the same way while recyclerView1 is
     * visible.
     */
    private int page1 = 1;
    /**
     * One empty-state label shared by both lists, so whichever list's page-1 response comes back
     * last decides whether it shows.
     */
    @BindView(R.id.isEmpty)
    TextView isEmpty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_integral, null);
        // Binding must come before initView, which reads refresh and both lists.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    protected void initView() {

        // The target list is chosen by recyclerView1's visibility alone, so any state where it is
        // hidden routes refresh and load-more to the record list.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: details showing with page1 at 2, a pull-up raises it to 3, requests
                // pageIndex "3" and appends the result.
                if (recyclerView1.getVisibility() == View.VISIBLE) {
                    page1++;
                    getData(1, page1);
                } else {
                    page2++;
                    getData(2, page2);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (recyclerView1.getVisibility() == View.VISIBLE) {
                    page1 = 1;
                    getData(1, page1);
                } else {
                    page2 = 1;
                    getData(2, page2);
                }
            }
        });


        // All three requests start together with no ordering between their responses; type 3
        // ignores its page argument.
        getData(2, page2);
        getData(1, page1);
        getData(3, page1);



    }

    public void setData(List<IntegralListBean> data) {

    }

    /**
     * Type 1 fetches a detail page plus the balance, type 2 a record page, type 3 the rules HTML;
     * page is the 1-based index sent as a string alongside the stored user id. Other type values
     * send nothing.
     */
    public void getData(int type, int page) {
        switch (type) {
            case 1:
                Map map = new HashMap();
                map.put("pageIndex", "" + page);
                map.put("uId", SharedPreUtil.getUid());
                // The call runs on the io scheduler and onSuccess on the main thread, which the
                // view updates below require.
                RetrofitHelper.getApi().getIntegralDetailList(map).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<IntegralDetailsBean>(getActivity()) {
                            @Override
                            public void onSuccess(IntegralDetailsBean data, String msg) {
                                // The balance is rewritten by every detail response, load-more
                                // pages included.
                                tvIntegral.setText(StringUtil.intIntegral(data.getIntegral()));
                                if (data.getRecordData() != null && data.getRecordData().size() > 0) {
                                    isEmpty.setVisibility(View.GONE);
                                    // The adapter and layout manager are attached once, on the
                                    // first non-empty page.
                                    if (adapter1 == null) {
                                        adapter1 = new IntegralDetailsAdapter(getActivity());
                                        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        recyclerView1.setAdapter(adapter1);
                                    }
                                    // Page 1 replaces the list and ends the refresh indicator; any
                                    // later page appends and ends the load-more indicator.
                                    if (page == 1) {
                                        adapter1.setList(data.getRecordData());
                                        refresh.finishRefresh();
                                    } else {
                                        adapter1.addList(data.getRecordData());
                                        refresh.finishLoadMore();
                                    }
                                } else {
                                    // An empty later page does not call finishLoadMore; only an
                                    // empty first page shows the empty label and ends the refresh.
                                    if (page == 1) {
                                        isEmpty.setVisibility(View.VISIBLE);
                                        refresh.finishRefresh();
                                    }
                                    // Any empty detail response stops further load-more on the
                                    // shared layout, whichever list is showing.
                                    refresh.setNoMoreData(true);
                                }
                            }
                        });
                break;
            case 2:
                Map map2 = new HashMap();
                map2.put("pageIndex", "" + page);
                map2.put("uId", SharedPreUtil.getUid());
                RetrofitHelper.getApi().getIntegralRecordList(map2).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<List<IntegralRecordBean>>(getActivity()) {
                            @Override
                            public void onSuccess(List<IntegralRecordBean> data, String msg) {
                                // Same paging rules as type 1, but the response body is the list
                                // itself and carries no balance, and no-more-data is marked only
                                // while the records list is the one load-more serves.
                                if (data != null && data.size() > 0) {

                                    isEmpty.setVisibility(View.GONE);
                                    if (adapter2 == null) {
                                        adapter2 = new IntegralRecordAdapter(getActivity());
                                        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        recyclerView2.setAdapter(adapter2);
                                    }
                                    if (page == 1) {
                                        adapter2.setList(data);
                                        refresh.finishRefresh();
                                    } else {
                                        adapter2.addList(data);
                                        refresh.finishLoadMore();
                                    }
                                } else {
                                    if (page == 1) {
                                        isEmpty.setVisibility(View.VISIBLE);
                                        refresh.finishRefresh();
                                    }
                                    if (recyclerView1.getVisibility() != View.VISIBLE) {
                                        refresh.setNoMoreData(true);
                                    }
                                }
                            }


                        });
                break;
            case 3:
                RetrofitHelper.getApi().getIntegralRule().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<IntegralRuleBean>(getActivity()) {
                            @Override
                            public void onSuccess(IntegralRuleBean data, String msg) {
                                // A null response leaves the previously shown rule text in place.
                                if (data != null) {
                                 tvRule.setHtml(data.getDescription());

                                }
                            }
                        });
                break;

        }
    }

    /**
     * Each tab clears the no-more-data flag that another tab's last empty page may have set.
     */
    @OnClick({R.id.layIncome, R.id.layRecord, R.id.layRule})
    public void onViewClicked(View view) {
        // Clicks only swap visible panels and titles; no request is made, so each tab shows what
        // initView or a later refresh loaded.
        switch (view.getId()) {
            case R.id.layIncome:
                showView(1);
                refresh.setNoMoreData(false);
                break;
            case R.id.layRecord:
                showView(2);
                refresh.setNoMoreData(false);
                break;
            case R.id.layRule:
                showView(3);
                refresh.setNoMoreData(false);

                break;
            default:
                break;
        }
    }

    /**
     * Type 3 hides the whole refresh layout and leaves both lists' visibility as it was; types 1
     * and 2 show it again and set both lists and the rule text explicitly, so returning from the
     * rules tab needs no extra state.
     */
    private void showView(int type) {
        switch (type){
            case 1:
                refresh.setVisibility(View.VISIBLE);
                recyclerView1.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.GONE);
                tvRule.setVisibility(View.GONE);
                tvTitle.setText("收支明细");
                break;
            case 2:
                refresh.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.VISIBLE);
                recyclerView1.setVisibility(View.GONE);
                tvRule.setVisibility(View.GONE);
                tvTitle.setText("兑换记录");
                break;

            case 3:
                refresh.setVisibility(View.GONE);
                tvRule.setVisibility(View.VISIBLE);
                tvTitle.setText("积分规则");
                break;

        }
    }

}
