package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the saved mail password (MailSettingsPanel, MailSettings) with AES-GCM under a key made on
 * first use and kept in the file named by the system property "mail.key.file" (default ~/.mail.key).
 */
public final class EncrypterDecrypter {
    private EncrypterDecrypter() {
    }

    public static String encrypt(String text) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(ByteBuffer.allocate(12 + sealed.length).put(iv).put(sealed).array());
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String text) {
        try {
            byte[] data = Base64.getDecoder().decode(text);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized SecretKey key() throws GeneralSecurityException, IOException {
        File file = new File(System.getProperty("mail.key.file",
                new File(System.getProperty("user.home"), ".mail.key").getPath()));
        if (!file.isFile()) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            Files.write(file.toPath(), generator.generateKey().getEncoded());
        }
        return new SecretKeySpec(Files.readAllBytes(file.toPath()), "AES");
    }
}
