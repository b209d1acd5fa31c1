package app.serialization2;

/**
 * Combines both serialization and deserialization strategies.
 */
public interface KSerializer extends SerializationStrategy, DeserializationStrategy {}
