package app.serialization2;

/**
 * This exception represents an error during serialization and deserialization process.
 */
public class SerializationException extends IllegalArgumentException {

   /**
    * As an IllegalArgumentException, this is also caught by catch blocks for that type.
    */
   public SerializationException(String message) {
       super(message);
   }

   public SerializationException(String message, Throwable cause) {
       super(message, cause);
   }
}
