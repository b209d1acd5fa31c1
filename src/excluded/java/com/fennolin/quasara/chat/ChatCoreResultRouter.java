/*
 * Keeps a ChatCore and two strings, and hands a Retrofit Response with them to h1 when kind is 0,
 * or to r0 for any other kind, keeping the strings in the order they were given.
 */
package com.fennolin.quasara.chat;

public final class ChatCoreResultRouter implements jn0.b_2 {

    public final int kind;
    public final ChatCore core;
    public final String first;
    public final String second;


    public ChatCoreResultRouter(final ChatCore core, final String first, final String second,
                         final int kind) {
        this.kind = kind;
        this.core = core;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(final Object t) {
        switch (kind) {
            case 0:
                ChatCore.h1(this.core, this.first, this.second, (retrofit2.Response) t);
                break;
            default:
                ChatCore.r0(this.core, this.first, this.second, (retrofit2.Response) t);
                break;
        }
    }
}
