package prinemex;

import java.io.IOException;

import jakarta.servlet.ServletException;
import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

@WebServlet("/validacion")
public class validacion extends HttpServlet {

	/**
	 * Creates the servlet that the container maps at /validacion.
	 */
	public validacion() {
		super();
	}

	/**
	 * Throws Error for every input, null and empty included, so it never returns true or false.
	 */
	public static boolean validateName(String fname) {
		throw new Error(
				"Unresolved compilation problem: \n");
	}

	/**
	 * Throws Error for every input, including null, so callers never get a boolean back.
	 */
	public static boolean validateEmail(String email) {
		throw new Error(
				"Unresolved compilation problem: \n");
	}

	/**
	 * Every call throws Error before any field is validated or any statement runs.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		throw new Error("Unresolved compilation problems: \n"
				+ "	HttpServletRequest cannot be resolved to a type\n"
				+ "	HttpServletResponse cannot be resolved to a type\n"
				+ "	The method validateName(String) is undefined for the type Schema.Validation\n"
				+ "	The method validateName(String) is undefined for the type Schema.Validation\n"
				+ "	The method validateEmail(String) is undefined for the type Schema.Validation\n"
				+ "	PreparedStatement cannot be resolved to a type\n"
				+ "	ResultSet cannot be resolved to a type\n");
	}

}
