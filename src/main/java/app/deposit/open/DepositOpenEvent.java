package app.deposit.open;

/**
 * What the deposit-opening flow is told by its navigation callbacks; Back: the user left the flow
 * (AddLoanAction kind 24 hands it on).
 */
public interface DepositOpenEvent {

    final class Back implements DepositOpenEvent {
        public static final Back INSTANCE = new Back();

        private Back() {
        }
    }
}
