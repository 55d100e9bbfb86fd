/*
 * Contract for a self-signing flow: the Presenter submits a form, requests an SMS code, queries
 * user info, branch banks and industries, and uploads an image, mostly keyed by a customer_nbr
 * String; the View has six callbacks, one named after each request.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.BranchBankList;
import com.quavifen.chengxuan.bean.UnionIndustry;
import com.quavifen.chengxuan.bean.UnionPayImg;
import com.quavifen.chengxuan.bean.UnionUserInfo;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * mvp
 */
public interface SelfSignContract {
    interface View extends IBaseView {

        /**
         * Returns a mobile and an accNo as two Strings rather than as a bean.
         */
        void onSuccess(String mobile, String accNo);

        void onUnionUserInfo(UnionUserInfo mUserInfo);

        void onBranchBankList(List<BranchBankList> lists);

        /**
         * The upload result here is a UnionPayImg bean, paired with a String type.
         */
        void onUpImgSuccess(UnionPayImg filePath, String type);

        void onUnionIndustry(List<UnionIndustry> unionIndustries);

        void onSmsCode();
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract public void submitOne(HashMap<String, String> params);

        abstract public void getSmsCode(String customer_nbr);

        //查询用户信息
        abstract public void unionUserInfo(String customer_nbr);

        abstract public void branchBankList(String bank_code, String short_name);

        /**
         * Takes form fields as a HashMap, the customer_nbr and the java.io.File to upload.
         */
        abstract public void unionPayImgUpload(HashMap<String, String> map, String customer_nbr, File file);

        /**
         * head and customer_nbr are both Strings, so swapping them still compiles.
         */
        abstract public void unionIndustry(String head, String customer_nbr);

    }
}
