package app.serialization2;

import app.actions.StringHelpers;

/**
 * This exception signals that there was an unknown field during deserialization.
 */
public class UnknownFieldException extends SerializationException {

    public UnknownFieldException(int index) {
        // The message is built by StringHelpers.appendIntToString from the fixed prefix and the field index.
        super(StringHelpers.appendIntToString(index, "An unknown field for index "));
    }

    public UnknownFieldException(java.lang.String message) {
        super(message);
    }

}
