package mobile.banking.util;

import android.app.Activity;
import android.content.Intent;

import mobile.banking.activity.MapSplashActivity;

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
}
