/*
 * Holds a ChatCore plus a string and a long captured at creation, and on delivery sends the
 * incoming value with them to one of two ChatCore handlers chosen by kind.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.chat.contact.ContactManager;

public final class ChatCoreContactResultHandler implements jn0.b_2 {

    public final int kind;
    public final ChatCore core;
    public final String text;
    public final long number;


    public ChatCoreContactResultHandler(final ChatCore core, final String text, final long number,
                                 final int kind) {
        this.kind = kind;
        this.core = core;
        this.text = text;
        this.number = number;
    }

    @Override
    public final void a(final Object t) {
        // Only kind 0 treats the value as a Retrofit Response, and any other kind casts it to
        // ContactManager.ContactResponse instead.
        switch (kind) {
            case 0:
                ChatCore.g0(this.core, this.text, this.number, (retrofit2.Response) t);
                break;
            default:
                ChatCore.i1(this.core, this.text, this.number,
                        (ContactManager.ContactResponse) t);
                break;
        }
    }
}
