/*
 * Wraps one packed color long as a value whose equality, hash and text form all come from that
 * single field.
 */
package app.ui.widgets;

import androidx.compose.ui.graphics.Color;
import app.actions.StringHelpers;
import mobile.compose.dialog.ColorValue;

public final class ButtonTextColor implements ComposableMarker {
   public final long color;

   public ButtonTextColor(long color) {
      this.color = color;
   }

   /**
    * Equal only to another ButtonTextColor holding the same color bits; null or any other type
    * gives false.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ButtonTextColor)) {
         return false;
      } else if (this.color != ((ButtonTextColor)other).color) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Long.hashCode keeps hashing consistent with equals, since both look only at color.
      return Long.hashCode(this.color);
   }

   @Override
   public final String toString() {
      // Joins the fixed "Error(buttonTextColor=" prefix, ColorValue.text of the color and a
      // closing parenthesis.
      return StringHelpers.concat("Error(buttonTextColor=", ColorValue.text(this.color), ")");
   }
}
