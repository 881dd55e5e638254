/*
 * Wraps a non-empty list of removed w_2 entries together with the index of the first one, and
 * tests the entries at its two ends. c() hands the first entry to b with matcher f and the last
 * with matcher g; b unwraps each entry's element before testing it. The static a walks forward
 * over tokens to see what follows a run of whitespace. Instances come only from f, and iteration
 * uses x_2$a over removedList.
 */
package com.github.javaparser.printer.lexicalpreservation;

import com.github.javaparser.JavaToken;
import com.github.javaparser.o0_2;
import com.github.javaparser.p0_2;
import app.ui.foundation.ComposeNodeHelper;
import printer.CastFunction;
import printer.TokenMapper;
import matchers.EndOfLineMatcher;
import matchers.WhitespaceMatcher;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public final class x_2 implements Iterable<w_2> {

    public final List<w_2> removedList;
    public final Integer firstElementIndex;

    public boolean c = false;

    /**
     * Rejecting a null index and a null or empty list means get(0) and get(size - 1) in c() always
     * find an element; with a single entry, both calls return the same element.
     */
    private x_2(Integer firstElementIndex, List<w_2> removedList) {
        if (firstElementIndex == null) {
            throw new IllegalArgumentException("firstElementIndex should not be null");
        }
        if (removedList == null || removedList.isEmpty()) {
            throw new IllegalArgumentException("removedList should not be null or empty");
        }
        this.firstElementIndex = firstElementIndex;
        this.removedList = removedList;
    }

    public final boolean c() {
        // f tests the first removed element, g the last removed element
        return b(removedList.get(0), f) && b(removedList.get(removedList.size() - 1), g);
    }

    /**
     * Instance initializers run before the constructor body, so these four objects receive this
     * while removedList and firstElementIndex are still unassigned.
     */
    public final WhitespaceMatcher e = new WhitespaceMatcher(this, 2);
    public final CastFunction f = new CastFunction(this, 1);
    public final EndOfLineMatcher g = new EndOfLineMatcher(this, 1);
    public final TokenMapper d = new TokenMapper(this, 1);

    public static boolean b(w_2 provider, Function<o0_2, Boolean> function) {
        com.github.javaparser.printer.concretesyntaxmodel.d_2 composable = provider.a;
        // Only a c_2 whose a.b is non-null reaches function; a c_2 with a null a.b falls through
        // to false without trying the m_2 branch.
        if(composable instanceof m_2.c_2) {
            Optional<?> element = Optional.ofNullable(((m_2.c_2)composable).a.b);
            if(element.isPresent()) {
                return function.apply((o0_2) element.get());
            }
        }
        else if(composable instanceof com.github.javaparser.printer.concretesyntaxmodel.m_2) {
            return p0_2.c(((com.github.javaparser.printer.concretesyntaxmodel.m_2)composable).a);
        }
        return false;
    }

    public static boolean a(JavaToken tokenWhitespace, Function<JavaToken, Optional<JavaToken>> nextTokenFinder) {
        Optional<JavaToken> nextOpt = (Optional<JavaToken>)nextTokenFinder.apply(tokenWhitespace);
        if (nextOpt.isPresent()) {
            // Each call consumes one token: for whitespace, whitespace, then a token passing
            // p0_2.c, the third call returns true; any other non-whitespace token ends the walk
            // with false.
            if(p0_2.b((nextOpt.get().b)).isWhitespaceButNotEndOfLine()) {
                return a(nextOpt.get(), nextTokenFinder);
            }
            else if (p0_2.c(nextOpt.get().b)) {
                return true;
            }
        }
        else {
            // EOF can also be seen as end of line
            return true;
        }
        return false;
    }

    public static x_2 f(Integer integer, List<w_2> removeors) {
        return new x_2(integer, removeors);
    }

    @Override
    public final Iterator<w_2> iterator() {
        return new x_2$a(this);
    }
}
