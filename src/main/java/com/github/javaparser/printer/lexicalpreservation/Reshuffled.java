/*
 * Holds a pair of element sequences, previous and b, and can produce a copy in which qualifying
 * tokens on both sides are replaced by a given token. Method b maps each side's list through a y_2
 * and wraps the results in a new Reshuffled, so this instance is left unchanged. Equality, hashing
 * and toString all use both fields.
 */
package com.github.javaparser.printer.lexicalpreservation;

import java.util.stream.Collectors;

public final class Reshuffled implements g_2 {
    public final com.github.javaparser.printer.concretesyntaxmodel.g_2 previous;
    public final com.github.javaparser.printer.concretesyntaxmodel.g_2 b;

    @Override
    public com.github.javaparser.printer.concretesyntaxmodel.d_2 a() {
        return b;
    }

    @Override
    public g_2 b(com.github.javaparser.printer.concretesyntaxmodel.m_2 dismissableToken) {
        // Each element of b.a passes through y_2, which returns the given token for a
        // concretesyntaxmodel m_2 whose a satisfies p0_2.c and returns the element itself
        // otherwise; for [x, t, y] where only t matches, the new list is [x, token, y].
        com.github.javaparser.printer.concretesyntaxmodel.g_2 rebounded = new com.github.javaparser.printer.concretesyntaxmodel.g_2(this.b.a.stream()
                .map(new y_2(this, dismissableToken)).collect(Collectors.toList()));
        com.github.javaparser.printer.concretesyntaxmodel.g_2 revived = new com.github.javaparser.printer.concretesyntaxmodel.g_2(this.previous.a.stream()
                .map(new y_2(this, dismissableToken)).collect(Collectors.toList()));
        // The constructor takes previous first, so revived must come before rebounded here or the
        // two sides would swap.
        return new Reshuffled(revived, rebounded);
    }

    public Reshuffled(com.github.javaparser.printer.concretesyntaxmodel.g_2 previous, com.github.javaparser.printer.concretesyntaxmodel.g_2 b) {
        this.previous = previous;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Reshuffled that = (Reshuffled) o;

        if (!previous.equals(that.previous)) return false;
        return b.equals(that.b);
    }

    @Override
    public int hashCode() {
        int result = previous.hashCode();
        // Combines the same two fields that equals compares, so equal instances get the same hash.
        result = 31 * result + b.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // b is printed without a label, ahead of previous=.
        return "Reshuffled{" +
                b +
                ", previous=" + previous +
                '}';
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public boolean e() {
        return false;
    }
}
