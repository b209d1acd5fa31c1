package mobile.banking.exception;

/**
 * An SMS could not be sent (SMSSender throws it for any failure of the send, SMSManager passes it
 * on).
 */
public class SendSmsFailedException extends Exception {
}
