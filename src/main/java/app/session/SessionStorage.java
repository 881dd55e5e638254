/*
 * Contract for all per-session state the app keeps: tokens, profile, device and push ids,
 * location, deep links, master data, policies, call state and assorted flags. Most values come as
 * set/get or set/clear pairs. Profile and call data are also exposed as coroutine flows so callers
 * can observe changes.
 */
package app.session;

import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import co.obsatix.domain.models.auth.BiometricToken;
import co.obsatix.domain.models.auth.result.MainToken;
import co.obsatix.domain.models.auth.result.Profile;
import co.obsatix.domain.models.consult.JoinCallResult;
import co.obsatix.domain.models.consult.GarvavoBundle;
import co.obsatix.domain.models.customer.policy.Policies;
import co.obsatix.domain.models.master.MasterData;
import co.obsatix.domain.models.notification.Notification;

import java.util.List;

public interface SessionStorage {

    void clearCredentials();

    void setPermissions(List<String> permissions);

    String getUserId();

    String getAccessToken();

    void clearSessionTokens();

    boolean isLoggedIn();

    void setAuthToken(MainToken token);

    void setNotification(Notification notification);

    void setProfile(Profile profile);

    String getSessionToken();

    boolean hasBiometricPrompt();

    void setBiometricToken(BiometricToken token);

    Profile getProfile();

    GarvavoBundle getGarvavoBundle();

    void clearLocation();

    void setPushToken(String token);

    void setGarvavoBundle(GarvavoBundle bundle);

    void clearDeepLink();

    void setSessionToken(String sessionToken);

    void clearJoinCall();

    void setApiUrl(String apiUrl);

    boolean isFirstLaunch();

    void setMasterData(MasterData masterData);

    void setBiometricPromptShown(boolean shown);

    void setLocation(Pair<Double, Double> location);

    void setJoinCallResult(JoinCallResult result);

    /**
     * Returned as a MutableStateFlow, so callers can both observe and write the call session list
     * directly.
     */
    MutableStateFlow<List<String>> getCallSession();

    void clearAll();

    void clearProfileData();

    MainToken getMainToken();

    void setTermsAccepted(boolean accepted);

    MasterData getMasterData();

    void clearMasterData();

    void clearPolicies();

    BiometricToken getBiometricToken();

    void setLanguage(String language);

    String getDeepLink();

    MutableStateFlow<Boolean> getVideoState();

    JoinCallResult getJoinCallResult();

    MutableStateFlow<Profile> getAudioState();

    Pair<Double, Double> getLocation();

    String getLanguageCode();

    void setFirstLaunch(boolean firstLaunch);

    void clearGarvavoBundle();

    /**
     * Policies are stored per string key; pair with setPolicy using the same key.
     */
    Policies getPolicies(String key);

    boolean isDeepLinkPending();

    boolean isNotificationsEnabled();

    boolean isCallActive();

    void clearDeviceId();

    void setFeatureFlags(List<String> flags);

    String getDeviceId();

    boolean isTermsAccepted();

    String getEnvironment();

    String getPushToken();

    void clearProfile();

    void setLoggedIn(boolean loggedIn);

    void setDeviceId(String deviceId);

    void setPolicy(String key, Policies policies);

    Notification getNotification();

    void setNotificationsEnabled(boolean enabled);

    void setEnvironment(String environment);

    void setAnalyticsEnabled(boolean enabled);

    String getApiUrl();

    void setCallActive(boolean active);

    void setMainToken(MainToken token);

    /**
     * Unlike the other call flows this is a read-only StateFlow, so callers cannot push values
     * into it.
     */
    StateFlow<Boolean> getCallConfig();

    MutableStateFlow<List<String>> getCallState();

    void clearSession();

    String getRefreshToken();

    boolean isBiometricEnabled();

    /**
     * Takes no argument, so it can only mark the popup as shown, unlike setBiometricPromptShown.
     */
    void setBioEasierPopupShown();

    void setDeepLink(String link);

    void setDeepLinkPath(String link);

    List<String> getPermissions();

    MainToken getAuthToken();

    boolean isAnalyticsEnabled();

    void setAccessToken(String accessToken);

    String getPublicKey();

    void setPublicKey(String publicKey);

    String getReferralUrl();

    boolean isNotificationEnabled();

    void setLoggedOut(boolean loggedOut);

    Notification getPendingNotification();

    void clearPendingNotification();

    StateFlow<Profile> getProfileFlow();

    /**
     * Flow view of the profile, next to the StateFlow from getProfileFlow and the plain read from
     * storedProfile.
     */
    Flow<Profile> observeProfile();

    Profile storedProfile();

    boolean hasAccessToken();

    boolean hasSetupPin();

    void setTripStatus(boolean status);

    void saveFeedbackLink(String link);
}
