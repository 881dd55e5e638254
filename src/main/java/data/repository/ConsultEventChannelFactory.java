/*
 * Hands out a new ConsultEventChannel on every get(). The factory needs no dependencies, so one
 * shared instance of it sits in the nested holder.
 */
package data.repository;

import dagger.internal.Factory;

public final class ConsultEventChannelFactory implements Factory<ConsultEventChannel>{
  @Override
  public ConsultEventChannel get() {
    return new ConsultEventChannel();
  }

  public static final class SingletonHolder {
    public static final ConsultEventChannelFactory INSTANCE = new ConsultEventChannelFactory();

    private SingletonHolder() {}
  }
}
