package mobile.banking.rest.entity;

/**
 * Request for a stored value by key (the key-value service of the legacy transport).
 */
public class GetValueRequestEntity extends UserInfo {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
