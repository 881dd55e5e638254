/*
 * Stops construction of an AES-CMAC primitive when Tink is restricted to FIPS algorithms: since
 * the algorithm is marked ALGORITHM_NOT_FIPS, isCompatible is false only in that mode, and the
 * constructor then throws GeneralSecurityException.
 */
package crypto.aescmac;

import crypto.mac.MacPrimitive;
import crypto.mac.KeyParameters;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.security.GeneralSecurityException;

public final class AesCmacFipsGuard implements MacPrimitive {
    public static final TinkFipsUtil.AlgorithmFipsCompatibility fipsCompatibility = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;

    public AesCmacFipsGuard(KeyParameters keyParameters) throws GeneralSecurityException {
        if (!fipsCompatibility.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
    }
}
