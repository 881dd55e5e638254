/*
 * Keeps session, token, profile, flag and id-list data in the MMKV instance named by storeId,
 * turning objects into JSON with a single Moshi instance. The main token is stored as JSON that is
 * encrypted and Base64 encoded under "home-", and the profile exists only inside that token, so
 * setAuthToken, setProfile and getProfile all go through setMainToken and getMainToken. Several
 * Booleans are wrapped in VersionedValue together with the store's version and an expiry argument.
 * Their readers accept a stored value only while it is unexpired and, unless its version is -1, no
 * older than version. Five lazy MutableStateFlows start from the stored values, and the setters
 * for the matching keys push new values into them.
 */
package app.session

import android.content.Context
import android.util.Base64
import app.auth.decodeTokenPart
import app.cache.VersionedValue
import app.logging.AppLogger
import app.prefs.putStringAsync
import app.serialization.fromJsonList
import app.serialization.toJsonList
import crypto.decrypt
import crypto.encrypt
import co.obsatix.domain.models.auth.BiometricToken
import co.obsatix.domain.models.auth.result.MainToken
import co.obsatix.domain.models.auth.result.Profile
import co.obsatix.domain.models.consult.JoinCallResult
import co.obsatix.domain.models.consult.GarvavoBundle
import co.obsatix.domain.models.customer.policy.Policies
import co.obsatix.domain.models.customer.policy.UserPolicies
import co.obsatix.domain.models.master.MasterData
import co.obsatix.domain.models.notification.Notification
import com.zenvoto.Zenvoto
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * storeId selects the MMKV instance that every method reads and writes. version is written into
 * each VersionedValue and compared against on read.
 */
class SessionStore(
    private val context: Context,
    private val storeId: String,
    private val version: Int
) : SessionStorage {

    /**
     * Built with KotlinJsonAdapterFactory, so each moshi.adapter call below uses reflection-based
     * adapters for the Kotlin model classes.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * Seeded on first access by getProfile, which decrypts the stored main token. After that,
     * setMainToken, setProfile and clearProfileData update it, and getAudioState, getProfileFlow
     * and observeProfile expose it.
     */
    private val profileFlow by lazy { MutableStateFlow(getProfile()) }
    private val notificationEnabledFlow by lazy { MutableStateFlow(isNotificationsEnabled()) }
    /**
     * Holds the "has_new_notification" flag. setLoggedIn updates it and getVideoState returns it.
     */
    private val hasNewNotificationFlow by lazy { MutableStateFlow(prefs.getBoolean("has_new_notification", false)) }
    /**
     * Starts from the "notification_id" list. setFeatureFlags and clearSessionTokens update it,
     * and getCallSession returns it.
     */
    private val notificationIdsFlow by lazy { MutableStateFlow(getNotificationIds()) }
    /**
     * Starts from the "is_read_id" list. setPermissions and clearLocation update it, and
     * getCallState returns it.
     */
    private val readIdsFlow by lazy { MutableStateFlow(getReadIds()) }

    /**
     * MMKV.initialize has to run before mmkvWithID, so both calls sit in one lazy block that runs
     * the first time any method or flow touches prefs.
     */
    private val prefs by lazy {
        MMKV.initialize(context)
        MMKV.mmkvWithID(storeId)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Writes the "has_new_notification" key and pushes the value into hasNewNotificationFlow, so
     * collectors of getVideoState see the change without re-reading prefs.
     */
    override fun setLoggedIn(value: Boolean) {
        prefs.putBoolean("has_new_notification", value).apply()
        hasNewNotificationFlow.update { value }
    }

    override fun clearSession() {
        prefs.putStringAsync("document-ready-bundle", null)
    }

    /**
     * Returns null when the "bio" entry is missing or blank. After clearMasterData writes ""
     * there, this returns null and hasSetupPin reports false.
     */
    override fun getBiometricToken(): BiometricToken? {
        val json = prefs.getString("bio", "") ?: ""
        return if (json.isNotBlank()) {
            moshi.adapter(BiometricToken::class.java).fromJson(json)
        } else null
    }

    /**
     * Keeps the profile and accountType of the token already stored, so a new token does not drop
     * them. With no stored token, the incoming token is saved unchanged, including whatever
     * profile it carries.
     */
    override fun setAuthToken(token: MainToken) {
        val currentToken = getMainToken()
        val tokenWithProfile = if (currentToken != null) {
            token.copy(profile = currentToken.profile, accountType = currentToken.accountType)
        } else {
            token
        }
        setMainToken(tokenWithProfile)
    }

    override fun setMasterData(data: MasterData) {
        val json = moshi.adapter(MasterData::class.java).toJson(data)
        prefs.putStringAsync("master_data", json)
    }

    override fun getMasterData(): MasterData? {
        val json = prefs.getString("master_data", null)
        return if (json != null) moshi.adapter(MasterData::class.java).fromJson(json) else null
    }

    /**
     * Does nothing when no main token is stored, because the profile is saved only as a field of
     * that token.
     */
    override fun setProfile(profile: Profile) {
        val token = getMainToken()
        if (token != null) {
            val updatedToken = token.copy(profile = profile)
            setMainToken(updatedToken)
            profileFlow.update { updatedToken.profile }
        }
    }

    /**
     * Writing null under "home-" removes the encrypted main token, so getMainToken, getProfile,
     * getUserId and getDeviceId return null or "" afterwards. Removing "login_id" also clears what
     * getLanguageCode and getPushToken read.
     */
    override fun clearProfileData() {
        prefs.putString("home-", null).apply()
        prefs.remove("login_id").apply()
        profileFlow.update { null }
    }

    /**
     * A stored bundle is returned only when its loginId equals the "login_id" entry. For example,
     * a bundle with loginId "A" and a stored "B" yields null. Both values are logged through
     * AppLogger.e before they are compared.
     */
    override fun getGarvavoBundle(): GarvavoBundle? {
        val json = prefs.getString("garvavo-bundle", null)
        val bundle = json?.let {
            moshi.adapter(GarvavoBundle::class.java).fromJson(json)
        }

        if (bundle != null) {
            AppLogger.e("bundle garvavo id is ${bundle.loginId} and loginId ${getLanguageCode()}")
            if (getLanguageCode() == bundle.loginId) {
                return bundle
            }
        }
        return null
    }

    override fun setFirstLaunch(value: Boolean) {
        prefs.putBoolean("help_shown", value).apply()
    }

    override fun isDeepLinkPending(): Boolean {
        return prefs.getBoolean("show_walkthrough", false)
    }

    /**
     * getJoinCallResult reads this "tokbox" entry back.
     */
    override fun setJoinCallResult(result: JoinCallResult) {
        val json = moshi.adapter(JoinCallResult::class.java).toJson(result)
        prefs.putStringAsync("tokbox", json)
    }


    /**
     * Writes null to "bio", which getBiometricToken reads, and to "bio_iv", which getAccessToken
     * reads.
     */
    override fun clearJoinCall() {
        prefs.putString("bio", null).apply()
        prefs.putStringAsync("bio_iv", null)
    }

    /**
     * The steps are serialize, encrypt, then Base64 with NO_WRAP. getMainToken reverses them in
     * the opposite order, so changing one side needs the same change on the other. profileFlow
     * then takes the profile from the new token.
     */
    override fun setMainToken(mainToken: MainToken) {
        val json = moshi.adapter(MainToken::class.java).toJson(mainToken)
        prefs.putString("home-", Base64.encodeToString(json.encrypt(), Base64.NO_WRAP)).apply()

        profileFlow.update { mainToken.profile }
    }

    override fun clearProfile() {
        prefs.remove("zenvoto_push_noti").apply()
    }

    /**
     * For example, a stored wrapper with version -1 counts at any store version until it expires.
     * One with version 3 is rejected when version is 4.
     */
    override fun isLoggedIn(): Boolean {
        val stored = try {
            val type = Types.newParameterizedType(VersionedValue::class.java, Boolean::class.javaObjectType)
            val json = prefs.getString("location_shown", null)
            if (json != null) {
                val wrapped = moshi.adapter<VersionedValue<*>>(type, Util.NO_ANNOTATIONS, null).fromJson(json)
                // A stored flag counts while it has not expired and was not written by an older version
                if (wrapped != null && (if (wrapped.version == -1) !wrapped.isExpired() else !wrapped.isExpired() && wrapped.version >= version)) {
                    wrapped.value as? Boolean
                } else null
            } else null
        } catch (e: Exception) {
            null
        }
        // Zenvoto geofence state is used whenever no accepted Boolean is stored, including when
        // parsing throws.
        return stored ?: Zenvoto.geofence.isEnabled()
    }

    override fun isFirstLaunch(): Boolean {
        return prefs.getBoolean("session_expired_dialog", true)
    }

    /**
     * The stored value is always true. The argument only chooses 72L or -1L as the third argument
     * to VersionedValue.create, and hasBiometricPrompt reads the entry back.
     */
    override fun setBiometricPromptShown(value: Boolean) {
        val wrapped = VersionedValue.create(true, version, if (value) 72L else -1L)
        val type = Types.newParameterizedType(VersionedValue::class.java, Boolean::class.javaObjectType)
        val json = moshi.adapter<VersionedValue<*>>(type, Util.NO_ANNOTATIONS, null).toJson(wrapped)
        prefs.putStringAsync("biometric_shown", json)
    }

    /**
     * Each step of the chain (Base64 decode, decrypt, UTF-8 text, JSON parse) runs only when the
     * step before it produced a value, so a missing entry gives null. Every call logs whether a
     * token was loaded.
     */
    override fun getMainToken(): MainToken? {
        val json = prefs.getString("home-", null)
        val token = json?.let { Base64.decode(it, Base64.NO_WRAP) }?.decrypt()?.toString(Charsets.UTF_8)?.let {
            moshi.adapter(MainToken::class.java).fromJson(it)
        }
        AppLogger.e("MainToken loaded: ${token != null}")
        return token
    }

    /**
     * Writes the "location_shown" wrapper that isLoggedIn and isAnalyticsEnabled read. As in
     * setBiometricPromptShown, the stored value is true and the argument only picks the expiry
     * argument.
     */
    override fun setAnalyticsEnabled(value: Boolean) {
        val wrapped = VersionedValue.create(true, version, if (value) 72L else -1L)
        val type = Types.newParameterizedType(VersionedValue::class.java, Boolean::class.javaObjectType)
        val json = moshi.adapter<VersionedValue<*>>(type, Util.NO_ANNOTATIONS, null).toJson(wrapped)
        prefs.putStringAsync("location_shown", json)
    }

    override fun setDeepLinkPath(link: String) {
        prefs.putStringAsync("feedback_link", link)
    }

    /**
     * The flow is refreshed by reading the list back from prefs, not from newIds.
     */
    override fun setFeatureFlags(ids: List<String>) {
        val current = getNotificationIds()
        // The ids are added to the stored list, and the set union drops duplicates. With stored
        // [a, b] and ids [b, c, c], the new stored list is [a, b, c].
        val newIds = current.union(ids).toMutableList()
        prefs.putStringAsync("notification_id", toJsonList(moshi, newIds))
        notificationIdsFlow.update { getNotificationIds() }
    }

    override fun getNotification(): Notification? {
        val json = prefs.getString("zenvoto_push_noti", null)
        return if (json != null) moshi.adapter(Notification::class.java).fromJson(json) else null
    }

    /**
     * Returns "" when "unique_id" is absent.
     */
    override fun getSessionToken(): String {
        return prefs.getString("unique_id", "") ?: ""
    }

    /**
     * Read-only view of notificationEnabledFlow, which setTermsAccepted updates.
     */
    override fun getCallConfig(): StateFlow<Boolean> = notificationEnabledFlow.asStateFlow()

    /**
     * Hands out readIdsFlow itself. A caller that sets its value changes what observers see, but
     * nothing is written to "is_read_id".
     */
    override fun getCallState(): MutableStateFlow<List<String>> = readIdsFlow

    override fun getJoinCallResult(): JoinCallResult? {
        val json = prefs.getString("tokbox", null)

        return if (!json.isNullOrEmpty()) {
            moshi.adapter(JoinCallResult::class.java).fromJson(json)
        } else null
    }

    /**
     * Returns the decoded part of the stored refresh token. It returns "" when there is no main
     * token, no refresh token, or decodeTokenPart gives null.
     */
    override fun getDeviceId(): String {
        val mainToken = getMainToken()
        if (mainToken != null) {
            val refreshToken = mainToken.refreshToken
            if (refreshToken != null) {
                refreshToken.decodeTokenPart()?.let { return it }
            }
        }
        return ""
    }

    /**
     * Writes "notification_enable", the same key that isNotificationsEnabled and isTermsAccepted
     * read, and pushes the value to notificationEnabledFlow.
     */
    override fun setTermsAccepted(accepted: Boolean) {
        prefs.putBoolean("notification_enable", accepted).apply()
        notificationEnabledFlow.update {
            accepted
        }
    }

    /**
     * The stored policies are returned only when UserPolicies.isSameUser accepts deviceId. A
     * missing entry or a different user gives null.
     */
    override fun getPolicies(deviceId: String): Policies? {
        val json = prefs.getString("policies_data", null)
        val wrapped = json?.let { moshi.adapter(UserPolicies::class.java).fromJson(it) } ?: return null

        return if (wrapped.isSameUser(deviceId)) wrapped.policies else null
    }

    /**
     * Falls back to a fixed default link while "feedback_link" is unset. setDeepLinkPath,
     * setApiUrl and saveFeedbackLink all write that key.
     */
    override fun getApiUrl(): String {
        return prefs.getString("feedback_link", "https://www.research.net/r/BLRTZNS") ?: ""
    }

    /**
     * Reads "firebase_token", which setDeviceId and setEnvironment write and clearDeviceId
     * removes. Returns "" when it is absent.
     */
    override fun getEnvironment(): String {
        return prefs.getString("firebase_token", "") ?: ""
    }

    override fun isBiometricEnabled(): Boolean {
        return prefs.getBoolean("bio_easier_popup_shown", false)
    }

    /**
     * Uses the same acceptance rule as isLoggedIn. A missing, expired, outdated or unparsable
     * entry, or a non-Boolean value, gives false.
     */
    override fun hasBiometricPrompt(): Boolean {
        return try {
            val type = Types.newParameterizedType(VersionedValue::class.java, Boolean::class.javaObjectType)
            val json = prefs.getString("biometric_shown", null)
            if (json != null) {
                val wrapped = moshi.adapter<VersionedValue<*>>(type, Util.NO_ANNOTATIONS, null).fromJson(json)
                if (wrapped != null && (if (wrapped.version == -1) !wrapped.isExpired() else !wrapped.isExpired() && wrapped.version >= version)) {
                    (wrapped.value as? Boolean) ?: false
                } else false
            } else false
        } catch (e: Exception) {
            false
        }
    }

    override fun setPushToken(token: String) {
        prefs.putStringAsync("login_id", token)
    }

    override fun setBiometricToken(token: BiometricToken) {
        val json = moshi.adapter(BiometricToken::class.java).toJson(token)
        prefs.putStringAsync("bio", json)
    }

    override fun clearPolicies() {
        prefs.putStringAsync("garvavo-bundle", null)
    }

    override fun setDeepLink(link: String) {
        prefs.putStringAsync("deeplink", link)
    }

    /**
     * Joins the last 4 characters of nric and the last 8 of mobile. With nric "ABCDEFG" and mobile
     * "0123456789", the result is "DEFG23456789". It returns null when there is no profile, nric
     * is null, nric is shorter than 4, or mobile is shorter than 8.
     */
    override fun getRefreshToken(): String? {
        val profile = getProfile() ?: return null

        val nric = profile.nric ?: return null
        val mobile = profile.mobile
        if (nric.length < 4 || mobile.length < 8) return null

        return nric.takeLast(4) + mobile.takeLast(8)
    }

    override fun clearCredentials() {
        // Writing "" makes getJoinCallResult return null, since that method treats an empty entry
        // as absent.
        prefs.putStringAsync("tokbox", "")
    }

    /**
     * The token argument is not stored. The call writes null to "policies_data", after which
     * getPolicies returns null.
     */
    override fun setSessionToken(token: String) {
        prefs.putStringAsync("policies_data", null)
    }

    override fun getProfile(): Profile? {
        val token = getMainToken()
        return if (token != null) token.profile else null
    }

    override fun getDeepLink(): String {
        return prefs.getString("deeplink", "") ?: ""
    }

    override fun clearDeepLink() {
        prefs.remove("deeplink").apply()
    }

    override fun getCallSession(): MutableStateFlow<List<String>> = notificationIdsFlow

    /**
     * Writes the "notification_shown" wrapper that isCallActive reads. The stored value is true,
     * and the argument only selects the expiry argument.
     */
    override fun setCallActive(value: Boolean) {
        val wrapped = VersionedValue.create(true, version, if (value) 72L else -1L)
        val type = Types.newParameterizedType(VersionedValue::class.java, Boolean::class.javaObjectType)
        val json = moshi.adapter<VersionedValue<*>>(type, Util.NO_ANNOTATIONS, null).toJson(wrapped)
        prefs.putStringAsync("notification_shown", json)
    }

    override fun clearMasterData() {
        // Writes "" to "bio", so getBiometricToken returns null afterwards.
        prefs.putStringAsync("bio", "")
    }

    override fun setPolicy(deviceId: String, policies: Policies) {
        val wrapped = UserPolicies(deviceId, policies)
        val json = moshi.adapter(UserPolicies::class.java).toJson(wrapped)
        prefs.putStringAsync("policies_data", json)
    }

    override fun getVideoState(): MutableStateFlow<Boolean> = hasNewNotificationFlow

    /**
     * An absent key is passed to fromJsonList as "".
     */
    private fun getReadIds(): List<String> {
        val json = prefs.getString("is_read_id", "") ?: ""
        return fromJsonList(moshi, json)
    }

    override fun getAccessToken(): String = prefs.getString("bio_iv", "") ?: ""

    override fun getLocation(): Pair<Double, Double> {
        return try {
            val lat = (prefs.getString("garvavo-lat", "") ?: "").toDouble()
            val lng = (prefs.getString("garvavo-lng", "") ?: "").toDouble()
            Pair(lat, lng)
        } catch (e: Exception) {
            Pair(0.0, 0.0)
        }
    }

    override fun setLanguage(language: String) {
        prefs.putStringAsync("bio_iv", language)
    }

    override fun isNotificationsEnabled(): Boolean {
        return prefs.getBoolean("notification_enable", false)
    }

    override fun getAudioState(): MutableStateFlow<Profile?> = profileFlow

    override fun setLocation(loc: Pair<Double, Double>) {
        prefs.putString("garvavo-lat", loc.first.toString()).apply()
        prefs.putString("garvavo-lng", loc.second.toString()).apply()
    }

    override fun getLanguageCode(): String? = prefs.getString("login_id", null)

    override fun setGarvavoBundle(bundle: GarvavoBundle) {
        // getGarvavoBundle reads this entry back, but returns it only when its loginId matches the
        // "login_id" entry.
        val json = moshi.adapter(GarvavoBundle::class.java).toJson(bundle)
        prefs.putString("garvavo-bundle", json)
    }

    override fun setBioEasierPopupShown() {
        prefs.putBoolean("bio_easier_popup_shown", true).apply()
    }

    override fun setDeviceId(id: String) {
        prefs.putStringAsync("firebase_token", id)
    }

    /**
     * Same acceptance rule as hasBiometricPrompt. When no accepted Boolean is stored, including
     * when parsing throws, the result is the "notification_enable" flag.
     */
    override fun isCallActive(): Boolean {
        return try {
            val type = Types.newParameterizedType(VersionedValue::class.java, Boolean::class.javaObjectType)
            val json = prefs.getString("notification_shown", null)
            if (json != null) {
                val wrapped = moshi.adapter<VersionedValue<*>>(type, Util.NO_ANNOTATIONS, null).fromJson(json)
                if (wrapped != null && (if (wrapped.version == -1) !wrapped.isExpired() else !wrapped.isExpired() && wrapped.version >= version)) {
                    wrapped.value as? Boolean
                } else null
            } else null
        } catch (e: Exception) {
            null
        } ?: isNotificationsEnabled()
    }

    override fun setNotification(notification: Notification) {
        val json = moshi.adapter(Notification::class.java).toJson(notification)
        prefs.putString("zenvoto_push_noti", json)
    }

    /**
     * Sets "show_walkthrough", the key that isDeepLinkPending reads.
     */
    override fun clearGarvavoBundle() {
        prefs.putBoolean("show_walkthrough", true)
    }

    /**
     * Also resets readIdsFlow to an empty list, so observers of getCallState see the clear
     * straight away.
     */
    override fun clearLocation() {
        prefs.remove("is_read_id")
        readIdsFlow.update { emptyList() }
    }

    override fun setPermissions(permissions: List<String>) {
        val current = getReadIds()
        // Same rule as setFeatureFlags: the ids are added to the stored ones. With stored [x] and
        // permissions [x, y], [x, y] is stored.
        val newIds = current.union(permissions).toMutableList()
        prefs.putStringAsync("is_read_id", toJsonList(moshi, newIds))
        readIdsFlow.update {
            getReadIds()
        }
    }

    private fun getNotificationIds(): List<String> {
        val json = prefs.getString("notification_id", "") ?: ""
        return fromJsonList(moshi, json)
    }

    /**
     * Same lookup as getDeviceId, applied to the access token. It returns "" when there is no
     * token, no access token, or nothing decodes.
     */
    override fun getUserId(): String {
        val mainToken = getMainToken()
        if (mainToken != null) {
            val accessToken = mainToken.accessToken
            if (accessToken != null) {
                accessToken.decodeTokenPart()?.let { return it }
            }
        }
        return ""
    }

    /**
     * Also empties notificationIdsFlow, so getCallSession observers see an empty list.
     */
    override fun clearSessionTokens() {
        prefs.remove("notification_id")
        notificationIdsFlow.update {
            emptyList()
        }
    }

    /**
     * Writes "session_expired_dialog", which isFirstLaunch reads with a default of true.
     */
    override fun setNotificationsEnabled(enabled: Boolean) {
        prefs.putBoolean("session_expired_dialog", enabled).apply()
    }

    // Each of these reads or writes the key that its counterpart above uses.
    override fun getPushToken(): String = prefs.getString("login_id", "") ?: ""

    override fun isTermsAccepted(): Boolean = prefs.getBoolean("notification_enable", false)

    override fun setEnvironment(environment: String) {
        prefs.putStringAsync("firebase_token", environment)
    }

    override fun clearDeviceId() {
        prefs.remove("firebase_token").apply()
    }

    override fun setApiUrl(apiUrl: String) {
        prefs.putStringAsync("feedback_link", apiUrl)
    }

    /**
     * Removes every key in this MMKV instance. The five flows keep their last values until a
     * setter updates them.
     */
    override fun clearAll() {
        prefs.clearAll()
    }

    override fun getPermissions(): List<String> = getReadIds()

    override fun getAuthToken(): MainToken? = getMainToken()

    // Reads the flag that setAnalyticsEnabled writes, as isLoggedIn does.
    override fun isAnalyticsEnabled(): Boolean = isLoggedIn()

    // A key of its own: "bio_iv" holds the biometric key's IV that getAccessToken hands the fingerprint log-in.
    override fun setAccessToken(accessToken: String?) {
        prefs.putStringAsync("access_token", accessToken)
    }

    override fun getPublicKey(): String? = prefs.getString("public_key", null)

    override fun setPublicKey(publicKey: String?) {
        prefs.putStringAsync("public_key", publicKey)
    }

    override fun getReferralUrl(): String? = prefs.getString("referral_url", null)

    override fun isNotificationEnabled(): Boolean = isNotificationsEnabled()

    override fun setLoggedOut(loggedOut: Boolean) {
        prefs.putBoolean("logged_out", loggedOut).apply()
    }

    // The notification that setNotification stored while the app was in the background.
    override fun getPendingNotification(): Notification? = getNotification()

    override fun clearPendingNotification() {
        prefs.remove("zenvoto_push_noti").apply()
    }

    override fun getProfileFlow(): StateFlow<Profile?> = profileFlow.asStateFlow()

    /**
     * Returns profileFlow typed as Flow, so it emits the current profile first and then each
     * update.
     */
    override fun observeProfile(): Flow<Profile?> = profileFlow

    override fun storedProfile(): Profile? = getProfile()

    /**
     * True only when a main token is stored and its accessToken is neither null nor empty.
     */
    override fun hasAccessToken(): Boolean = !getMainToken()?.accessToken.isNullOrEmpty()

    // The quick log-in set up on this device: a stored biometric token.
    override fun hasSetupPin(): Boolean = getBiometricToken() != null

    override fun setTripStatus(status: Boolean) {
        // Stored under "trip_status". None of the methods here read it back.
        prefs.putBoolean("trip_status", status).apply()
    }

    // The same entry that setApiUrl writes and getApiUrl reads.
    override fun saveFeedbackLink(link: String) = setApiUrl(link)
}
