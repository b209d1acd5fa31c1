package feature.flags;

import mobile.banking.viewmodel.AppContextHolder;

/**
 * Each constant is a separate new instance with no fields of its own. The constants carry the names
 * FeatureRegistry.updateBlockedFeatures reads for the server's blocked-feature keys (their obfuscated
 * names STATE_1..15 were read by nothing), and a new key means another constant.
 */
public final class FeatureKey extends AppContextHolder {

    public static final FeatureKey DOWNLOAD_LOAN_CONTRACT = new FeatureKey();

    public static final FeatureKey CHEQUE_DEPOSIT = new FeatureKey();

    public static final FeatureKey SIM_CARD_CHARGE_TOP_UP = new FeatureKey();

    public static final FeatureKey SIM_CARD_LAST_BOUGHT_CHARGES = new FeatureKey();

    public static final FeatureKey PAY_BILL_WITH_DEPOSIT = new FeatureKey();

    public static final FeatureKey PAY_BILL_WITH_CARD = new FeatureKey();

    public static final FeatureKey BILL_ELECTRICITY_FROM_DEPOSIT = new FeatureKey();

    public static final FeatureKey BILL_INQUIRY_BY_ID_FROM_DEPOSIT = new FeatureKey();

    public static final FeatureKey BILL_MCI_FROM_DEPOSIT = new FeatureKey();

    public static final FeatureKey BILL_INQUIRY_BY_ID_FROM_CARD = new FeatureKey();

    public static final FeatureKey BILL_MCI_FROM_CARD = new FeatureKey();

    public static final FeatureKey BILL_ELECTRICITY_FROM_CARD = new FeatureKey();

    public static final FeatureKey BILL_SPECIAL_ORGANIZATION = new FeatureKey();

    public static final FeatureKey BILL_ORGANIZATIONS_INFO = new FeatureKey();

    public static final FeatureKey SATCHEL_ATTACHMENT = new FeatureKey();

    public static final FeatureKey CHEQUE_REMINDER = new FeatureKey();
    // Loan QR (LoanItemsLambda, NavGraphConfigurator); no server key in updateBlockedFeatures names it,
    // so it is never blocked.
    public static final FeatureKey loanQr = new FeatureKey();

    // The feature compose.serial.NavigationSerializerProvider 24 checks beside the login; no server key in
    // updateBlockedFeatures names it, so it is never blocked.
    public static final FeatureKey D = new FeatureKey();
}
