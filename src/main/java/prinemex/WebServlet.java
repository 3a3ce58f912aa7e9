/*
 * Declares a marker annotation type with no elements and default retention.
 */
package prinemex;

public @interface WebServlet {
	
}
