package app.map;

import com.google.android.gms.maps.model.Marker;

import mobile.banking.map.BranchEntity;

/**
 * One pin on MapActivity's map: the marker that was added and the branch it stands for.
 */
public final class MapMarkerItem {
    public Marker marker;
    public BranchEntity branch;
}
