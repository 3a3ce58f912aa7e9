/*
 * Deletes one details row on POST. The id parameter is bound into a prepared DELETE that runs on a
 * connection opened from DbUtil settings for this request only and closed afterwards. The number
 * of affected rows comes back as plain text.
 */
package prinemex;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import jakarta.servlet.ServletException;
import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

@WebServlet("/DeleteDetails")
public class DeleteDetails extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the servlet that the container maps at /DeleteDetails.
	 */
	public DeleteDetails() {
		super();
	}

	/**
	 * Deletes the row with the given id and answers how many rows went.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		response.setContentType("text/plain;charset=UTF-8");
		try {
			// Loads the driver class named in DbUtil; if it is absent, the ClassNotFoundException
			// is wrapped below.
			Class.forName(DbUtil.driver);
			try (Connection con = DriverManager.getConnection(DbUtil.url, DbUtil.user, DbUtil.password);
					PreparedStatement ps = con.prepareStatement("DELETE FROM details WHERE id = ?")) {
				ps.setString(1, request.getParameter("id"));
				// executeUpdate gives the count, so a matching id answers "Deleted 1 row(s)" and
				// an unknown one "Deleted 0 row(s)".
				response.getWriter().println("Deleted " + ps.executeUpdate() + " row(s)");
			}
		} catch (ClassNotFoundException | SQLException e) {
			// Database and driver failures leave as ServletException, one of the two checked
			// exceptions doPost may throw.
			throw new ServletException(e);
		}
	}

}
