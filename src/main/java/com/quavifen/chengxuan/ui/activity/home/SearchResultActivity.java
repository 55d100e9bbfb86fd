/*
 * Shows a paged product search result list and lets the user query it again by keyword, sort order
 * and a side filter menu. initView reads the class ids, keyword and searchInt from the launching
 * intent, wires up the search box and pull-to-refresh, then requests page 1. Every query goes
 * through getData, which moves the page counter and passes the shared filter fields (classId1,
 * classId2, BrandIds, KeyWord, SortType, Sort) to the presenter. The presenter answers through
 * setData, which fills or extends the adapter. The layout toggle and filter menu listeners are
 * attached only inside setData, so they work only after at least one query has been answered.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GoodsListBean;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.ui.adapter.GoodsListAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.SearchResultContract;
import com.quavifen.chengxuan.ui.mvppresenter.SearchResultPresenter;
import com.quavifen.chengxuan.util.DimensionUtil;
import com.quavifen.chengxuan.util.GridSpacingItemDecoration;
import com.quavifen.chengxuan.util.statusBar.StatusBarUtils;
import com.quavifen.chengxuan.widget.popup.RightMenuPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 搜索结果
 */
public class SearchResultActivity extends BaseMvpActivity<SearchResultPresenter> implements SearchResultContract.View {

    @BindView(R.id.back)
    LinearLayout back;

    @BindView(R.id.img_change)
    ImageView imgChange;

    @BindView(R.id.type1)
    TextView type1;

    @BindView(R.id.type2)
    LinearLayout type2;

    @BindView(R.id.type3)
    TextView type3;

    @BindView(R.id.type4)
    LinearLayout type4;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created lazily by the first setData call that has products; it stays null until then, which
     * the layout toggle checks.
     */
    private GoodsListAdapter mAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Page number of the most recent request; 1 means the next answer replaces the list, and any
     * larger value means it is appended.
     */
    private int page = 1;
    @BindView(R.id.tvType2)
    TextView tvType2;
    @BindView(R.id.tvType4)
    TextView tvType4;
    @BindView(R.id.img_type2)
    ImageView imgType2;


    @BindView(R.id.isEmpty)
    TextView isEmpty;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    // 0: the filter menu selection goes to classId2, otherwise to classId1
    int searchInt;
    /**
     * Query filters kept across requests; the sort bar, search box, tag close button and filter
     * menu each overwrite some of them, and getData sends the current set.
     */
    private int classId1;
    private int classId2;
    private String BrandIds;
    private String KeyWord;
    private String Sort;
    private String SortType;
    @BindView(R.id.tv_searchTag)
    TextView tvSearchTag;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.lay_searchTag)
    LinearLayout laySearchTag;
    @BindView(R.id.img_close)
    ImageView imgClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // Binding attaches the click handlers listed on onViewClicked; setData later replaces
        // those of img_change and type4 with its own listeners.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    /**
     * True while the list uses the single-column LinearLayoutManager and false while it uses the
     * two-column grid; only the img_change listener flips it.
     */
    private boolean isVertical = true;

    @Override
    protected void initView() {
        StatusBarUtils.setPaddingSmart(mContext, llTop);
        hideTitle();
        // Missing extras default to 0 for the ids and searchInt, and to null for the keyword,
        // which TextUtils.isEmpty treats as empty.
        classId1 = getIntent().getIntExtra("classId1", 0);
        classId2 = getIntent().getIntExtra("classId2", 0);
        KeyWord = getIntent().getStringExtra("searchStr");
        searchInt = getIntent().getIntExtra("searchInt", 0);
        if (TextUtils.isEmpty(KeyWord))
            edSearch.setHint("输入搜索关键字");

        // A keyword from the intent is shown as a removable tag, and the edit box stays disabled
        // until the tag is closed.
        if (!TextUtils.isEmpty(KeyWord)) {
            tvSearchTag.setText(KeyWord);
            laySearchTag.setVisibility(View.VISIBLE);
            edSearch.setEnabled(false);
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    laySearchTag.setVisibility(View.GONE);
                    edSearch.setFocusable(true);
                    edSearch.setEnabled(true);
                    // Closing the tag drops the keyword and the sort choice, then reloads from
                    // page 1; the class ids and the brand filter are kept.
                    KeyWord = "";
                    Sort = "";
                    SortType = "defalut";
                    edSearch.setHint("输入搜索关键字");
                    getData(true);
                }
            });
        }


        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // All spaces are stripped, so input made only of spaces counts as empty and
                    // sends no request.
                    KeyWord = edSearch.getText().toString().replace(" ", "");
                    if (!TextUtils.isEmpty(KeyWord)) {
                        getData(true);
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });


        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getData(true);
            }
        });
        Log.e("class----", "a:" + classId1 + "b:" + classId2);
        getData(true);

    }

    /**
     * A reset sets page to 1; otherwise page is advanced before the request. For example, two
     * load-more gestures after the first load request pages 2 then 3. The page is not rolled back
     * when a request returns nothing.
     */
    private void getData(boolean isReset) {
        if (isReset) {
            page = 1;
        } else {
            page++;
        }
        mPresenter.getData(classId1, classId2, BrandIds, KeyWord, SortType, Sort, page);
    }

    GridSpacingItemDecoration deco;

    @Override
    public void setData(GoodsListBean bean) {
        // A null product list and an empty one both count as no products.
        if (null != bean.getProductData() && bean.getProductData().size() > 0) {
            refresh.setVisibility(View.VISIBLE);
            isEmpty.setVisibility(View.GONE);

            // The adapter and the grid decoration are built once; the list starts in the
            // single-column layout, matching the initial true of isVertical.
            if (null == mAdapter) {
                if (null == deco)
                    deco = new GridSpacingItemDecoration(2, DimensionUtil.dp2pxInt(10.0F), true);

                mAdapter = new GoodsListAdapter(SearchResultActivity.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
                mAdapter.setVertical(true);
                recyclerView.setAdapter(mAdapter);
            }
            // page still holds the value sent with the request, so page 1 replaces the list and
            // ends the refresh gesture, while later pages append and end the load-more gesture.
            if (page == 1) {
                mAdapter.setList(bean.getProductData());
                refresh.finishRefresh();
            } else {
                mAdapter.addList(bean.getProductData());
                refresh.finishLoadMore();
            }
        } else {
            // An empty page 1 swaps the list for the empty-state view; an empty later page marks
            // the end of the data so load-more stops.
            if (page == 1) {
                refresh.setVisibility(View.GONE);
                isEmpty.setVisibility(View.VISIBLE);
            } else {
                refresh.setNoMoreData(true);
            }

        }

        // These listeners are set again on every answer, replacing the ones from binding and any
        // from earlier answers.
        imgChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVertical) {
                    if (mAdapter != null) {
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                        // The decoration is added when switching to the grid and removed when
                        // switching back, so at most one instance is attached at a time.
                        recyclerView.addItemDecoration(deco);
                        recyclerView.setHasFixedSize(true);
                        mAdapter.setVertical(false);
                        isVertical = false;
                        imgChange.setImageResource(R.drawable.ic_seach_type2);
                    }
                } else {
                    if (mAdapter != null) {
                        recyclerView.removeItemDecoration(deco);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerView.setHasFixedSize(true);
                        mAdapter.setVertical(true);
                        isVertical = true;
                        imgChange.setImageResource(R.drawable.ic_seach_type1);
                    }
                }
            }
        });

        type4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built once, with classId2 and the result of the answer whose
                // listener is tapped first, and it is reused afterwards; later answers do not
                // rebuild it.
                if (null == popupView) {
                    popupView = new RightMenuPopupView(mContext, classId2, bean, new RightMenuPopupView.CallBack() {
                        @Override
                        public void callBack(int index, String brandIds) {
                            // The index chosen in the menu goes to classId2 or classId1 according
                            // to searchInt, and the brand ids replace BrandIds before a reload
                            // from page 1.
                            if (searchInt == 0) {
                                classId2 = index;
                            } else {
                                classId1 = index;
                            }
                            BrandIds = brandIds;
                            getData(true);
                        }
                    });
                }
                // The XPopup wrapper is also built only once and is shown again on later taps.
                if (null == xpopup) {
                    xpopup = new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Right)//右边
                            .moveUpToKeyboard(false)
                            .asCustom(popupView).show();
                } else {
                    xpopup.show();
                }
            }
        });


    }

    RightMenuPopupView popupView;
    BasePopupView xpopup;

    /**
     * img_change and type4 have no case here, so a tap on them does nothing until the first
     * setData replaces their listeners.
     */
    @OnClick({R.id.back, R.id.img_change, R.id.type1, R.id.type2, R.id.type3, R.id.type4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            // Default order clears Sort.
            case R.id.type1:
                showColor(1);
                Sort = "";
                SortType = "defalut";
                getData(true);
                break;
            case R.id.type2:
                showColor(2);
                // showColor has just reset the arrow icon, and priceAscNext then alternates.
                // Starting from false, the first tap sends price with an empty Sort and the down
                // icon, the second sends asc with the up icon, and so on.
                if (priceAscNext) {
                    imgType2.setImageResource(R.drawable.ic_search_top);
                    Sort = "asc";
                    priceAscNext = false;
                } else {
                    imgType2.setImageResource(R.drawable.ic_search_bom);
                    Sort = "";
                    priceAscNext = true;
                }
                SortType = "price";
                getData(true);

                break;
            case R.id.type3:
                showColor(3);
                // The sales sort always sends desc and has no toggle.
                Sort = "desc";
                SortType = "salenum";
                getData(true);
                break;
        }
    }

    /**
     * Set by the price button and cleared by showColor whenever another sort button is chosen, so
     * coming back to price starts the alternation again.
     */
    private boolean priceAscNext = false;

    /**
     * Resets all four labels to the normal color and the price arrow to its neutral icon, then
     * highlights the label for type 1 to 4; any other value leaves all of them unhighlighted.
     */
    private void showColor(int type) {
        type1.setTextColor(ContextCompat.getColor(mContext, R.color.c33));
        tvType2.setTextColor(ContextCompat.getColor(mContext, R.color.c33));
        type3.setTextColor(ContextCompat.getColor(mContext, R.color.c33));
        tvType4.setTextColor(ContextCompat.getColor(mContext, R.color.c33));
        imgType2.setImageResource(R.drawable.ic_shop_false);
        if (type != 2) {
            priceAscNext = false;
        }
        switch (type) {
            case 1:
                type1.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                break;
            case 2:
                tvType2.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                break;
            case 3:
                type3.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                break;
            case 4:
                tvType4.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));

                break;
        }
    }
}
