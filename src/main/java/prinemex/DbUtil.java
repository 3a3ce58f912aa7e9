/*
 * Connection settings for the MySQL JDBC driver, read by each servlet on every request.
 */
package prinemex;

public class DbUtil {
	public static String url = "jdbc:mysql://localhost:3306/pw";
    public static String user = "root";
    public static String password = "DB_PASSWORD_PLACEHOLDER";
    public static String driver = "com.mysql.jdbc.Driver";
}
