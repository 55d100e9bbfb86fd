package com.quavifen.chengxuan.network;

import android.text.TextUtils;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the shop API. The base URL is the string resource base_url unless the system property
 * shop.base.url is set; the API is rebuilt when that setting changes.
 */
public class RetrofitHelper {

    public static final String BASE_URL_PROPERTY = "shop.base.url";

    private static HttpApi api;
    private static String apiBaseUrl;

    public static synchronized HttpApi getApi() {
        String baseUrl = getBaseUrl();
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(HttpApi.class);
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    /**
     * The shop's base URL, always ending with "/".
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            url = App.getInstance().getString(R.string.base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
