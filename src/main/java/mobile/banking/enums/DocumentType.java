/*
 * Lists document types with int codes 1 to 4, plus Undefined at 0, readable through getCode and
 * resolved back by getByCode.
 */
package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentType {

    Issue(1),
    Guarantee(2),
    List(3),
    Draft(4),
    Undefined(0);

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public final static DocumentTypeCompanion Companion = new DocumentTypeCompanion();

    private final int code;

    DocumentType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    /**
     * The type with the given code; a code no type carries gives Undefined.
     */
    public static DocumentType getByCode(int code) {
        // Scans values() in declaration order, so getByCode(0) matches Undefined directly and
        // getByCode(3) returns List.
        for (DocumentType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return Undefined;
    }
}
