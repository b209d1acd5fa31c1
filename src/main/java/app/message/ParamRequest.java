/*
 * Subclass of ModeRequest2 that passes its mode to the parent constructor and adds nothing else.
 */
package app.message;

public final class ParamRequest extends ModeRequest2 {
   public ParamRequest(int mode) {
      super(mode);
   }
}
