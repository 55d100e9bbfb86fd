/*
 * Shows a user's performance totals for a chosen year and month, and splits the detail into one or
 * two pager tabs. onCreate starts at the current month and calls getData. Its success callback
 * stores the response in mBean, fills the summary texts and rebuilds the tab and fragment lists.
 * It then makes the tab strip and the pager follow each other, passes year and month to each
 * fragment and finally writes amounts into the tab titles. Picking a month in the popup updates
 * the fields and labels and repeats getData. A second tab appears only when the response flag
 * getIsShowTeamAch equals 1.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AchievementRemindBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.PagerFragmentAdapter;
import com.quavifen.chengxuan.ui.fragment.MyAchievementFragment;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.widget.popup.ChooseDatePopupView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的业绩
 */
public class MyAchievementActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_TotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_choose_year_month)
    TextView tvChooseYearMonth;

    PagerFragmentAdapter mAdapter;
    ArrayList<String> mTitle = new ArrayList<>();
    List<Fragment> mFragment = new ArrayList<>();
    /**
     * Selected period as plain strings, sent as the Year and Month request fields and passed to
     * each fragment; month runs from 1 to 12 without zero padding.
     */
    String year, month;

    ChooseDatePopupView popupView;

    /**
     * Last successful response; it stays null until the first load succeeds, and both setTabTitles
     * and the month picker callback read its flag.
     */
    private AchievementRemindBean mBean;

    /**
     * Must run after the pager is attached to tabLayout and after mBean is set, because it reads
     * title views by index; onSuccess calls it last for that reason.
     */
    public void setTabTitles(String tabTitle, String tabsubTitle) {
        String tabLeft = "个人业绩\n¥ " + str(tabTitle);
        tabLayout.getTitleView(0).setSingleLine(false);
        tabLayout.getTitleView(0).setText(tabLeft.replace("\\n", "\n"));

        // Tab 1 exists only when the same flag made getData add a second title, so this check also
        // keeps getTitleView(1) in range.
        if (mBean.getIsShowTeamAch() == 1) {
            String tabRight = "总业显示\n¥ " + str(tabsubTitle);
            tabLayout.getTitleView(1).setSingleLine(false);
            tabLayout.getTitleView(1).setText(tabRight.replace("\\n", "\n"));
        }
    }

    // 保留两位小数
    public String str(String money) {
        // A point after the first character triggers two-decimal formatting in the default locale,
        // e.g. "3.5" becomes "3.50"; "12" and ".5" are returned unchanged. money must not be null.
        if (money.indexOf(".") > 0) {
            return String.format("%.2f", (Float.valueOf(money)));
        } else {
            return money;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_yj);
        ButterKnife.bind(this);
        setTitle("我的业绩");

        popupView = new ChooseDatePopupView(mContext);
        Calendar c = Calendar.getInstance();
        year = String.valueOf(c.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so January gives 0 and is shifted to 1.
        month = String.valueOf(c.get(Calendar.MONTH) + 1);

        tvChooseYearMonth.setText(year + "-" + month);
        tvMonth.setText(month + "月业绩(元)");

        getData();
    }

    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", App.getUId());
        map.put("Year", year);
        map.put("Month", month);
        addDisposable(RetrofitHelper.getApi().getAchievementRemind(map), new BaseObserver<AchievementRemindBean>(MyAchievementActivity.this, true) {
            @Override
            public void onSuccess(AchievementRemindBean data, String msg) {
                // A null payload leaves the previous state untouched, including mBean and the
                // existing tabs.
                if (null == data) {
                    return;
                }
                mBean = data;
                tvTotalPrice.setText(str(StringUtil.zeroDis(data.getTotalAch())));
                tvUnitPrice.setText("业绩提点(元)：" + str(StringUtil.zeroDis(data.getRemind())));

                // Clearing first lets a reload after a month change start from an empty tab list
                // instead of appending to the old one.
                mTitle.clear();
                mFragment.clear();

                mTitle.add("个人业绩");
                if (data.getIsShowTeamAch() == 1) {
                    mTitle.add("总业显示");
                }

                for (int i = 0; i < mTitle.size(); i++) {
                    // The fragment index equals the tab position: 0 for the personal tab and 1 for
                    // the second tab.
                    mFragment.add(MyAchievementFragment.newInstance(i));
                }

                // A new adapter is created on every load so that the pager picks up a changed tab
                // count.
                mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mTitle, mFragment);
                mViewPager.setAdapter(mAdapter);
                // One tab gives 0, which ViewPager raises to its minimum of 1; two tabs give 1,
                // which keeps both pages alive.
                mViewPager.setOffscreenPageLimit(mTitle.size() - 1);
                tabLayout.setViewPager(mViewPager);

                // Tab taps move the pager, and page swipes below move the tab highlight, so both
                // stay in step.
                tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        mViewPager.setCurrentItem(position);
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });

                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        tabLayout.setCurrentTab(i);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });


                // 默认显示
                ((MyAchievementFragment) mFragment.get(0)).setData(year, month);
                // This is the same flag that decided the list size, so index 1 is present here.
                if (data.getIsShowTeamAch() == 1) {
                    ((MyAchievementFragment) mFragment.get(1)).setData(year, month);
                }

                // Personal and second-tab amounts pass through zeroDis and then through str before
                // they reach the titles.
                setTabTitles(StringUtil.zeroDis(data.getMyAch()), StringUtil.zeroDis(data.getTeamAch()));
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }


    @OnClick(R.id.tv_choose_year_month)
    public void onViewClicked() {
        // The callback is set anew before each show and replaces the previous one; its parameters
        // share the field names, so the fields are written through MyAchievementActivity.this.
        popupView.setCallBack(new ChooseDatePopupView.CallBack() {
            @Override
            public void onCallBack(String year, String month) {
                MyAchievementActivity.this.year = year;
                MyAchievementActivity.this.month = month;
                tvChooseYearMonth.setText(year + "-" + month);
                tvMonth.setText(MyAchievementActivity.this.month + "月业绩(元)");

                // The setData calls below go to whatever fragments the last successful load
                // created.
                getData();

                // fragments only exist once a first load has succeeded
                if (mBean != null) {
                    ((MyAchievementFragment) mFragment.get(0)).setData(MyAchievementActivity.this.year, MyAchievementActivity.this.month);
                    if (mBean.getIsShowTeamAch() == 1) {
                        ((MyAchievementFragment) mFragment.get(1)).setData(MyAchievementActivity.this.year, MyAchievementActivity.this.month);
                    }
                }

            }
        });

        // moveUpToKeyboard(false) keeps the popup in place when a keyboard opens.
        new XPopup.Builder(mContext)
                .moveUpToKeyboard(false)
                .asCustom(popupView)
                .show();

    }
}
