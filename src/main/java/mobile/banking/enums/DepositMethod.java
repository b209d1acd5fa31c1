/*
 * Lists deposit methods, each storing a name that matches its constant, with findByName looking
 * one up from text.
 */
package mobile.banking.enums;

public enum DepositMethod {

    Card("Card"),
    Deposit("Deposit"),
    CydeRexWithOutFingerPrint("CydeRexWithOutFingerPrint");

    private String name;

    DepositMethod(String name) {
        this.name = name;
    }


    /**
     * Compares names ignoring case, so "card" yields Card; text that matches none, including null,
     * yields null.
     */
    public static DepositMethod findByName(String name) {
        DepositMethod[] values = values();
        for (DepositMethod value : values) {
            if (value.getName().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return null;
    }

    public final String getName() {
        return name;
    }

}
