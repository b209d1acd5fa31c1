/*
 * Returns an int key chosen by kind. Kind 0 reads a source card's order, kinds 1 and 3 read an
 * EncryptedRecord2's sequence, kind 2 reads a Deposit's sequence, and any other kind unboxes an
 * Integer. A value of the wrong type throws ClassCastException.
 */
package mobile.banking.activity;

import java.util.function.ToIntFunction;

import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.Deposit;
import mobile.banking.entity.EncryptedRecord2;
import mobile.core.model.card.common.SourceCardResponseDomainModel;

public final class IntKeyExtractor implements ToIntFunction {
	public final int kind;

	public IntKeyExtractor(int index) {
		this.kind = index;
	}

	@Override
	public final int applyAsInt(Object val) {
		switch (this.kind) {
			case 0:
				return ((SourceCardResponseDomainModel) val).getOrder();
			case 1:
				return ((EncryptedRecord2) ((BaseRecord) val)).sequence;
			case 2:
				return ((Deposit) val).getSequence();
			case 3:
				return ((EncryptedRecord2) ((BaseRecord) val)).sequence;
			default:
				return ((Integer) val).intValue();
		}
	}
}
