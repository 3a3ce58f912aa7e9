/*
 * Checks validacion's name and email rules directly, then sends its form through
 * DetailsServletsTest.call. The servlet answers with the first invalid field, a taken email or
 * "Valid". Rows inserted here carry the shared TAG and are removed after each test.
 */
package prinemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static prinemex.DetailsServletsTest.TAG;
import static prinemex.DetailsServletsTest.call;
import static prinemex.DetailsServletsTest.insert;
import static prinemex.DetailsServletsTest.removeOwnRows;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ValidacionTest {

	@AfterEach
	void cleanUp() throws Exception {
		removeOwnRows();
	}

	@Test
	void namesAreWordsOfLettersSeparatedBySingleSpaces() {
		// Accented letters and single inner spaces pass; digits, hyphens, doubled or leading
		// spaces, null and empty fail.
		assertTrue(validacion.validateName("Ana"));
		assertTrue(validacion.validateName("José Ñúñez"));
		assertFalse(validacion.validateName(null));
		assertFalse(validacion.validateName(""));
		assertFalse(validacion.validateName("Ana2"));
		assertFalse(validacion.validateName("Ana-María"));
		assertFalse(validacion.validateName("Ana  María"));
		assertFalse(validacion.validateName(" Ana"));
	}

	@Test
	void emailsHaveOneAtADottedDomainAndNoSpaces() {
		// Exactly one @ with a local part before it and a dotted domain after it is accepted.
		assertTrue(validacion.validateEmail("ana.perez@mail.example.com"));
		assertFalse(validacion.validateEmail(null));
		assertFalse(validacion.validateEmail(""));
		assertFalse(validacion.validateEmail("ana@example"));
		assertFalse(validacion.validateEmail("ana@@example.com"));
		assertFalse(validacion.validateEmail("a@b@example.com"));
		assertFalse(validacion.validateEmail("ana perez@example.com"));
		assertFalse(validacion.validateEmail("@example.com"));
	}

	@Test
	void formAnswersTheFirstInvalidFieldOrWhetherTheEmailIsTaken() throws Exception {
		// Only fname is invalid here, and the answer names it.
		assertEquals("Invalid fname", call(new validacion(), "POST", "fname", "", "lname", "Pérez", "email", "x" + TAG).trim());
		// This stores "ana" plus TAG, so the next check finds that email registered.
		insert("Ana", "Pérez", "ana");
		assertEquals("Email already registered",
				call(new validacion(), "POST", "fname", "Ana", "lname", "Pérez", "email", "ana" + TAG).trim());
		// A valid form whose email no row uses gets "Valid".
		assertEquals("Valid", call(new validacion(), "POST", "fname", "Luis", "lname", "Gómez", "email", "luis" + TAG).trim());
	}
}
