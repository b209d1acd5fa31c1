/*
 * Covers several request kinds chosen by a mode given at construction. The mode fixes the type and
 * decides which overrides apply to the footer, type code, body and signing. Any mode without its
 * own case uses BaseFieldRequest's behaviour. mode is final, so the choice cannot change after
 * construction. Example: mode 3 gives type 63, type code "34$", footer "1$", the inherited body
 * and no signature.
 */
package app.message;

public class ModeRequest2 extends BaseFieldRequest {
    public final int mode;

    public ModeRequest2(int i) {
        this.mode = i;
        // Each mode sets its own type; any mode outside 1 to 5, including 0, uses 16.
        switch (i) {
            case 1:
                this.type = 43;
                return;
            case 2:
                this.type = 31;
                return;
            case 3:
                this.type = 63;
                return;
            case 4:
                this.type = 15;
                return;
            case 5:
                this.type = 63;
                return;
            default:
                this.type = 16;
                return;
        }
    }

    @Override
    public String buildFooter() {
        // Only mode 3 has its own footer.
        switch (this.mode) {
            case 3:
                return "1$";
            default:
                return super.buildFooter();
        }
    }

    @Override
    public String getTypeCode() {
        // Modes 3 and 5 have their own type codes; every other mode inherits the parent's.
        switch (this.mode) {
            case 3:
                return "34$";
            case 5:
                return "20$";
            default:
                return super.getTypeCode();
        }
    }

    @Override
    public String getBody() {
        // Modes 0 and 1 both send "#", mode 2 sends "#3#" and mode 4 sends an empty body. Modes 3,
        // 5 and any other mode use the inherited body.
        switch (this.mode) {
            case 0:
                return "#";
            case 1:
                return "#";
            case 2:
                return "#3#";
            case 4:
                return "";
            default:
                return super.getBody();
        }
    }

    @Override
    public boolean requiresSignature() {
        // Modes 3 and 5 skip the signature; every other mode asks the parent.
        switch (this.mode) {
            case 3:
                return false;
            case 5:
                return false;
            default:
                return super.requiresSignature();
        }
    }
}
