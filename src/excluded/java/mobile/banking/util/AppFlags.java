package mobile.banking.util;

import iban.IbanFormatter;
import text.TextDefaults;

public abstract class AppFlags {
    public static boolean initialized;
    public static final IbanFormatter formatter = new IbanFormatter(TextDefaults.DEFAULT, 8);
}
