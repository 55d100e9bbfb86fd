/*
 * Sends the community comment requests for the comment screens. Each method builds a string form
 * map, passes the API call to addDisposable with a BaseObserver, and on success forwards the
 * result to the attached view. The view must be set with setView beforehand, because every success
 * handler calls getView(). Both list requests report through the same onSuccess, so a view
 * receives a page of comments and a comment's detail list the same way.
 */
package com.quavifen.chengxuan.ui.activity.community;

import android.text.TextUtils;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.CommunityCommentList;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.SharedPreUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllCommentPresenter extends AllCommentContract.Presenter {
    @Override
    public void getData(String id, int PageIndex) {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", SharedPreUtil.getUid());
        map.put("CommunityId", id);
        // The page index is sent as text, and the page size is fixed at ten rows.
        map.put("PageIndex", PageIndex + "");
        map.put("PageSize", "10");
        // Only this list request passes false to BaseObserver; the other three requests pass true.
        addDisposable(RetrofitHelper.getApi().getCommunityCommentList(map), new BaseObserver<List<CommunityCommentList>>(getActivity(), false) {
            @Override
            public void onSuccess(List<CommunityCommentList> data, String msg) {
                getView().onSuccess(data);
            }
        });
    }

    @Override
    public void getCommunityComment(String communityId, String commentId, String body) {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", SharedPreUtil.getUid());
        map.put("CommunityId", communityId);
        // CommentId is left out when empty, so the same call posts either a top-level comment or a
        // reply to the given comment.
        if (!TextUtils.isEmpty(commentId)) {
            map.put("CommentId", commentId);
        }
        map.put("Body", body);
        addDisposable(RetrofitHelper.getApi().getCommunityComment(map), new BaseObserver<Object>(getActivity(), true) {
            @Override
            public void onSuccess(Object data, String msg) {
                getView().onSendSuccess();
            }
        });
    }

    @Override
    public void getCommunityCommentLike(String commentId, int type, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", App.getUId());
        map.put("CommentId", commentId);
        addDisposable(RetrofitHelper.getApi().getCommunityCommentLike(map), new BaseObserver<Object>(getActivity(), true) {
            @Override
            public void onSuccess(Object data, String msg) {
                // type and position are never sent to the server; they are only handed back to the
                // view so it can tell which row was liked.
                getView().onLikeSuccess(type, position);
            }
        });
    }

    @Override
    public void getCommunityCommentDetailList(String commentId) {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", SharedPreUtil.getUid());
        map.put("CommentId", commentId);
        // No page index or size is sent for this list, unlike getData.
        addDisposable(RetrofitHelper.getApi().getCommunityCommentDetailList(map), new BaseObserver<List<CommunityCommentList>>(getActivity(), true) {
            @Override
            public void onSuccess(List<CommunityCommentList> data, String msg) {
                getView().onSuccess(data);
            }
        });
    }
}
