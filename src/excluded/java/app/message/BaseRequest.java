package app.message;

import crypto.aes.DecimalValueFormatter;
import format.ValueConverter;

public abstract class BaseRequest extends BinaryPacket {

    public static final DecimalValueFormatter ZERO;

    public String session;

    static {
        DecimalValueFormatter formatter = new DecimalValueFormatter(0);
        formatter.converter = new ValueConverter();
        ZERO = formatter;
    }
}
