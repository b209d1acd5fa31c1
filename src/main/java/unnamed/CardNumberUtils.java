package unnamed;

/** Card number helpers: a number's digits in Latin form. */
public final class CardNumberUtils {
    private CardNumberUtils() {
    }

    /** Every digit of any script becomes its Latin digit (Persian or Arabic-Indic ones included). */
    public static String normalize(String number) {
        return TextUtils.fixDigits(number);
    }
}
