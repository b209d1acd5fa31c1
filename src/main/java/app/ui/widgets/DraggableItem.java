/*
 * Identifies a draggable entry by its int index, with equals and hashCode both keyed on that one
 * value, so two instances with the same index match in hashed collections.
 */
package app.ui.widgets;

import app.actions.StringHelpers;

public final class DraggableItem {
   public final int index;

   public DraggableItem(int index) {
      this.index = index;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof DraggableItem)) {
         return false;
      } else {
         return this.index == ((DraggableItem)obj).index;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      // The text form is built by StringHelpers.joinIntWithStrings from the index and a fixed
      // prefix and suffix.
      return StringHelpers.joinIntWithStrings(this.index, "DraggableItem(index=", ")");
   }
}
