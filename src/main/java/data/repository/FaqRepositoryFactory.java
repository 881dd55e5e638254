/*
 * Creates a FaqRepositoryImpl on each get() call from a FAQ remote and a FaqView. Both are drawn
 * from suppliers at call time, the remote first.
 */
package data.repository;

import app.faq.FaqView;
import app.faq.remote.FaqRemote;
import app.util.Supplier2;
import dagger.internal.Factory;

public final class FaqRepositoryFactory implements Factory<FaqRepositoryImpl>{
  public final Supplier2<FaqRemote> faqProvider;

  public final Supplier2<FaqView> faqCacheProvider;

  public FaqRepositoryFactory(Supplier2<FaqRemote> faqProvider,
      Supplier2<FaqView> faqCacheProvider) {
    this.faqProvider = faqProvider;
    this.faqCacheProvider = faqCacheProvider;
  }

  @Override
  public FaqRepositoryImpl get() {
    // The FaqView becomes the repository's second constructor argument.
    return new FaqRepositoryImpl(faqProvider.get(), faqCacheProvider.get());
  }
}
