/*
 * Parses a province, city and district tree from the citys.json asset into three parallel lists
 * for a cascading picker: province names, city names per province, and district names per city per
 * province. Parsing runs synchronously in the constructor, then posts a success message whose
 * handler sets the static isLoaded flag and clears the handler's queue. getInstance caches one
 * instance built with the first context it gets.
 */
package com.welmenix.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.welmenix.common.bean.AddressJsonBean;
import com.welmenix.mvvm.utils.GsonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerHepler {
    private static AddressPickerHepler addressPickerHepler;
    private List<AddressJsonBean.AddressBean> beans = new ArrayList<>();
    private List<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private Context mContext;


    private static boolean isLoaded = false;

    /**
     * mHandler is a field initializer, so it already exists when initJsonData runs in this
     * constructor body.
     */
    public AddressPickerHepler(Context mContext) {
        this.mContext = mContext;
        initJsonData();
    }

    /**
     * Once an instance exists, later calls return it and ignore their context argument.
     */
    public static AddressPickerHepler getInstance(Context mContext) {
        if (addressPickerHepler == null) {
            synchronized (AddressPickerHepler.class) {
                addressPickerHepler = new AddressPickerHepler(mContext);
            }
        }
        return addressPickerHepler;
    }

    public List<AddressJsonBean.AddressBean> getBeans() {
        return beans;
    }

    public void setBeans(List<AddressJsonBean.AddressBean> beans) {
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
     * Nothing clears the option lists first, so a second call appends a duplicate copy of every
     * level.
     */
    public void initJsonData() {//解析数据

        GsonUtil gsonUtil = GsonUtil.getInstance();
        String JsonData = gsonUtil.getGsonFromAssets(mContext, "citys.json");//获取assets目录下的json文件数据

        Gson gson = new Gson();
        AddressJsonBean addressBean = gson.fromJson(JsonData, AddressJsonBean.class);
        beans = addressBean.getList();

        // A null or empty list fills nothing but still sends the success message.
        if (beans == null || beans.size() == 0) {
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            return;
        }

        for (int i = 0; i < beans.size(); i++) {//遍历省份
            options1Items.add(beans.get(i).getAreaName());//省份的名字，添加省份

            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            //如果该省份没有下属的地级名称，以空代替
            if (beans.get(i).getChildren() == null || beans.get(i).getChildren().size() == 0) {
                // A province without cities gets one empty city and one empty district list, so it
                // maps to [""] in options2Items and [[""]] in options3Items, keeping indexes
                // aligned.
                ArrayList<String> city_AreaList = new ArrayList<>();
                cityList.add("");
                city_AreaList.add("");
                province_AreaList.add(city_AreaList);
            } else {
                for (int c = 0; c < beans.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                    String cityName = beans.get(i).getChildren().get(c).getAreaName();
                    cityList.add(cityName);//添加城市
                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                    //如果该城市没有下属的地区名称
                    if (beans.get(i).getChildren().get(c).getChildren() == null || beans.get(i).getChildren().get(c)
                            .getChildren().size() == 0) {
                        // Likewise a city without districts gets a single empty name, so every
                        // city index owns a district list.
                        city_AreaList.add("");
                    } else {
                        for (int j = 0; j < beans.get(i).getChildren().get(c).getChildren().size(); j++) {

                            String AreaName = beans.get(i).getChildren().get(c).getChildren().get(j)
                                    .getAreaName();
                            city_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    }
                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                }
            }

            // Both adds use index i, so options2Items.get(i).get(c) names the city whose districts
            // are options3Items.get(i).get(c).
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private Thread thread;
    /**
     * The no-argument Handler binds to the Looper of the thread building the instance, so
     * construction must happen on a thread that has one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The worker thread is made at most once; later MSG_LOAD_DATA messages see it
                    // non-null and do nothing.
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // isLoaded is static, so it stays true for every later instance; removing all
                    // callbacks and messages drops anything still queued.
                    isLoaded = true;
                    if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
                    break;
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };
}
