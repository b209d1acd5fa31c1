/*
 * Turns a customer-type string into a CustomerType.
 */
package app.customer2;

public final class CustomerTypeParser {
    public static CustomerType fromString(String value) {
        if (value != null) {
            switch (value) {
                case "FOREIGN_REAL_CUSTOMER":
                    return CustomerType.ForeignRealCustomer;
                case "LEGAL_CUSTOMER":
                    return CustomerType.LegalCustomer;
                case "FOREIGN_LEGAL_CUSTOMER":
                    return CustomerType.ForeignLegalCustomer;
            }
        }
        // Null and any unmatched string, including a lowercase form, fall back here; for example
        // "LEGAL" yields RealCustomer.
        return CustomerType.RealCustomer;
    }


}
