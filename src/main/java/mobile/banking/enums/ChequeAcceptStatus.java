package mobile.banking.enums;

import mob.banking.android.R;
import mobile.banking.application.MobileApplication;

/**
 * The receiver's answer to a cheque: its code in the accept request (1 accepts, as the accept
 * screen's view model factory sets acceptCode; 0, the factory's other code, rejects) and its title,
 * which is also the status text stored with a confirm report and matched by find.
 */
public enum ChequeAcceptStatus {
    Accepted(1, R.string.cheque_Accept),
    Rejected(0, R.string.cheque_reject);

    private final int code;
    private final int titleRes;

    ChequeAcceptStatus(int code, int titleRes) {
        this.code = code;
        this.titleRes = titleRes;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return MobileApplication.instance.getString(titleRes);
    }

    public String value() {
        return getTitle();
    }

    /** The status whose title is the given text; null when none is. */
    public static ChequeAcceptStatus find(String value) {
        for (ChequeAcceptStatus status : values()) {
            if (status.value().equals(value)) {
                return status;
            }
        }
        return null;
    }
}
