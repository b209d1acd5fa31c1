/*
 * Wraps a Google map in a RelativeLayout so that touches can reach the view used as the selected
 * marker's info window. Callers set the map, marker, window view and vertical offset. While all
 * are set and the marker's window is shown, each touch is translated into the window's coordinates
 * and offered to the window first. An intercepted touch hides the shown window.
 */
package mobile.banking.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class GMapWrapperLayout extends RelativeLayout {
    public GoogleMap googleMap;
    public Marker selectedMarker;
    public int infoWindowVerticalOffset;
    public View infoWindow;

    public GMapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GMapWrapperLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        boolean retValue = false;

        if (selectedMarker != null && selectedMarker.isInfoWindowShown() && googleMap != null && infoWindow != null) {
            final Point infoWinPosition = googleMap.getProjection().toScreenLocation(selectedMarker.getPosition());
            // The copy lets the translated point be changed while ev stays untouched for the
            // layout's own dispatch.
            final MotionEvent pointTouchedOnInfoWindow = MotionEvent.obtain(ev);
            // For a marker at screen (300, 500), a 200 by 100 window and an offset of 20, xOffset
            // is -300 + 100 = -200 and yOffset is -500 + 100 + 20 = -380, so a touch at (300, 420)
            // reaches the window at (100, 40); width / 2 is integer division.
            float xOffset = -infoWinPosition.x + (infoWindow.getWidth() / 2);
            float yOffset = -infoWinPosition.y + infoWindow.getHeight() + infoWindowVerticalOffset;
            // Offset the touched point into the info window's coordinates and let the info window handle it
            pointTouchedOnInfoWindow.offsetLocation(xOffset, yOffset);
            retValue = infoWindow.dispatchTouchEvent(pointTouchedOnInfoWindow);
        }
        // Because of the short-circuit, the layout handles the touch itself only when the info
        // window did not consume it.
        return retValue || super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Dismiss info window if the map is tapped.
        if (selectedMarker != null && selectedMarker.isInfoWindowShown() && googleMap != null && infoWindow != null)
            selectedMarker.hideInfoWindow();
        // Hiding the window does not consume the event, since the superclass still decides whether
        // to intercept.
        return super.onInterceptTouchEvent(ev);
    }
}
