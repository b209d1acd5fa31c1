/*
 * Pairs each storage scope with a fixed name string returned by getName.
 */
package mobile.banking.enums;

public enum StorageScope {
    Root(""),
    Temporary("temporary"),
    Permanent("permanent");
    private String name;

    private StorageScope(String str) {
        this.name = str;
    }

    public final String getName() {
        return this.name;
    }
}
