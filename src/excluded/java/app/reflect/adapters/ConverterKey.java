/*
 * Immutable triple of a source class, a target class and a converter object; the constructor sets
 * all three once and exposes them as public final fields.
 */
package app.reflect.adapters;

public final class ConverterKey {
   public final app.reflect.Converter converter;
   public final Class sourceType;
   public final Class targetType;

   public ConverterKey(Class sourceType, Class targetType, app.reflect.Converter converter) {
      this.sourceType = sourceType;
      this.targetType = targetType;
      this.converter = converter;
   }
}
