package mobile.banking.entity;

/**
 * Written from its caller (SatchelPayaTransferConfirmActivity): the transfer a confirm screen shows, read through
 * the transfer report it was built from: its date and time, expiry date and description.
 */
public class TransferEntity {

    private final TaldeTroReport report;

    public TransferEntity(TaldeTroReport report) {
        this.report = report;
    }

    /** The report's date and time, one space between them. */
    public String getDateTime() {
        return report.getDate() + " " + report.getTime();
    }

    public String getExpireDate() {
        return report.getExpDate();
    }

    public String getDescription() {
        return report.getDescription();
    }
}
