/*
 * Looks up the balance text, product grid and refresh layout of the member upgrade screen in the
 * given root and stores them in MemberUpActivity's fields. unbind nulls them and throws if called
 * twice.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberUpActivity_ViewBinding implements Unbinder {
  private MemberUpActivity target;

  @UiThread
  public MemberUpActivity_ViewBinding(MemberUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberUpActivity_ViewBinding(MemberUpActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view class.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.recyclerView = null;
    target.srlList = null;
  }
}
