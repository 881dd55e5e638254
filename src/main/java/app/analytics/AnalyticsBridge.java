/*
 * Adapts the wrapped delegate to the E4_2 interface by passing each call straight through, with no
 * checks, state or threading of its own. Arguments and results pass unchanged, so null handling
 * and failures are whatever the delegate does. The letter methods a to d map onto zza or zzb
 * overloads. The no-argument getters are shifted: zzf calls the delegate's zza(), and each of zzg
 * to zzj calls the delegate method one letter earlier.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdy;
import com.google.android.gms.measurement.internal.E4_2;

import java.util.List;
import java.util.Map;

/**
 * Forwards every call to the wrapped {@link zzdy}.
 */
public final class AnalyticsBridge implements E4_2 {

    public final zzdy delegate;

    public AnalyticsBridge(zzdy delegate) {
        this.delegate = delegate;
    }

    /**
     * a and c take the same arguments and differ only in calling the delegate's zza or zzb
     * three-argument overload.
     */
    @Override
    public void a(String origin, String name, Bundle params) {
        delegate.zza(origin, name, params);
    }

    @Override
    public Map<String, Object> b(String origin, String pattern, boolean includeInternal) {
        return delegate.zza(origin, pattern, includeInternal);
    }

    @Override
    public void c(String origin, String name, Bundle params) {
        delegate.zzb(origin, name, params);
    }

    @Override
    public List<Bundle> d(String origin, String pattern) {
        return delegate.zza(origin, pattern);
    }

    @Override
    public int zza(String origin) {
        return delegate.zza(origin);
    }

    @Override
    public void zza(Bundle conditionalUserProperty) {
        delegate.zza(conditionalUserProperty);
    }

    @Override
    public void zzb(String origin) {
        delegate.zzb(origin);
    }

    @Override
    public void zzc(String name) {
        delegate.zzc(name);
    }

    @Override
    public long zzf() {
        return delegate.zza();
    }

    @Override
    public String zzg() {
        return delegate.zzf();
    }

    @Override
    public String zzh() {
        return delegate.zzg();
    }

    @Override
    public String zzi() {
        return delegate.zzh();
    }

    @Override
    public String zzj() {
        return delegate.zzi();
    }
}
