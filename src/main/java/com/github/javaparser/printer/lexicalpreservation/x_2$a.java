/*
 * Walks the owner's removedList from index 0 and stops at the end of the list or at the first null
 * entry, whichever comes first.
 */
package com.github.javaparser.printer.lexicalpreservation;

import java.util.Iterator;

public final class x_2$a implements Iterator {
    public int a;
    public final x_2 this$0;

    public x_2$a(x_2 owner) {
        this.a = 0;
        this.this$0 = owner;
    }

    @Override
    public final boolean hasNext() {
        return a < this$0.removedList.size() && null != this$0.removedList.get(this.a);
    }

    @Override
    public final w_2 next() {
        return this$0.removedList.get(a++);
    }
}
