package app.travel.selectplan;

import app.api2.TravelApi;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;
import app.util.date.DateFormatter;
import dagger.internal.Factory;
import travel.premium.usecase.CalculatePremiumUseCase;

/**
 * Each get() reads all four providers afresh and builds a new ProductSelectPlanViewModel; nothing
 * is cached here.
 */
public final class ViewModelFactory implements Factory<ProductSelectPlanViewModel>{
  public final Supplier2<TravelApi> repositoryProvider;

  public final Supplier2<CalculatePremiumUseCase> mapperProvider;

  public final Supplier2<DateFormatter> sourceProvider;

  public final Supplier2<ErrorHelper> configProvider;

  public ViewModelFactory(Supplier2<TravelApi> repositoryProvider,
      Supplier2<CalculatePremiumUseCase> mapperProvider, Supplier2<DateFormatter> sourceProvider,
      Supplier2<ErrorHelper> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ProductSelectPlanViewModel get() {
    // Constructor order is TravelApi, CalculatePremiumUseCase, DateFormatter, ErrorHelper; the
    // types all differ, so a swap fails to compile.
    return new ProductSelectPlanViewModel(repositoryProvider.get(), mapperProvider.get(), sourceProvider.get(), configProvider.get());
  }
}
