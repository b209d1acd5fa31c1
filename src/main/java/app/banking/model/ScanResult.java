/*
 * Serializable pair of a key string and a value string.
 */
package app.banking.model;

import java.io.Serializable;

public final class ScanResult implements Serializable {
    public String key;
    public String value;
}
