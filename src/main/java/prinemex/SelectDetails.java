/*
 * Lists every details row on GET as plain text, one comma-joined line per row, in ascending id
 * order. Connection, statement and result set are opened together and closed together after the
 * loop.
 */
package prinemex;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import jakarta.servlet.ServletException;
import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

@WebServlet("/SelectDetails")
public class SelectDetails extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the servlet that the container maps at /SelectDetails.
	 */
	public SelectDetails() {
		super();
	}

	/**
	 * Answers every row of details in id order, one line a row: id,fname,lname,email.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		response.setContentType("text/plain;charset=UTF-8");
		// The writer is taken before the try block, so rows already printed stay written if a
		// later step throws.
		PrintWriter out = response.getWriter();
		try {
			Class.forName(DbUtil.driver);
			try (Connection con = DriverManager.getConnection(DbUtil.url, DbUtil.user, DbUtil.password);
					PreparedStatement ps = con.prepareStatement("SELECT id, fname, lname, email FROM details ORDER BY id");
					ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					out.println(rs.getInt(1) + "," + rs.getString(2) + "," + rs.getString(3) + "," + rs.getString(4));
				}
			}
		} catch (ClassNotFoundException | SQLException e) {
			throw new ServletException(e);
		}
	}

}
