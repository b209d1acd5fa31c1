/*
 * Turns a Deposit into a TinyDeposit with the same name, number, currency, kind and alias; null
 * gives null.
 */
package mobile.banking.entity;

public abstract class DepositConverter {

    public static final TinyDeposit toTinyDeposit(Deposit deposit) {
        if (deposit == null) {
            return null;
        }
        return new TinyDeposit(deposit.getDepositName(), deposit.getNumber(), deposit.getCurrency(), deposit.getKind(), deposit.getAlias());
    }

}
