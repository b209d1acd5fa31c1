/*
 * Function0 whose behaviour depends on which constructor built it. With (Context, String) it
 * returns the result of a_2.l called with the bankName string resource, a space and
 * BankingUtils.getBankName(input). With (String, Context) it opens the phone dialer for input when
 * input looks like a phone number, and it returns Unit.
 */
package composables3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

import androidx.camera.core.impl.utils.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mob.banking.android.R;

import mobile.banking.util.BankingUtils;

public final class PhoneDialer implements Function0 {
    public final int mode;
    public final Context context;
    public final String input;

    public PhoneDialer(final Context context, final String input) {
        this.mode = 0;
        this.context = context;
        this.input = input;
    }

    public PhoneDialer(final String input, final Context context) {
        this.mode = 1;
        this.input = input;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Mode 0 is handled by the default branch, so any value other than 1 builds the bank-name
        // label.
        switch (this.mode) {
            default: {
                final Context context = this.context;
                return a_2.l(context.getString(R.string.bankName), " ", BankingUtils.getBankName(this.input));
            }
            case 1: {
                // Input that does not match Patterns.PHONE does nothing, and the method still
                // returns Unit.
                if (Patterns.PHONE.matcher((CharSequence)this.input).matches()) {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call. For example, input 12345 becomes the URI tel:12345.
                    this.context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(this.input))));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
