/*
 * Carries one card's details as a serializable value, with a third-password check, a
 * field-by-field copy and a readable dump of every field.
 */
package mobile.banking.entity;

import java.io.Serializable;

import mobile.banking.enums.AuthType;
import mobile.banking.enums.CardKind;
import mobile.banking.enums.CardState;

public final class MbsCard implements Serializable {

	public String number;
	public String expireDate;
	public String holderName;
	public String relatedDeposit;
	public String hasThirdPassword;
	public String thirdPasswordExpireDate;
	public CardState pin2State;
	public AuthType pin2ValidationType;
	public CardKind cardType;
	public String mainDepositNumber;


	public final boolean isThirdPasswordSet() {
		// Only the exact text "1" counts as set; null, "0" or any other value gives false.
		return hasThirdPassword != null && hasThirdPassword.equals("1");
	}

	@Override
	public final Object clone() {
		// The copy is built with the constructor rather than super.clone, so the class needs no
		// Cloneable. The copy shares the same String and enum references rather than duplicating
		// them.
		MbsCard mbsCard = new MbsCard();
		mbsCard.number = this.number;
		mbsCard.expireDate = this.expireDate;
		mbsCard.holderName = this.holderName;
		mbsCard.relatedDeposit = this.relatedDeposit;
		mbsCard.hasThirdPassword = this.hasThirdPassword;
		mbsCard.thirdPasswordExpireDate = this.thirdPasswordExpireDate;
		mbsCard.pin2State = this.pin2State;
		mbsCard.pin2ValidationType = this.pin2ValidationType;
		mbsCard.cardType = this.cardType;
		mbsCard.mainDepositNumber = this.mainDepositNumber;
		return mbsCard;
	}

	@Override
	public final String toString() {
		// Prints every field, including holderName and the card number.
		return "MBSCard{" +
				"number='" + number + '\'' +
				", expireDate='" + expireDate + '\'' +
				", holderName='" + holderName + '\'' +
				", relatedDeposit='" + relatedDeposit + '\'' +
				", hasThirdPassword='" + hasThirdPassword + '\'' +
				", thirdPasswordExpireDate='" + thirdPasswordExpireDate + '\'' +
				", pin2State=" + pin2State +
				", pin2ValidationType=" + pin2ValidationType +
				", cardType=" + cardType +
				", mainDepositNumber='" + mainDepositNumber + '\'' +
				'}';
	}
}
