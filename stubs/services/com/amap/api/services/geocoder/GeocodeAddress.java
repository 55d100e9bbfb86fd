// Stand-in for the AMap search SDK's GeocodeAddress (com.amap.api.services.geocoder): one place found for
// a name: its formatted address, point and area code (empty when unknown).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final String formatAddress;
    private final LatLonPoint latLonPoint;
    private final String adcode;

    GeocodeAddress(String formatAddress, LatLonPoint latLonPoint, String adcode) {
        this.formatAddress = formatAddress;
        this.latLonPoint = latLonPoint;
        this.adcode = adcode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getAdcode() {
        return adcode;
    }

    @Override
    public String toString() {
        return formatAddress + " (" + latLonPoint.getLatitude() + "," + latLonPoint.getLongitude() + ") " + adcode;
    }
}
