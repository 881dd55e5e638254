/*
 * Static one-call wrappers that build framework objects or set a single builder option, passing
 * their arguments through unchanged. No state is kept, so the calls can come in any order.
 */
package app.compat.api;

import android.hardware.biometrics.BiometricPrompt;
import android.media.session.MediaSessionManager;
import android.net.NetworkRequest;
import android.text.StaticLayout;

import java.security.Signature;

public final class BiometricAndNetworkApi {
    public static BiometricPrompt.CryptoObject createCryptoObject(Signature signature) {
        return new BiometricPrompt.CryptoObject(signature);
    }
    
    public static void setRequiredNetwork(android.app.job.JobInfo.Builder builder, NetworkRequest request) {
        // Changes the job builder in place; the caller still has to build the JobInfo.
        builder.setRequiredNetwork(request);
    }
    
    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }
    
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
        // Wraps the remote caller's package name, pid and uid in the order given.
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
