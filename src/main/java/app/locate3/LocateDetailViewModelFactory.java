package app.locate3;

import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel;

import app.api2.ContactUsService;
import app.api2.LocateService;
import app.travel.errors.ErrorHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocateDetailViewModelFactory implements Factory {

      /**
       * The field names do not match the provided types; go by the types.
       */
      public final Provider<LocateService> useCaseProvider;
      public final Provider<ContactUsService> repositoryProvider;
      public final Provider<ErrorHelper> analyticsProvider;

      @Override
      public final Object get() {
         // Builds a new view model on every get, so nothing is cached here.
         LocateService locateService = this.useCaseProvider.get();
         ContactUsService contactUsService = this.repositoryProvider.get();
         ErrorHelper errorHelper = this.analyticsProvider.get();
         // The argument order must match the constructor: LocateService, ContactUsService,
         // ErrorHelper.
         return new LocateDetailViewModel(locateService, contactUsService, errorHelper);
      }

      public LocateDetailViewModelFactory(Provider<LocateService> useCaseProvider, Provider<ContactUsService> repositoryProvider, Provider<ErrorHelper> analyticsProvider) {
         this.useCaseProvider = useCaseProvider;
         this.repositoryProvider = repositoryProvider;
         this.analyticsProvider = analyticsProvider;
      }

}
