/*
 * Field request whose mode, fixed at construction, picks its type, its code, its body layout and
 * where setDeviceId stores the id.
 */
package app.message;

public class LabelRequest extends BaseFieldRequest {

    public final int mode;
    public String first;
    public String second;

    public LabelRequest(int mode) {
        super();
        this.mode = mode;
        // Mode 1 uses type 18; every other mode, mode 0 included, uses 63.
        switch (mode) {
            case 1:
                super.type = 18;
                break;
            default:
                super.type = 63;
                break;
        }
    }

    @Override
    public String getTypeCode() {
        // Only mode 0 has its own code, 44$; all other modes keep BaseFieldRequest's code.
        switch (this.mode) {
            case 0:
                return "44$";
            default:
                return super.getTypeCode();
        }
    }

    @Override
    public final String getBody() {
        switch (this.mode) {
            case 0:
                return "#" + this.first + "#" + this.second;
            default:
                // Outside mode 0, a null or blank second is dropped: first A with second null
                // gives #A here, where mode 0 would send #A#null.
                StringBuilder body = new StringBuilder().append("#").append(this.first);
                String extra = (this.second == null || this.second.trim().length() <= 0) ? "" : "#" + this.second;
                return body.append(extra).toString();
        }
    }

    @Override
    public void setDeviceId(String id) {
        // In mode 0 the id becomes first, so it is sent as the first body field.
        switch (this.mode) {
            case 0:
                first = id;
                break;
            default:
                super.setDeviceId(id);
                break;
        }
    }
}
