/*
 * Pairs the comment screen's view callbacks with abstract presenter operations that fetch pages,
 * post comments or replies, and toggle likes. The position passed to the like call comes back in
 * onLikeSuccess so the view can update that exact row.
 */
package com.quavifen.chengxuan.ui.activity.community;

import com.quavifen.chengxuan.bean.CommunityCommentList;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

public interface AllCommentContract {
    interface View extends IBaseView{
         void onSuccess(List<CommunityCommentList> list);
         void onSendSuccess();
         void onLikeSuccess(int isLike,int position);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCommunityComment(String communityId,String commentId,String content);
        public abstract void getData(String content,int page);
        public abstract void getCommunityCommentDetailList(String content);
        public abstract void getCommunityCommentLike(String commentId,int isLike,int position);
    }
}
