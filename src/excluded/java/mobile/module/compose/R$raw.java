package mobile.module.compose;

/**
 * Identifier for a raw resource file bundled with the module.
 */
public final class R$raw {

    public static int take_video_hint = 2131951621;

    private R$raw() {
    }
}
