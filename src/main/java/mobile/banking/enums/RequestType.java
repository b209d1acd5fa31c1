package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each constant carries a fixed integer code; Undefined uses 0 while the others use 1, 2 and 3.
 */
public enum RequestType {
   Report(1), Register(2), Undefined(0),
   /** The guarantee requests (GuaranteeSwitchMap's case); its code is the family's next value. */
   Guarantee(3);
   private final int code;
   public static final UnusedPlaceholder Companion = new UnusedPlaceholder();
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   RequestType(int code) {
        this.code = code;
    }

   /**
    * The constant carrying the given code; Undefined for null or any other code.
    */
   public static RequestType fromValue(Integer value) {
       for (RequestType type : values()) {
           if (value != null && type.code == value) {
               return type;
           }
       }
       return Undefined;
   }

   /**
    * Returns the integer fixed for this constant at declaration.
    */
   public final int getCode() {
        return this.code;
   }
}
