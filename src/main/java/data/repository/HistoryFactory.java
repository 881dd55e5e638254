/*
 * Pairs a card repository with a local amount source to build amount repositories. The two
 * suppliers are stored at construction and read only when get() runs.
 */
package data.repository;

import amount.local.AmountLocal;
import app.util.Supplier2;
import card.repository.CardRepository;
import dagger.internal.Factory;

/**
 * New AmountRepositoryImpl per get(), from the CardRepository and the AmountLocal, in that order.
 */
public final class HistoryFactory implements Factory<AmountRepositoryImpl>{
  public final Supplier2<CardRepository> cardRepositoryProvider;

  public final Supplier2<AmountLocal> amountLocalProvider;

  public HistoryFactory(Supplier2<CardRepository> cardRepositoryProvider,
      Supplier2<AmountLocal> amountLocalProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.amountLocalProvider = amountLocalProvider;
  }

  @Override
  public AmountRepositoryImpl get() {
    // Each supplier is asked once per call, and no repository is kept between calls.
    return new AmountRepositoryImpl(cardRepositoryProvider.get(), amountLocalProvider.get());
  }
}
