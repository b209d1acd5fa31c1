package app.image;

import com.bumptech.glide.load.ImageHeaderParser;

public abstract class ImageTypeMapping {

    /**
     * Sized from the library's own enum, so lookups by any ordinal stay in range; unmapped types
     * read 0.
     */
    public static final int[] IMAGE_TYPE_SWITCH_MAP = new int[ImageHeaderParser.ImageType.values().length];

    static {
        // Each constant is guarded on its own, so a missing one leaves only its slot at 0.
        try {
            IMAGE_TYPE_SWITCH_MAP[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant not present in this library version.
        }
        try {
            IMAGE_TYPE_SWITCH_MAP[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant not present in this library version.
        }
        try {
            IMAGE_TYPE_SWITCH_MAP[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // Constant not present in this library version.
        }
    }
}
