/*
 * Consumer whose case is picked by a, with c and b as captured inputs cast differently in each
 * case. Case 0 copies the incoming comment list into a new set and passes it, with the node, to
 * j_2.b on a j_2 built from the configuration. Case 1 resolves both ends of a range and stores the
 * result on the node. Other cases add a FINAL modifier, run a visitor, hand a concrete-syntax
 * element to n_2.e, or compose a function with a consumer.
 */
package com.github.javaparser;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.observer.AstObserver;
import com.github.javaparser.ast.observer.ObservableProperty;

import app.comment.CommentSet;
import declarations.ClassOrInterfaceNode;
import modifiers.ModifierAdder;
import validator.IssueReporter;
import visitors.Visitor;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Pattern;

public final class K_2 implements Consumer {
   public final int a;
   public final Object c;
   public final Object b;

   public K_2(int a, Object c, Object b) {
      this.a = a;
      this.c = c;
      this.b = b;
   }

   @Override
   public final void accept(Object o) {
      int kind = this.a;
      Object b = this.b;
      Object c = this.c;

      switch (kind) {
         case 0: {
            ParserConfiguration configuration = (ParserConfiguration) c;
            Node node = (Node) b;
            CommentSet comments = (CommentSet) o;
            new j_2(configuration).b(node, new CommentSet(comments.comments).comments);
            return;
         }
         case 1: {
            Node node = (Node) b;
            q0_2 resolver = (q0_2) c;
            d0_2 range = (d0_2) o;
            T_2 begin = resolver.a(range.a);
            T_2 end = range.b;
            T_2 resolvedEnd = resolver.a(end);
            // Ends are compared by reference. A new range object is built only when the resolver
            // returned a different object for either end, so an unchanged range keeps its
            // identity.
            if (begin != range.a || resolvedEnd != end) {
               range = new d0_2(begin, resolvedEnd);
            }
            d0_2 current = node.a_5;
            // When the node already holds this exact object, nothing happens. Otherwise U receives
            // the RANGE property with the old and new range before the field is replaced.
            if (current != range) {
               node.U(ObservableProperty.RANGE, current, range);
               node.a_5 = range;
            }
            return;
         }
         case 2: {
            Node node = (Node) b;
            AstObserver observer = (AstObserver) o;
            Node parent = node.c;
            observer.getClass();
            return;
         }
         case 3: {
            ModifierAdder adder = (ModifierAdder) c;
            IssueReporter reporter = (IssueReporter) b;
            ClassOrInterfaceNode declaration = (ClassOrInterfaceNode) o;
            adder.addModifier(declaration, reporter, Modifier.Keyword.FINAL);
            return;
         }
         case 4: {
            Visitor visitor = (Visitor) c;
            Void arg = (Void) b;
            com.github.javaparser.ast.a_2 item = (com.github.javaparser.ast.a_2) o;
            Pattern pattern = Visitor.PATTERN;
            // getClass throws NullPointerException on a null item, so the visitor never receives
            // null.
            item.getClass();
            visitor.visit(item, arg);
            return;
         }
         case 5: {
            Node node = (Node) b;
            // Here c is the target and b is the node, the reverse of what case 1 casts.
            com.github.javaparser.printer.lexicalpreservation.t_2 target = (com.github.javaparser.printer.lexicalpreservation.t_2) c;
            com.github.javaparser.printer.lexicalpreservation.n_2.e(node,
                  (com.github.javaparser.printer.concretesyntaxmodel.d_2) o, target);
            return;
         }
         default:
            ((Consumer) c).accept(((Function) b).apply(o));
            return;
      }
   }

   /**
    * Takes the node first and the kind last but fills the same three fields as the first
    * constructor. Only the argument order differs.
    */
   public K_2(Node b, Object c, int a) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
