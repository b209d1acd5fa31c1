package app.image;

/**
 * Supported color spaces.
 */
public enum ColorSpace {
  /**
   * Declaration order fixes each constant's ordinal; reordering changes ordinal-based values.
   */
  SRGB, DISPLAY_P3;

  ColorSpace() {
  }
}
