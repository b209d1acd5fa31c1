/*
 * An unsigned request with code "68$". Its body joins deviceId and the five fields, each after a
 * '#', with fieldFive placed second. Null fields are written as "null".
 */
package app.message;

public final class MultiFieldMessage extends BaseFieldRequest {

    public String fieldOne;
    public String fieldTwo;
    public String fieldThree;
    public String  fieldFour;
    public String  fieldFive;

    @Override
    public String getTypeCode() {
        return "68$";
    }

    @Override
    public boolean requiresSignature() {
        return false;
    }

    @Override
    public String getBody() {
        return "#" + this.deviceId +
                "#" + this.fieldFive +
                "#" + this.fieldOne +
                "#" + this.fieldTwo +
                "#" + this.fieldThree +
                "#" + this.fieldFour;
    }
}
