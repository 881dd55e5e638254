// Stand-in for an obfuscated JavaParser internal (outside code): lexical-preservation helpers; a is the system line separator.
package com.github.javaparser.printer.lexicalpreservation;

public final class n_2 {
    public static final String a = System.lineSeparator();

    private n_2() {
    }
}
