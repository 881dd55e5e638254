package data.repository;

import amount.local.AmountLocal;
import app.util.Supplier2;
import card.repository.CardRepository;
import dagger.internal.Factory;

/**
 * New AmountRepositoryImpl per get(); historyProvider supplies the CardRepository and
 * archiveProvider the AmountLocal, in that order.
 */
public final class HistoryFactory implements Factory<AmountRepositoryImpl>{
  public final Supplier2<CardRepository> historyProvider;

  public final Supplier2<AmountLocal> archiveProvider;

  public HistoryFactory(Supplier2<CardRepository> historyProvider,
      Supplier2<AmountLocal> archiveProvider) {
    this.historyProvider = historyProvider;
    this.archiveProvider = archiveProvider;
  }

  @Override
  public AmountRepositoryImpl get() {
    return new AmountRepositoryImpl(historyProvider.get(), archiveProvider.get());
  }
}
