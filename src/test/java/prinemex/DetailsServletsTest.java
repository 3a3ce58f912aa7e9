/*
 * Tests the insert, update, delete and select servlets against the database that DbUtil's url,
 * user and password reach, using Mockito requests and responses instead of a container. call feeds
 * each servlet a method and parameters and captures what it writes, insert and list wrap it for
 * the two common steps, and each test then checks the text answers. Every email written ends in
 * TAG, so cleanup after each test deletes only this run's rows.
 */
package prinemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

class DetailsServletsTest {
	/** Ends the emails of this run's rows, so that only they are removed afterwards. */
	static final String TAG = "-" + System.nanoTime() + "@example.com";

	/** Sends a request through the servlet's service, as the container does, and returns the answer. */
	static String call(HttpServlet servlet, String method, String... params) throws Exception {
		// Unstubbed mock methods return null, so any parameter a test does not pass reads as null
		// to the servlet.
		HttpServletRequest request = mock(HttpServletRequest.class);
		HttpServletResponse response = mock(HttpServletResponse.class);
		// HttpServlet.service picks doGet or doPost from getMethod, so the method must be stubbed.
		when(request.getMethod()).thenReturn(method);
		// params are name-value pairs; an odd count makes params[i + 1] throw.
		for (int i = 0; i < params.length; i += 2) {
			when(request.getParameter(params[i])).thenReturn(params[i + 1]);
		}
		StringWriter out = new StringWriter();
		when(response.getWriter()).thenReturn(new PrintWriter(out));
		servlet.service(request, response);
		return out.toString();
	}

	static String insert(String fname, String lname, String email) throws Exception {
		// The tag makes an email such as "ana" into "ana-<nanoTime>@example.com", which
		// removeOwnRows matches.
		String answer = call(new InsertDetails(), "POST", "fname", fname, "lname", lname, "email", email + TAG);
		assertTrue(answer.startsWith("Inserted id "), answer);
		// For an answer of "Inserted id 42" plus a newline, this returns "42".
		return answer.substring("Inserted id ".length()).trim();
	}

	static String list() throws Exception {
		return call(new SelectDetails(), "GET");
	}

	@AfterEach
	void cleanUp() throws Exception {
		removeOwnRows();
	}

	static void removeOwnRows() throws Exception {
		try (Connection con = DriverManager.getConnection(DbUtil.url, DbUtil.user, DbUtil.password);
				PreparedStatement ps = con.prepareStatement("DELETE FROM details WHERE email LIKE ?")) {
			// The leading % lets LIKE match any address that ends in this run's tag.
			ps.setString(1, "%" + TAG);
			ps.executeUpdate();
		}
	}

	@Test
	void insertedRowsAreListedInIdOrder() throws Exception {
		String first = insert("Ana", "Pérez", "ana");
		String second = insert("Luis", "Gómez", "luis");
		// Ids are compared as numbers, so a later insert must get a larger id.
		assertTrue(Integer.parseInt(first) < Integer.parseInt(second));
		String list = list();
		// The listing is expected as lines of id,fname,lname,email ending in a newline.
		int firstLine = list.indexOf(first + ",Ana,Pérez,ana" + TAG + "\n");
		int secondLine = list.indexOf(second + ",Luis,Gómez,luis" + TAG + "\n");
		assertTrue(firstLine >= 0 && secondLine > firstLine, list);
	}

	@Test
	void updateChangesTheListedRowAndUnknownIdChangesNone() throws Exception {
		String id = insert("Ana", "Pérez", "ana");
		assertEquals("Updated 1 row(s)",
				call(new UpdateDetails(), "POST", "id", id, "fname", "Ana María", "lname", "Ruiz", "email", "am" + TAG).trim());
		String list = list();
		assertTrue(list.contains(id + ",Ana María,Ruiz,am" + TAG + "\n"), list);
		// The trailing comma keeps this from matching the new "Ana María" name.
		assertFalse(list.contains(id + ",Ana,"), list);
		// Id -1 matches no row, so the servlet reports zero.
		assertEquals("Updated 0 row(s)",
				call(new UpdateDetails(), "POST", "id", "-1", "fname", "X", "lname", "Y", "email", "x" + TAG).trim());
	}

	@Test
	void deleteRemovesTheRowFromTheList() throws Exception {
		String id = insert("Ana", "Pérez", "ana");
		assertEquals("Deleted 1 row(s)", call(new DeleteDetails(), "POST", "id", id).trim());
		assertFalse(list().contains(id + ",Ana,Pérez,ana" + TAG), "row still listed");
		// Deleting the same id again finds nothing.
		assertEquals("Deleted 0 row(s)", call(new DeleteDetails(), "POST", "id", id).trim());
	}
}
