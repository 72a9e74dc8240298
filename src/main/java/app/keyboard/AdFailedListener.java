/*
 * Ad failure callback whose b handler ignores the error and does nothing.
 */
package app.keyboard;

public final class AdFailedListener extends z2.c_2 {

    @Override // z2.c_2
    public final void b(z2.l_2 error) {
    }
}
