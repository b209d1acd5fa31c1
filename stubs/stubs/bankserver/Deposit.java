/*
 * Stand-in for the bank's server (not the bank's code): a deposit (bank account) of a user, with the balance the
 * server keeps for it. Tests add deposits with User.addDeposit(..); the deposit endpoints list them and report
 * their balances.
 */
package stubs.bankserver;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public final class Deposit {
    /** Bank code used in the IBANs of this stand-in's deposits. */
    static final String BANK_CODE = "060";

    public final String number;
    String name;
    String typeNumber = "1";
    String typeTitle = "قرض الحسنه جاری";
    int typeKind = 1;
    String branchCode = "1001";
    String branchName = "شعبه مرکزی";
    /** Balance in rials; withdrawable is the balance less what is blocked. */
    long balance;
    long blocked;
    boolean withdrawRight = true;
    /** The deposit's withdraw tools as a bit mask (the deposit list's mainWithdrawTool); the card bit lets a card be issued on it. */
    int withdrawTools;
    /** Posted transactions, oldest first (deposit/extended-invoice). */
    final List<Transaction> transactions = new ArrayList<>();

    Deposit(String number, String name, long balance) {
        this.number = number;
        this.name = name;
        this.balance = balance;
    }

    public Deposit type(String number, String title, int kind) {
        typeNumber = number;
        typeTitle = title;
        typeKind = kind;
        return this;
    }

    public Deposit blocked(long rials) { blocked = rials; return this; }

    public Deposit withdrawRight(boolean value) { withdrawRight = value; return this; }

    public Deposit withdrawTools(int mask) { withdrawTools = mask; return this; }

    public long balance() { return balance; }

    /** The note on the transaction posted [index]th (from 0), as deposit/invoice/comment left it. */
    public String comment(int index) { return transactions.get(index).comment; }

    /** Posts a transaction at [time] (ms): a credit when [rials] is positive, a debit when negative. */
    public Deposit post(long time, long rials, String description) {
        balance += rials;
        transactions.add(new Transaction(transactions.size() + 1, time, rials, balance, description));
        return this;
    }

    /** IR IBAN of the deposit: bank code, then the number zero-padded to 19 digits, with ISO 13616 check digits. */
    public String sheba() {
        String digits = number.replaceAll("\\D", "");
        String bban = BANK_CODE + String.format("%19s", digits).replace(' ', '0');
        // "IR" is 18 27 in the mod-97 check; "00" stands for the check digits being computed.
        int check = 98 - new BigInteger(bban + "1827" + "00").mod(BigInteger.valueOf(97)).intValue();
        return "IR" + String.format("%02d", check) + bban;
    }
}
