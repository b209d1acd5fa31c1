package f;

/**
 * Written from its caller (CVV2Activity.handleOk): a card request the service could not carry out; the screen stays
 * open with no result.
 */
public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }
}
