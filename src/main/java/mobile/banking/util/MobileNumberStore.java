/*
 * Keeps recently used mobile numbers in a shared TreeMap and persists them through AppHelper. The
 * storage key includes SessionState.deviceSalt. getMobileNumbers returns the list from
 * AppHelper.getReversedRecentList, with the current user's number put first when it is not blank.
 */
package mobile.banking.util;

import java.util.ArrayList;
import java.util.TreeMap;

import mobile.banking.session.SessionState;

public abstract class MobileNumberStore extends AppHelper {
    public static final TreeMap<Integer, String> mobileNumbers = new TreeMap<>();

    public static void addMobileNumber(String mobileNumber) {
        AppHelper.addRecentNumber(mobileNumber, mobileNumbers, getStorageKey());
    }

    public static String getStorageKey() {
        // For example, a salt of "x1" gives the key "mobileNumberx1".
        return "mobileNumber" + SessionState.deviceSalt;
    }

    public static ArrayList getMobileNumbers() {
        ArrayList arrayList = AppHelper.getReversedRecentList(mobileNumbers, getStorageKey());
        if (!AppHelper.isBlank(AppHelper.getCurrentUserNumber())) {
            // Index 0 puts the current user's number ahead of the stored ones.
            arrayList.add(0, AppHelper.getCurrentUserNumber());
        }
        return arrayList;
    }

    public static void removeMobileNumber(String mobileNumber) {
        try {
            if (mobileNumbers.containsValue(mobileNumber)) {
                // Collection.remove on the values view drops only the first entry holding this
                // number, and that removal writes through to the map.
                mobileNumbers.values().remove(mobileNumber);
                // The map is saved only when something was actually removed.
                AppHelper.saveRecentMap(mobileNumbers, getStorageKey());
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
