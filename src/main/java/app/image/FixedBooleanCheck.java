/*
 * Hardware bitmap policy fixed at construction: the main-thread check, whatever the size, and the
 * worker-thread check both return the enabled flag.
 */
package app.image;

import f3.Size;

/**
 * Hardware bitmap service that always gives the same answer.
 */
public final class FixedBooleanCheck extends HardwareBitmapService {
   public final boolean enabled;

   public FixedBooleanCheck(boolean enabled) {
      super(null);
      this.enabled = enabled;
   }

   @Override
   public final boolean allowHardwareMainThread(Size input) {
      return this.enabled;
   }

   @Override
   public final boolean allowHardwareWorkerThread() {
      return this.enabled;
   }
}
