/*
 * Enumerates authentication flow kinds and converts integer codes to them through fromCode.
 */
package mobile.banking.enums;

import java.io.Serializable;

public enum AuthenticationType implements Serializable {
    Default,
    GetCardOTPThroughMBSMessageBox,
    GetCardOTPThroughMBSOTPDialog,
    GetCardOTPFromCardTransactionActivity,
    GetTwoFactorCode,
    LoginAuthenticationNewUser,
    LoginAuthenticationFirstLogin,
    CoreSelfAuthentication,
    WIDGET,
    ShahkarAuthentication;

    /**
     * Codes 1 to 9 map to the constants after Default in declaration order, so code n matches
     * ordinal n. Zero, negatives and 10 or more fall through to Default. For example, fromCode(9)
     * gives ShahkarAuthentication and fromCode(10) gives Default, so a new constant needs its own
     * case here.
     */
    public static AuthenticationType fromCode(int i) {
        switch (i) {
            case 1:
                return GetCardOTPThroughMBSMessageBox;
            case 2:
                return GetCardOTPThroughMBSOTPDialog;
            case 3:
                return GetCardOTPFromCardTransactionActivity;
            case 4:
                return GetTwoFactorCode;
            case 5:
                return LoginAuthenticationNewUser;
            case 6:
                return LoginAuthenticationFirstLogin;
            case 7:
                return CoreSelfAuthentication;
            case 8:
                return WIDGET;
            case 9:
                return ShahkarAuthentication;
            default:
                return Default;
        }
    }
}
