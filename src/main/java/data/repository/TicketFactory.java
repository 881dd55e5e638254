/*
 * Produces a PromotionRepositoryImpl on each get() call around a PromotionRemoteDataSource, drawn
 * from the single stored supplier when get() is called.
 */
package data.repository;

import app.util.Supplier2;
import dagger.internal.Factory;
import data.promo.paging.PromotionRemoteDataSource;

public final class TicketFactory implements Factory<PromotionRepositoryImpl>{
  public final Supplier2<PromotionRemoteDataSource> ticketProvider;

  public TicketFactory(Supplier2<PromotionRemoteDataSource> ticketProvider) {
    this.ticketProvider = ticketProvider;
  }

  @Override
  public PromotionRepositoryImpl get() {
    return new PromotionRepositoryImpl(ticketProvider.get());
  }
}
