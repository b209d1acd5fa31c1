package app.image;

import android.content.Context;

import app.imageloader.DrawableRef;

public interface Transformation extends Options {

  /**
   * Extends Options, so every transformation also contributes to the disk cache key.
   */
  DrawableRef transform(Context context, DrawableRef resource, int outWidth, int outHeight);
}
