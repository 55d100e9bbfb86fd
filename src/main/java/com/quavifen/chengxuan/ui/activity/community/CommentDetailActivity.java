/*
 * Shows one comment with its replies and lets the user reply or like. initView reads communityId
 * and commentId from the intent, loads the list through the presenter and wires the adapter
 * callbacks. The presenter answers through onSuccess, onSendSuccess and onLikeSuccess; the last
 * two reload the whole list instead of patching a row. commentIds and commentName hold the reply
 * target chosen by tapping a row or a name, and both are cleared after a successful send. A send
 * with no chosen target therefore replies to the comment the screen was opened for. The send
 * button is visible only while the soft keyboard is shown.
 */
package com.quavifen.chengxuan.ui.activity.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CommunityCommentList;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.util.KeyboardStateObserver;
import com.quavifen.chengxuan.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 描述：评论详情
 */
public class CommentDetailActivity extends BaseMvpActivity<AllCommentPresenter> implements AllCommentContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_list)
    SmartRefreshLayout refresh;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send)
    TextView tvSend;
    private CommentDetailAdapter mAdapter;
    /**
     * Community id from the intent, sent with every new reply.
     */
    private String communityId;
    /**
     * Reply target picked by the user; when it is null or empty, sends go to commentId.
     */
    private String commentIds;
    /**
     * Display name of the picked target, used only to build the input hint.
     */
    private String commentName;
    /**
     * Comment this screen shows, and the default reply target.
     */
    private String commentId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("评论详情");
        // getStringExtra yields null when an extra is missing.
        communityId = getIntent().getStringExtra("communityId");
        commentId = getIntent().getStringExtra("commentId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // The adapter starts with no data; the first response fills it through setNewData.
        mAdapter = new CommentDetailAdapter(null);
        recyclerView.setAdapter(mAdapter);
        //空视图
        View emptyView = View.inflate(this, R.layout.layout_empty, null);
        mAdapter.setEmptyView(emptyView);

        // Load-more is off because the detail request takes no page index. Pull-to-refresh reloads
        // the full list.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
        // The cursor stays hidden until the keyboard opens, in step with the send button.
        etContent.setCursorVisible(false);
        KeyboardStateObserver.getKeyboardStateObserver(this).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        etContent.setCursorVisible(true);
                        // Moves the caret to the end so typing continues after any text already
                        // entered.
                        etContent.setSelection(etContent.getText().toString().length());
                        tvSend.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onKeyboardHide() {
                        etContent.setCursorVisible(false);
                        tvSend.setVisibility(View.GONE);
                    }
                });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityCommentList item = mAdapter.getData().get(position);
                switch (view.getId()) {
                    // Picking a reply target sets the id and the hint before opening the keyboard.
                    // The hint is the only visible sign of who is being answered.
                    case R.id.tv_reply_or_all:
                        commentIds = item.getCommentId();
                        commentName = item.getUserName();
                        etContent.setHint("回复@" + commentName);
                        showInput(etContent);
                        break;
                    case R.id.ll_like:
                        if (App.isLogin()) {
                            // The second argument is 1 when the item is already liked and 0
                            // otherwise. The presenter only passes it back to onLikeSuccess, which
                            // ignores it and reloads.
                            mPresenter.getCommunityCommentLike(item.getCommentId(), item.getIsLike().equals("1")?1:0, position);
                        } else {
                            startActivity(new Intent(CommentDetailActivity.this, LoginActivity.class));
                        }
                        break;
                }
            }
        });
        mAdapter.setCallBack(new CommentDetailAdapter.CallBack() {
            @Override
            public void callBack(String id, String name) {
                commentIds = id;
                commentName = name;
                etContent.setHint("回复@" + commentName);
                showInput(etContent);
            }

            @Override
            public void callLike(String id) {
                if (App.isLogin()) {
                    // Likes on reply rows pass 0 for both type and position; onLikeSuccess ignores
                    // both and reloads the list.
                    mPresenter.getCommunityCommentLike(id, 0, 0);
                } else {
                    startActivity(new Intent(CommentDetailActivity.this, LoginActivity.class));
                }
            }
        });
    }

    private void getData() {
        mPresenter.getCommunityCommentDetailList(commentId);
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        // A logged-out user is sent to the login screen, and the typed text stays in the field.
        if (!App.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(this, "请输入评论内容");
        } else {
            // With no chosen target the reply goes to the screen's own comment. For example, empty
            // commentIds with commentId "c1" sends CommentId c1.
            mPresenter.getCommunityComment(communityId, TextUtils.isEmpty(commentIds) ? commentId : commentIds, content);
        }
    }

    @Override
    public void onSuccess(List<CommunityCommentList> data) {
        // Both finish calls run so that whichever indicator is active stops.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        mAdapter.setNewData(data);
    }

    @Override
    public void onSendSuccess() {
        etContent.setHint("我要评论...");
        // Clearing the target makes the next send default back to the screen's comment.
        commentIds = "";
        commentName = "";
        etContent.setText("");
        // Reloads to show the new reply, because the send response is not used to add it.
        getData();
    }

    @Override
    public void onLikeSuccess(int type, int position) {
        getData();
    }

    //打开输入法并且获取焦点
    public void showInput(EditText et) {
        //请求获得焦点
        et.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT. Focus is requested first so the keyboard has
        // a focused view to attach to.
        inputManager.showSoftInput(et, 1);

    }

}
