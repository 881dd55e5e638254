package app.help;

import app.api2.ContactUsService;
import app.api2.FirebaseService;
import app.session.SessionStorage;
import app.util.Supplier2;
import com.belrelin.codigo.feature.more.list.AppInfoAndPermissionHelper;
import dagger.internal.Factory;

public final class HelpViewModelFactory implements Factory {
    public final Supplier2<SessionStorage> appProvider;
    public final Supplier2<AppInfoAndPermissionHelper> helperProvider;
    public final Supplier2<FirebaseService> preferencesProvider;
    public final Supplier2<ContactUsService> repositoryProvider;
    /**
     * Suppliers are stored as given; none is called until get.
     */
    public HelpViewModelFactory(Supplier2<SessionStorage> provider, Supplier2<AppInfoAndPermissionHelper> provider2, Supplier2<FirebaseService> provider3, Supplier2<ContactUsService> provider4) {
        this.appProvider = provider;
        this.helperProvider = provider2;
        this.preferencesProvider = provider3;
        this.repositoryProvider = provider4;
    }

    @Override
    public final Object get() {
        // Each call pulls fresh values from all four suppliers and builds a new HelpViewModel. The
        // argument order must match the HelpViewModel constructor.
        return new HelpViewModel(appProvider.get(), helperProvider.get(), preferencesProvider.get(), repositoryProvider.get());
    }
}
