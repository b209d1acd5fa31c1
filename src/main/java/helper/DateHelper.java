package helper;

/**
 * The one shared date-picker helper of the installment payment screens: it holds the screen that
 * asks for a date (AbstractInstallmentPayActivity points it at itself before each use and opens
 * DatePickerActivity through it). kind is the role number its creator gives (25 there).
 */
public final class DateHelper {

    public static DateHelper instance;

    public final int kind;
    public Object activity;

    public DateHelper(int kind) {
        this.kind = kind;
    }
}
