package mobile.banking.util;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Whether Google Play services can serve the app (SendActivationCodeActivity asks before it starts
 * the SMS retriever): available, and at least the given version.
 */
public final class PlayServicesUtil {

    public static final PlayServicesUtil INSTANCE = new PlayServicesUtil();

    private PlayServicesUtil() {
    }

    public boolean isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minApkVersion) == ConnectionResult.SUCCESS;
    }
}
