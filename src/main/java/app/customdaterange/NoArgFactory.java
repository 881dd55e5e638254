/*
 * Dagger factory with no dependencies that returns a new CustomDateRangeViewModel on every get().
 */
package app.customdaterange;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory {
	@Override
	public final Object get() {
		return new CustomDateRangeViewModel();
	}

	public static final class SingletonHolder {
		/**
		 * Created once, when SingletonHolder is first loaded, and shared by every caller.
		 */
		public static final NoArgFactory instance = new NoArgFactory();

		private SingletonHolder() {}
	}
}
