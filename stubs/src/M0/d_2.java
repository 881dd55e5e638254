// Stand-in for the obfuscated library class M0.d_2 (a geometry value of two floats, width and
// height), which the app builds as Defaults.defaultSize. It only holds the two values.
package M0;

public final class d_2 {
    public final float a;
    public final float b;

    public d_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
