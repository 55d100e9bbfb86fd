/*
 * Shows a two-column area filter. The left list holds a prepended first entry followed by the
 * given areas; the right list holds distance choices and is shown only when that first entry is
 * picked. Picking an area or a distance dismisses the popup and reports through the CallBack set
 * by setCallBack, with activity_type 1 for an area and 2 for a distance. Each adapter's
 * setDefSelect keeps its row highlight, and both the click handlers and setPos update it.
 */
package com.quavifen.chengxuan.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AreaBean;
import com.quavifen.chengxuan.util.Utils;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class NearPopupView extends PartShadowPopupView {
    NearAdapter leftAdapter;
    RecyclerView left_Recycle;
    RightAdapter rightAdapter;
    RecyclerView right_Recycle;

    /**
     * Rows of the left list; index 0 is the prepended entry whenever data was non-empty.
     */
    List<AreaBean> mData = new ArrayList<>();
    List<String> strData = new ArrayList<>();
    Context context;
    CallBack callBack;

    public NearPopupView(Context context, List<AreaBean> data) {
        super(context);
        this.context = context;
        // The extra first entry is added only when data has items, so a null or empty list leaves
        // the left column empty.
        if (!Utils.isNullOrEmpty(data)) {
            mData.add(new AreaBean("", "附近", ""));
            mData.addAll(data);
        }

    }

    /**
     * Takes effect only after onCreate has built leftAdapter; earlier calls are ignored, and
     * onCreate then selects row 0.
     */
    public void setPos(int pos) {
        if (leftAdapter != null) {
            leftAdapter.setDefSelect(pos);

        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        left_Recycle = findViewById(R.id.left_Recycle);
        right_Recycle = findViewById(R.id.right_Recycle);

        left_Recycle.setLayoutManager(new LinearLayoutManager(context));
        left_Recycle.setHasFixedSize(true);

        right_Recycle.setLayoutManager(new LinearLayoutManager(context));
        right_Recycle.setHasFixedSize(true);

        leftAdapter = new NearAdapter(mData);
        left_Recycle.setAdapter(leftAdapter);
        // Row 0, the prepended entry, starts highlighted.
        leftAdapter.setDefSelect(0);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaBean areaBean = leftAdapter.getData().get(position);

                leftAdapter.setDefSelect(position);

                // Position 0 shows the distance column and highlights its header row instead of
                // reporting anything.
                if (position == 0) {
                    right_Recycle.setVisibility(View.VISIBLE);
                    rightAdapter.setDefSelect(0);
                } else {
                    right_Recycle.setVisibility(View.GONE);
                    // The popup closes and the area is reported only when a callback is set;
                    // without one, only the highlight changes and the right column is hidden.
                    if (callBack != null) {
                        dismiss();
                        // Sends the area's id, type 1, the clicked left position and the area's
                        // value.
                        callBack.callBack(areaBean.getId(), 1, position,areaBean.getValue());
                    }
                }

            }
        });

        // The right list is rebuilt on each onCreate; index 0 is a header, and every other entry
        // ends in a one-character unit.
        strData.clear();
        strData.add("附近范围");
        strData.add("500m");
        strData.add("1000m");
        strData.add("1500m");
        strData.add("2000m");

        rightAdapter = new RightAdapter(strData);
        right_Recycle.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                rightAdapter.setDefSelect(position);

                if (position == 0) {
                    // header item, nothing to do

                } else {
                    if (callBack != null) {
                        dismiss();
                        // strip the trailing "m" from the distance
                        String i = rightAdapter.getData().get(position).substring(0, rightAdapter.getData().get(position).length() - 1);
                        // Reports the number, such as "500" from "500m", with type 2, position 0
                        // and a fixed label.
                        callBack.callBack(i, 2, 0,"附近");
                    }
                }
            }
        });

    }

    @Override
    protected int getPopupWidth() {
        // Full window width; the 1f factor leaves the value unchanged.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1f);
    }

    @Override
    public int getMinimumHeight() {
        // The minimum and maximum heights both return 70% of the window height, so for a 2000 px
        // window both limits are 1400 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .7f);
    }
    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_shop_near;
    }

    /**
     * Must be called before any pick is reported or closes the popup.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void callBack(String value, int activity_type, int pos,String str);
    }
}
