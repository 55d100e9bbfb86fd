/*
 * Binds the carrier name field, the tracking number field and the submit text of the logistics
 * form to CommitLogisticsActivity; the activity sets its own click listener, and unbind, allowed
 * once, nulls the three fields.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class CommitLogisticsActivity_ViewBinding implements Unbinder {
  private CommitLogisticsActivity target;

  public CommitLogisticsActivity_ViewBinding(CommitLogisticsActivity target) {
    // Binding against the decor view needs the content view to be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public CommitLogisticsActivity_ViewBinding(CommitLogisticsActivity target, View source) {
    this.target = target;

    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logisticsName, "field 'tvLogisticsName'", EditText.class);
    target.tvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_logisticsNum, "field 'tvLogisticsNum'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    CommitLogisticsActivity target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogisticsName = null;
    target.tvLogisticsNum = null;
    target.tvCommit = null;
  }
}
