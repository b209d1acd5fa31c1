/*
 * Click handler on ZaltanoCardListFragment that passes its stored text to requestOtpDialog when
 * kind is 0, or to updateWidget for any other kind.
 */
package mobile.banking.fragment;

import android.view.View;

public final class TextActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ZaltanoCardListFragment owner;
    /**
     * Fixed when the listener is built, so every click sends the same string.
     */
    public final String text;

    public TextActionClickListener(ZaltanoCardListFragment owner, String text, int i) {
        this.kind = i;
        this.owner = owner;
        this.text = text;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                this.owner.requestOtpDialog(this.text);
                return;
            default:
                this.owner.updateWidget(this.text);
                return;
        }
    }
}
