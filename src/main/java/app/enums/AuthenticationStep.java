package app.enums;


import kotlin.enums.EnumEntries;

/**
 * Steps are declared in flow order, from START to AUTHENTICATED; any logic that uses ordinals
 * depends on that order.
 */
public enum AuthenticationStep {
    START,
    WAITING_FOR_SHAHKAR,
    SHAHKAR_CONFIRMED,
    WAITING_FOR_BIRTH_DATE_CONFIRMATION,
    BIRTH_DATE_CONFIRMED,
    WAITING_FOR_IMAGE,
    IMAGE_RECEIVED,
    IMAGE_UPLOADING,
    IMAGE_UPLOADED,
    // The video authentication's own steps (EvraBexVideoAuthenticationRoute's dispatch): the liveness
    // check, the face video and the voice recording, between the uploaded image and the video upload.
    LIVENESS,
    VIDEO,
    AUDIO,
    VIDEO_UPLOADING,
    VIDEO_UPLOADED,
    WAITING_FOR_VIDEO_CONFIRMATION,
    AUTHENTICATED;

    public static final EnumByNameResolver Companion = EnumByNameResolver.INSTANCE;
    private static final EnumEntries entries;

    static {
        EnumEntries enumEntries;
        // Entries keep declaration order, so they list the steps in the same sequence.
        enumEntries = kotlin.enums.EnumEntriesKt.enumEntries(values());
        entries = enumEntries;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
