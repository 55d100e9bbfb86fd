/*
 * Backs the detail page of an event topic: it loads details, marks them read, likes, comments, and
 * offers a static rounding helper. Ids arrive as int and are sent as strings, together with the
 * user id from App. A like is followed by a fresh getData, so the view redraws from the server's
 * current state.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.EventsBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.EventsDetailsContract;
import com.quavifen.chengxuan.util.ToastUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class EventsPresenter extends EventsDetailsContract.Presenter {

    /**
     * 获取数据
     *
     * @param id
     */
    public void getData(int id) {
        // The id is sent as a string together with the current user id, and the response goes
        // straight to the view.
        addDisposable(RetrofitHelper.getApi().getEventsDetails(id + "",App.getUId()),
            new BaseObserver<EventsBean>(getActivity()) {
            @Override
            public void onSuccess(EventsBean bean, String message) {
                    getView().setData(bean);
            }
        });
    }

    /** 浏览主题 */
    public void setEventsRead(int id) {
        // The read mark is sent and its result ignored, so the view is not touched.
        addDisposable(RetrofitHelper.getApi().setEventsRead(id+"", App.getUId()),
                new BaseObserver<EventsBean>(getActivity()) {
                    @Override
                    public void onSuccess(EventsBean bean, String msg) {
                }
        });
    }

    /**
     * 点赞
     */
    public void setEventsLike(int id) {
        addDisposable(RetrofitHelper.getApi().setEventsLike(id+"", App.getUId()),
                new BaseObserver<EventsBean>(getActivity()) {
                    @Override
                    public void onSuccess(EventsBean bean, String msg) {
                        ToastUtil.showShort(getActivity(),msg);
                        // The server's message is shown, then the details are reloaded so the view
                        // reflects the like.
                        getData(id);
                    }
                });
    }

    /**
     * 评论
     */
    public void setEventsComment(int id,String comment) {
        Map<String,String> map = new HashMap<>();
        map.put("uId",App.getUId());
        // The event id is sent under the topicsId key.
        map.put("topicsId",id+"");
        map.put("comment",comment);

        addDisposable(RetrofitHelper.getApi().setEventsComment(map),
                new BaseObserver<EventsBean>(getActivity(),true) {
                    @Override
                    public void onSuccess(EventsBean bean, String msg) {
                        ToastUtil.showShort(getActivity(),msg);
                        // The view is only told that the comment was accepted. The details are not
                        // reloaded here.
                        getView().commentSuccess();
                    }
                });
    }

    /**
     * double处理保留两位小数
     * @param value 保留两位，四舍五入
     * @return double值
     */
    public static Double fomatDouble(String value) {
        // Built from the string so that rounding works on the exact decimal digits. Example:
        // "2.345" gives 2.35 and "2.344" gives 2.34. A non-numeric string makes BigDecimal throw
        // NumberFormatException.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }
}
