/*
 * Computes, for two annotated types walked in parallel, a map from each key in mappings to a
 * qualifier read from the first type, and offers hooks to write such maps back into types.
 * ComparisonVisitor descends through arrays, declared-type arguments, executables, intersections,
 * type variables and wildcards, calling computeRefinement at each pair and folding child maps
 * through mergeResults, which defers to the subclass's combine wherever both maps hold a key.
 * computeRefinement also fills the shared narrowed map that subclasses read when applying results.
 * mappings starts empty, so a subclass constructor must fill it before any comparison yields
 * entries.
 */
package checker.annotations.merge;

import app.qualifiers.QualifierHierarchy;

import app.scanning.ComboVisitor;
import app.scanning.TypeScanner;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.type.TypeKind;

import org.checkerframework.framework.type.AnnotatedTypeMirror;
import org.checkerframework.javacutil.AnnotationMirrorMap;
import org.checkerframework.javacutil.AnnotationMirrorSet;
import org.checkerframework.javacutil.TypesUtils;

public abstract class AnnotationMerger {
    public final org.checkerframework.framework.type.b_2 typeFactory;
    public final QualifierHierarchy hierarchy;
    /**
     * Maps each key qualifier looked for on the target type to the qualifier passed to v, Z and
     * getTopAnnotation for that key; with no entries, computeRefinement and replaceAnnotations do
     * nothing.
     */
    public final AnnotationMirrorMap<AnnotationMirror> mappings = new AnnotationMirrorMap<>();
    /**
     * Written by computeRefinement whenever Z holds; nothing in this class clears it, so an entry
     * persists across comparisons until a later write for the same key replaces it.
     */
    public final AnnotationMirrorMap<AnnotationMirror> narrowed;

    // Walks two types side by side and collects the refined qualifiers for each mapped key.
    public final class ComparisonVisitor extends ComboVisitor {
        /**
         * Compares by identity, so distinct but equal types are tracked separately; marking second
         * before descending stops endless recursion through self-referencing declared types, type
         * variables and wildcards. It lives as long as the visitor, so a reused visitor skips
         * types seen in earlier walks.
         */
        public final Set<AnnotatedTypeMirror> visited = Collections.newSetFromMap(new IdentityHashMap<>());

        private ComparisonVisitor() {
        }

        @Override
        public final Object visitArray(AnnotatedTypeMirror.b_2 first, AnnotatedTypeMirror.b_2 second, Object param) {
            // The refinement at the array itself is merged with whatever the superclass traversal
            // returns for the pair.
            return mergeResults(computeRefinement(first, second), (AnnotationMirrorMap) super.visitArray(first, second, (Void) param));
        }

        @Override
        public final Object visitDeclared(AnnotatedTypeMirror.c_3 first, AnnotatedTypeMirror.c_3 second, Object param) {
            Void unused = (Void) param;
            // A second type already visited contributes an empty map, which mergeResults treats as
            // no change.
            if (!this.visited.add(second)) {
                return new AnnotationMirrorMap();
            }
            AnnotationMerger annotationMerger = AnnotationMerger.this;
            AnnotationMirrorMap<AnnotationMirror> result = annotationMerger.computeRefinement(first, second);
            // Type arguments are paired by position, so second must have at least as many as
            // first, or next throws NoSuchElementException.
            Iterator<AnnotatedTypeMirror> secondArguments = second.P().iterator();
            for (AnnotatedTypeMirror firstArgument : first.P()) {
                AnnotatedTypeMirror secondArgument = secondArguments.next();
                // Only argument pairs that pass TypesUtils.w are merged; others add nothing to the
                // result.
                if (TypesUtils.w(firstArgument.y(), secondArgument.y(), annotationMerger.typeFactory.t.d)) {
                    // Arguments go through mergeTypePair rather than straight to the visitor so
                    // that null and wildcard arguments get their own handling.
                    result = mergeResults(result, mergeTypePair(firstArgument, secondArgument));
                }
            }
            return result;
        }

        @Override
        public final Object visitExecutable(AnnotatedTypeMirror.e_2 first, AnnotatedTypeMirror.e_2 second, Object param) {
            return mergeResults(computeRefinement(first, second), (AnnotationMirrorMap) super.visitExecutable(first, second, (Void) param));
        }

        @Override
        public final Object visitIntersection(AnnotatedTypeMirror.j_2 first, AnnotatedTypeMirror.j_2 second, Object param) {
            return mergeResults(computeRefinement(first, second), (AnnotationMirrorMap) super.visitIntersection(first, second, (Void) param));
        }

        @Override
        public final Object visitNull(AnnotatedTypeMirror.g_2 first, AnnotatedTypeMirror.g_2 second, Object param) {
            // Null and primitive types are leaves, so only the top-level refinement is returned.
            return AnnotationMerger.this.computeRefinement(first, second);
        }

        @Override
        public final Object visitPrimitive(AnnotatedTypeMirror.h_2 first, AnnotatedTypeMirror.h_2 second, Object param) {
            return AnnotationMerger.this.computeRefinement(first, second);
        }

        @Override
        public final Object visitTypevar(AnnotatedTypeMirror.i_2 first, AnnotatedTypeMirror.i_2 second, Object param) {
            if (!this.visited.add(second)) {
                return new AnnotationMirrorMap();
            }
            return mergeResults(computeRefinement(first, second), (AnnotationMirrorMap) super.visitTypevar(first, second, (Void) param));
        }

        @Override
        public final Object visitUnknown(AnnotatedTypeMirror first, AnnotatedTypeMirror second, Object param) {
            // Unrecognised kinds yield an empty map, leaving the fold unchanged.
            return new AnnotationMirrorMap();
        }

        @Override
        public final Object visitWildcard(AnnotatedTypeMirror.k_2 first, AnnotatedTypeMirror.k_2 second, Object param) {
            if (!this.visited.add(second)) {
                return new AnnotationMirrorMap();
            }
            return mergeResults(computeRefinement(first, second), (AnnotationMirrorMap) super.visitWildcard(first, second, (Void) param));
        }

        /**
         * Sibling results from the superclass traversal are folded the same way as explicit
         * merges.
         */
        @Override
        public final Object reduce(Object first, Object second) {
            return mergeResults((AnnotationMirrorMap) first, (AnnotationMirrorMap) second);
        }

        /**
         * Chooses how to compare one pair: a null first is refined directly with no descent; any
         * other non-wildcard first is passed with second through b_2.c and then visited against
         * second; a wildcard first is unwrapped at most one level through L(), then refined from
         * its L() directly when P() holds or second is not a wildcard, or, with a wildcard second,
         * visited against second after b_2.c.
         */
        public final AnnotationMirrorMap<AnnotationMirror> mergeTypePair(AnnotatedTypeMirror first, AnnotatedTypeMirror second) {
            if (first.s() == TypeKind.NULL) {
                return AnnotationMerger.refine(AnnotationMerger.this, first, second);
            }
            if (first.s() != TypeKind.WILDCARD) {
                return (AnnotationMirrorMap) visitTypes(org.checkerframework.framework.util.b_2.c(AnnotationMerger.this.typeFactory, first, second), second, null);
            }
            AnnotatedTypeMirror.k_2 wildcard = (AnnotatedTypeMirror.k_2) first;
            if (wildcard.L().s() == TypeKind.WILDCARD) {
                wildcard = (AnnotatedTypeMirror.k_2) wildcard.L();
            }
            if (wildcard.P()) {
                return AnnotationMerger.refine(AnnotationMerger.this, wildcard.L(), second);
            }
            switch (second.s()) {
                case WILDCARD:
                    return (AnnotationMirrorMap) visitTypes(org.checkerframework.framework.util.b_2.c(AnnotationMerger.this.typeFactory, wildcard, second), second, null);
                case TYPEVAR:
                    return AnnotationMerger.refine(AnnotationMerger.this, wildcard.L(), second);
                default:
                    return AnnotationMerger.refine(AnnotationMerger.this, wildcard.L(), second);
            }
        }

        /**
         * Returns an input map itself when the other is null or empty (so two nulls give null),
         * otherwise a new map in which keys in both get combine(firstValue, secondValue) and keys
         * in one only are copied. For example {A→x} and {A→y, B→z} give {A→combine(x, y), B→z}.
         */
        public final AnnotationMirrorMap<AnnotationMirror> mergeResults(AnnotationMirrorMap<AnnotationMirror> first, AnnotationMirrorMap<AnnotationMirror> second) {
            if (first == null || first.isEmpty()) {
                return second;
            }
            if (second == null || second.isEmpty()) {
                return first;
            }
            AnnotationMirrorMap<AnnotationMirror> merged = new AnnotationMirrorMap<>();
            // Tracks second's keys not yet seen in first, so the loop below copies exactly those.
            AnnotationMirrorSet remaining = new AnnotationMirrorSet();
            remaining.addAll(second.keySet());
            for (Map.Entry<AnnotationMirror, AnnotationMirror> entry : first.entrySet()) {
                AnnotationMirror key = entry.getKey();
                AnnotationMirror value = entry.getValue();
                AnnotationMirror other = second.get(key);
                if (other != null) {
                    value = AnnotationMerger.this.combine(value, other);
                }
                merged.put(key, value);
                remaining.remove(key);
            }
            Iterator<AnnotationMirror> it = remaining.iterator();
            while (it.hasNext()) {
                AnnotationMirror key = it.next();
                merged.put(key, second.get(key));
            }
            return merged;
        }
    }

    public AnnotationMerger(ProcessingEnvironment processingEnvironment, org.checkerframework.framework.type.b_2 typeFactory) {
        new ComparisonVisitor();
        this.narrowed = new AnnotationMirrorMap<>();
        this.typeFactory = typeFactory;
        this.hierarchy = typeFactory.i;
        new AnnotationMirrorSet(this.hierarchy.getTopAnnotations());
        new TypeScanner<>((AnnotatedTypeMirror type, AnnotationMirrorMap<AnnotationMirror> refinement) -> {
            applyAnnotations(type, refinement);
            return null;
        });
        new TypeScanner<>((AnnotatedTypeMirror type, Void unused) -> {
            replaceAnnotations(type);
            return null;
        });
        new TypeScanner<>((AnnotatedTypeMirror type, Void unused) -> hasPolymorphicQualifier(type), Boolean::logicalOr, Boolean.FALSE);
    }

    /**
     * Returns TRUE at the first annotation from type.w() that the hierarchy calls polymorphic, and
     * FALSE when none is, including when there are none.
     */
    public final Boolean hasPolymorphicQualifier(AnnotatedTypeMirror type) {
        for (Iterator iterator = type.w().iterator(); iterator.hasNext();) {
            AnnotationMirror annotation = (AnnotationMirror) iterator.next();
            if (this.hierarchy.isPolymorphicQualifier(annotation)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * For each mapping key→value where target.B(key) holds, stores source.v(value) under key when
     * that is non-null, and also records it in narrowed when typeFactory.Z(source, value) holds.
     * For example, with mappings {P→T}, B(P) true and v(T) returning Q, the result is {P→Q}, and
     * narrowed[P] becomes Q only if Z also holds.
     */
    public final AnnotationMirrorMap<AnnotationMirror> computeRefinement(AnnotatedTypeMirror source, AnnotatedTypeMirror target) {
        AnnotationMirrorMap<AnnotationMirror> refinement = new AnnotationMirrorMap<>();
        for (Map.Entry<AnnotationMirror, AnnotationMirror> entry : this.mappings.entrySet()) {
            AnnotationMirror value = entry.getValue();
            AnnotationMirror key = entry.getKey();
            if (target.B(key)) {
                AnnotationMirror annotationInHierarchy = source.v(value);
                if (annotationInHierarchy != null) {
                    if (this.typeFactory.Z(source, value)) {
                        this.narrowed.put(key, annotationInHierarchy);
                    }
                    refinement.put(key, annotationInHierarchy);
                }
            }
        }
        return refinement;
    }

    /**
     * Static form of computeRefinement, used by mergeTypePair.
     */
    public static AnnotationMirrorMap refine(AnnotationMerger annotationMerger, AnnotatedTypeMirror source, AnnotatedTypeMirror target) {
        return annotationMerger.computeRefinement(source, target);
    }

    /**
     * For each mapping whose key B finds on the type, calls E(key) and, unless the type is a type
     * variable or wildcard, passes the top qualifier of the value's hierarchy to c; type variables
     * and wildcards only get E.
     */
    public final void replaceAnnotations(AnnotatedTypeMirror type) {
        for (Map.Entry<AnnotationMirror, AnnotationMirror> entry : this.mappings.entrySet()) {
            AnnotationMirror key = entry.getKey();
            AnnotationMirror value = entry.getValue();
            if (type.B(key)) {
                type.E(key);
                if (!(type.s() == TypeKind.TYPEVAR || type.s() == TypeKind.WILDCARD)) {
                    QualifierHierarchy qualifierHierarchy = this.hierarchy;
                    type.c(qualifierHierarchy.getTopAnnotation(value));
                }
            }
        }
    }

    /**
     * Called by mergeResults only for keys present in both maps, with the first map's value passed
     * first.
     */
    public abstract AnnotationMirror combine(AnnotationMirror first, AnnotationMirror second);

    /**
     * Hook that writes a refinement map into a type.
     */
    public abstract void applyAnnotations(AnnotatedTypeMirror type, AnnotationMirrorMap<AnnotationMirror> refinement);
}
