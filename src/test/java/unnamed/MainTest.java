package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class MainTest {

    @Test
    void startOpensTheMainWindow() throws Exception {
        Main.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(f -> f instanceof MainWindow && f.isShowing()));
    }

    @Test
    void waitThreadPollsUntilTheWindowIsClosed() throws Exception {
        MainWindow window = new MainWindow();
        MainWindowWaitThread waiting = new MainWindowWaitThread(window);
        waiting.start();
        waiting.join(300);
        assertTrue(waiting.isAlive());
        window.dispose();
        waiting.interrupt();
        waiting.join(5000);
        assertFalse(waiting.isAlive());
    }
}
