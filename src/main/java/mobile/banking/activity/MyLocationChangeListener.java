/*
 * Forwards each my-location update from the map to AppUtils.saveLocation for the map activity.
 */
package mobile.banking.activity;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import mobile.banking.util.AppUtils;

public final class MyLocationChangeListener implements GoogleMap.OnMyLocationChangeListener {

    public final MapActivity mapActivity;

    public MyLocationChangeListener(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Only latitude and longitude are kept; the Location's other fields, such as accuracy, are
        // lost when the LatLng is built.
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        AppUtils.saveLocation(mapActivity, latLng);
    }
}
