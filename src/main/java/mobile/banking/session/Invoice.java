/*
 * Statement line item that holds amount, date, branch, cheque, document, payment and currency
 * details. It is built empty or from an eighteen-argument constructor and then read through
 * getters. The currency icon, the name and the rial test are computed on each call by DepositUtil
 * from the stored currency code. The date string is parsed on demand: parts split on '-' and
 * fractions cut at '.'. The credit or deposit state comes only from isCredit; depOrCred is a
 * separate int.
 */
package mobile.banking.session;

import mobile.banking.util.DepositUtil;

public class Invoice {

    private String amount;
    private String date;
    private String totalAmount;
    private String description;
    private int depOrCred;
    private String branchName;
    private String branch;
    private String chqNumber;
    private String comment;
    private String docNumber;
    private boolean isCredit;
    /**
     * sequence is an Integer and may be null, unlike row and depOrCred, which default to 0.
     */
    private Integer sequence ;
    private String paymentID;
    private String invoiceUID;
    private String currency;
    private String secondaryBillSerialNumber;
    private int row;
    private String englishDate;

    /**
     * Sets nine strings to "" but leaves amount, date, currency, secondaryBillSerialNumber and
     * englishDate null. The date parsers below depend on date being set.
     */
    public Invoice() {
        this.totalAmount = "";
        this.description = "";
        this.branchName = "";
        this.branch = "";
        this.chqNumber = "";
        this.comment = "";
        this.docNumber = "";
        this.paymentID = "";
        this.invoiceUID = "";
    }

    /**
     * Assigns every argument as given, with no null-to-"" defaults like the no-arg constructor.
     */
    public Invoice(Integer sequence, boolean isCredit, String amount, String date, String totalAmount, String description, int depOrCred, String branchName, String branch, String chqNumber, String comment, String docNumber, String paymentID, String invoiceUID, String currency, String secondaryBillSerialNumber, int row, String englishDate) {
        this.sequence = sequence;
        this.isCredit = isCredit;
        this.amount = amount;
        this.date = date;
        this.totalAmount = totalAmount;
        this.description = description;
        this.depOrCred = depOrCred;
        this.branchName = branchName;
        this.branch = branch;
        this.chqNumber = chqNumber;
        this.comment = comment;
        this.docNumber = docNumber;
        this.paymentID = paymentID;
        this.invoiceUID = invoiceUID;
        this.currency = currency;
        this.secondaryBillSerialNumber = secondaryBillSerialNumber;
        this.row = row;
        this.englishDate = englishDate;
    }

    public String getAmount() {
        return amount;
    }

    public String getBranch() {
        return branch;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getChqNumber() {
        return chqNumber;
    }

    public String getComment() {
        return comment;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Derived on each call from currency, so after setCurrency the icon, name and isCurrencyRial
     * all follow the new value.
     */
    public int getCurrencyImage() {
        return DepositUtil.getCurrencyIcon(currency);
    }

    public String getCurrencyName() {
        return DepositUtil.getCurrencyName(currency);
    }

    public String getDate() {
        return date;
    }

    /**
     * Keeps the text before the first '.' (char 46) and removes all spaces. For example, "ab c -
     * de.9" becomes "abc-de". The date must contain a '.': with none, indexOf returns -1 and
     * substring throws, and nothing here catches it.
     */
    public String getDateForGraph() {
        String substring = this.date;
        return substring.substring(0, substring.indexOf(46)).replace(" ", "");
    }

    public int getDepOrCred() {
        return depOrCred;
    }

    public String getDescription() {
        return description;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public String getEnglishDate() {
        return englishDate;
    }

    public String getInvoiceUID() {
        return invoiceUID;
    }

    /**
     * Returns the trimmed text before the first '-', so "ab c - de.9" gives "ab c". A date with no
     * '-' comes back whole and trimmed; a null date throws, and the catch turns that into null.
     */
    public String getOnlyDate() {
        try {
            String[] split = this.date.split("-");
            return split[0].trim();
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Takes the second '-' piece, cut at '.' if present, and trims it, so "ab c - de.9" gives
     * "de". With no '-', index 1 is out of range and the catch returns null; pieces after the
     * second are ignored.
     */
    public String getOnlyTime() {
        try {
            String str = this.date.split("-")[1];
            return str.contains(".") ? str.substring(0, str.indexOf(46)).trim() : str.trim();
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public String getPaymentID() {
        return paymentID;
    }

    public int getRow() {
        return row;
    }

    public String getSecondaryBillSerialNumber() {
        return secondaryBillSerialNumber;
    }

    public Integer getSequence() {
        return sequence;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean isCredit() {
        return isCredit;
    }


    public boolean isCurrencyRial() {
        return DepositUtil.isRial(currency);
    }

    /**
     * Pure negation of isCredit; depOrCred plays no part in it.
     */
    public boolean isDeposit() {
        return !isCredit;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setChqNumber(String chqNumber) {
        this.chqNumber = chqNumber;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCredit(boolean isCredit) {
        this.isCredit = isCredit;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepOrCred(int depOrCred) {
        this.depOrCred = depOrCred;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public void setEnglishDate(String englishDate) {
        this.englishDate = englishDate;
    }

    public void setInvoiceUID(String invoiceUID) {
        this.invoiceUID = invoiceUID;
    }

    public void setPaymentID(String paymentID) {
        this.paymentID = paymentID;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setSecondaryBillSerialNumber(String str) {
        this.secondaryBillSerialNumber = str;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

}
