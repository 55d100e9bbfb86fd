/*
 * Pairs the view and presenter of a store application screen; the Presenter is bound to this View
 * through BasePresenter, and the View's three callbacks are named after the submit, upload and
 * check requests.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.StoreAuditResult;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.HashMap;

/**
 * mvp
 */
public interface ApplyShopContract {
    interface View extends IBaseView {

        void onSuccess();

        /**
         * filePath and type mirror the parameters of upImg; type is an untyped String that both
         * sides must agree on.
         */
        void onUpImgSuccess(String filePath, String type);

        void onCheckApplyStore(StoreAuditResult result);
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract public void sendStoreApplication(HashMap<String, String> params);

        abstract public void upImg(String filePath, String type);

        abstract public void checkApplyStore();

    }
}
