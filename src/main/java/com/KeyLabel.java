/*
 * Labels built from a key code, a key code with modifiers, a plain string or a Defaults value,
 * each handing its text to IconLabel and then giving every instance the same shared title,
 * computed once when the class loads.
 */
package com;

public class KeyLabel extends IconLabel {
  private static final String title;

  public KeyLabel() {
    initLabel();
  }

  public KeyLabel(int keyCode) {
    super(java.awt.event.KeyEvent.getKeyText(keyCode));
    initLabel();
  }

  public KeyLabel(int keyCode, int keyModifiers) {
    // Modifier text and key text are joined with an empty separator, so the two parts run together
    // with nothing between them.
    super(java.awt.event.KeyEvent.getKeyModifiersText(keyModifiers) + "" + java.awt.event.KeyEvent.getKeyText(keyCode));
    initLabel();
  }

  public KeyLabel(String title) {
    super(title);
    initLabel();
  }

  public KeyLabel(Defaults button) {
    super(button.toString());
    initLabel();
  }

  /**
   * Every constructor calls this after its super call, so the title is set whichever constructor
   * ran.
   */
  private void initLabel() {
    setTitle(title);
  }

  static {
    // Decodes the XOR-obfuscated title constant
    char[] chars = "".toCharArray();
    int index = 0;
    do {
      int mask;
      switch (index % 7) {
        case 0:
          mask = 85;
          break;
        case 1:
          mask = 118;
          break;
        case 2:
          mask = 87;
          break;
        case 3:
          mask = 34;
          break;
        case 4:
          mask = 26;
          break;
        case 5:
          mask = 123;
          break;
        default:
          mask = 23;
          break;
      }
      // Each char is XORed with 108 combined with a mask chosen by index modulo 7, so the mask
      // sequence repeats every seven characters.
      chars[index] = (char) (chars[index] ^ (108 ^ mask));
      index++;
    } while (index < chars.length);
    // Interning lets all labels share one string instance as their title.
    title = new String(chars).intern();
  }
}
