/*
 * Turns a mobile operator code from 1 to 4 into that operator's charge label, read from the given
 * activity's string resources.
 */
package mobile.banking.util;

import android.app.Activity;

import java.util.HashMap;

import mob.banking.android.R;

public abstract class ChargeNameResolver {
    public static final HashMap chargeNameCache = new HashMap<>();

    public static String getChargeName(Activity activity, int i) {
        if (i == 1) {
            return activity.getResources().getString(R.string.charge_Hamrah);
        }
        if (i == 2) {
            return activity.getResources().getString(R.string.charge_Irancell);
        }
        if (i == 3) {
            return activity.getResources().getString(R.string.charge_Rightel);
        }
        // Any other code, including 0 or a negative one, yields an empty string rather than an
        // exception.
        if (i != 4) {
            return "";
        }
        return activity.getResources().getString(R.string.charge_Talia);
    }
}
