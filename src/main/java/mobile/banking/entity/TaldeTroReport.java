package mobile.banking.entity;

import java.util.Vector;
import mobile.banking.util.StringUtils;

/**
 * The report of a deposit transfer (TaldeTroActivity and its confirm screens): the shared fields, then
 * the transfer's own fields at header indexes 15 onward in the order they are declared, the charity
 * flag last ("1" for a charity transfer).
 */
public class TaldeTroReport extends TransactionReport {
    protected String srcDeposit = "";
    protected String sourceCurrencyCode = "";
    protected String alsaVio = "";
    protected String transferAmount = "";
    protected String alsaVioOwner = "";
    protected String transferDate = "";
    protected String periodDay = "";
    protected String periodDayType = "";
    protected String periodCount = "";
    protected String periodHour = "";
    protected String periodTransferType = "";
    protected String description = "";
    protected String expDate = "";
    protected String sourceDescription = "";
    protected String destinationDescription = "";
    protected String paymentID = "";
    protected String satchelPayaOrSatnaType = "";
    protected String babat = "";
    protected String digitalMobile = "";
    protected String statusName = "";
    protected String balance = "";
    protected String commissionDepositNumber = "";
    protected String polStatus = "";
    protected String digitalSheba = "";
    protected String firstName = "";
    protected String lastName = "";
    protected boolean charity;

    public String getSrcDeposit() {
        return srcDeposit;
    }

    public void setSrcDeposit(String srcDeposit) {
        this.srcDeposit = srcDeposit;
    }

    public String getSourceCurrencyCode() {
        return sourceCurrencyCode;
    }

    public void setSourceCurrencyCode(String sourceCurrencyCode) {
        this.sourceCurrencyCode = sourceCurrencyCode;
    }

    public String getAlsaVio() {
        return alsaVio;
    }

    public void setAlsaVio(String alsaVio) {
        this.alsaVio = alsaVio;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public String getAlsaVioOwner() {
        return alsaVioOwner;
    }

    public void setAlsaVioOwner(String alsaVioOwner) {
        this.alsaVioOwner = alsaVioOwner;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getPeriodDay() {
        return periodDay;
    }

    public void setPeriodDay(String periodDay) {
        this.periodDay = periodDay;
    }

    public String getPeriodDayType() {
        return periodDayType;
    }

    public void setPeriodDayType(String periodDayType) {
        this.periodDayType = periodDayType;
    }

    public String getPeriodCount() {
        return periodCount;
    }

    public void setPeriodCount(String periodCount) {
        this.periodCount = periodCount;
    }

    public String getPeriodHour() {
        return periodHour;
    }

    public void setPeriodHour(String periodHour) {
        this.periodHour = periodHour;
    }

    public String getPeriodTransferType() {
        return periodTransferType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getSourceDescription() {
        return sourceDescription;
    }

    public void setSourceDescription(String sourceDescription) {
        this.sourceDescription = sourceDescription;
    }

    public String getDestinationDescription() {
        return destinationDescription;
    }

    public void setDestinationDescription(String destinationDescription) {
        this.destinationDescription = destinationDescription;
    }

    public String getPaymentID() {
        return paymentID;
    }

    public void setPaymentID(String paymentID) {
        this.paymentID = paymentID;
    }

    public String getSatchelPayaOrSatnaType() {
        return satchelPayaOrSatnaType;
    }

    public void setSatchelPayaOrSatnaType(String satchelPayaOrSatnaType) {
        this.satchelPayaOrSatnaType = satchelPayaOrSatnaType;
    }

    public String getBabat() {
        return babat;
    }

    public void setBabat(String babat) {
        this.babat = babat;
    }

    public String getDigitalMobile() {
        return digitalMobile;
    }

    public void setDigitalMobile(String digitalMobile) {
        this.digitalMobile = digitalMobile;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getBalance() {
        return balance;
    }

    public String getCommissionDepositNumber() {
        return commissionDepositNumber;
    }

    public String getPolStatus() {
        return polStatus;
    }

    /** Whether the transfer's pol status is the waiting one ("8", report_WaitingForPol in the report screens). */
    public boolean isPolInWaitingState() {
        return "8".equals(polStatus);
    }

    public String getDigitalSheba() {
        return digitalSheba;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /** Periodic transfer to a deposit number. */
    public void setPeriodTransferTypeDefault() {
        periodTransferType = "0";
    }

    /** Periodic transfer to a sheba by Paya. */
    public void setPeriodTransferTypePaya() {
        periodTransferType = "1";
    }

    /** Periodic transfer to a sheba by Satna. */
    public void setPeriodTransferTypeSatna() {
        periodTransferType = "2";
    }

    /** The kind setPeriodTransferTypePaya marks ("1"). */
    public boolean isPayaPeriodTransferType() {
        return "1".equals(periodTransferType);
    }

    /** The kind setPeriodTransferTypeSatna marks ("2"). */
    public boolean isSatnaPeriodTransferType() {
        return "2".equals(periodTransferType);
    }

    public boolean isCharity() {
        return charity;
    }

    public void setCharity(boolean charity) {
        this.charity = charity;
    }

    @Override
    public byte[] getRecStoreData() {
        StringBuilder data = new StringBuilder(getHeader());
        for (String value : new String[]{srcDeposit, sourceCurrencyCode, alsaVio, transferAmount, alsaVioOwner,
                transferDate, periodDay, periodDayType, periodCount, periodHour, periodTransferType, description, expDate,
                sourceDescription, destinationDescription, paymentID, satchelPayaOrSatnaType, babat, digitalMobile,
                statusName, balance, commissionDepositNumber, polStatus, digitalSheba, firstName, lastName}) {
            data.append(COMMA_SEPARATOR).append(StringUtils.replaceCommasWithSpace(value));
        }
        return data.append(COMMA_SEPARATOR).append(charity ? "1" : "0").toString().getBytes();
    }

    @Override
    public void setData(byte[] vals) {
        Vector<String> v = split(new String(vals));
        setData(v);
        srcDeposit = v.elementAt(15);
        sourceCurrencyCode = v.elementAt(16);
        alsaVio = v.elementAt(17);
        transferAmount = v.elementAt(18);
        alsaVioOwner = v.elementAt(19);
        transferDate = v.elementAt(20);
        periodDay = v.elementAt(21);
        periodDayType = v.elementAt(22);
        periodCount = v.elementAt(23);
        periodHour = v.elementAt(24);
        periodTransferType = v.elementAt(25);
        description = v.elementAt(26);
        expDate = v.elementAt(27);
        sourceDescription = v.elementAt(28);
        destinationDescription = v.elementAt(29);
        paymentID = v.elementAt(30);
        satchelPayaOrSatnaType = v.elementAt(31);
        babat = v.elementAt(32);
        digitalMobile = v.elementAt(33);
        statusName = v.elementAt(34);
        balance = v.elementAt(35);
        commissionDepositNumber = v.elementAt(36);
        polStatus = v.elementAt(37);
        digitalSheba = v.elementAt(38);
        firstName = v.elementAt(39);
        lastName = v.elementAt(40);
        charity = "1".equals(v.elementAt(41));
    }
}
