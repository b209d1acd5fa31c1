package chartanimation;

/**
 * STAND-IN for the easing choices of the chart library's animations (MPAndroidChart v2, under the
 * package name the app's graph screens import): only the one they pass.
 */
public enum EasingOption {
    EaseInOutQuad
}
