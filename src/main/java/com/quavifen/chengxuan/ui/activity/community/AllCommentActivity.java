/*
 * Lists every comment on one community post page by page and lets the user comment, reply, like,
 * or open a comment's reply thread. initView reads communityId, sets up the list, pull-to-refresh
 * and load-more, a keyboard observer that shows the send button, and the click handlers. All
 * requests go through the presenter, which reports back via onSuccess, onSendSuccess and
 * onLikeSuccess. The fields page, commentId and commentName are shared state: page is the next
 * page to fetch, and the two comment fields name the comment being replied to, where empty means a
 * comment on the post itself.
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
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class AllCommentActivity extends BaseMvpActivity<AllCommentPresenter> implements AllCommentContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_list)
    SmartRefreshLayout refresh;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send)
    TextView tvSend;
    private AllCommentAdapter mAdapter;
    /**
     * Next page to request. It is reset to 1 for a full reload and only advanced after a non-empty
     * page arrives.
     */
    private int page = 1;
    private String communityId;
    /**
     * Target of the next send. An empty id posts a top-level comment; reply taps set these fields
     * and onSendSuccess clears them.
     */
    String commentId = "";
    String commentName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comment);
        ButterKnife.bind(this);

    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);

    }

    @Override
    protected void initView() {
        setTitle("全部评论");
        // Must be read before the first getData below, because every request is sent with this id.
        communityId = getIntent().getStringExtra("communityId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Starts with no data, so the empty view stays visible until the first page loads.
        mAdapter = new AllCommentAdapter(null);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }
        });
        page = 1;
        getData();
        // The cursor stays hidden until the keyboard appears. While the keyboard is up, the cursor
        // and send button show and the caret moves to the end of the text.
        etContent.setCursorVisible(false);
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(
                new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        etContent.setCursorVisible(true);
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
                CommunityCommentList bean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    // A comment with replies opens its thread with request code 123 so
                    // onActivityResult can reload the list. A comment with no replies instead
                    // becomes the reply target, and the keyboard opens.
                    case R.id.tv_reply_or_all:
                        if (bean.getCommentNumber() > 0) {
                            startActivityForResult(new Intent(AllCommentActivity.this, CommentDetailActivity.class)
                                    .putExtra("communityId", communityId)
                                    .putExtra("commentId", bean.getCommentId()), 123);
                        } else {
                            commentId = bean.getCommentId();
                            commentName = bean.getUserName();
                            etContent.setHint("回复@" + commentName);
                            showInput(etContent);
                        }
                        break;
                    case R.id.ll_like:
                        if (App.isLogin()) {
                            // Passes 1 when the comment is already liked, else 0. onLikeSuccess
                            // gets the same value back and uses it to decide which way to flip the
                            // row.
                            mPresenter.getCommunityCommentLike(bean.getCommentId(), bean.getIsLike().equals("1") ? 1 : 0, position);
                        } else {
                            startActivity(new Intent(AllCommentActivity.this, LoginActivity.class));
                        }
                        break;
                }
            }
        });
        // Taps on nested replies reach here through AllCommentAdapter's callback and make that
        // reply the target.
        mAdapter.setCallBack(new AllCommentAdapter.CallBack() {
            @Override
            public void callBack(String id, String name) {
                commentId = id;
                commentName = name;
                etContent.setHint("回复@" + name);
                showInput(etContent);
            }
        });
    }

    private void getData() {
        mPresenter.getData(communityId, page);
    }

    @Override
    public void onSuccess(List<CommunityCommentList> list) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (page == 1) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        if (!Utils.isNullOrEmpty(list)) {
            page++;
        }
        refresh.setNoMoreData(Utils.isNullOrEmpty(list));
    }

    @Override
    public void onSendSuccess() {
        etContent.setHint("我要评论...");
        commentId = "";
        commentName = "";
        etContent.setText("");
        page = 1;
        getData();
    }

    @Override
    public void onLikeSuccess(int isLike, int position) {
        if (isLike == 1) {
            int i = mAdapter.getData().get(position).getCommentLikeNumber() - 1;
            mAdapter.getData().get(position).setCommentLikeNumber(i);
            mAdapter.getData().get(position).setIsLike("0");
            mAdapter.notifyItemChanged(position);
        } else {
            int i = mAdapter.getData().get(position).getCommentLikeNumber() + 1;
            mAdapter.getData().get(position).setCommentLikeNumber(i);
            mAdapter.getData().get(position).setIsLike("1");
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from a comment thread (123): its replies and likes show in the reloaded list.
        if (requestCode == 123) {
            page = 1;
            getData();
        }
    }

    /**
     * The login check comes before the empty-text check. An empty commentId makes the send a
     * top-level comment.
     */
    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        if (!App.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(this, "请输入评论内容");
            return;
        }
        mPresenter.getCommunityComment(communityId, commentId, content);
    }

    /**
     * Focus is requested first because showSoftInput acts on the focused view. Flag 1 is
     * InputMethodManager.SHOW_IMPLICIT.
     */
    public void showInput(final EditText content) {
        content.requestFocus();
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        m.showSoftInput(content, 1);
    }
}
