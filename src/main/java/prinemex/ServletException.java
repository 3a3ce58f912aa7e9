/*
 * Declares a checked exception type that adds nothing to Exception.
 */
package prinemex;

public class ServletException extends Exception {

}
