/*
 * Keeps the push registration token in preferences. onNewToken passes each new token to
 * storePushId. storePushId subscribes to a fixed messaging topic when the token is non-empty. It
 * resets the "pushIdIsChangedAndUpdate" flag to 0 when a different, non-empty token was stored
 * before, and then saves the new token.
 */
package mobile.banking.firebase;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import mobile.banking.util.AppHelper;

public class MbankingFirebaseInstanceIDService extends FirebaseMessagingService {

    public MbankingFirebaseInstanceIDService() {
    }

    public static void storePushId(String pushId) {
        try {

            if (pushId != null && pushId.length() > 0) {
                FirebaseMessaging.getInstance().subscribeToTopic("resalatMBank");
            }
            String pushIdOld = AppHelper.getPrefString("pushId");
            // Only a real change resets the flag. A first token, or the same token again, leaves
            // it as it was.
            if (pushIdOld != null && pushIdOld.length() > 0 && !pushIdOld.equals(pushId)) {
                AppHelper.putPrefInt("pushIdIsChangedAndUpdate", 0);
            }
            // The token is saved even when null or empty, replacing any earlier value.
            AppHelper.putPrefString("pushId", pushId);

        } catch (Exception x) {
            x.getMessage();
        }
    }

    @Override
    public final void onNewToken(String token) {

        try {

            super.onNewToken(token);

            storePushId(token);
        } catch (Exception e) {
            e.getMessage();
        }

    }

}
