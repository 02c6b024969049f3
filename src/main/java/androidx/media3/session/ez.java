/*
 * Holds a float and a kind so that, when a player wrapper is offered, the value goes to one of two
 * static session stub calls. Kind 0 picks the first; any other kind, including negatives, picks
 * the second.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class ez implements Consumer {
    // Selects which player call receives the value.
    public final int a;
    public final float b;

    public ez(float value, int kind) {
        this.a = kind;
        this.b = value;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        int kind = this.a;
        float value = this.b;
        PlayerWrapper playerWrapper = (PlayerWrapper) player;
        switch (kind) {
            case 0:
                MediaSessionStub.e(value, playerWrapper);
                return;
            default:
                MediaSessionStub.bj(value, playerWrapper);
                return;
        }
    }
}
