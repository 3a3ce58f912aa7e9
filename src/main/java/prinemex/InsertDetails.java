package prinemex;

import java.io.IOException;

import unnamed.HttpServletRequest;
import unnamed.HttpServletResponse;

public class InsertDetails {
	private static final long serialVersionUID = 1L;

	/**
	 * Construction always throws Error, so no instance can exist. Callers that catch only
	 * Exception will not stop it, because Error is not an Exception.
	 */
	public InsertDetails() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The import jakarta cannot be resolved\n"
				+ "	The import jakarta cannot be resolved\n"
				+ "	The import jakarta cannot be resolved\n"
				+ "	The import jakarta cannot be resolved\n"
				+ "	The import jakarta cannot be resolved\n"
				+ "	The attribute value is undefined for the annotation type WebServlet\n"
				+ "	HttpServlet cannot be resolved to a type\n"
				+ "	HttpServletRequest cannot be resolved to a type\n"
				+ "	HttpServletResponse cannot be resolved to a type\n"
				+ "	ResultSet cannot be resolved to a type\n");
	}

	/**
	 * Every call throws Error before touching the request or response, so no row is inserted and
	 * no result is read.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		throw new Error("Unresolved compilation problems: \n"
				+ "	HttpServletRequest cannot be resolved to a type\n"
				+ "	HttpServletResponse cannot be resolved to a type\n"
				+ "	ResultSet cannot be resolved to a type\n");
	}

}
