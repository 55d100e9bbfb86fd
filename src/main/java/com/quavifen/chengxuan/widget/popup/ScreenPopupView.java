/*
 * A side drawer that shows the given categories in a three-column grid and reports a chosen id
 * through a callback. Tapping a cell highlights it and records its id as a string. The reset
 * button clears both the id and the highlight and reports an empty string at once. The submit
 * button closes the drawer and reports the current id. The recorded id is state shared by all
 * three click handlers.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.ClassifyBean;
import com.quavifen.chengxuan.util.DimensionUtil;
import com.quavifen.chengxuan.util.GridSpacingItemDecoration;
import com.quavifen.chengxuan.util.statusBar.StatusBarUtils;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class ScreenPopupView extends DrawerPopupView {

    LinearLayout rootView;
    RecyclerView mRecycler;
    ScreenPopupAdapter mAdapter;

    List<ClassifyBean> mData = new ArrayList<>();
    /**
     * Stays null until a cell is tapped or reset runs, so submitting before either passes null to
     * the callback.
     */
    String id;

    public ScreenPopupView(Context context, List<ClassifyBean> mData) {
        super(context);
        this.mData = mData;
        rootView = findViewById(R.id.rootView);
        StatusBarUtils.setPaddingSmart(getContext(), rootView);

        mRecycler = findViewById(R.id.mRecycler);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        mRecycler.setLayoutManager(manager);
        // The span count given to the spacing decoration matches the layout manager's three
        // columns.
        mRecycler.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtil.dp2pxInt(10f), true));
        mRecycler.setHasFixedSize(true);

        mAdapter = new ScreenPopupAdapter(mData);
        mRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setDefSelect(position);
                // The id is read from the adapter's data at the tapped position and stored as a
                // string for submit to report.
                id = String.valueOf(mAdapter.getData().get(position).getId());
            }
        });

        TextView tvPardon = findViewById(R.id.tv_pardon);
        TextView tvSubmit = findViewById(R.id.tv_submit);
        tvPardon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, reset does nothing at all, not even clearing the highlight
                // or the stored id.
                if (mCallBack != null) {
                    id = "";
                    mAdapter.setDefSelect(-1);
                    mCallBack.onCheckedClick(id);
                }
            }
        });
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is dismissed before the callback runs, and it is dismissed even when
                // no callback is set.
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onCheckedClick(id);
                }
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Drawer width is capped at 85% of the window width, e.g. 1080 px wide gives (int)(1080 *
        // 0.85) = 918 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .85f);
    }

    private CallBack mCallBack;

    public interface CallBack {
        void onCheckedClick(String id);
    }

    public void setOnCallBack(CallBack onCallBack) {
        this.mCallBack = onCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_screen_layout;
    }
}
