/*
 * Creates a ProductSelectPlanViewModel on each get() call from a TravelApi, a
 * CalculatePremiumUseCase, a DateFormatter and an ErrorHelper. All four come from suppliers the
 * constructor only stores. Dependencies are therefore resolved when get() runs, not when the
 * factory is built.
 */
package app.travel.selectplan;

import app.api2.TravelApi;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;
import app.util.date.DateFormatter;
import dagger.internal.Factory;
import travel.premium.usecase.CalculatePremiumUseCase;

public final class ViewModelFactory implements Factory<ProductSelectPlanViewModel>{
  public final Supplier2<TravelApi> travelApiProvider;

  public final Supplier2<CalculatePremiumUseCase> calculatePremiumUseCaseProvider;

  public final Supplier2<DateFormatter> dateFormatterProvider;

  public final Supplier2<ErrorHelper> errorHelperProvider;

  public ViewModelFactory(Supplier2<TravelApi> travelApiProvider,
      Supplier2<CalculatePremiumUseCase> calculatePremiumUseCaseProvider, Supplier2<DateFormatter> dateFormatterProvider,
      Supplier2<ErrorHelper> errorHelperProvider) {
    this.travelApiProvider = travelApiProvider;
    this.calculatePremiumUseCaseProvider = calculatePremiumUseCaseProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public ProductSelectPlanViewModel get() {
    // The argument order must match the view model's constructor. Each supplier is asked once per
    // call, from left to right.
    return new ProductSelectPlanViewModel(travelApiProvider.get(), calculatePremiumUseCaseProvider.get(), dateFormatterProvider.get(), errorHelperProvider.get());
  }
}
