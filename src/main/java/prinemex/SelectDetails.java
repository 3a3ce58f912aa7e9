package prinemex;

import java.io.IOException;

import unnamed.HttpServletRequest;
import unnamed.HttpServletResponse;

public class SelectDetails {
	private static final long serialVersionUID = 1L;

	/**
	 * Construction always throws Error, so no instance of this class can exist and doGet is never
	 * reached.
	 */
	public SelectDetails() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The import jakarta cannot be resolved\n"
				+ "	The import jakarta cannot be resolved\n"
				+ "	The import jakarta cannot be resolved\n"
				+ "	The import jakarta cannot be resolved\n"
				+ "	The import jakarta cannot be resolved\n"
				+ "	The attribute value is undefined for the annotation type WebServlet\n"
				+ "	HttpServlet cannot be resolved to a type\n"
				+ "	HttpServletRequest cannot be resolved to a type\n"
				+ "	HttpServletResponse cannot be resolved to a type\n");
	}

	/**
	 * Every call throws Error before the request is read, so no rows are returned to the client.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		throw new Error("Unresolved compilation problems: \n"
				+ "	HttpServletRequest cannot be resolved to a type\n"
				+ "	HttpServletResponse cannot be resolved to a type\n");
	}

}
