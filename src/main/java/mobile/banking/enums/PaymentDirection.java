/*
 * Three serializable payment directions; toString gives "0" for All, "1" for Pardakhti and "2" for
 * Daryafti.
 */
package mobile.banking.enums;

import java.io.Serializable;

public enum PaymentDirection implements Serializable {
    All,
    Pardakhti,
    Daryafti;


    @Override
    public final String toString() {
        if (this == All)
            return String.valueOf(0);
        else if (this == Pardakhti)
            return String.valueOf(1);
        else
            return String.valueOf(2);
    }
}
