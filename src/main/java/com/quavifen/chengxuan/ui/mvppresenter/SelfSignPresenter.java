/*
 * Drives a self-signing form. It uploads document images, submits the form and requests an SMS
 * code, and it loads user info, industry options and branch banks. Each method sends one request
 * and forwards its result to a matching view callback, so the view holds the form state and
 * decides the call order.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.bean.BranchBankList;
import com.quavifen.chengxuan.bean.SignBean;
import com.quavifen.chengxuan.bean.UnionIndustry;
import com.quavifen.chengxuan.bean.UnionPayImg;
import com.quavifen.chengxuan.bean.UnionUserInfo;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.network.RetrofitUtil;
import com.quavifen.chengxuan.ui.mvpcontract.SelfSignContract;
import com.quavifen.chengxuan.util.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class SelfSignPresenter extends SelfSignContract.Presenter {


    @Override
    public void unionPayImgUpload(HashMap<String, String> map,String type, File img) {
        // The file goes up as a multipart part named img alongside the map fields. type is not
        // sent, but it is handed back with the result so the view can tell which image the upload
        // belongs to.
        addDisposable(RetrofitHelper.getApi()
                .unionPayImgUpload(map, RetrofitUtil.filesToMultipartBodyParts(img, "img")),
                new BaseObserver<UnionPayImg>(getActivity()) {
                    @Override
                    public void onSuccess(UnionPayImg data, String msg) {
                        getView().onUpImgSuccess(data,type);
                    }
                });
    }

    @Override
    public void submitOne(HashMap<String, String> map) {
        addDisposable(RetrofitHelper.getApi().unionPaySubmit(map), new BaseObserver<SignBean>(getActivity(), true) {
            @Override
            public void onSuccess(SignBean data, String msg) {
                String url;
                // Only a message containing the text 1402 makes the view receive data.getUrl().
                // Any other message is shown as a toast and the view gets an empty url, so data is
                // not read in that case.
                if (!msg.contains("1402")) {
                    ToastUtil.showShort(getActivity(), msg);
                    url = "";
                } else {
                    url = data.getUrl();
                }
                getView().onSuccess(msg, url);
            }
        });
    }

    @Override
    public void getSmsCode(String phone) {
        // The reply body is ignored: onSmsCode only tells the view that the request succeeded.
        addDisposable(RetrofitHelper.getApi().getSmsCode(phone), new BaseObserver(getActivity()) {
            @Override
            public void onSuccess(Object data, String msg) {
                getView().onSmsCode();
            }
        });
    }

    @Override
    public void unionUserInfo(String map) {
        // The single string argument is passed to the endpoint unchanged, and the parsed
        // UnionUserInfo goes straight to the view.
        addDisposable(RetrofitHelper.getApi().unionUserInfo(map), new BaseObserver<UnionUserInfo>(getActivity()) {
            @Override
            public void onSuccess(UnionUserInfo data, String msg) {
                getView().onUnionUserInfo(data);
            }
        });
    }

    @Override
    public void unionIndustry(String accType, String tradeClass) {
        // Both codes go to the endpoint unchanged, and the whole list is forwarded.
        addDisposable(RetrofitHelper.getApi().unionIndustry(accType,tradeClass), new BaseObserver<List<UnionIndustry>>(getActivity()) {
            @Override
            public void onSuccess(List<UnionIndustry> data, String msg) {
                getView().onUnionIndustry(data);
            }
        });
    }

    @Override
    public void branchBankList(String provId, String cityId) {
        addDisposable(RetrofitHelper.getApi().branchBankList(provId,cityId), new BaseObserver<List<BranchBankList>>(getActivity()) {
            @Override
            public void onSuccess(List<BranchBankList> data, String msg) {
                getView().onBranchBankList(data);
            }
        });
    }
}
