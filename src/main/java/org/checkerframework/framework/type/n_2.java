/*
 * Declares a final PolicyUiState subclass that adds no members of its own.
 */
package org.checkerframework.framework.type;

import state.PolicyUiState;

public final class n_2
    extends PolicyUiState {}
