/*
 * Overwrites the fname, lname and email of one details row on POST, selected by the id parameter.
 * It uses a prepared UPDATE on a per-request connection from DbUtil settings and replies with the
 * affected row count as plain text.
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

@WebServlet("/UpdateDetails")
public class UpdateDetails extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the servlet that the container maps at /UpdateDetails.
	 */
	public UpdateDetails() {
		super();
	}

	/**
	 * Sets fname, lname and email of the row with the given id and answers how many rows changed.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		response.setContentType("text/plain;charset=UTF-8");
		try {
			Class.forName(DbUtil.driver);
			try (Connection con = DriverManager.getConnection(DbUtil.url, DbUtil.user, DbUtil.password);
					PreparedStatement ps = con.prepareStatement(
							"UPDATE details SET fname = ?, lname = ?, email = ? WHERE id = ?")) {
				ps.setString(1, request.getParameter("fname"));
				ps.setString(2, request.getParameter("lname"));
				ps.setString(3, request.getParameter("email"));
				// Bind order follows the placeholders: the three SET values first, then the id for
				// the WHERE clause.
				ps.setString(4, request.getParameter("id"));
				// A missing id answers "Updated 0 row(s)", and a matching one normally "Updated 1
				// row(s)".
				response.getWriter().println("Updated " + ps.executeUpdate() + " row(s)");
			}
		} catch (ClassNotFoundException | SQLException e) {
			throw new ServletException(e);
		}
	}

}
