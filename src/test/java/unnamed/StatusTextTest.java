package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class StatusTextTest {

    @Test
    void appendedTextEndsTheAreaAndFollowsTheCaret() {
        StatusDialog dialog = new StatusDialog();
        dialog.jta = new JTextArea("one\n");
        dialog.autoScroll = true;

        new TextAreaAppender(dialog, "two\n").run();

        assertEquals("one\ntwo\n", dialog.jta.getText());
        assertEquals(8, dialog.jta.getCaretPosition());
    }
}
