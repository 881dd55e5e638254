/*
 * Consumer dispatching on a over the captured target b. Kind 0 adds the input to the problem list
 * of an A_2 result. Kind 1 appends a node sequence to a builder as a comma-separated list in angle
 * brackets. Kinds 2 to 11 pass a comment node to H on the target, cast to a different node type in
 * each case. Any other kind stores the input string as a map key with a null value.
 */
package com.github.javaparser;

import com.github.javaparser.ast.Modifier;

import comments.CommentNode;
import declarations.ClassOrInterfaceNode;
import declarations.MethodNode;
import nodes.NodeMapper;
import nodes.NodeSequence;
import params.ParameterNode;
import references.Declaration;
import references.ReferenceNode;
import references.TypeParameterNode;
import statements.LiteralNode;
import statements.NameNode;
import statements.StatementNode;

import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public final class L_2 implements Consumer {
   public final int a;
   public final Object b;

   public L_2(Object b, int a) {
      this.a = a;
      this.b = b;
   }

   @Override
   public final void accept(Object o) {
      int kind = this.a;
      Object target = this.b;
      switch (kind) {
         case 0: {
            A_2 result = (A_2) target;
            Z_2 problem = (Z_2) o;
            // Adds to A_2's b list in place, so that list must be modifiable. Once it holds an
            // entry, A_2.a() reports failure.
            result.b.add(problem);
            return;
         }
         case 1: {
            StringBuilder builder = (StringBuilder) target;
            Collection collection = (NodeSequence) o;
            int s = com.github.javaparser.ast.type.b_2.s;
            // Each element is mapped by NodeMapper(3) and joined. For example, elements mapping to
            // "A" and "B" give "<A,B>", and an empty sequence gives "<>".
            builder.append((String) collection.stream().map(new NodeMapper(3))
                  .collect(Collectors.joining(",", "<", ">")));
            return;
         }
         case 2:
            ((ReferenceNode) target).H((CommentNode) o);
            return;
         case 3:
            ((Declaration) target).H((CommentNode) o);
            return;
         case 4:
            ((ClassOrInterfaceNode) target).H((CommentNode) o);
            return;
         case 5:
            ((Modifier) target).H((CommentNode) o);
            return;
         case 6:
            ((LiteralNode) target).H((CommentNode) o);
            return;
         case 7:
            ((NameNode) target).H((CommentNode) o);
            return;
         case 8:
            ((TypeParameterNode) target).H((CommentNode) o);
            return;
         case 9:
            ((StatementNode) target).H((CommentNode) o);
            return;
         case 10:
            ((MethodNode) target).H((CommentNode) o);
            return;
         case 11:
            ((ParameterNode) target).H((CommentNode) o);
            return;
         default:
            ((Map) target).put((String) o, null);
            return;
      }
   }
}
