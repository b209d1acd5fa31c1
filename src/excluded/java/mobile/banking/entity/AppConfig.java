package mobile.banking.entity;

/**
 * The app's configuration values as the cheque accept receipt reads them
 * (BelnotixChequeAcceptBinding: hideWarningValue, "true" hides the receipt's warning). One held
 * instance (getInstance, as FeatureFlags and EncryptedRecord give theirs); nothing in the tree sets
 * a value yet, so the warning shows.
 */
public final class AppConfig {

    private static AppConfig instance;

    /** "true" when the cheque receipt's warning is to be hidden; null when none was given. */
    public String hideWarningValue;

    /** The held configuration; a new empty one when none is held yet or when renew is set. */
    public static synchronized AppConfig getInstance(boolean renew) {
        if (instance == null || renew) {
            instance = new AppConfig();
        }
        return instance;
    }
}
