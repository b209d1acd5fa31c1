/*
 * Transforms one resource into another; as a Key it also feeds cache digests.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends Key {

  Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
