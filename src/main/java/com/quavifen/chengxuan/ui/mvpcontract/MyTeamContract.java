/*
 * Contract for a team list filtered by level, type and month: getUserDealerList takes isRefresh
 * with those filters, and onSuccess delivers DealerList items together with three summary Strings.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.DealerList;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

/**
 * mvp
 */
public interface MyTeamContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getUserDealerList(boolean isRefresh, int levelId, String type, String month);

    }

    interface View extends IBaseView {
        void closeRefresh(boolean isVisible);

        void closeLoadMore(boolean isVisible);

        /**
         * numTotal, numPerson and thisMonth are Strings delivered with each list.
         */
        void onSuccess(List<DealerList> mList, String numTotal, String numPerson, String thisMonth);
    }
}
