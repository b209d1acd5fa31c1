package mobile.banking.activity;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import app.map.MapMarkerItem;

import mobile.banking.map.BranchEntity;
import mobile.banking.util.AppUtils;

/**
 * Info window of a branch marker on the map screen: fills MapActivity's info window views from the
 * marker's branch, tags the text views with it (the touch listeners read the branch kind there),
 * hands the marker to the touch listeners and the window to the wrapper layout that relays touches.
 */
public final class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    public final MapActivity activity;

    public MapInfoWindowAdapter(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        MapMarkerItem item = activity.findEntryByMarker(marker);
        if (item == null) {
            return null;
        }
        BranchEntity branch = item.branch;
        activity.titleText.setText(branch.getName());
        activity.titleText.setTag(branch);
        showRow(activity.addressText, activity.addressLayout, activity.addressSeparator, branch.getAddress(), branch);
        showRow(activity.managerText, activity.managerLayout, activity.managerSeparator, branch.getManager(), branch);
        showRow(activity.phoneText, activity.phoneLayout, activity.phoneSeparator, branch.getPhone(), branch);
        showRow(activity.faxText, activity.faxLayout, activity.faxSeparator, branch.getFax(), branch);
        showRow(activity.postalCodeText, activity.postalCodeLayout, activity.postalCodeSeparator, branch.getPostalCode(), branch);
        showRow(activity.emailText, activity.emailLayout, activity.emailSeparator, branch.getEmail(), branch);
        MapMarkerTouchListener[] listeners = {activity.navigateTouchListener, activity.detailButtonTouchListener,
                activity.titleTouchListener, activity.addressTouchListener, activity.managerTouchListener,
                activity.phoneTouchListener, activity.faxTouchListener, activity.postalCodeTouchListener,
                activity.emailTouchListener};
        for (MapMarkerTouchListener listener : listeners) {
            if (listener != null) {
                listener.marker = marker;
            }
        }
        activity.mapWrapperLayout.selectedMarker = marker;
        activity.mapWrapperLayout.infoWindow = activity.infoWindowView;
        return activity.infoWindowView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /** A detail row shows only when its text is meaningful. */
    private static void showRow(TextView text, View row, View separator, String value, BranchEntity branch) {
        boolean shown = AppUtils.isMeaningful(value);
        text.setText(shown ? value : "");
        text.setTag(branch);
        row.setVisibility(shown ? View.VISIBLE : View.GONE);
        separator.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
