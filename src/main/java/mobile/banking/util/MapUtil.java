package mobile.banking.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import mobile.banking.activity.MapSplashActivity;
import mobile.banking.activity.StartActivity;
import mobile.banking.enums.TerminalType;
import mobile.banking.rest.service.IResultCallback;

/**
 * Opens the branch map: MapSplashActivity requests the branch list and then shows MapActivity.
 * Written from its callers (the login screens' branch button).
 */
public final class MapUtil {

    private MapUtil() {
    }

    public static void openMapEngine(Activity activity) {
        activity.startActivity(new Intent(activity, MapSplashActivity.class));
    }

    /**
     * Receives the branch list of one terminal type that the start screen asks for
     * (AppUtils.loadBranchData); CallbackRunner tags each site with siteType and stores the list
     * under preferenceKey. A failure keeps the list stored before.
     */
    public static final class BranchListListener implements IResultCallback {
        public final StartActivity activity;
        public final TerminalType siteType;
        public final String preferenceKey;

        public BranchListListener(StartActivity activity, TerminalType siteType, String preferenceKey) {
            this.activity = activity;
            this.siteType = siteType;
            this.preferenceKey = preferenceKey;
        }

        @Override
        public void onSuccess(Object result) {
            activity.runOnUiThread(new CallbackRunner(this, result, 2));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /**
     * The device's last known location as {latitude, longitude} (the newest fix any provider holds), or null when
     * the app may not read the location or no provider has a fix.
     */
    public static String[] getCurrentLatLong() {
        try {
            android.content.Context context = mobile.banking.activity.GeneralActivity.lastActivity;
            if (context == null)
                return null;
            android.location.LocationManager manager =
                    (android.location.LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE);
            android.location.Location best = null;
            for (String provider : manager.getProviders(true)) {
                android.location.Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime()))
                    best = location;
            }
            if (best == null)
                return null;
            return new String[]{String.valueOf(best.getLatitude()), String.valueOf(best.getLongitude())};
        } catch (SecurityException e) {
            return null;
        }
    }
}
