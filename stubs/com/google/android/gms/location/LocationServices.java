// Stand-in for Google Play services' com.google.android.gms.location.LocationServices (play-services-location;
// the version the app uses is not on Maven Central). Its fused-location and geofencing APIs hand on to the
// framework's LocationManager.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public class LocationServices {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API");
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi.FrameworkFusedLocation();
    public static final GeofencingApi GeofencingApi = new GeofencingApi.FrameworkGeofencing();

    private LocationServices() {
    }
}
