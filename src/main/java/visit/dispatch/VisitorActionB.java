/*
 * Wraps a CouponAction visitor and a fixed argument as a Consumer, with an int kind deciding per
 * instance how each node is dispatched. Most kinds cast the node and then either call a visit
 * overload or let the node call back through its own accept. Kinds 2 and 19 instead treat the node
 * as a NodeList and hand each element to a fresh Consumer, so one call can fan out into many
 * visits.
 */
package visit.dispatch;

import ast.NodeList;

import body.ClassOrInterfaceNode;
import body.EnumNode;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.type.b_2;
import com.github.javaparser.ast.type.e_2;

import app.comment.Comment;

import expr.ArrayTypeNode;
import expr.NameNode;
import expr.ParameterNode;
import expr.ReferenceNode;

import java.util.function.Consumer;

// Hands each node to the visitor in the way selected by kind.
public final class VisitorActionB implements Consumer {

  /**
   * Chooses the branch in accept; values outside 0 to 24 reach the e_2 default.
   */
  public final int kind;
  public final CouponAction visitor;
  public final Object arg;

  /**
   * Argument order is visitor, arg, kind, and the nested constructions in accept follow it.
   */
  public VisitorActionB(CouponAction visitor, Object arg, int kind) {
    this.kind = kind;
    this.visitor = visitor;
    this.arg = arg;
  }

  /**
   * A mismatched node type throws ClassCastException at the cast, before the visitor is reached.
   */
  @Override
  public final void accept(Object node) {
    switch (kind) {
      case 0: {
        EnumNode class_ = (EnumNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 1: {
        // Kinds 15, 23 and 24 repeat this NameNode accept path.
        Visitable class_ = (NameNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 2: {
        NodeList class_ = (NodeList) node;
        // Kind 13 casts each element to e_2 and calls its accept, so the list must hold only e_2
        // nodes. An empty list produces no visits.
        class_.forEach(new VisitorActionB(visitor, arg, 13));
        break;
      }
      case 3: {
        ClassOrInterfaceNode class_ = (ClassOrInterfaceNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 4: {
        // Kinds 5, 6, 10, 12, 14, 16 and 22 run this same Comment path.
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
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 7: {
        Modifier class_ = (Modifier) node;
        visitor.visit(class_, arg);
        break;
      }
      case 8: {
        // Kind 9 is identical, calling the visit overload chosen for b_2.
        b_2 class_ = (b_2) node;
        visitor.visit(class_, arg);
        break;
      }
      case 9: {
        b_2 class_ = (b_2) node;
        visitor.visit(class_, arg);
        break;
      }
      case 10: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 11: {
        Visitable class_ = (ArrayTypeNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 12: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 13: {
        Visitable class_ = (e_2) node;
        class_.accept(visitor, arg);
        break;
      }
      case 14: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 15: {
        Visitable class_ = (NameNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 16: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 17: {
        Modifier class_ = (Modifier) node;
        visitor.visit(class_, arg);
        break;
      }
      case 18: {
        Visitable class_ = (ArrayTypeNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 19: {
        NodeList class_ = (NodeList) node;
        // Elements are passed to a NodeListItemAction built with the same visitor and arg and kind
        // 25. What that kind does is set by that class.
        class_.forEach(new NodeListItemAction(visitor, arg, 25));
        break;
      }
      case 20: {
        ParameterNode class_ = (ParameterNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 21: {
        ReferenceNode class_ = (ReferenceNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 22: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 23: {
        Visitable class_ = (NameNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 24: {
        Visitable class_ = (NameNode) node;
        class_.accept(visitor, arg);
        break;
      }
      // Matches the kind 13 branch, so kind 25 and any other unmatched value handle the node as an
      // e_2.
      default: {
        Visitable class_ = (e_2) node;
        class_.accept(visitor, arg);
      }
    }
  }
}
