/*
 * Reads reference from element 2 and replyText from element 3. status comes from element 4 only
 * when the list has more than four elements. Any exception, such as a short list, is swallowed,
 * leaving the remaining fields unchanged.
 */
package app.message;

import java.util.Vector;

public final class InquiryResponse extends ParsableMessage {
   public String reference;
   public String status;

   @Override
   public final void parseList(Vector list) {
      try {
         this.reference = ((String)list.elementAt(2)).toString();
         this.replyText = ((String)list.elementAt(3)).toString();
         if (list.size() > 4) {
            this.status = ((String)list.elementAt(4)).toString();
         }
      } catch (Exception e) {
         e.getMessage();
      }
   }

   public InquiryResponse(String text, int flags) {
      super(text, flags);
   }
}
