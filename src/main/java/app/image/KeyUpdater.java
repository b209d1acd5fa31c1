package app.image;

import java.security.MessageDigest;

/**
 * Updates a {@link MessageDigest} with an {@link Option}'s key and configured value.
 */
public interface KeyUpdater {
  /**
   * Receives an instance of an Option's key and can update the provided {@link MessageDigest}.
   *
   * @param keyBytes The bytes representing the option's key.
   * @param value The value the option was configured with.
   * @param messageDigest The digest that requires notification of the key and value.
   */
  void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
