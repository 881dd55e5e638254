/*
 * Reads a Policy and a CyberInsuranceContent from a Bundle under fixed keys with the class-checked
 * getSerializable, which returns null when the key is absent or holds another type.
 */
package app.cyber.redeem;

import android.os.Bundle;

import co.obsatix.domain.models.customer.policy.Policy;
import co.obsatix.domain.models.customer.policy.cyber.CyberInsuranceContent;

import java.io.Serializable;

public final class BundleExtras {
    public static Serializable getPolicy(Bundle bundle) {
        return bundle.getSerializable("extra-policy", Policy.class);
    }

    public static Serializable getCyberContent(Bundle bundle) {
        return bundle.getSerializable("key-cyber-content-data", CyberInsuranceContent.class);
    }

}
