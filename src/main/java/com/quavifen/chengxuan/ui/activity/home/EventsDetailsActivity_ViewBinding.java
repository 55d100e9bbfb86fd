/*
 * ButterKnife binding for EventsDetailsActivity: the two constructors look up each annotated view
 * in the source view, using the window's decor view when none is given, and store it in the
 * matching package-visible field of the activity. unbind clears the stored target first and then
 * nulls every field, so a second unbind finds target null and throws IllegalStateException instead
 * of clearing again.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class EventsDetailsActivity_ViewBinding implements Unbinder {
  private EventsDetailsActivity target;

  @UiThread
  public EventsDetailsActivity_ViewBinding(EventsDetailsActivity target) {
    // Binds against the whole window, so this works only after setContentView has put the layout
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventsDetailsActivity_ViewBinding(EventsDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name in its message, when the id is missing or the
    // view has a different class, so renaming a layout id or changing a view's type must be
    // matched in the activity field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_readNum, "field 'tvReadNum'", TextView.class);
    target.tvCommentNum1 = Utils.findRequiredViewAsType(source, R.id.tv_commentNum1, "field 'tvCommentNum1'", TextView.class);
    target.tvGoodComment = Utils.findRequiredViewAsType(source, R.id.tv_goodComment, "field 'tvGoodComment'", TextView.class);
    target.layComment = Utils.findRequiredViewAsType(source, R.id.lay_comment, "field 'layComment'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgGood = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'imgGood'", ImageView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_goodNum, "field 'tvGoodNum'", TextView.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tvCommentNum'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", WebView.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", EditText.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    EventsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the guard above catches any repeat call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; code touching them after
    // unbind gets a NullPointerException.
    target.tvTime = null;
    target.tvReadNum = null;
    target.tvCommentNum1 = null;
    target.tvGoodComment = null;
    target.layComment = null;
    target.recyclerView = null;
    target.imgGood = null;
    target.tvGoodNum = null;
    target.imgComment = null;
    target.tvCommentNum = null;
    target.tvDescribe = null;
    target.edComment = null;
    target.scroll = null;
    target.refresh = null;
    target.mRecycler = null;
    target.tvName = null;
  }
}
