/*
 * Bottom sheet that collects a six-digit payment password from an on-screen keypad. The keypad is
 * a 12-cell grid built from listNumber: cells 0–8 enter the digits 1–9, cell 9 is blank, cell 10
 * enters 0 and cell 11 is backspace. Each digit is appended to strPass, and the matching box is
 * masked with "*". When the sixth digit arrives, the whole string goes to the callback and the
 * popup is not dismissed here.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavifen.chengxuan.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class PayPwdPopupView extends BottomPopupView {
    LinearLayout ll_close;
    private TextView[] mTvPass;
    private GridView mGridView;
    private List<Integer> listNumber;
    Context mContext;
    private CallBack mCallBack;
    /**
     * Digits typed so far; its length, 0 to 6, also selects which mask box to fill or clear.
     */
    private String strPass = "";

    public interface CallBack {
        void payPwd(String code);
    }

    public PayPwdPopupView(Context context, CallBack callBack) {
        super(context);
        this.mContext = context;
        this.mCallBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ll_close = (LinearLayout) findViewById(R.id.ll_close);

        // Box k shows the mask for digit number k+1.
        mTvPass = new TextView[6];
        mTvPass[0] = (TextView) findViewById(R.id.tv_pass1);
        mTvPass[1] = (TextView) findViewById(R.id.tv_pass2);
        mTvPass[2] = (TextView) findViewById(R.id.tv_pass3);
        mTvPass[3] = (TextView) findViewById(R.id.tv_pass4);
        mTvPass[4] = (TextView) findViewById(R.id.tv_pass5);
        mTvPass[5] = (TextView) findViewById(R.id.tv_pass6);

        mGridView = (GridView) findViewById(R.id.gv_pass);

        listNumber = new ArrayList<>();

        for (int i = 1; i < 10; i++) {
            listNumber.add(i);
        }
        // Index 9 holds 10, which is never shown or entered, because that cell is drawn blank and
        // ignored on click.
        listNumber.add(10);
        listNumber.add(0);
        // The last item is a drawable id that serves as the backspace cell's background, not as a
        // digit.
        listNumber.add(R.mipmap.ic_pay_del);

        mGridView.setAdapter(adapter);
        ll_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_pwd;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);
    }

    /**
     * This field initializer creates the adapter before onCreate assigns it to the grid; its
     * methods read listNumber, which is only filled in onCreate.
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
        public View getView(int i, View view, ViewGroup parent) {

            final ViewHolder holder;
            // A recycled cell keeps its ViewHolder in the tag, so the lookups run once per
            // inflated view.
            if (view == null) {
                view = View.inflate(mContext, R.layout.view_paypass_gridview_item, null);
                holder = new ViewHolder();
                holder.btnNumber = (TextView) view.findViewById(R.id.btNumber);
                holder.ll_btn = (LinearLayout) view.findViewById(R.id.ll_btn);
                holder.iv_del = (ImageView) view.findViewById(R.id.iv_del);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Every cell first shows its list value; cells 9 and 11 then overwrite it.
            holder.btnNumber.setText("" + listNumber.get(i));

            // 位置9为空白键
            if (i == 9) {
                holder.iv_del.setVisibility(View.GONE);
                holder.btnNumber.setVisibility(View.VISIBLE);
                holder.btnNumber.setText("");
                holder.btnNumber.setBackgroundColor(mContext.getResources().getColor(R.color.d2));
            }
            // 当位置为11时，表示退格键，设置图片
            if (i == 11) {
                holder.iv_del.setVisibility(View.VISIBLE);
                holder.btnNumber.setVisibility(View.GONE);
                holder.btnNumber.setText("");
                holder.btnNumber.setBackgroundResource(listNumber.get(i));
            }
            holder.ll_btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Digit cells are indexes 0–10 except 9; for example, tapping index 10 appends
                    // listNumber.get(10), the digit 0.
                    if (i < 11 && i != 9) {
                        //如果密码已满6位，则不能再输入。

                        if (strPass.length() == 6) {
                            return;
                        }

                        strPass = strPass + listNumber.get(i);

                        // After the append, length minus one is the box for the new digit: the
                        // third digit gives length 3 and fills mTvPass[2].
                        mTvPass[strPass.length() - 1].setText("*");

                        if (strPass.length() == 6) {
                            // This fires only on reaching six digits; further digit taps return
                            // early above, so the callback runs once until a backspace.
                            mCallBack.payPwd(strPass);
                        }

                    } else {
                        if (i == 11) {
                            //退格，密码为空时，不能再删除
                            if (strPass.length() > 0) {
                                // The box is cleared before the string is shortened, so length
                                // minus one still points at the last digit's box.
                                mTvPass[strPass.length() - 1].setText("");
                                strPass = strPass.substring(0, strPass.length() - 1);
                            }
                        }
                    }
                }
            });
            return view;
        }

    };

    /**
     * 设置持有对象
     */
    static class ViewHolder {
        public TextView btnNumber;
        public ImageView iv_del;
        public LinearLayout ll_btn;

    }
}
