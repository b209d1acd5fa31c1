package notification;

import java.io.Serializable;

/**
 * A push message as shown to the user: the title and body that MBankingFirebaseMessagingService
 * takes from the message's data (decrypted when flagged) and hands to NotificationActivity inside
 * the notification's intent.
 */
public class NotificationData implements Serializable {

    public String title;
    public String body;
}
