package mobile.banking.rest.entity;

/**
 * Reply to the push-id activation in CallService: the notification access key.
 */
public class PasswordResponseEntity {

    private String accessKey;

    public String getAccessKey() {
        return accessKey;
    }
}
