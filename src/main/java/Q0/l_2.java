/*
 * Interface exposing the one instance of its nested a_2 as the constant a.
 */
package Q0;

public interface l_2 {
    a_2 a = a_2.a;

    final class a_2 {
        public static final a_2 a = new a_2();

        private a_2() {
        }
    }
}
