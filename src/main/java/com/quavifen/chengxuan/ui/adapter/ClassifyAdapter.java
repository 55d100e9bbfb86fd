/*
 * Shows sub-categories as rows with a name and an icon loaded by Glide. Tapping a row opens
 * SearchResultActivity. The tap passes the parent category id held in class1Id and the tapped
 * item's id. It also saves the row position to shared preferences under classId2. setNewData
 * resets the adapter's id lists along with the data.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.ClassifyBean;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.ui.activity.home.SearchResultActivity;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {
    /**
     * This is the parent category id sent as the classId1 extra. The click listener reads the
     * field when the tap happens, so a later setClass1Id also affects rows that are already bound.
     */
    public  int class1Id=0;
    List<String> nameList = new ArrayList<>();
    List<String> idList = new ArrayList<>();

    public ClassifyAdapter(List<ClassifyBean> data) {
        super(R.layout.item_class_content, data);
    }
    private String classId;

   public void setClass1Id(int class1Id){
        this.class1Id=class1Id;
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(List<ClassifyBean> data) {
        // Both lists are emptied with every new data set, so getSelectedIds never returns ids from
        // an earlier list.
        super.setNewData(data);
        nameList.clear();
        idList.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        final ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.tvName.setText(item.getName());
        // If the image fails to load, the small placeholder drawable is shown instead.
        Glide.with(mContext).load(Constant.getImageUrl(item.getIcon())).error(R.drawable.placeholder_small).into(viewHolder.dvCover);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value stored under classId2 is the row's layout position, while the classId2
                // intent extra is the item's id. The two values match only when ids happen to
                // equal positions.
                SharedPreUtil.saveInt("classId2",helper.getLayoutPosition());
                mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                        .putExtra("classId1", class1Id)
                        .putExtra("classId2", item.getId())
                );
            }
        });

    }

    /**
     * type 1 returns classId, any other type the ids in idList joined as CSV
     */
    public  String getSelectedIds(int type){
       // If type is 1, the method returns the classId field. For any other type it returns
       // StringUtil.toCsvStr applied to idList, which setNewData empties.
       return  type==1?classId: StringUtil.toCsvStr(idList);

    }


    class ViewHolder {
        @BindView(R.id.dv_cover)
        RoundedImageView dvCover;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
