/*
 * Singleton q_2 whose two methods both read h0.v_2.c and pass it to x_2.f between composer.e and
 * composer.H calls. a returns that long, and b picks a RippleAlpha from the x_2.f result.
 */
package ui.ripple;

import R.E_2;
import R.E_2$b;

import app.adapters.x_2;

public final class c_2 implements q_2 {
    public static final c_2 b = new c_2();

    @Override
    public final long a(R.Composer composer) {
        composer.e(2042140174);
        E_2$b composableLambda = E_2.a_5;
        h0.v_2.b.getClass();
        long otherwise = h0.v_2.c;
        q_2.a.getClass();
        x_2.f(otherwise);
        composer.H();
        return otherwise;
    }

    @Override
    public final RippleAlpha b(R.Composer composer) {
        RippleAlpha rippleAlpha;
        composer.e(-1629816343);
        E_2$b composableLambda = E_2.a_5;
        h0.v_2.b.getClass();
        long otherwise = h0.v_2.c;
        q_2.a.getClass();
        double level = x_2.f(otherwise);
        // A result strictly above 0.5 picks r_2.b; a result of exactly 0.5, or of 0.3, picks
        // r_2.c.
        if (level > 0.5d) {
            rippleAlpha = r_2.b;
        } else {
            rippleAlpha = r_2.c;
        }
        composer.H();
        return rippleAlpha;
    }

    private c_2() {
    }
}
