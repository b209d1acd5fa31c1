package mobile.banking.entity;

import java.util.Vector;

/**
 * The report of an operator charge bought by card: the shared fields, then the charge code (the
 * charge's amount code) and the charge amount suffix (header indexes 15 and 16).
 */
public class ICChargeCardReport extends TransactionReport {
    public String chargeCode = "";
    public String chargeAmount = "";

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + COMMA_SEPARATOR + chargeCode + COMMA_SEPARATOR + chargeAmount).getBytes();
    }

    @Override
    public void setData(byte[] vals) {
        Vector<String> v = split(new String(vals));
        setData(v);
        chargeCode = v.elementAt(15);
        chargeAmount = v.elementAt(16);
    }
}
