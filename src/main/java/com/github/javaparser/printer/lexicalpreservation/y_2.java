/*
 * Replaces each concretesyntaxmodel m_2 element whose a satisfies p0_2.c with the stored token b,
 * and returns every other element unchanged, so Reshuffled can map both of its sequences with it.
 */
package com.github.javaparser.printer.lexicalpreservation;

import com.github.javaparser.p0_2;

import java.util.function.Function;

public final class y_2 implements Function<com.github.javaparser.printer.concretesyntaxmodel.d_2, com.github.javaparser.printer.concretesyntaxmodel.d_2> {
    public final com.github.javaparser.printer.concretesyntaxmodel.d_2 b;
    public final Reshuffled a;

    public y_2(Reshuffled a, com.github.javaparser.printer.concretesyntaxmodel.m_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final com.github.javaparser.printer.concretesyntaxmodel.d_2 apply(com.github.javaparser.printer.concretesyntaxmodel.d_2 fieldInput) {
        if(fieldInput instanceof com.github.javaparser.printer.concretesyntaxmodel.m_2) {
            if(p0_2.c(((com.github.javaparser.printer.concretesyntaxmodel.m_2) fieldInput).a)) {
                // The same b instance is returned for every match, so all replaced positions share
                // one object.
                return b;
            }
        }
        return fieldInput;
    }
}
