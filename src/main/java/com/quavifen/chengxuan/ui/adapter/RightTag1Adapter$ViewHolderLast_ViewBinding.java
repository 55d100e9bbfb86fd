/*
 * Binds the single tag TextView of RightTag1Adapter's expand row by its id and clears it on
 * unbind. The required lookup fails if item_tag_last lacks tv_tag, and a second unbind throws.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class RightTag1Adapter$ViewHolderLast_ViewBinding implements Unbinder {
  private RightTag1Adapter.ViewHolderLast target;

  public RightTag1Adapter$ViewHolderLast_ViewBinding(RightTag1Adapter.ViewHolderLast target,
      View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    RightTag1Adapter.ViewHolderLast target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
