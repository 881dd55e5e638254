// Stand-in for an obfuscated JavaParser internal (outside code): the parser's configuration. Its inner
// classes are the processors it hands to a parse; none does anything here.
package com.github.javaparser;

public class ParserConfiguration {
    public class a {
    }

    public class b {
    }

    public class c {
    }

    public class d {
    }

    public class e_2 {
        public e_2(Object unused) {
        }
    }

    public class f_2 {
        public f_2(Object unused) {
        }
    }
}
