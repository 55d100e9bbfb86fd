/*
 * Reads and changes the user's notification switches. getNoticeState fetches the current state for
 * the view. getNoticeInstall sends one switch's type and new value, and after a successful change
 * it fetches the full state again, so the view is refreshed from a fresh read rather than from the
 * change's reply.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.NoticeStateBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.PushSetContract;

import java.util.HashMap;

public class PushSetPresenter extends PushSetContract.Presenter {


    @Override
    public void getNoticeState() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", App.getUId());
        addDisposable(RetrofitHelper.getApi().getNoticeState(map), new BaseObserver<NoticeStateBean>(getActivity(), false) {
            @Override
            public void onSuccess(NoticeStateBean data, String msg) {
                getView().onSuccess(data);
            }
        });
    }

    @Override
    public void getNoticeInstall(int type, int isOpen) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", App.getUId());
        map.put("Type", String.valueOf(type));
        map.put("IsOpen", String.valueOf(isOpen));
        addDisposable(RetrofitHelper.getApi().getNoticeInstall(map), new BaseObserver<NoticeStateBean>(getActivity(), false) {
            @Override
            public void onSuccess(NoticeStateBean data, String msg) {
           // The reply body is ignored, and a fresh getNoticeState call supplies the view instead.
           getNoticeState();
            }
        });
    }
}
