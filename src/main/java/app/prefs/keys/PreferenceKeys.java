package app.prefs.keys;

import app.actions.StringHelpers;

import java.math.BigDecimal;
import java.util.Map;

import wallet.state.WalletState;

/**
 * Builds per-serial preference key names; the prefixes are stored keys, so changing one loses
 * saved data.
 */
public abstract class PreferenceKeys {

    public static final BigDecimal highAmountLimit;
    public static final BigDecimal lowAmountLimit;
    /** Loan maximum (rial) when the post-login config gives none; AndroidAppConfig falls back to the same value. */
    public static final BigDecimal LOAN_MAXIMUM_AMOUNT_IN_RIAL = new BigDecimal(2000000000L);
    /**
     * Loan minimum (rial) when the post-login config gives none (loan3 request validation). No
     * fallback minimum stands anywhere in the app (AndroidAppConfig has none), so none is imposed.
     */
    public static final BigDecimal LOAN_MINIMUM_AMOUNT_IN_RIAL = BigDecimal.ZERO;

    static {
        // These static reads make WalletState load before the limits are set.
        Map itemsById = WalletState.itemsById;
        Map itemsByIdAgain = WalletState.itemsById;
        // 7,000,000,000 needs a long literal; it is above the int maximum of about 2.1 billion.
        highAmountLimit = new BigDecimal(7000000000L);
        lowAmountLimit = new BigDecimal(5000000);
    }

    public static String authorizeKey(String serial) {
        return StringHelpers.joinStrings("authorizeKey_", serial);
    }

    /**
     * Key of the set of card numbers the card list removed while logged out (CardListNewActivity
     * saves and reads it).
     */
    public static String getDeletedCardsKey() {
        return "deletedCardsKey";
    }

    public static String needMigrate(String serial) {
        return StringHelpers.joinStrings("needMigrate", serial);
    }

    public static String cardKey(String serial) {
        return StringHelpers.joinStrings("card_key_", serial);
    }

    public static String telreVanStateFilter(String serial) {
        return StringHelpers.joinStrings("telreVanStateFilter-", serial);
    }

    public static String destinationCardMigratedKey(String serial) {
        return StringHelpers.joinStrings("destinationCardMigratedKey_", serial);
    }

    /**
     * The destination card list's migration key under the name app.card.sync's ListDispatcher and ListUploader
     * read it by (the card family's key, as app.cardsync's gates read it).
     */
    public static String keyFor(String serial) {
        return destinationCardMigratedKey(serial);
    }

    public static String cydeRexMigratedKey(String serial) {
        return StringHelpers.joinStrings("cydeRexMigratedKey_", serial);
    }

    public static String belneLixMigratedKey(String serial) {
        return StringHelpers.joinStrings("belneLixMigratedKey_", serial);
    }

    public static String hideSupportedBank(String serial) {
        return StringHelpers.joinStrings("hideSupportedBank-", serial);
    }

    /**
     * The only key here that does not depend on a serial.
     */
    public static String bankTypeKey(boolean isPaymentBank) {
        if (isPaymentBank) {
            return "KEY_PAYMENT_BANK";
        }
        return "KEY_MOBILE_BANK";
    }

    public static String certificateData(String serial) {
        return StringHelpers.joinStrings("certificateData", serial);
    }

    public static String userHaveSatchel(String serial) {
        return StringHelpers.joinStrings("userHaveSatchel", serial);
    }

    public static String depositToHide(String serial) {
        return StringHelpers.joinStrings("depositToHide", serial);
    }

    public static String hideBalanceFilter(String serial) {
        return StringHelpers.joinStrings("hideBalanceFilter", serial);
    }

    public static String kindsToHide(String serial) {
        return StringHelpers.joinStrings("kindsToHide", serial);
    }

    public static String lastFilter(String serial) {
        return StringHelpers.joinStrings("lastFilter", serial);
    }

    public static String loginOtpKey(String serial) {
        return StringHelpers.joinStrings("login_otp_key_", serial);
    }

    public static String mergeDialogIsShown(String serial) {
        return StringHelpers.joinStrings("merge_dialog_is_shown-", serial);
    }

    public static String isMigrationCompleted(String serial) {
        // The trailing space is part of the key, for example "isMigrationCompletedKey 123".
        return StringHelpers.joinStrings("isMigrationCompletedKey ", serial);
    }

    public static String lannoRaMigratedKey(String serial) {
        return StringHelpers.joinStrings("lannoRaMigratedKey_", serial);
    }

    public static String zaltanoKey(String serial) {
        // With no separator, serial "42" gives "zaltano_key42".
        return StringHelpers.joinStrings("zaltano_key", serial);
    }

    /**
     * Whether the legacy card-transfer reports still wait to be moved into the report database:
     * read with default true by the migration starters, set false once TransferRepository has moved
     * them (the legacy record store it empties is the device's, so the key has no serial).
     */
    public static String getCardTransferReportMigrationKey() {
        return "cardTransferReportMigrationKey";
    }
}
