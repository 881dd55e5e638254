/*
 * Holds one shared constant, built as M0.d_2 with both arguments 1.0F.
 */
package app.model;

public final class Defaults {

    public static final M0.d_2 defaultSize = new M0.d_2(1.0F, 1.0F);

}
