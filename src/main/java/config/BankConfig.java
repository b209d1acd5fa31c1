package config;

/**
 * The bank the build serves, with the network settings that depend on it.
 */
public enum BankConfig {
    DEFAULT(120000L);

    /**
     * Read, write and connect timeout of the HTTP clients, in milliseconds.
     */
    private final long clientTimeOut;

    private BankConfig(long clientTimeOut) {
        this.clientTimeOut = clientTimeOut;
    }

    public final long getClientTimeOut() {
        return this.clientTimeOut;
    }
}
