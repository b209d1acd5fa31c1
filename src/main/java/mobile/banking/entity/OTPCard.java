package mobile.banking.entity;

/**
 * One card of the card list message (CardListResponse): its PAN, the validation types of its first and
 * second PIN, its state code and the state code of its second PIN (CardState.fromCode). The session keeps
 * them in SessionState.loanList.
 */
public class OTPCard {
    public String cardPan;
    public int pin1ValidationType;
    public int pin2ValidationType;
    public int state;
    public int pin2State;
}
