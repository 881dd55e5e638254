// Stand-in for the view binding marker interface under a renamed package; see s2.a_2.
package app.viewbinding;

public interface ViewBinding extends s2.a_2 {
}
