package app.cheque.deposit;

public interface RenlaDorRequest {
    /**
     * Builds a report entity from the target deposit number, title and bank code.
     */
    LorviNixDomainEntity create(String targetDepositNumber, String title, String bankCode);
}
