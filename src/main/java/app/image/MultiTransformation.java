/*
 * Chains transformations so each runs on the previous step's result, in list order, and frees
 * intermediate resources along the way. The same ordered list drives the disk cache key, equality
 * and hash code, so two chains match only with equal transformations in the same order.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation implements Transformation {
  public final List transformations;

  public MultiTransformation(Transformation... transformation) {
    // An empty chain is rejected here, so transform always runs at least one step.
    if (transformation.length == 0) {
      throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }

    this.transformations = Arrays.asList(transformation);
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    Iterator iterator = this.transformations.iterator();

    while(iterator.hasNext()) {
      ((Transformation)iterator.next()).updateDiskCacheKey(messageDigest);
    }

  }

  @Override
  public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
    Resource current = resource;
    Iterator iterator = this.transformations.iterator();

    while(iterator.hasNext()) {
      Transformation transformation = (Transformation)iterator.next();
      Resource transformed = transformation.transform(context, current, outWidth, outHeight);
      // An intermediate is recycled only when it is neither the caller's input nor this step's
      // output; for steps A then B, A's output is freed after B unless B returned it unchanged.
      if (current != null && !current.equals(resource) && !current.equals(transformed)) {
         current.recycle();
      }

      current = transformed;
    }

    return current;
  }

  @Override
  public final boolean equals(Object other) {
    boolean result = false;
    if (other instanceof MultiTransformation) {
      MultiTransformation that = (MultiTransformation)other;
      result = this.transformations.equals(that.transformations);
    }

    return result;
  }

  @Override
  public final int hashCode() {
    return this.transformations.hashCode();
  }
}
