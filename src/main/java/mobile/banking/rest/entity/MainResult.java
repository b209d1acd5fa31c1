package mobile.banking.rest.entity;

/**
 * Written from its caller (BaseService.parseNetworkResponse): the outcome fields of every REST
 * reply; the payload itself is read from the reply's "data" field.
 */
public class MainResult {

    private boolean success;

    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
