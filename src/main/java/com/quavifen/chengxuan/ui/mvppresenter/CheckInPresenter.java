/*
 * Backs the check-in screen: it loads a month's check-in record, submits today's check-in, renders
 * the rules as HTML and claims rewards, plus calendar helpers for the current year, month and days
 * per month. A check-in whose reward type is 0, 1 or 2 opens a popup whose callback either sends a
 * product reward (type 2) through order confirmation or claims the reward directly via
 * getCheckInGoods. Claiming posts an RxBus RefreshEvent so other screens can reload.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import android.content.Intent;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.CheckInBean;
import com.quavifen.chengxuan.bean.CheckInRecordBean;
import com.quavifen.chengxuan.bean.CheckInRulesBean;
import com.quavifen.chengxuan.bean.ClassifyBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.order.ConfirmOrderActivity;
import com.quavifen.chengxuan.ui.mvpcontract.CheckInContract;
import com.quavifen.chengxuan.util.HtmlFormat;
import com.quavifen.chengxuan.util.ImageGetterUtils;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.widget.popup.CheckInPopupView;
import com.luck.picture.lib.rxbus2.RxBus;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CheckInPresenter extends CheckInContract.Presenter {


    @Override
    public void getData(String pid) {
        addDisposable(RetrofitHelper.getApi().getClassify(pid), new BaseObserver<List<ClassifyBean>>(getActivity()) {
            @Override
            public void onSuccess(List<ClassifyBean> data, String msg) {
                if (data != null) {
                    if (data.size() == 0) {
                    } else {
                    }
                }
            }
        });
    }

    public void getCheckInRecod(int year, int month) {
        Map<String, String> key = new HashMap<>();
        key.put("uId", App.getUId());
        key.put("year", year + "");
        // Year and month go out as plain decimal strings, so month 3 is sent as "3" without zero
        // padding; the returned record reaches the view unchanged.
        key.put("month", month + "");
        addDisposable(RetrofitHelper.getApi().getCheckInRecord(key), new BaseObserver<CheckInRecordBean>(getActivity()) {
            @Override
            public void onSuccess(CheckInRecordBean result, String message) {
                getView().setIsCheckIn(result);
            }
        });
    }

    //签到
    public void checkIn() {
        Map<String, String> key = new HashMap<>();
        key.put("uId", App.getUId());
        // The date is sent under the key "data" as the text from getNowDate, taken from the
        // device's local clock.
        key.put("data", getNowDate());
        addDisposable(RetrofitHelper.getApi().setCheckIn(key), new BaseObserver<CheckInBean>(getActivity()) {
            @Override
            public void onSuccess(CheckInBean data, String msg) {
                ToastUtil.showShort(getActivity(), msg);
                if (data != null) {
                    // Only reward types 0, 1 and 2 show the popup; any other type, or null data,
                    // goes straight to checkInSuccess after the toast.
                    if(data.getRewardType() == 0 || data.getRewardType() == 1 || data.getRewardType()==2){
                        showPopu(data);
                    }
                }
                getView().checkInSuccess();

            }
        });
    }

    //签到规则
    public void checkInRules(HtmlTextView mHtmlTextView) {
        addDisposable(RetrofitHelper.getApi().getCheckInRules(), new BaseObserver<CheckInRulesBean>(getActivity()) {
            @Override
            public void onSuccess(CheckInRulesBean data, String msg) {
                if (data == null) return;
                // The passed text view is kept by the callback and filled when the rules arrive;
                // the description goes through HtmlFormat.getNewContent and its images load
                // through ImageGetterUtils.MyImageGetter.
                mHtmlTextView.setHtml(HtmlFormat.getNewContent(data.getDescription()), new ImageGetterUtils.MyImageGetter(getActivity(), mHtmlTextView));
            }
        });
    }

    //领取签到商品
    public void getCheckInGoods(int signId) {
        Map<String, String> key = new HashMap<>();
        key.put("uId", App.getUId());
        key.put("signId", signId + "");
        addDisposable(RetrofitHelper.getApi().getCheckInGoods(key), new BaseObserver<CheckInRulesBean>(getActivity()) {
            @Override
            public void onSuccess(CheckInRulesBean data, String msg) {
                // Only the server message is used; the parsed body is ignored before the refresh
                // event is posted.
                ToastUtil.showShort(getActivity(), msg);
                RxBus.getDefault().post(new RefreshEvent(5,null));
            }
        });
    }

   //签到成功Popu提示
    public void showPopu(CheckInBean data){
        // The popup is given the check-in result and hands a CheckInBean back to the callback when
        // the user acts on it; moveUpToKeyboard(false) keeps it from shifting when a keyboard
        // opens.
        new XPopup.Builder(getActivity())
                .moveUpToKeyboard(false)
                .asCustom(new CheckInPopupView(getActivity(), data,new CheckInPopupView.CallBack() {
                    @Override
                    public void callBack(CheckInBean data) {
                        if (data.getRewardType() == 2) {
                            // A product reward goes through order confirmation with type 3, one
                            // unit, the reward value as ProductId, item id "0" and the sign id as
                            // RecordId, instead of being claimed here.
                            getActivity().startActivity(new Intent(getActivity(), ConfirmOrderActivity.class).putExtra("type", 3).putExtra("number", "1")
                                    .putExtra("ProductId", data.getReward()+"").putExtra("ProductItemId", "0").putExtra("RecordId",data.getSignId()));
                        }else {
                            getCheckInGoods(data.getSignId());
                        }
                    }
                })).show();
    }

    /**
     * 获取每个月有多少天
     */
    public int getDays(int year, int month) {
        // Months outside 1 to 12 match no case and return 0; February gives 29 when isLeap is true
        // and 28 otherwise.
        int days = 0;
        if (month != 2) {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    days = 31;
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    days = 30;
            }
        } else {
            if (isLeap(year)) {
                days = 29;
            } else {
                days = 28;
            }
        }
        return days;
    }

    /**
     * 判断是否为闰年
     */
    public boolean isLeap(int year) {
        // Gregorian rule: a century year is leap only when divisible by 400, any other year when
        // divisible by 4, so 2000 is leap, 1900 is not, and 1996 is.
        if (year % 100 == 0 && year % 400 == 0) {
            return true;
        } else if (year % 100 != 0 && year % 4 == 0) {
            return true;
        } else {
            return false;
        }
    }

    public int getYear() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        return Integer.parseInt(simpleDateFormat.format(date));
    }

    public int getMonth() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        // "MM" yields a zero-padded month such as "03", which parseInt turns into 3, so the result
        // runs from 1 to 12.
        return Integer.parseInt(simpleDateFormat.format(date));
    }

    String getNowDate() {
        Date date = new Date();
        // Produces zero-padded year, month and day joined by the Chinese year, month and day
        // characters; this exact text is what checkIn sends.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return simpleDateFormat.format(date);
    }

}
