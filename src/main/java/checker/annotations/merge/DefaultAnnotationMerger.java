/*
 * Keys each polymorphic qualifier to its top in mappings, merges overlapping refinements by least
 * upper bound, and applies a refinement by calling E and then H on each key the type reports
 * through B.
 */
package checker.annotations.merge;

import java.util.Map;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.AnnotationMirror;

import org.checkerframework.framework.type.AnnotatedTypeMirror;
import org.checkerframework.javacutil.AnnotationMirrorMap;

public final class DefaultAnnotationMerger extends AnnotationMerger {
    public DefaultAnnotationMerger(ProcessingEnvironment processingEnvironment, org.checkerframework.framework.type.b_2 typeFactory) {
        super(processingEnvironment, typeFactory);
        // Tops without a polymorphic qualifier get no mapping, so those hierarchies are never
        // refined.
        for (AnnotationMirror top : this.hierarchy.getTopAnnotations()) {
            AnnotationMirror polymorphicAnnotation = this.hierarchy.getPolymorphicAnnotation(top);
            if (polymorphicAnnotation != null) {
                this.mappings.put(polymorphicAnnotation, top);
            }
        }
    }

    @Override
    public final AnnotationMirror combine(AnnotationMirror first, AnnotationMirror second) {
        // A null first yields second as is; otherwise the result is the hierarchy's least upper
        // bound of both.
        if (first == null) {
            return second;
        }
        return this.hierarchy.leastUpperBound(first, second);
    }

    @Override
    public final void applyAnnotations(AnnotatedTypeMirror type, AnnotationMirrorMap<AnnotationMirror> refinement) {
        for (Map.Entry entry : refinement.entrySet()) {
            AnnotationMirror key = (AnnotationMirror) entry.getKey();
            if (type.B(key)) {
                type.E(key);
                AnnotationMirrorMap<AnnotationMirror> narrowed = this.narrowed;
                // A value recorded in narrowed for the key takes precedence over the refinement's
                // own value.
                AnnotationMirror value = narrowed.containsKey(key) ? (AnnotationMirror) narrowed.get(key) : (AnnotationMirror) entry.getValue();
                type.H(value);
            }
        }
    }
}
