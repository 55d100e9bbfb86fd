/*
 * Binds the views of an after-sale application screen to fields of AfterSaleApplyActivity and
 * routes clicks on five of them to the activity's single onViewClicked method: the type row, the
 * reason row, the imgSub and imgAdd icons and the submit text. All lookups happen in the
 * constructor against the given root, and a missing or wrongly typed view makes the lookup throw.
 * unbind must then run once; it clears every bound field and removes the five listeners, using the
 * view fields kept for that purpose.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AfterSaleApplyActivity_ViewBinding implements Unbinder {
  private AfterSaleApplyActivity target;

  /**
   * Each of these five fields keeps one clickable view found in the constructor, so unbind can
   * detach its listener after target has been cleared.
   */
  private View view7f0802a8;

  private View view7f08029e;

  private View view7f0801fa;

  private View view7f0801d7;

  private View view7f080562;

  public AfterSaleApplyActivity_ViewBinding(AfterSaleApplyActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleApplyActivity_ViewBinding(final AfterSaleApplyActivity target, View source) {
    this.target = target;

    View view;
    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // One lookup serves both the field and the listener, and the description names both so an
    // error says which binding failed.
    view = Utils.findRequiredView(source, R.id.lay_type, "field 'layType' and method 'onViewClicked'");
    target.layType = Utils.castView(view, R.id.lay_type, "field 'layType'", LinearLayout.class);
    view7f0802a8 = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread has
    // run the re-enable step posted by the first click, so a double tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_reason, "field 'layReason' and method 'onViewClicked'");
    target.layReason = Utils.castView(view, R.id.lay_reason, "field 'layReason'", LinearLayout.class);
    view7f08029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sub, "field 'imgSub' and method 'onViewClicked'");
    target.imgSub = Utils.castView(view, R.id.img_sub, "field 'imgSub'", ImageView.class);
    view7f0801fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    view7f0801d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f080562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleApplyActivity target = this.target;
    // A second unbind, or one made after the target was cleared, throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dvCover = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvPrice = null;
    target.tvType = null;
    target.layType = null;
    target.tvReason = null;
    target.layReason = null;
    target.imgSub = null;
    target.tvNum = null;
    target.imgAdd = null;
    target.edContent = null;
    target.tvCommit = null;

    // Listeners are removed because each anonymous listener holds target, and the views would
    // otherwise keep the activity reachable.
    view7f0802a8.setOnClickListener(null);
    view7f0802a8 = null;
    view7f08029e.setOnClickListener(null);
    view7f08029e = null;
    view7f0801fa.setOnClickListener(null);
    view7f0801fa = null;
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
    view7f080562.setOnClickListener(null);
    view7f080562 = null;
  }
}
