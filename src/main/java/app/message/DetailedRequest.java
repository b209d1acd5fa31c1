/*
 * Builds a '88$' request body of the customer id, a literal null, the account number, 0, the
 * amount, the count and the description, all separated by '#'.
 */
package app.message;

public final class DetailedRequest extends SignedRequest {
    public String accountNumber;
    public long amount;
    public String customerId;
    public int count;
    public String description;

    @Override
    public final String getTypeCode() {
        return "88$";
    }

    @Override
    public final String getBody() {
        // For example, customer C, account A, amount 500, count 2 and description D give
        // '#C#null#A#0#500#2#D'.
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.customerId);
        sb.append("#null#");
        sb.append(this.accountNumber);
        sb.append("#0#");
        sb.append(this.amount);
        sb.append("#");
        sb.append(this.count);
        sb.append("#");
        sb.append(this.description);
        return sb.toString();
    }
}
