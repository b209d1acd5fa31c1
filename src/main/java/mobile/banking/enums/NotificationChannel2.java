/*
 * Names notification channels, which Gson reads and writes by their SerializedName text.
 */
package mobile.banking.enums;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum NotificationChannel2 implements Serializable {
    @SerializedName(value = "Dashboard")
    Dashboard,
    @SerializedName(value = "Sms")
    Sms,
    @SerializedName(value = "Email")
    Email;

    /**
     * toString gives a digit instead of the name: Dashboard is 1, Sms is 2 and Email is 3.
     */
    public final String toString() {
        if (this == Dashboard) {
            return String.valueOf(1);
        }
        if (this == Sms) {
            return String.valueOf(2);
        }
        return String.valueOf(3);
    }
}
