package com.quavifen.chengxuan.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.chengxuan.bean.TaobaoIPResult;
import com.quavifen.chengxuan.network.RetrofitHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * City lookup by IP address through Taobao's IP service, asked at the shop's base URL (a setting that
 * points at this machine). Blocking; call it off the main thread.
 */
public class TaobaoIPUtil {
    private static final String URL_IP_INFO = "service/getIpInfo.php?ip=";

    /**
     * Looks up the address ("myip" means the caller's own address). The service answers
     * {"code":0,"data":{"city":...,"city_id":...}}; code 0 means success. When the service cannot
     * be reached or answers something else, the result has code -1.
     */
    public static TaobaoIPResult getResult(String ip) {
        TaobaoIPResult result = new TaobaoIPResult();
        result.setCode(-1);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(RetrofitHelper.getBaseUrl() + URL_IP_INFO + URLEncoder.encode(ip, "UTF-8")).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            String body;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                body = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            JsonObject root = new JsonParser().parse(body).getAsJsonObject();
            JsonElement data = root.get("data");
            if (data != null && data.isJsonObject()) {
                JsonObject info = data.getAsJsonObject();
                result.setCity(getString(info, "city"));
                result.setCity_id(getString(info, "city_id"));
                result.setCode(root.get("code").getAsInt());
            }
        } catch (Exception e) {
            LogUtil.e("ip lookup failed: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    private static String getString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
