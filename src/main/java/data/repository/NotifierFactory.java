/*
 * Builds a MasterDataRepositoryImpl on each get() call from the single FirebaseRemote supplier,
 * which is read at call time rather than in the constructor.
 */
package data.repository;

import app.util.Supplier2;
import dagger.internal.Factory;
import firebase.remote.FirebaseRemote;

public final class NotifierFactory implements Factory<MasterDataRepositoryImpl>{
  public final Supplier2<FirebaseRemote> notifierProvider;

  public NotifierFactory(Supplier2<FirebaseRemote> notifierProvider) {
    this.notifierProvider = notifierProvider;
  }

  @Override
  public MasterDataRepositoryImpl get() {
    return new MasterDataRepositoryImpl(notifierProvider.get());
  }
}
