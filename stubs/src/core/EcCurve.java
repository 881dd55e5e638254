package core;

import com.nimbusds.jose.jwk.Curve;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). Curve. */
public final class EcCurve {
    public static final EcCurve P_256 = new EcCurve(Curve.P_256);

    public final Curve nimbus;

    private EcCurve(Curve nimbus) {
        this.nimbus = nimbus;
    }
}
