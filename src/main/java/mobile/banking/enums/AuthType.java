/*
 * Maps authentication types to int codes both ways: fromCode turns 1, 2 and 3 into Static, Otp and
 * StaticAndOtp, and anything else into Unknown.
 */
package mobile.banking.enums;

import java.io.Serializable;

public enum AuthType implements Serializable {
    Unknown,
    Static,
    Otp,
    StaticAndOtp;

    public static AuthType fromCode(int code) {
        switch (code) {
            case 1:
                return Static;
            case 2:
                return Otp;
            case 3:
                return StaticAndOtp;
            default:
                return Unknown;
        }
    }

    @Override
    public final String toString() {
        // Gives the code as text, with Unknown as "0", so
        // fromCode(Integer.parseInt(Otp.toString())) returns Otp again.
        if (this == Static)
            return String.valueOf(1);
        else if (this == Otp)
            return String.valueOf(2);
        else if (this == StaticAndOtp)
            return String.valueOf(3);
        else
            return String.valueOf(0);
    }
}
