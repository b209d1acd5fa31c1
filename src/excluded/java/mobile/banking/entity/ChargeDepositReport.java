package mobile.banking.entity;

import java.util.Vector;

/**
 * The report of an operator charge bought from a deposit: the shared fields, then amount, pin code
 * and charge amount (header indexes 15 to 17).
 */
public class ChargeDepositReport extends TransactionReport {
    public String amount = "";
    public String pinCode = "";
    public String chargeAmount = "";

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + COMMA_SEPARATOR + amount + COMMA_SEPARATOR + pinCode + COMMA_SEPARATOR + chargeAmount).getBytes();
    }

    @Override
    public void setData(byte[] vals) {
        Vector<String> v = split(new String(vals));
        setData(v);
        amount = v.elementAt(15);
        pinCode = v.elementAt(16);
        chargeAmount = v.elementAt(17);
    }
}
