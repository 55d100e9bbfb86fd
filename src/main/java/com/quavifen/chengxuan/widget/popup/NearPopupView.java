/*
 * Shows a two-column drop-down filter. The left list holds a leading "附近" entry followed by the
 * supplied areas, and the right list holds a header plus four distance options. Picking any left
 * entry except the first closes the popup and reports the area with type 1. Picking the first
 * entry reveals the distance list, where any entry past the header closes the popup and reports
 * the numeric distance with type 2. Both adapters are built in onCreate, so calls that touch them
 * only take effect after the popup is created.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AreaBean;
import com.quavifen.chengxuan.util.Utils;
import com.quavifen.chengxuan.widget.NearAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class NearPopupView extends PartShadowPopupView {
    /**
     * Left-list data; index 0 is the leading entry only when the constructor received a non-empty
     * list.
     */
    List<AreaBean> mData = new ArrayList<>();
    List<String> strData = new ArrayList<>();
    Context context;
    NearAdapter leftAdapter;
    RightAdapter rightAdapter;
    RecyclerView left_Recycle, right_Recycle;

    CallBack callBack;

    public NearPopupView(Context context, List<AreaBean> data) {
        super(context);
        this.context = context;
        // With null or empty data nothing is added, not even the leading entry, so the left list
        // shows no rows.
        if (!Utils.isNullOrEmpty(data)) {
            mData.add(new AreaBean("", "附近", ""));
            mData.addAll(data);
        }
    }

    /**
     * leftAdapter is created in onCreate, so a call made before then is silently ignored.
     */
    public void setPos(int pos) {
        if (leftAdapter != null) {
            leftAdapter.setDefSelect(pos);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        left_Recycle = (RecyclerView) findViewById(R.id.left_Recycle);
        right_Recycle = (RecyclerView) findViewById(R.id.right_Recycle);
        left_Recycle.setLayoutManager(new LinearLayoutManager(context));
        left_Recycle.setHasFixedSize(true);
        right_Recycle.setLayoutManager(new LinearLayoutManager(context));
        right_Recycle.setHasFixedSize(true);
        leftAdapter = new NearAdapter(mData);
        left_Recycle.setAdapter(leftAdapter);
        leftAdapter.setDefSelect(0);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaBean bean = leftAdapter.getData().get(position);
                leftAdapter.setDefSelect(position);
                // Position 0 is the leading entry: it reveals the distance list and highlights its
                // header instead of reporting a choice.
                if (position == 0) {
                    right_Recycle.setVisibility(View.VISIBLE);
                    rightAdapter.setDefSelect(0);
                } else {
                    right_Recycle.setVisibility(View.GONE);
                    // Without a callback the popup stays open and nothing is reported.
                    if (callBack != null) {
                        dismiss();
                        // position indexes mData, so it is one more than the index in the
                        // constructor's list because of the leading entry.
                        callBack.callBack(bean.getId(), 1, position, bean.getValue());
                    }
                }
            }
        });
        // Clearing first keeps a repeated onCreate from appending a second set of options.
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
                // Position 0 is the header row; selecting it only highlights it.
                if (position == 0) {
                } else {
                    if (callBack != null) {
                        dismiss();
                        // strip the trailing "m" unit
                        String distance = rightAdapter.getData().get(position).substring(0, rightAdapter.getData().get(position).length() - 1);

                        // For example "1000m" becomes "1000"; the position argument is always 0
                        // and the name is the leading entry's label.
                        callBack.callBack(distance, 2, 0, "附近");
                    }
                }
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_shop_near;
    }

    @Override
    protected int getPopupWidth() {
        // The factor 1f makes the popup span the full window width.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1f);
    }

    @Override
    public int getMinimumHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .7f);
    }

    @Override
    protected int getMaxHeight() {
        // Minimum and maximum height both use 70% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .7f);
    }

    public interface CallBack {
        /**
         * For type 1, value is the area id, position its index in the left list and name its
         * value; for type 2, value is the distance without its unit.
         */
        void callBack(String value, int type, int position, String name);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
