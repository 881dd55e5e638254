/*
 * Builds a d_2 from a flag, a size and a packed long, with mask bits choosing defaults, and
 * returns an earlier instance when the compared inputs are unchanged.
 */
package ui.ripple;

import E.b0_2;

import R.E_2;
import R.E_2$b;
import R.v0_2;

import z.k0_2;
import z.y_2;

public final class p_2 {
    public static final k0_2<Float> a = new k0_2<>(15, 0, y_2.d, 2, null);

    public static final d_2 a(boolean flag, float size, long packed, R.Composer composer, int flags, int mask) {
        boolean resolvedFlag;
        d_2 result;
        composer.e(1635163520);
        // Mask bit 1 forces the flag to true, bit 2 sets size to M0.e_2.d, and bit 4 sets packed
        // to h0.v_2.j; with mask 6 the given flag stays and both other inputs take their defaults.
        if ((mask & 1) != 0) {
            resolvedFlag = true;
        } else {
            resolvedFlag = flag;
        }
        if ((mask & 2) != 0) {
            M0.e_2.b.getClass();
            size = M0.e_2.d;
        }
        if ((mask & 4) != 0) {
            h0.v_2.b.getClass();
            packed = h0.v_2.j;
        }
        E_2$b composableLambda = E_2.a_5;
        v0_2 tracked = b0_2.G(h0.v_2.a(packed), composer);
        M0.e_2 boxedSize = M0.e_2.a(size);
        composer.e(511388516);
        // Only the flag and the size are compared, so a change in packed alone still returns the
        // earlier d_2.
        boolean inputsChanged = composer.J(Boolean.valueOf(resolvedFlag)) | composer.J(boxedSize);
        Object cached = composer.f();
        // Reuse the remembered instance unless an input changed.
        if (!inputsChanged) {
            R.Composer.a.getClass();
            if (cached != R.Composer.a_2.b) {
                // Each return path calls composer.H twice, matching the composer.e calls made at
                // the start and before the comparison.
                composer.H();
                result = (d_2) cached;
                composer.H();
                return result;
            }
        }
        d_2 created = new d_2(resolvedFlag, size, tracked, null);
        composer.D(created);
        result = created;
        composer.H();
        composer.H();
        return result;
    }
}
