/*
 * A named option with a default and a digest updater; equality and hashing use only the key, so
 * same-key options with different defaults are equal.
 */
package app.image;

import android.text.TextUtils;

/**
 * A named option with a default value and a {@link KeyUpdater} for its digest.
 */
public final class Option {

  public static final KeyUpdater EMPTY_UPDATER =
      (keyBytes, value, messageDigest) -> { };

  public final String key;

  public final Object value;

  public final KeyUpdater updater;

  /**
   * Filled lazily by OptionValues on first digest; volatile so other threads see the cached bytes.
   */
  public volatile byte[] keyBytes;

  public Option(String key, Object value, KeyUpdater updater) {
    if (TextUtils.isEmpty(key))
      throw new IllegalArgumentException("Must not be null or empty");
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  /**
   * Value comes before key here, the reverse of the constructor, and the no-op updater writes
   * nothing to digests.
   */
  public static Option of(Object value, String key) {
    return new Option(key, value, EMPTY_UPDATER);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return this.key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Option{key='");

    sb.append(key);

    sb.append("'");
    sb.append("}");
    return sb.toString();
  }
}
