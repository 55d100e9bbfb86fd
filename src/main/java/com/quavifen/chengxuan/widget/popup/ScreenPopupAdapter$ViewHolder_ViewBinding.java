/*
 * Binds and releases the tag text view of one adapter row holder. The constructor looks up the
 * required view in the given row and stores it on the holder, and unbind clears it.
 */
package com.quavifen.chengxuan.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class ScreenPopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenPopupAdapter.ViewHolder target;

  public ScreenPopupAdapter$ViewHolder_ViewBinding(ScreenPopupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreenPopupAdapter.ViewHolder target = this.target;
    // Unbind works once: the first call nulls the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
