/*
 * Keeps recently used bill mobile numbers in a static TreeMap and saves them through AppHelper,
 * under a key that includes the device salt.
 */
package mobile.banking.util;

import java.util.ArrayList;
import java.util.TreeMap;

import mobile.banking.session.SessionState;

public abstract class BillMobileNumbers extends AppHelper {

    public static final TreeMap recentNumbers = new TreeMap();

    public static String getMobileNumberKey() {
        return "billMobileNumber" + SessionState.deviceSalt;
    }

    public static ArrayList getSavedMobileNumbers() {
        ArrayList reversedRecentList = AppHelper.getReversedRecentList(recentNumbers, getMobileNumberKey());
        // The current user's own number is put first, but only when it is not blank and belongs to
        // operator group 1.
        if (!AppHelper.isBlank(AppHelper.getCurrentUserNumber()) && AppHelper.getMobileOperatorGroup(AppHelper.getCurrentUserNumber()) == 1) {
            reversedRecentList.add(0, AppHelper.getCurrentUserNumber());
        }
        return reversedRecentList;
    }

    public static void removeMobileNumber(String str) {
        try {
            TreeMap obj = recentNumbers;
            if (obj.containsValue(str)) {
                // values().remove drops only the first entry that holds this number. The map is
                // saved only when something was removed.
                obj.values().remove(str);
                AppHelper.saveRecentMap(obj, getMobileNumberKey());
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}
