/*
 * Dagger factory that builds a LocateDetailViewModel: each call to get asks every provider for a
 * value and constructs a new view model from them.
 */
package app.locate3;

import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel;

import app.api2.ContactUsService;
import app.api2.LocateService;
import app.travel.errors.ErrorHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocateDetailViewModelFactory implements Factory {

      public final Provider<LocateService> locateServiceProvider;
      public final Provider<ContactUsService> contactUsServiceProvider;
      public final Provider<ErrorHelper> errorHelperProvider;

      @Override
      public final Object get() {
         // Providers are queried in constructor-argument order: locate service, contact-us
         // service, then error helper.
         LocateService locateService = this.locateServiceProvider.get();
         ContactUsService contactUsService = this.contactUsServiceProvider.get();
         ErrorHelper errorHelper = this.errorHelperProvider.get();
         return new LocateDetailViewModel(locateService, contactUsService, errorHelper);
      }

      /**
       * Stores the providers without calling them, so nothing is resolved until get runs.
       */
      public LocateDetailViewModelFactory(Provider<LocateService> locateServiceProvider, Provider<ContactUsService> contactUsServiceProvider, Provider<ErrorHelper> errorHelperProvider) {
         this.locateServiceProvider = locateServiceProvider;
         this.contactUsServiceProvider = contactUsServiceProvider;
         this.errorHelperProvider = errorHelperProvider;
      }

}
