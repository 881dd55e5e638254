// Stand-in for helpers that R8 outlined under an obfuscated name: one step of a 31-based hash over float fields, and
// the end of a toString that appends a float and a closing character.
package A1;

public final class i_2 {

    private i_2() {
    }

    /** (hash + value's hash) * multiplier: one step of the usual result = 31 * result + field.hashCode(). */
    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** sb with value and end appended, as a string. */
    public static String j(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
