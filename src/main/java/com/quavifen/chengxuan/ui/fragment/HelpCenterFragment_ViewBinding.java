/*
 * Fills HelpCenterFragment's list and refresh-layout fields by id from the given root view. unbind
 * clears both fields and this binder's target, after which a further unbind throws
 * IllegalStateException.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelpCenterFragment_ViewBinding implements Unbinder {
  private HelpCenterFragment target;

  public HelpCenterFragment_ViewBinding(HelpCenterFragment target, View source) {
    this.target = target;

    // The lookup fails at bind time if the id is missing or the view has another type, and the
    // field name appears in the error message.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HelpCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mRefresh = null;
  }
}
