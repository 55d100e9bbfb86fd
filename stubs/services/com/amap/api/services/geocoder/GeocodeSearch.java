// Stand-in for the AMap search SDK's GeocodeSearch (com.amap.api.services.geocoder; the served jars need a
// key and AMap's servers). getFromLocationNameAsyn answers later on the main thread with code 1000 and the
// places found: first from the setting amap.geocode (a system property of entries "name=lat,lng[,adcode]"
// separated by ';', an entry matching when the queried name contains its name), else from Android's
// Geocoder. A Geocoder I/O failure answers code 1804 (network error) with no places.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<GeocodeAddress> found = new ArrayList<>();
            int code = 1000;
            String name = query.getLocationName() == null ? "" : query.getLocationName();
            fromSetting(name, found);
            if (found.isEmpty() && Geocoder.isPresent()) {
                try {
                    fromGeocoder(name, found);
                } catch (IOException e) {
                    code = 1804;
                }
            }
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(found), code);
            }
        });
    }

    private static void fromSetting(String name, List<GeocodeAddress> found) {
        String setting = System.getProperty("amap.geocode");
        if (TextUtils.isEmpty(setting)) {
            return;
        }
        for (String entry : setting.split(";")) {
            int eq = entry.indexOf('=');
            if (eq <= 0 || !name.contains(entry.substring(0, eq).trim())) {
                continue;
            }
            String[] parts = entry.substring(eq + 1).split(",");
            try {
                LatLonPoint point = new LatLonPoint(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
                found.add(new GeocodeAddress(name, point, parts.length > 2 ? parts[2].trim() : ""));
                return;
            } catch (RuntimeException ignored) {
                // a malformed entry is skipped
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void fromGeocoder(String name, List<GeocodeAddress> found) throws IOException {
        List<Address> addresses = new Geocoder(context).getFromLocationName(name, 5);
        if (addresses == null) {
            return;
        }
        for (Address a : addresses) {
            if (!a.hasLatitude() || !a.hasLongitude()) {
                continue;
            }
            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : name;
            found.add(new GeocodeAddress(line, new LatLonPoint(a.getLatitude(), a.getLongitude()), ""));
        }
    }
}
