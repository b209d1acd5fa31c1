package mobile.module.compose;

public final class R$style {

    /**
     * Identifier for the application theme style resource.
     */
    public static int Theme_Androidmobilebankingclientgit = 2132083330;

    private R$style() {
    }
}
