/*
 * Stand-in for the bank's server (not the bank's code): a payment card the server keeps for a card user's device,
 * with its PINs and states. Tests add cards with BankServer.addCard(..); the card endpoints list them and change
 * their PINs.
 */
package stubs.bankserver;

public final class BankCard {
    public final String number;
    /** The device (its DeviceId header) of the card user who holds the card; the app's activation by SMS code moves it. */
    String deviceId;
    /** The card owner's national code and mobile number (the app's activation for a card user names them). */
    String nationalCode = "";
    String mobileNumber = "";
    final String holderName;
    String pin1;
    String pin2;
    /** "1" active, "2" blocked (the card list's state and pin2State). */
    String state = "1";
    String pin2State = "1";
    /** 2: the second PIN is the dynamic (OTP) one. */
    int pin2ValidationType = 1;
    /** The last one-time second PIN issued for the card. */
    String oneTimePin2 = "";
    /** The balance of the card's main account in rials, and the part of it that is blocked (not withdrawable). */
    long balance;
    long blockedAmount;
    /** The movements of the card's account, oldest first: {time in ms, signed amount in rials}. */
    final java.util.List<long[]> movements = new java.util.ArrayList<>();

    /** The deposits the card can draw on (the card list's related deposits), and its main one among them. */
    final java.util.List<String> deposits = new java.util.ArrayList<>();
    String mainDeposit = "";
    /** The card's third password (empty: none) and the Persian date it ends ("1405/03/20"). */
    String thirdPassword = "";
    String thirdPasswordExpiry = "";
    /** The card's transaction limits: {id, the most in rials, period code, transaction type codes, terminal type codes}. */
    final java.util.List<String[]> limits = new java.util.ArrayList<>();

    BankCard(String deviceId, String number, String holderName, String pin1, String pin2) {
        this.deviceId = deviceId;
        this.number = number;
        this.holderName = holderName;
        this.pin1 = pin1;
        this.pin2 = pin2;
    }

    public BankCard state(String value) { state = value; return this; }

    public BankCard pin2State(String value) { pin2State = value; return this; }

    public BankCard pin2ValidationType(int value) { pin2ValidationType = value; return this; }

    /** A limit of the card (CardSettingsEndpoints): the types as '@'-separated codes. */
    public synchronized BankCard limit(long amount, int period, String transactions, String terminals) {
        limits.add(new String[] {String.valueOf(limits.size() + 1), String.valueOf(amount), String.valueOf(period),
                transactions, terminals});
        return this;
    }

    /** Cancels the card's first limit of the most [amount] (CardSettingsEndpoints, 86); false when it has none. */
    public synchronized boolean cancelLimit(String amount) {
        for (String[] limit : limits) {
            if (limit[1].equals(amount)) return limits.remove(limit);
        }
        return false;
    }

    public BankCard balance(long value) { balance = value; return this; }

    public BankCard blockedAmount(long value) { blockedAmount = value; return this; }

    /** Posts a movement (negative: a withdrawal) to the card's account at the time, and moves its balance. */
    public synchronized BankCard post(long time, long amount) {
        movements.add(new long[] {time, amount});
        balance += amount;
        return this;
    }

    /** Links a deposit to the card; the first linked becomes its main deposit. */
    public synchronized BankCard deposit(String number) {
        deposits.add(number);
        if (mainDeposit.isEmpty()) mainDeposit = number;
        return this;
    }

    public synchronized String mainDeposit() { return mainDeposit; }

    public BankCard owner(String nationalCode, String mobileNumber) {
        this.nationalCode = nationalCode;
        this.mobileNumber = mobileNumber;
        return this;
    }

    public synchronized String deviceId() { return deviceId; }

    public synchronized String thirdPassword() { return thirdPassword; }

    public BankCard thirdPassword(String password, String expiry) { thirdPassword = password; thirdPasswordExpiry = expiry; return this; }

    long available() { return balance - blockedAmount; }

    public synchronized String state() { return state; }

    /** The card's last one-time second PIN the bank issued (CardSettingsEndpoints, 36), "" before one. */
    public synchronized String oneTimePin2() { return oneTimePin2; }

    public synchronized long balance() { return balance; }

    public synchronized String pin1() { return pin1; }

    public synchronized String pin2() { return pin2; }

    public synchronized int pin2ValidationType() { return pin2ValidationType; }

    /** The card's limits as the bank keeps them: {id, the most in rials, period, transaction types, terminal types}. */
    public synchronized java.util.List<String[]> limits() { return new java.util.ArrayList<>(limits); }
}
