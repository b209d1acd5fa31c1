package mobile.banking.util;

import input.validation.MobileNumberValidator;
import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.session.SessionState;

/**
 * The user's mobile number as the bank's core knows it: the one the login answer carries
 * (SessionState.mobileNumber, set after a successful login).
 */
public final class MobileUtil {

    private MobileUtil() {
    }

    public static String getCoreMobileNumber() {
        return SessionState.getMobileNumber();
    }

    /** Whether the text is a mobile number by the tree's mobile rule (MobileNumberValidator). */
    public static boolean validate(String mobileNumber) {
        return new MobileNumberValidator().validateMobileNumber(mobileNumber).getType() == ZonePolicyResultType.Success;
    }
}
