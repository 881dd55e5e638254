/*
 * Consumer whose behaviour is chosen by a, using b and c as captured inputs. Kind 0 passes the
 * parse result's comment set, with the configuration and the accepted node, to a K_2 of kind 0.
 * Kind 1 reports an issue when a local type node arrives while the captured declaration is an
 * interface. Any other kind applies c as a function and feeds the output to b.
 */
package com.github.javaparser;

import com.github.javaparser.ast.Node;

import declarations.TypeDeclNode;
import statements.LocalTypeNode;
import upgrade.UnsupportedFeatureProblem;
import validator.IssueReporter;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public final class J_2 implements Consumer {
   public final int a;
   public final Object b;
   public final Object c;

   public J_2(int a, Object b, Object c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }

   @Override
   public final void accept(Object o) {
      int kind = this.a;
      Object c = this.c;
      Object b = this.b;

      switch (kind) {
         case 0: {
            A_2 result = (A_2) b;
            ParserConfiguration configuration = (ParserConfiguration) c;
            Node node = (Node) o;
            // A result with no comment set makes this step a no-op rather than a
            // NullPointerException.
            Optional.ofNullable(result.c).ifPresent(new K_2(0, configuration, node));
            return;
         }
         case 1: {
            TypeDeclNode declaration = (TypeDeclNode) b;
            IssueReporter reporter = (IssueReporter) c;
            Node node = (Node) o;
            if (node instanceof LocalTypeNode && declaration.isInterface) {
               // The problem is tagged with JAVA_16, and the reporter receives the captured
               // declaration, not the accepted node.
               reporter.report(declaration, new UnsupportedFeatureProblem("There is no such thing as a local interface.",
                     ParserConfiguration.LanguageLevel.JAVA_16));
            }
            return;
         }
         default:
            ((Consumer) b).accept(((Function) c).apply(o));
            return;
      }
   }
}
