/*
 * Declares a final PolicyUiState subclass whose only member is a no-argument constructor.
 */
package org.checkerframework.framework.type;

import state.PolicyUiState;

import java.util.HashMap;

public final class p_2
    extends PolicyUiState {

  public p_2() {
    new HashMap<>();
  }
}
