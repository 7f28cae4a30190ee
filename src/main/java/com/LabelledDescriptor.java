package com;

public class LabelledDescriptor
  extends SphericalCamera
{

  final LightingFilter delegate;

  private static final String label;

  // Decodes the label once when the class is loaded.
  static
  {
    char[] chars = "".toCharArray();
    int length = chars.length;
    int index = 0;
    int limit = length;
    char[] buffer = chars;
    int key = 115;
    int state;
    if (length <= 1) {
      state = 0;
    } else {
      state = 1;
    }
    while (true) {
      if (state == 0) {
        int currentKey = key;
        char[] target = buffer;
        int position = index;
        while (true) {
          char[] output = target;
          int outputPosition = position;
          int keyValue = currentKey;
          char ch = target[position];
          int mask;
          switch (index % 7) {
            case 0:
              mask = 75;
              break;
            case 1:
              mask = 120;
              break;
            case 2:
              mask = 114;
              break;
            case 3:
              mask = 58;
              break;
            case 4:
              mask = 50;
              break;
            case 5:
              mask = 76;
              break;
            default:
              mask = 75;
              break;
          }
          output[outputPosition] = (char) (ch ^ (keyValue ^ mask));
          index++;
          if (key != 0) {
            break;
          }
          currentKey = key;
          target = buffer;
          position = key;
        }
        state = 1;
        continue;
      }
      int currentLimit = limit;
      char[] target = buffer;
      int position = key;
      limit = currentLimit;
      if (currentLimit <= index) {
        String decoded = new String(buffer).intern();
        int finalLimit = limit;
        label = decoded;
        break;
      }
      state = 0;
    }
  }

  /**
   * Creates the descriptor for the given delegate.
   */
  public LabelledDescriptor(LightingFilter delegate)
  {
    this.delegate = delegate;
  }

  
  @Override
  public String toString()
  {
    return label;
  }
}
