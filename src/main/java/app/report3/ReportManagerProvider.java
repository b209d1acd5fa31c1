/*
 * Process-wide registry of record stores, each an AppSettings or ReportManagerRef told apart by
 * its prefix and, for AppSettings, by its type. getInstance builds the device-wide stores once, on
 * first call: the two settings stores, the fingerprint store, the PIN and mobile-number report
 * stores and both reminder stores. initUserKeys builds the per-user stores from
 * SessionState.deviceSalt and sessionSuffix, so it has to run after those are set, and the fields
 * it assigns stay null until then.
 */
package app.report3;

import app.actions.StringHelpers;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;

public final class ReportManagerProvider {
    /**
     * Set once by getInstance and then reused.
     */
    public static ReportManagerProvider instance;
    public AppSettings destShebaStore;
    public AppSettings loanStore;
    public AppSettings chequeReminders;
    public AppSettings loanReminders;
    public AppSettings fingerprintStore;
    public AppSettings accountStore;
    public AppSettings destCardStore;
    public AppSettings destDepositStore;
    public AppSettings cardStore;
    public AppSettings depositStore;
    public AppSettings secondSettingStore;
    public AppSettings settingStore;
    public ReportManagerRef balanceRecord;
    public ReportManagerRef billPaymentRecord;
    public ReportManagerRef irancellChargeManager;
    public ReportManagerRef chargeDepositManager;
    public ReportManagerRef chequeTempRecord;
    public ReportManagerRef defaultRecord;
    public ReportManagerRef hamrahChargeManager;
    public ReportManagerRef netChequeRecord;
    public ReportManagerRef paymentInfoRecord;
    public ReportManagerRef rightelChargeManager;
    public ReportManagerRef tempRecord;
    public ReportManagerRef taliaChargeManager;
    public ReportManagerRef transferRecord;
    /**
     * Told when the stored records change outside a store's own writes (LoanMigrationHelper, after the loans
     * moved); null while no screen listens.
     */
    public ReportChangeListener listener;
    /**
     * The card screens' record stores (card block/PIN change, card invoice, cheque transaction).
     * Their own prefixes stand nowhere in the tree, so they are built like defaultRecord.
     */
    public ReportManagerRef cardReportManager;
    public ReportManagerRef cardInvoiceReportManager;
    public ReportManagerRef ixlaDorManager;
    /**
     * The cards' saved PINs (the card screens drop a deleted card's PIN from it). Its own prefix
     * stands nowhere in the tree; it gets one of its own so a delete never reaches another store.
     */
    public ReportManagerRef pinStore;
    /**
     * The mobile-number bill inquiry reports (MobileNumberReport). Its own prefix stands nowhere in
     * the tree; it gets one of its own so its reports stay apart from the other stores'.
     */
    public ReportManagerRef reportManagerMobileNumber;
    /** Reads the state of a loaded list (the deposit picker's deposits stream). */
    public final ResourceStateStore recordStore = new ResourceStateStore();

    public static ReportManagerProvider getInstance() {
        if (instance == null) {
            ReportManagerProvider reportManagerProvider = new ReportManagerProvider();
            // Type 11 locks on save and findFirst but not on put or findAll.
            AppSettings appSettings = new AppSettings(11, false);
            appSettings.prefix = "RESALAT_MB_SETTING";
            reportManagerProvider.settingStore = appSettings;
            // Type 10 locks on the same operations as type 11. Both keep one prefix but lock on
            // different objects, so a save on one does not wait for the other.
            AppSettings appSettings2 = new AppSettings(10, false);
            appSettings2.prefix = "RESALAT_MB_SETTING";
            reportManagerProvider.secondSettingStore = appSettings2;
            // The no-arg constructor's fixed prefix is shared by defaultRecord and the three
            // card-screen stores below.
            reportManagerProvider.defaultRecord = new ReportManagerRef();
            reportManagerProvider.cardReportManager = new ReportManagerRef();
            reportManagerProvider.cardInvoiceReportManager = new ReportManagerRef();
            reportManagerProvider.ixlaDorManager = new ReportManagerRef();
            // The int constructor sets no prefix, so each such store gets one right after
            // construction.
            reportManagerProvider.pinStore = new ReportManagerRef(0);
            reportManagerProvider.pinStore.prefix = "MB_PIN";
            reportManagerProvider.reportManagerMobileNumber = new ReportManagerRef(0);
            reportManagerProvider.reportManagerMobileNumber.prefix = "MB_R_MOBILE_NUMBER";
            ReportManagerRef reportManagerRef = new ReportManagerRef(0);
            reportManagerRef.prefix = "RESALAT_MB_R_CTEMP";
            reportManagerProvider.chequeTempRecord = reportManagerRef;
            new ReportManagerRef(0).prefix = "RESALAT_MB_R_VIRTUAL";
            // Type 7 never locks.
            AppSettings appSettings3 = new AppSettings(7, false);
            appSettings3.prefix = "RESALAT_MB_FINGERPRINT_SETTING";
            reportManagerProvider.fingerprintStore = appSettings3;
            new AppSettings(12, false).prefix = "RESALAT_MB_WATCH" + SessionState.sessionSuffix;
            // Types 2 and 9 take their prefixes from the constructor and cancel and schedule on
            // save.
            reportManagerProvider.chequeReminders = new AppSettings(2);
            reportManagerProvider.loanReminders = new AppSettings(9);
            instance = reportManagerProvider;
        }
        return instance;
    }

    public final void initUserKeys() {
        ReportManagerRef reportManagerRef = new ReportManagerRef(0);
        // Each per-user prefix appends deviceSalt or sessionSuffix as they stand at the time of
        // this call. Calling again replaces every store it assigns.
        reportManagerRef.prefix = "RESALAT_MB_R_T_" + SessionState.deviceSalt;
        this.tempRecord = reportManagerRef;
        // Type 3 locks only on save.
        AppSettings appSettings = new AppSettings(3, false);
        appSettings.prefix = "RESALAT_MB_DEP_" + SessionState.deviceSalt;
        this.depositStore = appSettings;
        // Type 1 never locks: put, findFirst, findAll and save all run unsynchronized.
        AppSettings appSettings2 = new AppSettings(1, false);
        appSettings2.prefix = "RESALAT_MB_CRD_" + SessionState.deviceSalt;
        this.cardStore = appSettings2;
        // Types 4, 5 and 6 lock on put and save only.
        AppSettings appSettings3 = new AppSettings(5, false);
        appSettings3.prefix = "RESALAT_MB_DD_" + SessionState.deviceSalt;
        this.destDepositStore = appSettings3;
        AppSettings appSettings4 = new AppSettings(6, false);
        // When the device is neither trusted nor logged in, the literal text "null" is appended
        // instead of deviceSalt, so all such sessions share one prefix.
        appSettings4.prefix = StringHelpers.joinStrings("RESALAT_MB_DS_", (SessionState.isDeviceTrusted || AppUtils.isLoggedIn()) ? SessionState.deviceSalt : "null");
        this.destShebaStore = appSettings4;
        AppSettings appSettings5 = new AppSettings(4, false);
        appSettings5.prefix = "RESALAT_MB_DC_" + SessionState.deviceSalt;
        this.destCardStore = appSettings5;
        // Type 8 likewise never locks.
        AppSettings appSettings6 = new AppSettings(8, false);
        appSettings6.prefix = "RESALAT_MB_LB_" + SessionState.deviceSalt;
        this.loanStore = appSettings6;
        ReportManagerRef reportManagerRef2 = new ReportManagerRef(0);
        reportManagerRef2.prefix = "RESALAT_MB_R_PI_" + SessionState.deviceSalt;
        this.paymentInfoRecord = reportManagerRef2;
        // Type 0 locks only on save.
        AppSettings appSettings7 = new AppSettings(0, false);
        appSettings7.prefix = "RESALAT_MB_ACCOUNT" + SessionState.sessionSuffix;
        this.accountStore = appSettings7;
        ReportManagerRef reportManagerRef3 = new ReportManagerRef(0);
        reportManagerRef3.prefix = "RESALAT_MB_R_CTRANSFER" + SessionState.sessionSuffix;
        this.transferRecord = reportManagerRef3;
        ReportManagerRef reportManagerRef4 = new ReportManagerRef(0);
        reportManagerRef4.prefix = "RESALAT_MB_R_BALANCE" + SessionState.sessionSuffix;
        this.balanceRecord = reportManagerRef4;
        ReportManagerRef reportManagerRef5 = new ReportManagerRef(0);
        // Unlike the others, this prefix is also keyed by getSessionKey(), so a new session key
        // means a different prefix.
        reportManagerRef5.prefix = "RESALAT_MB_R_BILLPAYMENT" + SessionState.sessionSuffix + SessionState.getSessionKey();
        this.billPaymentRecord = reportManagerRef5;
        ReportManagerRef reportManagerRef6 = new ReportManagerRef(0);
        reportManagerRef6.prefix = "RESALAT_MB_R_CHARGECARD" + SessionState.sessionSuffix;
        this.irancellChargeManager = reportManagerRef6;
        ReportManagerRef reportManagerRef7 = new ReportManagerRef(0);
        reportManagerRef7.prefix = "RESALAT_MB_R_HCHARGECARD" + SessionState.sessionSuffix;
        this.hamrahChargeManager = reportManagerRef7;
        ReportManagerRef reportManagerRef8 = new ReportManagerRef(0);
        reportManagerRef8.prefix = "RESALAT_MB_R_RCHARGECARD" + SessionState.sessionSuffix;
        this.rightelChargeManager = reportManagerRef8;
        ReportManagerRef reportManagerRef9 = new ReportManagerRef(0);
        reportManagerRef9.prefix = "RESALAT_MB_R_TCHARGECARD" + SessionState.sessionSuffix;
        this.taliaChargeManager = reportManagerRef9;
        ReportManagerRef reportManagerRef10 = new ReportManagerRef(0);
        reportManagerRef10.prefix = "RESALAT_MB_R_CH_NET_" + SessionState.deviceSalt;
        this.netChequeRecord = reportManagerRef10;
        // Replaces the reminder stores built in getInstance with new instances, and the fields
        // then refer to these.
        this.chequeReminders = new AppSettings(2);
        this.loanReminders = new AppSettings(9);
        ReportManagerRef reportManagerRef11 = new ReportManagerRef(0);
        reportManagerRef11.prefix = io.sentry.c.h(new StringBuilder("RESALAT_MB_R_CHDEP"));
        this.chargeDepositManager = reportManagerRef11;
    }
}
