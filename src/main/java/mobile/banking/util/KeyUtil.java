package mobile.banking.util;

import android.app.Activity;

/**
 * The settings list's "Branches" item (SettingListActivity case 13): opens the branch map, as the
 * login and services screens' branch buttons do (MapUtil.openMapEngine).
 */
public final class KeyUtil {

    private KeyUtil() {
    }

    public static void openKeyOptions(Activity activity) {
        MapUtil.openMapEngine(activity);
    }
}
