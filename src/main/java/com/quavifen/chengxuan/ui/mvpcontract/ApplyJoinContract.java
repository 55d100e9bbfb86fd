/*
 * Pairs the view and presenter of a dealer application screen: the Presenter is bound to this View
 * through BasePresenter, and the View's three callbacks are named after the presenter's submit,
 * image upload and status-check requests.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.DealerAuditResult;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.HashMap;

/**
 * mvp
 */
public interface ApplyJoinContract {
    interface View extends IBaseView {

        void onSuccess();

        /**
         * Takes the same filePath and type parameters as upImg; type is a plain String, so view
         * and presenter must agree on its values.
         */
        void onUpImgSuccess(String filePath, String type);

        void onCheckSuccess(DealerAuditResult result);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * The form goes as a mutable HashMap of String to String, and this contract fixes no key
         * names.
         */
        abstract public void sendDealerApplication(HashMap<String, String> params);

        abstract public void upImg(String filePath, String type);

        abstract public void checkApplyJoin();

    }
}
