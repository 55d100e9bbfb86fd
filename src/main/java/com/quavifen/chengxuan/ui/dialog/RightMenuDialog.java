/*
 * Shows a right-side panel with two three-column category grids and reports the chosen category
 * ids to a listener. showDialog attaches the panel under a fixed tag, with the two starting ids as
 * arguments; onCreate reads them, and onCreateDialog binds the views, sizes the window and
 * requests the top-level categories. getClassifyData sends each reply to setClass or setClass2 by
 * parent id. Those two methods mark the starting id as selected on the first load and fill their
 * grid. Reset reloads with that preselection restored, and confirm dismisses the panel and hands
 * two ids to OnBackListener.
 */
package com.quavifen.chengxuan.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.ClassifyBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.ClassifyAdapter;
import com.quavifen.chengxuan.util.DimensionUtil;
import com.quavifen.chengxuan.util.GridSpacingItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RightMenuDialog extends DialogFragment {
    private FragmentActivity mContext;
    private LinearLayout.LayoutParams layoutParams;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.confirm)
    TextView confirm;
    private ClassifyAdapter mAdapter1;
    private ClassifyAdapter mAdapter2;
    private OnBackListener listener;
    @BindView(R.id.tv_select1)
    TextView tvSelect1;
    @BindView(R.id.tv_select2)
    TextView tvSelect2;
    private String classId1;
    private String classId2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids arrive as strings in the arguments written by showDialog. They drive
        // preselection, and confirm returns them as they are when a grid never loaded.
        classId1 = getArguments().getString("classId1");
        classId2 = getArguments().getString("classId2");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The window is 300dp wide, full height and pinned to the right edge, so it sits as a side
        // panel over the page.
        Dialog dialog = new Dialog(getActivity(), R.style.right_Translucent_NoTitle_NoDimEnabled);
        View view = getActivity().getLayoutInflater().inflate(R.layout.popup_right, null);
        // Views must be bound here, before getClassifyData, because the reply handlers write into
        // recyclerView and recyclerView2.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = DimensionUtil.dp2pxInt(300);
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.RIGHT;
        dialogWindow.setAttributes(layoutParams);
        // The top-level list is requested with parent id "0", and its reply fills the first grid.
        getClassifyData("0");
        return dialog;
    }

    public RightMenuDialog setListener(OnBackListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * If a dialog is already attached under the tag, it is returned as is and id1 and id2 are not
     * applied. Otherwise a new one is created with both ids as arguments and added with
     * commitAllowingStateLoss, which lets the add go through even after the activity has saved its
     * state.
     */
    public static RightMenuDialog showDialog(FragmentManager fragmentManager, String id1, String id2) {
        String tag = "choose_sku";
        RightMenuDialog dialog = (RightMenuDialog) fragmentManager.findFragmentByTag(tag);
        if (dialog == null) {
            dialog = new RightMenuDialog();
            Bundle bundle = new Bundle();
            bundle.putString("classId1", id1);
            bundle.putString("classId2", id2);
            dialog.setArguments(bundle);
            fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
        }
        return dialog;
    }

    /**
     * Requests the categories under pid on an io thread and handles the reply on the main thread.
     * A pid of "0" goes to the first grid and any other value to the second; a null or empty reply
     * leaves both grids as they were.
     */
    public void getClassifyData(String pid) {
        RetrofitHelper.getApi().getClassify(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ClassifyBean>>((FragmentActivity) getContext(), true) {
                    @Override
                    public void onSuccess(List<ClassifyBean> data, String msg) {
                        if (data != null && data.size() > 0) {
                            if (pid.equals("0")) {
                                setClass(data);
                            } else {
                                setClass2(data);
                            }
                        }
                    }
                });
    }

    /**
     * preselected1 guards the first grid and preselected2 the second. The preselection from
     * classId1 or classId2 is applied only once, until reset clears the flag.
     */
    boolean preselected1;

    /**
     * Ids are compared as text, so for classId1 "12" and items with ids 5 and 12, the item at
     * index 1 is marked. The flag is set even when nothing matches, so later loads skip
     * preselection until reset.
     */
    private void setClass(List<ClassifyBean> data) {
        if (!preselected1) {
            for (int i = 0; i < data.size(); i++) {
                if (classId1.equals(data.get(i).getId() + "")) {
                    data.get(i).isSelect = true;
                    break;
                }
            }
            preselected1 = true;
        }
        // The adapter, layout manager and spacing are set up only once; adding the decoration on
        // every load would stack the spacing. The grid has 3 columns with 10dp gaps.
        if (mAdapter1 == null) {
            mAdapter1 = new ClassifyAdapter(null);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtil.dp2pxInt(10), true));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(mAdapter1);
        }
        mAdapter1.setNewData(data);
    }

    private boolean preselected2;

    /**
     * Mirrors setClass for the second grid, matching items against classId2 and guarded by
     * preselected2.
     */
    private void setClass2(List<ClassifyBean> data) {
        if (!preselected2) {
            for (int i = 0; i < data.size(); i++) {
                if (classId2.equals(data.get(i).getId() + "")) {
                    data.get(i).isSelect = true;
                    break;
                }
            }
            preselected2 = true;
        }
        if (mAdapter2 == null) {
            mAdapter2 = new ClassifyAdapter(null);
            recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView2.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtil.dp2pxInt(10), true));
            recyclerView2.setHasFixedSize(true);
            recyclerView2.setAdapter(mAdapter2);
        }
        mAdapter2.setNewData(data);

    }

    /**
     * Each title is changed only when it is not null, so a caller can update one label and leave
     * the other. The text views exist only after onCreateDialog has bound them.
     */
    public void setTitle(String title1, String title2) {
        if (title1 != null) {
            tvSelect1.setText(title1);
        }
        if (title2 != null) {
            tvSelect2.setText(title2);
        }
    }

    @OnClick({R.id.reset, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset:
                // Clearing both flags lets the next loads mark classId1 and classId2 again, so
                // reset returns to the starting selection rather than to none. Only the first grid
                // is requested here.
                preselected2 = false;
                preselected1 = false;
                getClassifyData("0");
                break;
            case R.id.confirm:
                dismiss();
                // If either grid was never loaded, the ids passed in are returned unchanged.
                if (mAdapter2 == null || mAdapter1 == null) {
                    listener.onBackData(classId1, classId2);
                } else {
                    listener.onBackData(mAdapter1.getSelectedIds(1), mAdapter2.getSelectedIds(2));
                }
                break;
        }
    }

    /**
     * Receives the two category ids when confirm is pressed: either the starting ids or what the
     * adapters report as selected.
     */
    public interface OnBackListener {
        void onBackData(String classId1, String classId2);
    }
}
