/*
 * Names the channels a transaction may come through, each with a fixed integer value.
 */
package mobile.banking.enums;

public enum ChannelType {
    UNKNOWN(0),
    ATM(1),
    BRANCH(2),
    INTRANET(3),
    MOBILE(4),
    TELEPHONE(5),
    KIOSK(6),
    POS(7),
    INTERNET(8),
    SOROUSH(9),
    PINPAD(10),
    ABERBAN(11);
    
    int value;

    private ChannelType(int value2) {
        this.value = value2;
    }

    /**
     * Scans the constants in order for a matching value; unmatched input such as 12 or -1 returns
     * UNKNOWN.
     */
    public static ChannelType fromValue(int i) {
        ChannelType[] values = values();
        for (ChannelType channelType2 : values) {
            if (channelType2.value == i) {
                return channelType2;
            }
        }
        return UNKNOWN;
    }
}
