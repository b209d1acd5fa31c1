/*
 * Stand-in for the bank's server (not the bank's code): a bank user the stand-in knows, with what its login
 * needs (password, customer details, second factor, forced password change, lock state). Tests build users with
 * BankServer.addUser(..) and the chained setters below.
 */
package stubs.bankserver;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class User {
    /** account/change-username moves the user to a new one. */
    public String username;
    String password;
    String customerNumber;
    String nationalCode;
    String customerType = "RealCustomer";
    String mobileNumber = "09120000000";
    /** The postal address and code the bank holds (customer/get-detail). */
    String address = "";
    String postalCode = "";
    String fullName;
    /** The name in Latin letters and the home city and province the bank holds (the digital certificate's subject). */
    String englishName;
    String englishFamily;
    String city = "تهران";
    String province = "تهران";
    boolean secondFactor;
    boolean mustChangePassword;
    boolean fingerprintActive;
    final List<String> disableFeatures = new ArrayList<>();
    final List<Deposit> deposits = new ArrayList<>();
    /** The scheduled payments of mobile bills the user registered (bill/register/scheduled-mobile-payments). */
    final List<Map<String, Object>> scheduledBillPayments = new ArrayList<>();
    /** authorizeKeys issued to this user's devices by verify-otp; one sent back at login skips the second factor. */
    final Set<String> authorizeKeys = new HashSet<>();
    /** The key that general/client-card-key hands to this user's sessions. */
    final String cardKey;
    /** Times of the wrong passwords inside the config's interval, and the end of a lock. */
    final Deque<Long> failures = new ArrayDeque<>();
    long lockedUntil;
    /** Each login attempt at account/login: {time, 1 when the password passed or 0}, oldest first. */
    final List<long[]> logins = new ArrayList<>();
    /** The activation code last sent by SMS over the message transport and the action code it was asked with. */
    String activationCode;
    String activationPurpose;
    /** Whether the core self-authentication passed, and the dynamic second password's service and last password. */
    boolean coreAuthenticated;
    boolean dynamicPasswordActive;
    String dynamicPassword;

    User(String username, String password, int serial) {
        this.username = username;
        this.password = password;
        this.customerNumber = String.format("%010d", 1000 + serial);
        this.nationalCode = String.format("%010d", 4000000 + serial);
        this.fullName = username;
        this.cardKey = BankServer.randomHex(16);
    }

    public User mobileNumber(String value) { mobileNumber = value; return this; }
    public String mobileNumber() { return mobileNumber; }

    public User address(String value, String code) { address = value; postalCode = code; return this; }

    public User fullName(String value) { fullName = value; return this; }

    public User englishName(String name, String family) { englishName = name; englishFamily = family; return this; }

    public User customerNumber(String value) { customerNumber = value; return this; }

    public User nationalCode(String value) { nationalCode = value; return this; }

    /** The server asks this user for an OTP at login until a device holds an authorizeKey. */
    public User secondFactor(boolean value) { secondFactor = value; return this; }

    /** The next login with the right password is refused with 27505 until account/force-change-password. */
    public User mustChangePassword(boolean value) { mustChangePassword = value; return this; }

    public User disableFeature(String feature) { disableFeatures.add(feature); return this; }

    /** Adds a deposit of this user with its balance in rials. */
    public Deposit addDeposit(String number, String name, long balance) {
        Deposit deposit = new Deposit(number, name, balance);
        deposits.add(deposit);
        return deposit;
    }

    public Deposit deposit(String number) {
        for (Deposit d : deposits) {
            if (d.number.equals(number)) return d;
        }
        return null;
    }

    public String password() { return password; }

    public List<Map<String, Object>> scheduledBillPayments() { return scheduledBillPayments; }

    /** Whether general/fingerprint-activation turned on the fingerprint login of this user. */
    public boolean fingerprintActive() { return fingerprintActive; }

    /** The bank's own switch of this user's fingerprint login (general/fingerprint-activation turns it on). */
    public User fingerprintActive(boolean value) { fingerprintActive = value; return this; }

    public boolean coreAuthenticated() { return coreAuthenticated; }

    public boolean dynamicPasswordActive() { return dynamicPasswordActive; }

    /** The dynamic second password last issued to this user (ActivationEndpoints, "45$"), or null. */
    public String dynamicPassword() { return dynamicPassword; }

    public boolean isLocked(long now) { return now < lockedUntil; }
}
