package mobile.banking.rest.entity;

/**
 * Reply of the key-value and HTML services: the key asked for and its stored value.
 */
public class KeyValueResponseEntity {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
