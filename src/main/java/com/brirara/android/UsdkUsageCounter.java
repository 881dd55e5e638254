/*
 * Records SDK method calls as timestamped events in the SDK's shared preferences, with one JSON
 * array per category key. Each track method builds an event object and passes it to appendEvent.
 * appendEvent reads the stored array, adds the event and writes the whole array back with Gson.
 * Timestamps are stored in whole seconds, and nothing in this class removes stored entries, so
 * each call lengthens the stored string.
 */
package com.brirara.android;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class UsdkUsageCounter
{
    /**
     * Shared Gson from SdkUtils; the event classes are written through their private fields.
     */
    private static com.google.gson.Gson gson = SdkUtils.getGson();

    public UsdkUsageCounter()
    {

    }

    public void trackInitialize(Context context, String str)
    {
        // The anonymous TypeToken subclass captures List<InitEvent>, so Gson can rebuild the
        // stored list with the correct element type. str is stored as the event's locale.
        appendEvent(context, "initializeMethod", new InitEvent(System.currentTimeMillis(), str), new TypeToken<List<InitEvent>>() {
        });
    }

    /**
     * Starts from an empty list when the category key is absent, otherwise parses the stored JSON
     * with the given type, appends value and stores the full list again. For example, a stored
     * array with one event becomes a two-element array. If the stored text does not parse, Gson
     * throws and nothing is written.
     */
    private <T> void appendEvent(Context context, String category, T value, TypeToken<List<T>> typeToken)
    {
        String s1 = SdkUtils.getPreferences(context).getString(category, null);
        java.util.List<T> l;
        if(s1 == null)
            l = new ArrayList();
        else
            l = (List)gson.fromJson(s1, typeToken.getType());
        l.add(value);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        SdkUtils.getPreferences(context).edit().putString(category, gson.toJson(l)).apply();
    }

    public void trackGetAuthRequestParams(Context context, String transID)
    {
        appendEvent(context, "getAuthenticationRequestParametersMethod", new GetAuthenticationRequestParametersEvent(System.currentTimeMillis(), transID), new TypeToken<List<GetAuthenticationRequestParametersEvent>>() {
        });
    }

    /**
     * Every track method takes the time from System.currentTimeMillis at the call; the event
     * constructor converts it to seconds.
     */
    public void trackAuthenticate(Context context, String directoryServerID, String transID)
    {
        appendEvent(context, "authenticateMethod", new AuthenticateEvent(System.currentTimeMillis(), directoryServerID, transID), new TypeToken<List<AuthenticateEvent>>() {
        });
    }

    public void trackCreateTransaction(Context context, String directoryServerID, String messageVersion, String transID)
    {
        appendEvent(context, "createTransactionMethod", new CreateTransactionEvent(System.currentTimeMillis(), directoryServerID, messageVersion, transID), new TypeToken<List<CreateTransactionEvent>>() {
        });
    }

    public void trackDoChallenge(Context context,String transID, String acsRefNumber, String acsTransactionID, String threeDSServerTransactionID, String acsURL)
    {
        appendEvent(context, "doChallengeMethod", new DoChallengeEvent(System.currentTimeMillis(), transID, acsRefNumber, acsTransactionID, threeDSServerTransactionID, acsURL), new TypeToken<List<DoChallengeEvent>>() {
        });
    }

    /**
     * Sent and persisted cookie events share DeviceCookieEvent and differ only in their category
     * key.
     */
    public void trackDeviceCookieSent(Context context, String transID, String issuerID, String acsRefNumber)
    {
        appendEvent(context, "sca.deviceCookieSent", new DeviceCookieEvent(System.currentTimeMillis(), transID, issuerID, acsRefNumber), new TypeToken<List<DeviceCookieEvent>>() {
        });
    }

    public void trackDeviceCookiePersisted(Context context, String transID, String issuerID, String acsRefNumber)
    {
        appendEvent(context, "sca.deviceCookiePersisted", new DeviceCookieEvent(System.currentTimeMillis(), transID, issuerID, acsRefNumber), new TypeToken<List<DeviceCookieEvent>>() {
        });
    }

    public void trackBehavioralMetrics(Context context, String transID, String issuerID, String acsRefNumber, String fieldID)
    {
        appendEvent(context, "sca.behavioralMetricsCaptured", new BehavioralMetricsEvent(System.currentTimeMillis(), transID, issuerID, acsRefNumber, fieldID), new TypeToken<List<BehavioralMetricsEvent>>() {
        });
    }

    /**
     * Each event class has only private fields, so Gson writes it as a JSON object keyed by field
     * name. For example, InitEvent(90500, "en") becomes {"ts":90,"locale":"en"}.
     */
    public static class InitEvent
    {
        private long ts;
        private String locale;

        public InitEvent(long ts, String locale)
        {
            // toSeconds truncates, so 90500 ms becomes 90, not 91.
            this.ts = TimeUnit.MILLISECONDS.toSeconds(ts);
            this.locale = locale;
        }
    }

    public static class GetAuthenticationRequestParametersEvent
    {
        private long ts;
        private String transID;

        public GetAuthenticationRequestParametersEvent(long ts, String transID)
        {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(ts);
            this.transID = transID;
        }
    }

    public static class AuthenticateEvent {
        private long ts;
        private String directoryServerID;
        private String transID;

        public AuthenticateEvent(long ts, String directoryServerID, String transID)
        {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(ts);
            this.directoryServerID = directoryServerID;
            this.transID = transID;
        }
    }

    public static class CreateTransactionEvent {
        private long ts;
        private String directoryServerID;
        private String messageVersion;
        private String transID;

        public CreateTransactionEvent(long ts, String directoryServerID, String messageVersion, String transID)
        {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(ts);
            this.directoryServerID = directoryServerID;
            this.messageVersion = messageVersion;
            this.transID = transID;
        }
    }

    public static class DoChallengeEvent {
        private long ts;
        private String transID;
        private String acsRefNumber;
        private String acsTransactionID;
        private String threeDSServerTransactionID;
        private String acsURL;

        public DoChallengeEvent(long ts, String transID, String acsRefNumber, String acsTransactionID, String threeDSServerTransactionID, String acsURL)
        {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(ts);
            this.transID = transID;
            this.acsRefNumber = acsRefNumber;
            this.acsTransactionID = acsTransactionID;
            this.threeDSServerTransactionID = threeDSServerTransactionID;
            this.acsURL = acsURL;
        }
    }

    /**
     * Same layout as the other events: ts in seconds plus the transaction id.
     */
    public static class CloseEvent {
        private long ts;
        private String transID;

        public CloseEvent(long ts, String transID)
        {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(ts);
            this.transID = transID;
        }
    }

    public static class DeviceCookieEvent {
        private long ts;
        private String transID;
        private String issuerID;
        private String acsRefNumber;

        public DeviceCookieEvent(long ts, String transID, String issuerID, String acsRefNumber)
        {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(ts);
            this.transID = transID;
            this.issuerID = issuerID;
            this.acsRefNumber = acsRefNumber;
        }
    }

    public static class BehavioralMetricsEvent {
        private long ts;
        private String transID;
        private String issuerID;
        private String acsRefNumber;
        private String fieldID;

        public BehavioralMetricsEvent(long ts, String transID, String issuerID, String acsRefNumber, String fieldID)
        {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(ts);
            this.transID = transID;
            this.issuerID = issuerID;
            this.acsRefNumber = acsRefNumber;
            this.fieldID = fieldID;
        }
    }

    /**
     * result and reason are kept as free-form strings, with no check on their values.
     */
    public static class LocalBioAuthEvent {
        private long ts;
        private String transID;
        private String issuerID;
        private String acsRefNumber;
        private String result;
        private String reason;

        public LocalBioAuthEvent(long ts, String transID, String issuerID, String acsRefNumber, String result, String reason)
        {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(ts);
            this.transID = transID;
            this.issuerID = issuerID;
            this.acsRefNumber = acsRefNumber;
            this.result = result;
            this.reason = reason;
        }
    }

}
