/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.belrelin.data.model.response;

public final class FwdResponseKt {
}
