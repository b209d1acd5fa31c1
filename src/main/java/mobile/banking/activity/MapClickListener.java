/*
 * Saves the tapped map point by passing the map activity and the clicked LatLng unchanged to
 * AppUtils.saveLocation.
 */
package mobile.banking.activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import mobile.banking.util.AppUtils;

public final class MapClickListener implements GoogleMap.OnMapClickListener {

    public final MapActivity mapActivity;

    public MapClickListener(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onMapClick(LatLng point) {
        AppUtils.saveLocation(mapActivity, point);
    }
}
