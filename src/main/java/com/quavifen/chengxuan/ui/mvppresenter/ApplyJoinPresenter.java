/*
 * Runs the dealer application flow: it uploads images, submits the filled-in application map and
 * fetches the current user's audit result, each as a request registered with addDisposable.
 * Successful responses go straight to the matching view callback, and upload results are turned
 * into text with String.valueOf.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.DealerAuditResult;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.ApplyJoinContract;

import java.util.HashMap;

public class ApplyJoinPresenter extends ApplyJoinContract.Presenter {

    @Override
    public void upImg(final String imgPath, final String type) {
        HashMap<String, String> key = new HashMap<>();
        key.put("uId", App.getUId());
        key.put("img", imgPath);
        // The type argument is never sent; it is only echoed back with the returned data so the
        // view can tell which image slot the upload belongs to.
        addDisposable(RetrofitHelper.getApi().uploadDealerImg(key), new BaseObserver(getActivity()) {
            @Override
            public void onSuccess(Object data, String msg) {
                getView().onUpImgSuccess(String.valueOf(data), type);
            }
        });
    }

    @Override
    public void sendDealerApplication(HashMap<String, String> map) {
        // The map is sent exactly as given, so the caller must fill in every field the request
        // needs.
        addDisposable(RetrofitHelper.getApi().sendDealerApplication(map), new BaseObserver(getActivity()) {
            @Override
            public void onSuccess(Object o, String msg) {
                getView().onSuccess();
            }
        });
    }

    @Override
    public void checkApplyJoin() {
        addDisposable(RetrofitHelper.getApi().getApplicationResult(App.getUId()), new BaseObserver<DealerAuditResult>(getActivity()) {
            @Override
            public void onSuccess(DealerAuditResult data, String msg) {
                getView().onCheckSuccess(data);
            }
        });
    }

}
