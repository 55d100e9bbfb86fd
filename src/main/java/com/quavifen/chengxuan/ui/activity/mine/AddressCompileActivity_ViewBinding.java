/*
 * Finds AddressCompileActivity's bound views in a root view that defaults to the window's decor
 * view, and connects clicks on the tv_analysis view to onViewClicked. unbind nulls the fields and
 * removes that click listener.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class AddressCompileActivity_ViewBinding implements Unbinder {
  private AddressCompileActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View analysisView;

  public AddressCompileActivity_ViewBinding(AddressCompileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressCompileActivity_ViewBinding(AddressCompileActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.etAnalysisAddress = Utils.findRequiredViewAsType(source, R.id.et_analysis_address, "field 'etAnalysisAddress'", EditText.class);
    View view;
    // Looked up once without a type, then cast for the field and reused for the listener; the
    // error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis' and method 'onViewClicked'");
    target.tvAnalysis = Utils.castView(view, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    analysisView = view;
    // The debouncing listener drops repeat clicks arriving before the previous click has been
    // handled, so a quick double tap starts only one address parse.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddressCompileActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvCity = null;
    target.checkbox = null;
    target.tvSave = null;
    target.edAddress = null;
    target.etAnalysisAddress = null;
    target.tvAnalysis = null;

    // Removing the listener drops its captured reference to the activity along with the view.
    analysisView.setOnClickListener(null);
    analysisView = null;
  }
}
