/*
 * Also reads element 3, in parseExtra, into message2 and rewrites it as one line. '#' separates
 * pieces, '@' inside a piece becomes a line break, and pieces are joined with spaces, then trimmed
 * with doubled spaces reduced. Errors during the rewrite are swallowed, leaving message2 as first
 * read.
 */
package app.message;

import java.util.Vector;

import mobile.banking.util.AppHelper;

public final class MessageResponse extends MessageBaseResponse {
   public String message2;

   @Override
   public final void parseExtra(Vector parts) {
      String text = this.message2 = ((String)parts.elementAt(3)).toString();

      try {
         String joined = "";
         // An empty text leaves message2 exactly as read.
         if (text.length() > 0) {
            if (this.message2.contains("#")) {
               // split without a limit drops trailing empty pieces, and empty pieces are skipped.
               // For example, "A#@B#" gives " A \nB" before trimming and "A \nB" after.
               String[] lines = this.message2.split("#");

               for (int i = 0; i < lines.length; i++) {
                  if (AppHelper.isNotNullOrEmpty(lines[i])) {
                     if (lines[i].contains("@")) {
                        String line = lines[i];
                        line = line.replace("@", "\n");
                        joined = joined + " " + line;
                     } else {
                        joined = joined + " " + lines[i];
                     }
                  }
               }
            } else {
               joined = text;
            }

            // With no '#' in the text, the text itself is tidied and kept.
            joined = joined.trim();
            // Two passes of replacing double spaces turn runs of up to four spaces into one. A run
            // of five ends as two.
            joined = joined.replace("  ", " ");
            this.message2 = joined.replace("  ", " ");
         }
      } catch (Exception e) {
         e.getMessage();
      }
   }

   public MessageResponse(String input) {
      super(input);
   }
}
