// Stand-in for the AMap search SDK's GeocodeQuery (com.amap.api.services.geocoder): the place name to look
// up (the city the callers give is not used: Android's Geocoder takes none).
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
