/*
 * Adds a details row on POST from the fname, lname and email parameters. It uses a prepared INSERT
 * on a per-request connection built from DbUtil settings, then reads the key the database
 * generated and writes it back as plain text. Statement and connection close at the end of the try
 * block.
 */
package prinemex;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import jakarta.servlet.ServletException;
import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

@WebServlet("/InsertDetails")
public class InsertDetails extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the servlet that the container maps at /InsertDetails.
	 */
	public InsertDetails() {
		super();
	}

	/**
	 * Inserts one row of fname, lname and email into details and answers the id it was given.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		response.setContentType("text/plain;charset=UTF-8");
		try {
			Class.forName(DbUtil.driver);
			try (Connection con = DriverManager.getConnection(DbUtil.url, DbUtil.user, DbUtil.password);
					PreparedStatement ps = con.prepareStatement(
							"INSERT INTO details (fname, lname, email) VALUES (?, ?, ?)",
							Statement.RETURN_GENERATED_KEYS)) {
				ps.setString(1, request.getParameter("fname"));
				ps.setString(2, request.getParameter("lname"));
				ps.setString(3, request.getParameter("email"));
				// The returned count is not used, because the reply reports the generated id
				// instead.
				ps.executeUpdate();
				try (ResultSet rs = ps.getGeneratedKeys()) {
					// Moves the cursor onto the single key row; reading column 1 before next would
					// throw SQLException.
					rs.next();
					response.getWriter().println("Inserted id " + rs.getInt(1));
				}
			}
		} catch (ClassNotFoundException | SQLException e) {
			throw new ServletException(e);
		}
	}

}
