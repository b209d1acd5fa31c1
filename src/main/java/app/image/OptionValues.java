/*
 * Holds option settings as a cache key: each stored option writes its key bytes and value into the
 * digest through its own updater, and get falls back to the option's default.
 */
package app.image;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class OptionValues implements Key {

  public final CachedHashCodeArrayMap<Object, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      // Every key in the map must be an Option, or this cast throws.
      Option key = (Option) values.keyAt(i);
      Object value = values.valueAt(i);
      KeyUpdater keyUpdater = key.updater;

      // The key bytes are computed once and cached on the option.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(CHARSET);
      }

      keyUpdater.update(key.keyBytes, value, messageDigest);
    }
  }

  public Object get(Option key) {
    // A key stored with a null value returns null, not the default, because containsKey still
    // holds.
    return values.containsKey(key) ? values.get(key) : key.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof OptionValues) {
      OptionValues other = (OptionValues) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
