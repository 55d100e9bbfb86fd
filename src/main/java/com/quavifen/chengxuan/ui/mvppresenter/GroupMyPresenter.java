/*
 * Presenter for the GroupMyContract screen; its getData override has an empty body.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.ui.mvpcontract.GroupMyContract;

public class GroupMyPresenter extends GroupMyContract.Presenter {

    @Override
    public void getData() {

    }
}
