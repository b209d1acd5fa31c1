/*
 * Response base that adds public status and reference strings and passes input and flags unchanged
 * to ParsableMessage.
 */
package app.message;

public abstract class AbstractResponse extends ParsableMessage {
   public String status;
   public String reference;

   public AbstractResponse(String input, int flags) {
      super(input, flags);
   }
}
