/*
 * Declares one method, a, taking a w50 argument and returning nothing.
 */
package unnamed;

public interface v50 {
   void a(w50 value);
}
