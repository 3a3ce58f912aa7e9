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

@WebServlet("/validacion")
public class validacion extends HttpServlet {

	/**
	 * Creates the servlet that the container maps at /validacion.
	 */
	public validacion() {
		super();
	}

	/**
	 * True for one or more words of letters, accented ones too, separated by single spaces.
	 */
	public static boolean validateName(String name) {
		return name != null && name.matches("\\p{L}+( \\p{L}+)*");
	}

	/**
	 * True for local@domain.tld: one @, a dot in the domain and no spaces.
	 */
	public static boolean validateEmail(String email) {
		return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
	}

	/**
	 * Answers the first invalid field, else whether the email is already in details; writes nothing.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		response.setContentType("text/plain;charset=UTF-8");
		PrintWriter out = response.getWriter();
		String email = request.getParameter("email");
		if (!validateName(request.getParameter("fname"))) {
			out.println("Invalid fname");
		} else if (!validateName(request.getParameter("lname"))) {
			out.println("Invalid lname");
		} else if (!validateEmail(email)) {
			out.println("Invalid email");
		} else {
			try {
				Class.forName(DbUtil.driver);
				try (Connection con = DriverManager.getConnection(DbUtil.url, DbUtil.user, DbUtil.password);
						PreparedStatement ps = con.prepareStatement("SELECT id FROM details WHERE email = ?")) {
					ps.setString(1, email);
					try (ResultSet rs = ps.executeQuery()) {
						out.println(rs.next() ? "Email already registered" : "Valid");
					}
				}
			} catch (ClassNotFoundException | SQLException e) {
				throw new ServletException(e);
			}
		}
	}

}
