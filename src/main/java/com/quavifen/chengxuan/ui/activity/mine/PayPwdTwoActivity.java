/*
 * Collects a six-digit payment password through an on-screen keypad and submits it as the new
 * payment password. The grid adapter draws twelve keys from listNumber. A digit tap appends to
 * strPass and marks the matching mTvPass box with "*", and the delete key removes the last digit
 * and clears its box. The commit button sends uId and strPass only when exactly six digits are
 * present. On success it closes this screen and, if PayPwdOneActivity.instance is set, that screen
 * too.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayPwdTwoActivity extends BaseActivity {

    private TextView mTvCommit;
    /**
     * 待输入的6个密码
     */
    private TextView[] mTvPass;
    private GridView mGridView;
    /**
     * 存放拼出来的字符串
     */
    private String strPass = "";
    /**
     * Key values by grid position: 0-8 hold digits 1-9, 9 holds 10, 10 holds 0, and 11 holds a
     * drawable resource id for the delete key.
     */
    private List<Integer> listNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pwd_two);
        ButterKnife.bind(this);
        setTitle("重置支付密码");
        mTvCommit = findViewById(R.id.tv_commit);
        mTvPass = new TextView[6];
        mTvPass[0] = findViewById(R.id.tv_pass1);
        mTvPass[1] = findViewById(R.id.tv_pass2);
        mTvPass[2] = findViewById(R.id.tv_pass3);
        mTvPass[3] = findViewById(R.id.tv_pass4);
        mTvPass[4] = findViewById(R.id.tv_pass5);
        mTvPass[5] = findViewById(R.id.tv_pass6);
        mGridView = findViewById(R.id.gv_pass);

        /**
         * 提交
         */
        mTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check comes first so it gets its own message; a partial entry such as
                // "123" falls to the length check.
                if (TextUtils.isEmpty(strPass)) {
                    ToastUtil.showShort(PayPwdTwoActivity.this, "请输入支付密码");
                    return;
                } else if (strPass.length() < 6) {
                    ToastUtil.showShort(PayPwdTwoActivity.this, "请输入完整的支付密码");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("uId", App.getUId());
                map.put("password", strPass);
                addDisposable(RetrofitHelper.getApi().setPayPassword(map), new BaseObserver<Object>(PayPwdTwoActivity.this) {
                    @Override
                    public void onSuccess(Object o, String info) {
                        ToastUtil.showShort(PayPwdTwoActivity.this, info);
                        // Finishes the earlier step too, so going back does not return to it after
                        // the password is set.
                        if (PayPwdOneActivity.instance != null) PayPwdOneActivity.instance.finish();
                        finish();
                    }
                });
            }
        });

        // Must be filled before setAdapter below, because getCount and getView read this list.
        listNumber = new ArrayList<>();
        // 初始化按钮上应该显示的数字
        for (int i = 1; i < 10; i++) {
            listNumber.add(i);
        }
        // Position 9 gets 10, which getView blanks and the click handler ignores, so it never
        // enters the password.
        listNumber.add(10);
        listNumber.add(0);
        // This value is never typed; getView uses it as the background resource of the delete key
        // at position 11.
        listNumber.add(R.mipmap.ic_pay_del);

        mGridView.setAdapter(adapter);
    }

    /**
     * 动态配置网格
     */
    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return listNumber.size();
        }

        @Override
        public Object getItem(int position) {
            return listNumber.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.view_paypass_gridview_item, null);
                holder = new ViewHolder();
                holder.btnNumber = (TextView) convertView.findViewById(R.id.btNumber);
                holder.ll_btn = (LinearLayout) convertView.findViewById(R.id.ll_btn);
                holder.iv_del = (ImageView) convertView.findViewById(R.id.iv_del);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Every key first shows its list value as text; positions 9 and 11 then override it
            // below.
            holder.btnNumber.setText(listNumber.get(position) + "");
            if (position == 9) {
                holder.iv_del.setVisibility(View.GONE);
                holder.btnNumber.setVisibility(View.VISIBLE);
                holder.btnNumber.setText("");
                holder.btnNumber.setBackgroundColor(mContext.getResources().getColor(R.color.d2));
            }
            if (position == 11) {
                holder.iv_del.setVisibility(View.VISIBLE);
                holder.btnNumber.setVisibility(View.GONE);
                holder.btnNumber.setText("");
                holder.btnNumber.setBackgroundResource(listNumber.get(position));
            }


            /**
             * 设置点击监听
             */
            holder.ll_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Digit keys are positions 0-8 and 10. For example, strPass "12" plus a tap on
                    // position 4 (value 5) gives "125" and sets mTvPass[2] to "*".
                    if (position < 11 && position != 9) {
                        if (strPass.length() == 6) {
                            return;
                        }
                        strPass += listNumber.get(position);
                        mTvPass[strPass.length() - 1].setText("*");
                        LogUtil.d("输入的位数：" + strPass.length());
                    } else if (position == 11) {
                        // Clears the box of the last digit before shortening, e.g. "125" clears
                        // mTvPass[2] and becomes "12"; on an empty entry nothing happens.
                        if (strPass.length() > 0) {
                            mTvPass[strPass.length() - 1].setText("");
                            strPass = strPass.substring(0, strPass.length() - 1);
                        }
                    }
                }
            });
            return convertView;
        }
    };


    /**
     * Caches an item's number text, tap area and delete icon so recycled views skip findViewById.
     */
    static class ViewHolder {
        public TextView btnNumber;
        public LinearLayout ll_btn;
        public ImageView iv_del;
    }

}
