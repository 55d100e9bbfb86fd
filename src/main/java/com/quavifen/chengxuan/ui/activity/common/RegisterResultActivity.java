/*
 * Confirmation screen shown after registration; its one button opens LoginActivity and finishes
 * this screen, so back navigation does not return here.
 */
package com.quavifen.chengxuan.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;

public class RegisterResultActivity extends BaseActivity {


    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_result);
        // Binding must follow setContentView so tv_commit exists in the inflated layout.
        ButterKnife.bind(this);
        setTitle("注册成功");

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
            }
        });
    }
}
