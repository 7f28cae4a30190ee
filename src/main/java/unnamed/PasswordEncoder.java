package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Encodes a password typed into a form into the form kept in the session record. */
class PasswordEncoder {

    static String getString(String password) {
        return Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8));
    }
}
