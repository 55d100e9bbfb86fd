/*
 * Lists the open groups for one group-buy offer. onCreate starts getData with the groupId extra,
 * then stores the count and product extras. setData uses the count for the participant line and
 * hands the product id, image and name to the adapter as share info. A null or empty result shows
 * the empty view and hides the list and the count instead.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GroupDetailsBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.GroupListAdapter;
import com.quavifen.chengxuan.util.SharedPreUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupListActivity extends BaseActivity {

  @BindView(R.id.tv_haveNum)
  TextView tvHaveNum;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.isEmpty)
  TextView isEmpty;
  @BindView(R.id.viewEmpty)
  FrameLayout viewEmpty;

  private String num;
  private String id, imgUrl, title;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_group_go);
    ButterKnife.bind(this);
    setTitle("拼团列表");

    // A null or empty groupId makes getData return without a request, leaving the screen as the
    // layout set it.
    getData(getIntent().getStringExtra("groupId"));

    num = getIntent().getStringExtra("num");
    id = getIntent().getStringExtra("ProductId");
    imgUrl = getIntent().getStringExtra("ProductImg");
    title = getIntent().getStringExtra("ProductName");
  }


  private void setData(List<GroupDetailsBean.OpenGroupDataBean> list) {

    // A null or empty num extra hides the count line.
    if (!TextUtils.isEmpty(num)) {
      tvHaveNum.setVisibility(View.VISIBLE);
      tvHaveNum.setText(String.format("已有%s人参与拼团", num));
    } else {
      tvHaveNum.setVisibility(View.GONE);
    }

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    GroupListAdapter goGroupAdapter = new GroupListAdapter(list, 1);
    // Share info is set on the adapter before the adapter is attached to the list.
    goGroupAdapter.setShareInfo(id, imgUrl, title);
    recyclerView.setAdapter(goGroupAdapter);
  }


  private void getData(String id) {
    if (TextUtils.isEmpty(id)) {
      return;
    }
    Map<String, String> map = new HashMap<>();
    String uId = SharedPreUtil.getUid();
    if (!TextUtils.isEmpty(uId)) {
      map.put("uid", uId);
    }
    map.put("GroupId", id);
    addDisposable(RetrofitHelper.getApi().getOpenGroupList(map), new BaseObserver<List<GroupDetailsBean.OpenGroupDataBean>>(this) {
      @Override
      public void onSuccess(List<GroupDetailsBean.OpenGroupDataBean> bean, String msg) {
        // A null or empty list switches the screen to the empty view and hides the list and the
        // count.
        if (bean != null && bean.size() > 0) {
          setData(bean);
        } else {
          viewEmpty.setVisibility(View.VISIBLE);
          tvHaveNum.setVisibility(View.GONE);
          recyclerView.setVisibility(View.GONE);
        }
      }
    });
  }


}
