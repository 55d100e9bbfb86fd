/*
 * Shows the signed-in user's saved delivery addresses in a list. It lets the user add, edit or
 * delete an address or mark one as default. When opened with a non-empty "type" extra, it also
 * lets the user pick one address and return it. getData runs on every onResume and on
 * pull-to-refresh; it fetches the list for the stored user id and either fills the RecyclerView
 * through setData or shows the empty view. The delete and default buttons on each row go through
 * showDialog, whose confirm button calls delete or setDefault, and both reload the list on
 * success.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AddressListBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.luck.picture.lib.rxbus2.RxBus;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址管理
 */
public class AddressActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.isEmpty)
    LinearLayout isEmpty;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Read once from the launching intent; when null or empty, tapping a row does nothing, and any
     * non-empty value turns each row into a selectable choice.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        setTitle("地址管理");
        // Opens the edit screen without a "bean" extra, so it starts blank for a new address; the
        // list is reloaded by onResume on return.
        tvAdd.setOnClickListener(view -> startActivity(new Intent(this, AddressCompileActivity.class)));
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                // The spinner is cleared as soon as the request has been started, not when its
                // result arrives.
                refresh.setRefreshing(false);
            }
        });
    }


    private void setData(List<AddressListBean> list) {
        // A new layout manager and adapter are installed on every load instead of updating the
        // existing adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CommonAdapter<AddressListBean>(this, R.layout.item_address_list, list) {
            @Override
            protected void convert(ViewHolder holder, AddressListBean bean, int i) {
                holder.setText(R.id.tv_name, bean.getUserName());
                holder.setText(R.id.tv_phone, bean.getUserPhone());
                // The address line joins province, city, area and detail with no separator.
                holder.setText(R.id.tv_address, bean.getProvince() + bean.getCity() + bean.getArea() + bean.getDetailedAddress());
                // Only isDefault == 1 counts as the default; any other value shows the unselected
                // icon and the c33 text colour.
                holder.setImageResource(R.id.img_select, bean.getIsDefault() == 1 ? R.drawable.ic_select_y : R.drawable.ic_select_n);
                holder.setTextColor(R.id.tv_select, bean.getIsDefault() == 1 ? ContextCompat.getColor(mContext, R.color.colorPrimary) : ContextCompat.getColor(mContext, R.color.c33));
                // Passing the whole bean puts AddressCompileActivity into edit mode, where it is
                // read back with getSerializableExtra.
                holder.setOnClickListener(R.id.tv_compile, view -> startActivity(new Intent(mContext, AddressCompileActivity.class).putExtra("bean", bean)));
                holder.itemView.setOnClickListener(view -> {
                    if (TextUtils.isEmpty(type)) {
                        return;
                    }
                    // In pick mode, posts event code 8 carrying the chosen address id to RxBus
                    // subscribers, then closes this screen.
                    RxBus.getDefault().post(new RefreshEvent<>(8, bean.getAddressId()));
                    finish();
                });
                // Both row buttons share one confirmation dialog; the last argument selects
                // setDefault (false) or delete (true).
                holder.setOnClickListener(R.id.lay_select, view -> showDialog("设置默认地址", "是否将该地址设置为默认地址？", bean.getAddressId(), false));
                holder.setOnClickListener(R.id.tv_delete, view -> showDialog("删除地址", "您确定要删除该条地址吗？", bean.getAddressId(), true));
            }
        });
    }


    /**
     * 获取地址列表
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The list is requested only by the user id stored in SharedPreUtil.
        map.put("uId", SharedPreUtil.getUid());
        RetrofitHelper.getApi().getAddressList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<AddressListBean>>(AddressActivity.this) {
            @Override
            public void onSuccess(List<AddressListBean> list, String message) {
                // A null or empty result shows the empty view and hides the list, for example
                // after the last address is deleted.
                if (list != null && list.size() > 0) {
                    isEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    setData(list);
                } else {
                    isEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 删除
     */
    private void delete(int id) {
        // Both ids are sent as strings; the address id is turned into text with + "".
        RetrofitHelper.getApi().setDeleteAddress(SharedPreUtil.getUid(), id + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>(AddressActivity.this) {
            @Override
            public void onSuccess(Object o, String message) {
                // Old row views are cleared before getData installs a fresh adapter or switches to
                // the empty view.
                recyclerView.removeAllViews();
                getData();
            }
        });
    }

    private void setDefault(int id) {
        // Sends only the address id and the flag "1", with no user id.
        RetrofitHelper.getApi().setDefaultAddress(id + "", "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>(AddressActivity.this) {
            @Override
            public void onSuccess(Object o, String message) {
                recyclerView.removeAllViews();
                getData();
            }
        });
    }

    /**
     * The confirm button runs delete when isDelete is true and setDefault otherwise; cancel only
     * dismisses, and nothing is sent.
     */
    public void showDialog(String title, String msg, int id, boolean isDelete) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (isDelete) delete(id);
                        else setDefault(id);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
        // The dialog's buttons exist only after show(), so their text size can be set only here.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(14f);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(14f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here covers the first display after onCreate and every return from the edit
        // screen.
        getData();
    }
}
