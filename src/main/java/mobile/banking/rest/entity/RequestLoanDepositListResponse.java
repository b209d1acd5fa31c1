/*
 * Loan-request deposit entry holding a deposit number and a kanon model, fitted into the
 * BaseRecord record-store contract.
 */
package mobile.banking.rest.entity;

import mobile.banking.entity.BaseRecord;

public class RequestLoanDepositListResponse extends BaseRecord {


    public String getDepositNumber() {
        return depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public DepositKanonModel getKanon() {
        return kanon;
    }

    public void setKanon(DepositKanonModel kanon) {
        this.kanon = kanon;
    }

    private String depositNumber;

    private DepositKanonModel kanon;

    /**
     * Returns a zero-length array, so neither depositNumber nor kanon is written through the
     * record-store path.
     */
    @Override
    public byte[] getRecStoreData() {

        return new byte[0];
    }

    /**
     * The bytes passed in are ignored, so the fields stay as they were.
     */
    @Override
    public void setData(byte[] recordData) {

    }


}
