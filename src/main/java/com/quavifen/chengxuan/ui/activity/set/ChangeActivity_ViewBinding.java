/*
 * Connects ChangeActivity's annotated fields to the layout and routes button clicks. The
 * constructor looks up each view by id, requires it to exist with the expected type and stores it
 * in the activity's field. Four clickable views also get debouncing listeners that call
 * onViewClicked. unbind reverses all of this and can run only once per instance.
 */
package com.quavifen.chengxuan.ui.activity.set;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  /**
   * These four views are kept so unbind can remove their listeners; the other views need no such
   * cleanup.
   */
  private View tv2GetSmsCodeClick;
  private View tv2GetNewCodeClick;
  private View tv4GetSmsCodeClick;
  private View commitClick;

  /**
   * Searches the whole window's decor view, so the activity must already have set its content
   * view. ChangeActivity calls setContentView before ButterKnife.bind.
   */
  public ChangeActivity_ViewBinding(ChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    target.tv1Name = Utils.findRequiredViewAsType(source, R.id.tv1_name, "field 'tv1Name'", EditText.class);
    target.layChangeName = Utils.findRequiredViewAsType(source, R.id.lay_changeName, "field 'layChangeName'", LinearLayout.class);
    target.tv2OldPhone = Utils.findRequiredViewAsType(source, R.id.tv2_oldPhone, "field 'tv2OldPhone'", EditText.class);
    target.tv2SmsCode = Utils.findRequiredViewAsType(source, R.id.tv2_smsCode, "field 'tv2SmsCode'", EditText.class);
    // A single lookup both fills the field and attaches the click listener. The description string
    // names both uses for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv2_getSmsCode, "field 'tv2GetSmsCode' and method 'onViewClicked'");
    target.tv2GetSmsCode = Utils.castView(view, R.id.tv2_getSmsCode, "field 'tv2GetSmsCode'", TextView.class);
    tv2GetSmsCodeClick = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2NewPhone = Utils.findRequiredViewAsType(source, R.id.tv2_newPhone, "field 'tv2NewPhone'", EditText.class);
    target.tv2NewCode = Utils.findRequiredViewAsType(source, R.id.tv2_newCode, "field 'tv2NewCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv2_getNewCode, "field 'tv2GetNewCode' and method 'onViewClicked'");
    target.tv2GetNewCode = Utils.castView(view, R.id.tv2_getNewCode, "field 'tv2GetNewCode'", TextView.class);
    tv2GetNewCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layChangePhone = Utils.findRequiredViewAsType(source, R.id.lay_changePhone, "field 'layChangePhone'", LinearLayout.class);
    target.tv3Name = Utils.findRequiredViewAsType(source, R.id.tv3_name, "field 'tv3Name'", EditText.class);
    target.tv3IdCardNum = Utils.findRequiredViewAsType(source, R.id.tv3_idCardNum, "field 'tv3IdCardNum'", EditText.class);
    target.layIdentity = Utils.findRequiredViewAsType(source, R.id.lay_identity, "field 'layIdentity'", LinearLayout.class);
    target.tv4Phone = Utils.findRequiredViewAsType(source, R.id.tv4_Phone, "field 'tv4Phone'", EditText.class);
    target.tv4SmsCode = Utils.findRequiredViewAsType(source, R.id.tv4_smsCode, "field 'tv4SmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv4_getSmsCode, "field 'tv4GetSmsCode' and method 'onViewClicked'");
    target.tv4GetSmsCode = Utils.castView(view, R.id.tv4_getSmsCode, "field 'tv4GetSmsCode'", TextView.class);
    tv4GetSmsCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv4Psd = Utils.findRequiredViewAsType(source, R.id.tv4_psd, "field 'tv4Psd'", EditText.class);
    target.tv4Psd2 = Utils.findRequiredViewAsType(source, R.id.tv4_psd2, "field 'tv4Psd2'", EditText.class);
    target.layChangePsd = Utils.findRequiredViewAsType(source, R.id.lay_changePsd, "field 'layChangePsd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv6Number = Utils.findRequiredViewAsType(source, R.id.tv6_number, "field 'tv6Number'", EditText.class);
    target.tv6Name = Utils.findRequiredViewAsType(source, R.id.tv6_name, "field 'tv6Name'", EditText.class);
    target.layBindzfb = Utils.findRequiredViewAsType(source, R.id.lay_bindzfb, "field 'layBindzfb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeActivity target = this.target;
    // A second call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, which makes any repeat call fail at the check
    // above.
    this.target = null;

    target.tv1Name = null;
    target.layChangeName = null;
    target.tv2OldPhone = null;
    target.tv2SmsCode = null;
    target.tv2GetSmsCode = null;
    target.tv2NewPhone = null;
    target.tv2NewCode = null;
    target.tv2GetNewCode = null;
    target.layChangePhone = null;
    target.tv3Name = null;
    target.tv3IdCardNum = null;
    target.layIdentity = null;
    target.tv4Phone = null;
    target.tv4SmsCode = null;
    target.tv4GetSmsCode = null;
    target.tv4Psd = null;
    target.tv4Psd2 = null;
    target.layChangePsd = null;
    target.commit = null;
    target.tv6Number = null;
    target.tv6Name = null;
    target.layBindzfb = null;

    // Each listener is removed so the views no longer hold the anonymous listener, which refers to
    // the activity.
    tv2GetSmsCodeClick.setOnClickListener(null);
    tv2GetSmsCodeClick = null;
    tv2GetNewCodeClick.setOnClickListener(null);
    tv2GetNewCodeClick = null;
    tv4GetSmsCodeClick.setOnClickListener(null);
    tv4GetSmsCodeClick = null;
    commitClick.setOnClickListener(null);
    commitClick = null;
  }
}
