/*
 * Runs a c_2 helper's b() for each annotation entry of a type element. If one throws a_2.c_2, b
 * reports an invalid bytecode annotation location using the first entry's context, unless ignoring
 * such locations is enabled.
 */
package org.checkerframework.framework.type;

import com.sun.tools.javac.code.TargetType;

import java.util.ArrayList;

import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.TypeElement;

public final class ElementAnnotationApplier {
  public static void a(ArrayList<? extends c_2> typeFactoryAnnotations, TypeElement elt) {
    try {
      // The value is read but not used further.
      TargetType[] targetTypes = org.checkerframework.framework.util.element.c_2.e;
      for (int index = 0; index < typeFactoryAnnotations.size(); index++) {
        new org.checkerframework.framework.util.element.c_2(
                typeFactoryAnnotations.get(index), elt, index - 1)
            .b();
      }
    } catch (org.checkerframework.framework.util.element.a_2.c_2
        e) {
      // This is reached only from inside the loop, so the list has at least one entry for get(0).
      b(elt, ((c_2.c_3) typeFactoryAnnotations.get(0)).a_5);
    }
  }

  public static void b(Element elt, b_2 context) {
    Element errElt;
    // An element enclosed by a method is reported under that method's name rather than its own.
    if (elt.getEnclosingElement().getKind() == ElementKind.METHOD) {
      errElt = elt.getEnclosingElement();
    } else {
      errElt = elt;
    }
    // The message is skipped when context.t.s returns true for the
    // ignoreInvalidAnnotationLocations key.
    if (!context.t.s("ignoreInvalidAnnotationLocations")) {
      context.t.B(
          elt, "invalid.annotation.location.bytecode", org.checkerframework.javacutil.n_2.f(errElt));
    }
  }

  private ElementAnnotationApplier() {
    throw new AssertionError("Class ElementAnnotationApplier cannot be instantiated.");
  }
}
