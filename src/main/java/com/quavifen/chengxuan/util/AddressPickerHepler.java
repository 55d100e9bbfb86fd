/*
 * Builds three index-aligned lists of region names for a cascading picker: top-level names, the
 * second-level names under each top-level entry, and the third-level names under each second-level
 * entry. The data comes from a list cached in SharedPreUtil under "address_list", or from the
 * bundled address.json asset when that cache is empty. Parsing runs in the constructor, and when
 * it completes a Handler message sets the static isLoaded flag.
 */
package com.quavifen.chengxuan.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.quavifen.chengxuan.bean.AddressBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerHepler {
    private Context mContext;
    private static AddressPickerHepler addressPickerHepler;
    private List<AddressBean.Child> beans = new ArrayList<>();
    private List<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Static, so once any instance finishes loading it stays true for the rest of the process.
     */
    private static boolean isLoaded = false;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private Thread thread;

    public AddressPickerHepler(Context context) {
        this.mContext = context;
        initJsonData();
    }


    /**
     * Returns the shared instance and creates it on first use. The context passed on later calls
     * is ignored.
     */
    public static AddressPickerHepler getInstance(Context context) {
        if (addressPickerHepler == null) {
            synchronized (AddressPickerHepler.class) {
                return addressPickerHepler = new AddressPickerHepler(context);
            }
        }
        return addressPickerHepler;
    }

    /**
     * The getters return the live lists, not copies.
     */
    public List<AddressBean.Child> getBeans() {
        return beans;
    }

    public void setBeans(List<AddressBean.Child> beans) {
        this.beans = beans;
    }

    public List<String> getOptions1Items() {
        return options1Items;
    }

    public void setOptions1Items(List<String> options1Items) {
        this.options1Items = options1Items;
    }

    public ArrayList<ArrayList<String>> getOptions2Items() {
        return options2Items;
    }

    public void setOptions2Items(ArrayList<ArrayList<String>> options2Items) {
        this.options2Items = options2Items;
    }

    public ArrayList<ArrayList<ArrayList<String>>> getOptions3Items() {
        return options3Items;
    }

    public void setOptions3Items(ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        this.options3Items = options3Items;
    }

    /**
     * Each call appends to the three option lists; nothing here clears them first.
     */
    public void initJsonData() {
        Gson gson = new Gson();
        beans = SharedPreUtil.getDataList("address_list", AddressBean.Child.class);
        if (Utils.isNullOrEmpty(beans)) {
            AddressBean bean = gson.fromJson(GsonUtil.getInstance().getGsonFromAssets(mContext, "address.json"), AddressBean.class);
            beans = bean.getData();
        }
        if (beans != null && beans.size() != 0) {
            for (int i = 0; i < beans.size(); i++) {
                options1Items.add(beans.get(i).getValue());
                ArrayList<String> optionsItem1 = new ArrayList<>();
                ArrayList<ArrayList<String>> arrayList = new ArrayList<>();
                // For example, if entry 0 has cities A and B, options2Items[0] is [A, B] and
                // options3Items[0] holds one district list for A and one for B.
                if (beans.get(i).getChilds() != null && beans.get(i).getChilds().size() != 0) {
                    for (int d = 0; d < beans.get(i).getChilds().size(); d++) {
                        optionsItem1.add(beans.get(i).getChilds().get(d).getValue());
                        ArrayList<String> optionsItem = new ArrayList<>();
                        if (beans.get(i).getChilds().get(d).getChilds() != null && beans.get(i).getChilds().get(d).getChilds().size() != 0) {
                            for (int e = 0; e < beans.get(i).getChilds().get(d).getChilds().size(); e++) {
                                optionsItem.add(beans.get(i).getChilds().get(d).getChilds().get(e).getValue());
                            }
                        } else {
                            // A city with no children still gets a one-element list holding an
                            // empty string, so options3Items[i][d] exists for every city d.
                            optionsItem.add("");
                        }
                        arrayList.add(optionsItem);
                    }
                } else {
                    // A top-level entry with no children gets one empty second-level name and one
                    // empty third-level list, so all three lists keep the same length.
                    ArrayList<String> optionsItem = new ArrayList<>();
                    optionsItem1.add("");
                    optionsItem.add("");
                    arrayList.add(optionsItem);
                }
                options2Items.add(optionsItem1);
                options3Items.add(arrayList);
            }
        }

        // isLoaded is set later, when the handler's looper processes this message, not at this
        // point.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);


    }


    /**
     * Although this field is declared below the constructor, its initializer runs before the
     * constructor body, so mHandler already exists when initJsonData posts to it. The no-argument
     * Handler binds to the Looper of the thread that creates the instance.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Marks loading as finished and drops every pending message and callback on
                    // this handler, including any queued MSG_LOAD_DATA.
                    isLoaded = true;
                    if (mHandler != null) {
                        mHandler.removeCallbacksAndMessages(null);
                    }
                    break;
            }
        }

    };

}
