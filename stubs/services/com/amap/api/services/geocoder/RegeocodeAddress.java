// Stand-in for the AMap search SDK's RegeocodeAddress (com.amap.api.services.geocoder): the address of a
// point. The code only reads it in a listener method the stand-in never calls (no reverse lookup is asked).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private String adCode;
    private String city;
    private String cityCode;

    public String getAdCode() {
        return adCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String toString() {
        return city + " " + adCode + " " + cityCode;
    }
}
