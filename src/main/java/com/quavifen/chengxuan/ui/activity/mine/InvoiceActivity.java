/*
 * Manages the user's invoice titles on one screen that switches between a list panel and an
 * add/edit form panel. The list comes from getInvoiceList. Editing fetches the full record through
 * getInvoiceInfo before it fills the form. Saving posts the form through compileInvoice, then goes
 * back to the list and reloads it. The default and delete actions pass through a confirm dialog
 * and also reload the list when they succeed. Whether layEdit is visible is the shared state that
 * decides what tvCommit and Back do.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.InvoiceInfoBean;
import com.quavifen.chengxuan.bean.InvoiceListBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.luck.picture.lib.rxbus2.RxBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发票管理
 * Lists the user's invoice titles with default / edit / delete, and holds the add/edit form on the
 * same screen. With the extra "type" set (ConfirmOrderActivity passes "1"), tapping a row returns
 * it as RefreshEvent 9 and closes the screen.
 */
public class InvoiceActivity extends BaseActivity {

    RecyclerView recyclerView;
    LinearLayout isEmpty;
    LinearLayout layList;
    /**
     * Its visibility is the mode flag for the whole screen: visible means the form is open, and
     * both the commit button and onBackPressed read it.
     */
    View layEdit;
    TextView tvCommit;
    RadioButton rbPersonal;
    RadioButton rbCompany;
    LinearLayout layCompany;
    EditText etTitle, etTaxNum, etBank, etBankAccount, etAddress, etPhone, etEmail;
    CheckBox cbDefault;

    /**
     * Only tested for emptiness; any non-empty value turns a row tap into pick-and-return, and the
     * value itself is never read.
     */
    String type;
    private BaseQuickAdapter<InvoiceListBean, BaseViewHolder> mAdapter;
    /**
     * Id of the invoice being edited; 0 while adding a new one.
     */
    private int editId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        type = getIntent().getStringExtra("type");
        setTitle("发票管理");
        recyclerView = findViewById(R.id.recyclerView);
        isEmpty = findViewById(R.id.isEmpty);
        layList = findViewById(R.id.lay_list);
        layEdit = findViewById(R.id.lay_edit);
        tvCommit = findViewById(R.id.tv_commit);
        rbPersonal = findViewById(R.id.rb_personal);
        rbCompany = findViewById(R.id.rb_company);
        layCompany = findViewById(R.id.lay_company);
        etTitle = findViewById(R.id.et_title);
        etTaxNum = findViewById(R.id.et_taxNum);
        etBank = findViewById(R.id.et_bank);
        etBankAccount = findViewById(R.id.et_bankAccount);
        etAddress = findViewById(R.id.et_address);
        etPhone = findViewById(R.id.et_phone);
        etEmail = findViewById(R.id.et_email);
        cbDefault = findViewById(R.id.cb_default);

        rbPersonal.setOnClickListener(v -> setCompany(false));
        rbCompany.setOnClickListener(v -> setCompany(true));
        // One button with two roles; showList and showEdit set its label to match the mode this
        // listener checks.
        tvCommit.setOnClickListener(v -> {
            if (layEdit.getVisibility() == View.VISIBLE) {
                save();
            } else {
                showEdit(null);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data; rows appear only once getData calls setNewData.
        mAdapter = new BaseQuickAdapter<InvoiceListBean, BaseViewHolder>(R.layout.item_invoice_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, InvoiceListBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                // Only IsDefault == 1 shows as the default invoice.
                ImageView imgSelect = helper.getView(R.id.img_select);
                imgSelect.setImageResource(item.getIsDefault() == 1 ? R.drawable.ic_select_y : R.drawable.ic_select_n);
                helper.setText(R.id.tv_select, item.getIsDefault() == 1 ? "默认发票" : "设为默认");
                helper.setTextColor(R.id.tv_select, ContextCompat.getColor(mContext, item.getIsDefault() == 1 ? R.color.colorPrimary : R.color.c33));
                helper.setText(R.id.tv_compile, "编辑");
                helper.setText(R.id.tv_delete, "删除");
                // These listeners are set again on every bind, so each one captures the id of the
                // item currently in the row, even after recycling.
                helper.getView(R.id.lay_select).setOnClickListener(v -> showDialog("设置默认发票", "是否将该发票设置为默认发票？", item.getId(), false));
                helper.getView(R.id.tv_compile).setOnClickListener(v -> getInfo(item.getId()));
                helper.getView(R.id.tv_delete).setOnClickListener(v -> showDialog("删除发票", "您确定要删除该发票吗？", item.getId(), true));
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Without a "type" extra a row tap does nothing.
            if (TextUtils.isEmpty(type)) {
                return;
            }
            // Event code 9 carries the whole tapped InvoiceListBean, not just its id.
            RxBus.getDefault().post(new RefreshEvent<>(9, mAdapter.getData().get(position)));
            finish();
        });
        // List mode is set before the request goes out, so the button reads 新增发票 before any data
        // arrives.
        showList();
        getData();
    }

    /**
     * 获取发票列表
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("uId", SharedPreUtil.getUid());
        addDisposable(RetrofitHelper.getApi().getInvoiceList(map), new BaseObserver<List<InvoiceListBean>>(this) {
            @Override
            public void onSuccess(List<InvoiceListBean> list, String msg) {
                // A null list and an empty list both show the isEmpty placeholder; setNewData
                // still gets the list as received, null included.
                boolean empty = list == null || list.isEmpty();
                isEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                mAdapter.setNewData(list);
            }
        });
    }

    /**
     * 获取发票详情，再打开编辑表单
     */
    private void getInfo(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("uId", SharedPreUtil.getUid());
        map.put("Id", id + "");
        addDisposable(RetrofitHelper.getApi().getInvoiceInfo(map), new BaseObserver<InvoiceInfoBean>(this, true) {
            @Override
            public void onSuccess(InvoiceInfoBean data, String msg) {
                // A null detail leaves the list showing and opens no form.
                if (data != null) {
                    showEdit(data);
                }
            }
        });
    }

    private void showList() {
        setTitle("发票管理");
        layList.setVisibility(View.VISIBLE);
        layEdit.setVisibility(View.GONE);
        tvCommit.setText("新增发票");
    }

    /**
     * null opens an empty form for a new invoice; otherwise the form is filled from the bean.
     */
    private void showEdit(InvoiceInfoBean bean) {
        // editId is reset on every open, so adding right after an edit never sends the old Id.
        editId = bean == null ? 0 : bean.getId();
        setTitle(bean == null ? "新增发票" : "编辑发票");
        // Only Type 2 opens in company mode; any other Type, and a blank new form, start as
        // personal.
        setCompany(bean != null && bean.getType() == 2);
        etTitle.setText(bean == null ? "" : bean.getTitle());
        etTaxNum.setText(bean == null ? "" : bean.getTaxNum());
        etBank.setText(bean == null ? "" : bean.getBank());
        etBankAccount.setText(bean == null ? "" : bean.getBankAccount());
        etAddress.setText(bean == null ? "" : bean.getAddress());
        etPhone.setText(bean == null ? "" : bean.getPhone());
        etEmail.setText(bean == null ? "" : bean.getEmail());
        // Any IsDefault other than 1 leaves the box unticked.
        cbDefault.setChecked(bean != null && bean.getIsDefault() == 1);
        layList.setVisibility(View.GONE);
        layEdit.setVisibility(View.VISIBLE);
        tvCommit.setText("保存");
    }

    /**
     * The two type buttons act as one radio group. The tax number and bank fields belong to
     * company invoices (Type 2) only.
     */
    private void setCompany(boolean company) {
        rbCompany.setChecked(company);
        rbPersonal.setChecked(!company);
        // Hiding layCompany does not clear its fields; save simply leaves them out for personal
        // invoices.
        layCompany.setVisibility(company ? View.VISIBLE : View.GONE);
    }

    /**
     * 添加或修改发票
     */
    private void save() {
        // The type comes from the radio button, not the loaded bean, so switching type inside the
        // form changes the Type that is saved.
        boolean company = rbCompany.isChecked();
        String title = etTitle.getText().toString().trim();
        String taxNum = etTaxNum.getText().toString().trim();
        // The title is checked first and applies to both types, so a completely blank company form
        // shows the title toast rather than the tax number one.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showShort(this, "请输入发票抬头");
            return;
        }
        if (company && TextUtils.isEmpty(taxNum)) {
            ToastUtil.showShort(this, "请输入纳税人识别号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uId", SharedPreUtil.getUid());
        // Id is sent only when editing (editId != 0); a new invoice goes out with no Id key at
        // all.
        if (editId != 0) {
            map.put("Id", editId + "");
        }
        map.put("Type", company ? "2" : "1");
        map.put("Title", title);
        // For a personal invoice the company keys are omitted entirely, even when the hidden
        // fields still hold text from an earlier company edit.
        if (company) {
            map.put("TaxNum", taxNum);
            map.put("Bank", etBank.getText().toString().trim());
            map.put("BankAccount", etBankAccount.getText().toString().trim());
            map.put("Address", etAddress.getText().toString().trim());
            map.put("Phone", etPhone.getText().toString().trim());
        }
        // Email and the default flag go out for both types. For example, a personal invoice with
        // the box ticked sends uId, Type 1, Title, Email and IsDefault 1.
        map.put("Email", etEmail.getText().toString().trim());
        map.put("IsDefault", cbDefault.isChecked() ? "1" : "0");
        addDisposable(RetrofitHelper.getApi().compileInvoice(map), new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o, String msg) {
                // Shows the server's message when there is one, otherwise a fixed text; then it
                // closes the form and reloads the list so the saved row shows.
                ToastUtil.showShort(InvoiceActivity.this, TextUtils.isEmpty(msg) ? "保存成功" : msg);
                showList();
                getData();
            }
        });
    }

    private void delete(int id) {
        // The id is sent as a string, and the list is refreshed only on success.
        addDisposable(RetrofitHelper.getApi().setDeleteInvoice(id + ""), new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(Object o, String msg) {
                getData();
            }
        });
    }

    private void setDefault(int id) {
        // The flag argument is always "1", so this call only ever marks a row as default;
        // reloading the list makes the marker follow what the server returns.
        addDisposable(RetrofitHelper.getApi().setDefaulInvoice(id + "", "1"), new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(Object o, String msg) {
                getData();
            }
        });
    }

    /**
     * isDelete chooses between delete and setDefault. Nothing is sent until the positive button is
     * pressed.
     */
    public void showDialog(String title, String msg, int id, boolean isDelete) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Runs only from the positive button, so cancelling sends no request.
                    if (isDelete) delete(id);
                    else setDefault(id);
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Back (and the title bar's back) leaves the form for the list before it leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // Back stays on this screen only while the form is visible; unsaved input is not sent, and
        // the next showEdit overwrites it.
        if (layEdit != null && layEdit.getVisibility() == View.VISIBLE) {
            showList();
            return;
        }
        super.onBackPressed();
    }
}
