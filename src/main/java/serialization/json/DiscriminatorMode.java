/*
 * Three discriminator modes, with their entries list built once from values().
 */
package serialization.json;


public enum DiscriminatorMode {

    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
