package org.checkerframework.framework.type;

import javax.lang.model.element.TypeElement;

/** Adds the annotation to every declared type whose element is the target element. */
public final class j_2
    extends visitor.TypeScanner<Void, Void> {
  public final TypeElement e;
  public final org.checkerframework.javacutil.f_2 f;

  public j_2(
      GenericAnnotatedTypeFactory factory,
      b_2 context,
      TypeElement targetElt,
      org.checkerframework.javacutil.f_2 anno) {
    super(context);
    e = targetElt;
    f = anno;
  }

  @Override
  public final Void c(
      final c_2.c_3 type, Void p) {
    // Matching is by element equality, so every declared type of the target element gets f.
    if (type.y().asElement().equals(e)) {
      type.f(f);
    }
    // super.c runs whether or not this type matched, so scanning continues either way.
    return super.c(type, p);
  }
}
