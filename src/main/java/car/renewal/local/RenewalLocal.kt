package car.renewal.local

import data.local.RenewalLocalDataSource

/**
 * The device store of the car renewal steps, as the renewal repository's factory names it.
 */
interface RenewalLocal : RenewalLocalDataSource
