package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CheckInRecordBean;
import com.quavifen.chengxuan.bean.CheckTimeBean;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.ui.adapter.CheckTimeAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.CheckInContract;
import com.quavifen.chengxuan.ui.mvppresenter.CheckInPresenter;
import com.quavifen.chengxuan.util.ToastUtil;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 每日签到
 * This month's days with the signed ones marked, the sign-in button, the rules, and the way to the
 * reward records. Signing in (and the reward popup and its claim) runs in CheckInPresenter.
 */
public class CheckInActivity extends BaseMvpActivity<CheckInPresenter> implements CheckInContract.View {

    TextView tvMonth;
    TextView tvSignNum;
    TextView tvCheckIn;
    RecyclerView recyclerView;
    HtmlTextView tvRule;

    CheckTimeAdapter mAdapter;
    int year, month;
    /**
     * Today is already signed: the button only toasts then.
     */
    boolean isSigned;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        setTitle("每日签到");
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        tvMonth = findViewById(R.id.tv_month);
        tvSignNum = findViewById(R.id.tv_signNum);
        tvCheckIn = findViewById(R.id.tv_checkIn);
        recyclerView = findViewById(R.id.recyclerView);
        tvRule = findViewById(R.id.tv_rule);
        setBtnRight("签到记录", v -> startActivity(new Intent(this, CheckRecordActivity.class)));

        year = mPresenter.getYear();
        month = mPresenter.getMonth();
        tvMonth.setText(year + "年" + month + "月");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new CheckTimeAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // The month shows unsigned until the record arrives.
        setIsCheckIn(null);
        tvCheckIn.setOnClickListener(v -> {
            if (isSigned) {
                ToastUtil.showShort(this, "今日已签到");
            } else {
                mPresenter.checkIn();
            }
        });
        mPresenter.getCheckInRecod(year, month);
        mPresenter.checkInRules(tvRule);
    }

    /**
     * One cell per day of the month, marked when the day is in SignDays.
     */
    @Override
    public void setIsCheckIn(CheckInRecordBean bean) {
        List<Integer> signDays = bean == null || bean.getSignDays() == null ? new ArrayList<>() : bean.getSignDays();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        List<CheckTimeBean> days = new ArrayList<>();
        int count = mPresenter.getDays(year, month);
        for (int day = 1; day <= count; day++) {
            days.add(new CheckTimeBean(String.valueOf(day), signDays.contains(day)));
        }
        mAdapter.setNewData(days);
        isSigned = bean != null && (bean.getIsSign() == 1 || signDays.contains(today));
        tvSignNum.setText("已连续签到" + (bean == null ? 0 : bean.getSignNum()) + "天");
        tvCheckIn.setText(isSigned ? "今日已签到" : "立即签到");
        tvCheckIn.setBackgroundColor(ContextCompat.getColor(this, isSigned ? R.color.fddd : R.color.colorPrimary));
    }

    /**
     * Reloads the month so the new day shows as signed.
     */
    @Override
    public void checkInSuccess() {
        mPresenter.getCheckInRecod(year, month);
    }
}
