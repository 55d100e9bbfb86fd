/*
 * Loads and clears the user's search history. deleteHistory asks the server to remove the records
 * and, once that succeeds, calls getSearchHistory so the view shows the list as the server now
 * holds it.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.SearchRecordBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.SearchContract;

import java.util.List;

public class SearchPresenter extends SearchContract.Presenter {
    @Override
    public void getData(String s) {

    }

    /**
     * Fetches the records for the id from App.getUId and passes the list unchanged to showHistory.
     */
    public void getSearchHistory() {
        addDisposable(RetrofitHelper.getApi().getSearchRecord(App.getUId()),
                new BaseObserver<List<SearchRecordBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<SearchRecordBean> data, String msg) {
                        getView().showHistory(data);
                    }
                });
    }

    public void deleteHistory() {
        addDisposable(RetrofitHelper.getApi().setDeleteSearchRecord(App.getUId()), new BaseObserver(getActivity()) {
            @Override
            public void onSuccess(Object data, String msg) {
                getSearchHistory();
            }
        });
    }


}
