package app.reflect;

/**
 * What TypeAdapterEntry registers for a class (the twin of TypeConverterEntry's Transformer).
 * No caller asks it for anything yet, so it declares nothing.
 */
public interface TypeAdapter {
}
