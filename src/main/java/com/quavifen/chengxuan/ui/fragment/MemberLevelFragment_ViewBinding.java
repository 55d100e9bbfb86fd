/*
 * Looks up MemberLevelFragment's four annotated views by id and assigns them, failing at once if
 * any is missing or of the wrong type; unbind nulls the same four fields. mRefresh is not among
 * them, so it is filled only by setRefresh or setLoadMore.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MemberLevelFragment_ViewBinding implements Unbinder {
  private MemberLevelFragment target;

  public MemberLevelFragment_ViewBinding(MemberLevelFragment target, View source) {
    this.target = target;

    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", HtmlTextView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MemberLevelFragment target = this.target;
    // Clearing target first makes unbind single-use: a second call throws before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.mScroll = null;
  }
}
