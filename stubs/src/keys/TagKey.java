// Stand-in for an obfuscated library internal (outside code): a named semantics key with its merge policy.
package keys;

import kotlin.jvm.functions.Function2;

public final class TagKey<T> {
    public final String name;
    public final Function2<T, T, T> mergePolicy;

    public TagKey(String name, Function2<T, T, T> mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
