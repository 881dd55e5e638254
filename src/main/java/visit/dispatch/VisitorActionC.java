/*
 * Adapts a CouponAction visitor plus a fixed argument into a Consumer, where an int kind set at
 * construction selects how each node is dispatched. Each call casts the node to the type tied to
 * kind. It then either calls a visit overload directly or calls the node's accept for double
 * dispatch. Kind 23 recurses into this same class: it walks a NodeList with a second instance of
 * kind 25, which lands in the e_2 default.
 */
package visit.dispatch;

import ast.ImportNode;
import ast.NodeList;

import body.AnnotationNode;
import body.EnumNode;
import body.TypeParameterNode;

import com.github.javaparser.ast.type.b_2;
import com.github.javaparser.ast.type.e_2;
import com.github.javaparser.ast.type.g_2;

import app.comment.Comment;

import expr.ArrayTypeNode;
import expr.DeclarationNode;
import expr.NameNode;
import expr.ParameterNode;

import stmt.LabelNode;

import java.util.function.Consumer;

// Hands each node to the visitor in the way selected by kind.
public final class VisitorActionC implements Consumer {

  /**
   * Values 0 to 24 have their own branches; 25 and every other value use the default.
   */
  public final int kind;
  public final CouponAction visitor;
  /**
   * Given to the visitor alongside every node, including the elements of a list visited under kind
   * 23.
   */
  public final Object arg;

  public VisitorActionC(CouponAction visitor, Object arg, int kind) {
    this.kind = kind;
    this.visitor = visitor;
    this.arg = arg;
  }

  /**
   * Each branch casts before dispatching, so a node of the wrong class throws ClassCastException
   * and nothing is visited.
   */
  @Override
  public final void accept(Object node) {
    switch (kind) {
      case 0: {
        // The static type g_2 decides which visit overload the compiler binds here.
        g_2 class_ = (g_2) node;
        visitor.visit(class_, arg);
        break;
      }
      case 1: {
        // Kinds 4, 5, 10, 11, 12, 14 and 17 to 22 send a Comment through this same accept path.
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 2: {
        Visitable class_ = (ArrayTypeNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 3: {
        EnumNode class_ = (EnumNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 4: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 5: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 6: {
        ImportNode class_ = (ImportNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 7: {
        TypeParameterNode class_ = (TypeParameterNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 8: {
        b_2 class_ = (b_2) node;
        visitor.visit(class_, arg);
        break;
      }
      case 9: {
        Visitable class_ = (AnnotationNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 10: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 11: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 12: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 13: {
        DeclarationNode class_ = (DeclarationNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 14: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 15: {
        Visitable class_ = (LabelNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 16: {
        ParameterNode class_ = (ParameterNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 17: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 18: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 19: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 20: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 21: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 22: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 23: {
        NodeList class_ = (NodeList) node;
        // The new instance shares visitor and arg. With kind 25 it reaches the default, so each
        // element is accepted as an e_2, and an empty list visits nothing.
        class_.forEach(new VisitorActionC(visitor, arg, 25));
        break;
      }
      case 24: {
        Visitable class_ = (NameNode) node;
        class_.accept(visitor, arg);
        break;
      }
      // Also the path for list elements from kind 23, since kind 25 has no case of its own.
      default: {
        Visitable class_ = (e_2) node;
        class_.accept(visitor, arg);
      }
    }
  }
}
