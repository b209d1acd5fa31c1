/*
 * Two password box modes; toString gives "0" for Default and "1" for PutInPasswordBox.
 */
package mobile.banking.enums;

public enum PasswordBoxMode {
    Default,
    PutInPasswordBox;

    @Override
    public final String toString() {
        if (this == Default)
            return String.valueOf(0);
        else
            return String.valueOf(1);
    }
}
