// Stand-in for the AMap search SDK's RegeocodeResult (com.amap.api.services.geocoder): the answer to a
// reverse lookup, which the code never asks for; it exists for the listener's signature.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private RegeocodeAddress regeocodeAddress;

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
