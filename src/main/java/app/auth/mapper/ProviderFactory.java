/*
 * Dagger factory whose get() returns the shared OtpTokenMapper instance, while SingletonHolder
 * keeps one factory.
 */
package app.auth.mapper;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
  @Override
  public final Object get() {
    return OtpTokenMapper.INSTANCE;
  }

  public static final class SingletonHolder {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    private SingletonHolder() {}
  }
}
