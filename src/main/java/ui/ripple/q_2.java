/*
 * Two Composer-taking methods: a returns a long and b a RippleAlpha; c_2 implements it.
 */
package ui.ripple;

public interface q_2 {
    a_2 a = a_2.a;

    final class a_2 {

        public static final a_2 a = new a_2();

        private a_2() {
        }
    }

    long a(R.Composer composer);

    RippleAlpha b(R.Composer composer);
}
