/*
 * Empty final subclass of com.bumptech.glide.e that adds no members.
 */
package glide.config;

public final class GlideConfig extends com.bumptech.glide.e {
}
