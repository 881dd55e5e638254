// Stand-in for the view binding marker interface under a renamed package; see s2.a_2.
package s2;

public interface ViewBinding extends a_2 {
}
