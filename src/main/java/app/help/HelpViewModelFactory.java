/*
 * Dependency-injection factory that builds a new HelpViewModel on each get call from four
 * suppliers: session storage, the app info and permission helper, the Firebase service and the
 * contact-us service.
 */
package app.help;

import app.api2.ContactUsService;
import app.api2.FirebaseService;
import app.session.SessionStorage;
import app.util.Supplier2;
import com.belrelin.codigo.feature.more.list.AppInfoAndPermissionHelper;
import dagger.internal.Factory;

public final class HelpViewModelFactory implements Factory {
    public final Supplier2<SessionStorage> sessionStorageProvider;
    public final Supplier2<AppInfoAndPermissionHelper> helperProvider;
    public final Supplier2<FirebaseService> firebaseServiceProvider;
    public final Supplier2<ContactUsService> contactUsServiceProvider;
    public HelpViewModelFactory(Supplier2<SessionStorage> sessionStorageProvider, Supplier2<AppInfoAndPermissionHelper> helperProvider, Supplier2<FirebaseService> firebaseServiceProvider, Supplier2<ContactUsService> contactUsServiceProvider) {
        this.sessionStorageProvider = sessionStorageProvider;
        this.helperProvider = helperProvider;
        this.firebaseServiceProvider = firebaseServiceProvider;
        this.contactUsServiceProvider = contactUsServiceProvider;
    }

    @Override
    public final Object get() {
        // Each supplier is queried on every call, in the order the HelpViewModel constructor takes
        // them, so whether instances are shared depends on what the suppliers return.
        return new HelpViewModel(sessionStorageProvider.get(), helperProvider.get(), firebaseServiceProvider.get(), contactUsServiceProvider.get());
    }
}
