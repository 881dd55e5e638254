/*
 * Reads two extras by fixed key using the class-checked getters; a missing key yields null.
 */
package app.compat.api;

import travel.purchase.TravelProductState;

import android.content.Intent;
import android.os.Bundle;

import com.zenvoto.mobileengage.service.NotificationData;

import java.io.Serializable;

public final class BundleApi {
    public static Serializable getQuoteDataSerializable(Bundle bundle) {
        return bundle.getSerializable("extra_quote_data", TravelProductState.QuoteData.class);
    }
    
    public static Object getNotificationPayload(Intent intent) {
        return intent.getParcelableExtra("payload", NotificationData.class);
    }
}
