package com;

import unnamed.LayoutHost;
import unnamed.Orientation;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingConstants;

public class MarginLayout extends LayoutBase implements SwingConstants {
   protected Map constraints = new HashMap();
   protected Insets margin = null;
   protected Insets padding = null;
   
   public Insets getMargin() {
	return this.margin;
}

   
   public void setUniformMargin(int gap) {
      this.setMargin(gap, gap, gap, gap);
   }

   
   public void setMargin(int top, int left, int bottom, int right) {
      this.setMargin(new Insets(top, left, bottom, right));
   }

   public void setMargin(Insets margin) {
      this.margin = margin;
   }

   public Insets getPadding() {
		return this.padding;
	}

   public void setUniformPadding(int pad) {
      this.setPadding(pad, pad, pad, pad);
   }

   public void setPadding(int top, int left, int bottom, int right) {
      this.setPadding(new Insets(top, left, bottom, right));
   }

   public void setPadding(Insets padding) {
      this.padding = padding;
   }

   @Override
   public void addComponentImpl(Component c, Object constraint) {
      String cs = (String)constraint;
      if(cs == null) {
         throw new IllegalArgumentException(decodeString(-2024, 21477));
      } else {
         if(!cs.equals(decodeString(-2023, -24706)) && !cs.equals(decodeString(-2017, 26168))) {
            throw new IllegalArgumentException(decodeString(-2024, 21477));
         } else {
            this.constraints.put(c, constraint);
         }
      }
   }

   @Override
   public void removeComponentImpl(Component c) {
      this.constraints.remove(c);
   }

   @Override
   public Dimension preferredLayoutSize(Container parent) {
      Insets pad = parent.getInsets();
      Insets margin = this.getEffectiveMargin(parent);
      Dimension ret = new Dimension();
      Component[] components = parent.getComponents();
      int count = components.length;

      for(int index = 0; index < count; ++index) {
         Component c = components[index];
         String cs = (String)this.constraints.get(c);
         if(cs != null && cs.equals(decodeString(-2022, 29998))) {
            Dimension size = c.getPreferredSize();
            Dimension total = new Dimension(pad.left + margin.left + size.width + margin.right + pad.right, pad.top + margin.top + size.height + margin.bottom + pad.bottom);
            ret = WindowUtils.max(ret, total);
         }
      }

      return ret;
   }

   protected Insets getEffectiveMargin(Container parent) {
      return this.margin != null?(parent.getComponentOrientation().isLeftToRight()?this.margin:WindowUtils.mirror(this.margin)):new Insets(0, 0, 0, 0);
   }

   @Override
   public void layoutContainer(Container parent) {
      Insets pad = parent.getInsets();
      Insets margin = this.getEffectiveMargin(parent);
      Component[] components = parent.getComponents();
      int count = components.length;

      for(int index = 0; index < count; ++index) {
         Component c = components[index];
         String cs = (String)this.constraints.get(c);
         if(cs != null) {
            int w = parent.getWidth();
            int h = parent.getHeight();
            if(cs.equals(decodeString(-2023, -24706))) {
               c.setBounds(pad.left + margin.left, pad.top + margin.top, w - pad.left - pad.right - margin.left - margin.right, h - pad.top - pad.bottom - margin.top - margin.bottom);
            } else if(cs.equals(decodeString(-2021, 28384))) {
               ConstraintCell cell = ((LayoutHost)parent).getConstraintCell(c);
               Insets cellPadding = this.padding != null?this.padding:new Insets(0, 0, 0, 0);
               if(cell.getPlacement().equals(Orientation.FILL)) {
                  c.setBounds(pad.left + cellPadding.left, pad.top + cellPadding.top, w - pad.left - cellPadding.left - pad.right - cellPadding.right, h - pad.top - cellPadding.top - pad.bottom - cellPadding.bottom);
               } else if(cell.getPlacement().equals(Orientation.ALIGN)) {
                  Dimension size = c.getPreferredSize();
                  int halign = this.resolveAlignment(c, cell);
                  // -1 stretches the component across the available space
                  int left = halign == LEFT || halign == -1?pad.left + cellPadding.left:(halign == RIGHT?w - pad.right - cellPadding.right - size.width:w / 2 - size.width / 2);
                  int topo = cell.getVerticalAlignment();
                  int top = topo == TOP || topo == -1?pad.top + cellPadding.top:(topo == BOTTOM?h - pad.bottom - cellPadding.bottom - size.height:h / 2 - size.height / 2);
                  int adjw = halign == -1?w - pad.left - cellPadding.left - pad.right - cellPadding.right:size.width;
                  int adjh = topo == -1?h - pad.top - cellPadding.top - pad.bottom - cellPadding.bottom:size.height;
                  c.setBounds(left, top, adjw, adjh);
               } else {
                  c.setBounds(cell.getRegion().getBounds());
               }
            }
         }
      }

   }

   protected int resolveAlignment(Component target, ConstraintCell cell) {
      boolean ltr = target.getComponentOrientation().isLeftToRight();
      return cell.getHorizontalAlignment() == decodeInt(32548, 4088805968362956966L)?(ltr?LEFT:RIGHT):(cell.getHorizontalAlignment() == decodeInt(2086, 547958800876478373L)?(ltr?RIGHT:LEFT):cell.getHorizontalAlignment());
   }
   
   private static IllegalArgumentException unwrap(IllegalArgumentException s) {
		return s;
	}
   private static final String[] strings;
	private static final String[] decodedStrings;
	private static final long[] decodedLongs;
	private static final Integer[] decodedInts;

	// Decodes the encrypted string at the given index and caches the result
	private static String decodeString(int i, int j) {
		int index = (i ^ 0xfffff81b) & 0xffff;
		if (decodedStrings[index] == null) {
			char[] ac = strings[index].toCharArray();
			int key;
			switch (ac[0] & 0xff) {
			case 0: key = 49; break;
			case 1: key = 75; break;
			case 2: key = 4; break;
			case 3: key = 167; break;
			case 4: key = 83; break;
			case 5: key = 86; break;
			case 6: key = 12; break;
			case 7: key = 65; break;
			case 8: key = 74; break;
			case 9: key = 54; break;
			case 10: key = 180; break;
			case 11: key = 233; break;
			case 12: key = 150; break;
			case 13: key = 171; break;
			case 14: key = 31; break;
			case 15: key = 200; break;
			case 16: key = 251; break;
			case 17: key = 145; break;
			case 18: key = 143; break;
			case 19: key = 87; break;
			case 20: key = 163; break;
			case 21: key = 93; break;
			case 22: key = 230; break;
			case 23: key = 5; break;
			case 24: key = 213; break;
			case 25: key = 15; break;
			case 26: key = 79; break;
			case 27: key = 46; break;
			case 28: key = 240; break;
			case 29: key = 58; break;
			case 30: key = 42; break;
			case 31: key = 157; break;
			case 32: key = 173; break;
			case 33: key = 36; break;
			case 34: key = 174; break;
			case 35: key = 44; break;
			case 36: key = 131; break;
			case 37: key = 245; break;
			case 38: key = 112; break;
			case 39: key = 159; break;
			case 40: key = 10; break;
			case 41: key = 37; break;
			case 42: key = 118; break;
			case 43: key = 205; break;
			case 44: key = 208; break;
			case 45: key = 126; break;
			case 46: key = 8; break;
			case 47: key = 88; break;
			case 48: key = 202; break;
			case 49: key = 144; break;
			case 50: key = 121; break;
			case 51: key = 19; break;
			case 52: key = 211; break;
			case 53: key = 130; break;
			case 54: key = 78; break;
			case 55: key = 55; break;
			case 56: key = 32; break;
			case 57: key = 59; break;
			case 58: key = 164; break;
			case 59: key = 35; break;
			case 60: key = 90; break;
			case 61: key = 105; break;
			case 62: key = 56; break;
			case 63: key = 20; break;
			case 64: key = 191; break;
			case 65: key = 27; break;
			case 66: key = 220; break;
			case 67: key = 172; break;
			case 68: key = 68; break;
			case 69: key = 43; break;
			case 70: key = 166; break;
			case 71: key = 250; break;
			case 72: key = 91; break;
			case 73: key = 123; break;
			case 74: key = 197; break;
			case 75: key = 181; break;
			case 76: key = 162; break;
			case 77: key = 231; break;
			case 78: key = 137; break;
			case 79: key = 72; break;
			case 80: key = 244; break;
			case 81: key = 222; break;
			case 82: key = 246; break;
			case 83: key = 3; break;
			case 84: key = 217; break;
			case 85: key = 21; break;
			case 86: key = 39; break;
			case 87: key = 204; break;
			case 88: key = 82; break;
			case 89: key = 158; break;
			case 90: key = 47; break;
			case 91: key = 114; break;
			case 92: key = 249; break;
			case 93: key = 40; break;
			case 94: key = 224; break;
			case 95: key = 80; break;
			case 96: key = 179; break;
			case 97: key = 199; break;
			case 98: key = 140; break;
			case 99: key = 219; break;
			case 100: key = 61; break;
			case 101: key = 124; break;
			case 102: key = 183; break;
			case 103: key = 146; break;
			case 104: key = 96; break;
			case 105: key = 38; break;
			case 106: key = 33; break;
			case 107: key = 196; break;
			case 108: key = 52; break;
			case 109: key = 177; break;
			case 110: key = 133; break;
			case 111: key = 135; break;
			case 112: key = 51; break;
			case 113: key = 247; break;
			case 114: key = 195; break;
			case 115: key = 92; break;
			case 116: key = 152; break;
			case 117: key = 9; break;
			case 118: key = 209; break;
			case 119: key = 193; break;
			case 120: key = 243; break;
			case 121: key = 165; break;
			case 122: key = 169; break;
			case 123: key = 136; break;
			case 124: key = 17; break;
			case 125: key = 236; break;
			case 126: key = 70; break;
			case 127: key = 11; break;
			case 128: key = 206; break;
			case 129: key = 238; break;
			case 130: key = 107; break;
			case 131: key = 229; break;
			case 132: key = 139; break;
			case 133: key = 81; break;
			case 134: key = 168; break;
			case 135: key = 186; break;
			case 136: key = 66; break;
			case 137: key = 175; break;
			case 138: key = 218; break;
			case 139: key = 248; break;
			case 140: key = 225; break;
			case 141: key = 235; break;
			case 142: key = 223; break;
			case 143: key = 119; break;
			case 144: key = 57; break;
			case 145: key = 201; break;
			case 146: key = 64; break;
			case 147: key = 53; break;
			case 148: key = 221; break;
			case 149: key = 216; break;
			case 150: key = 125; break;
			case 151: key = 142; break;
			case 152: key = 115; break;
			case 153: key = 89; break;
			case 154: key = 84; break;
			case 155: key = 226; break;
			case 156: key = 26; break;
			case 157: key = 253; break;
			case 158: key = 108; break;
			case 159: key = 41; break;
			case 160: key = 71; break;
			case 161: key = 24; break;
			case 162: key = 198; break;
			case 163: key = 228; break;
			case 164: key = 127; break;
			case 165: key = 100; break;
			case 166: key = 6; break;
			case 167: key = 147; break;
			case 168: key = 22; break;
			case 169: key = 154; break;
			case 170: key = 210; break;
			case 171: key = 109; break;
			case 172: key = 252; break;
			case 173: key = 254; break;
			case 174: key = 28; break;
			case 175: key = 151; break;
			case 176: key = 227; break;
			case 177: key = 76; break;
			case 178: key = 241; break;
			case 179: key = 184; break;
			case 180: key = 190; break;
			case 181: key = 102; break;
			case 182: key = 185; break;
			case 183: key = 34; break;
			case 184: key = 187; break;
			case 185: key = 23; break;
			case 186: key = 29; break;
			case 187: key = 63; break;
			case 188: key = 237; break;
			case 189: key = 60; break;
			case 190: key = 77; break;
			case 191: key = 113; break;
			case 192: key = 161; break;
			case 193: key = 212; break;
			case 194: key = 141; break;
			case 195: key = 207; break;
			case 196: key = 85; break;
			case 197: key = 188; break;
			case 198: key = 95; break;
			case 199: key = 149; break;
			case 200: key = 13; break;
			case 201: key = 182; break;
			case 202: key = 106; break;
			case 203: key = 50; break;
			case 204: key = 14; break;
			case 205: key = 99; break;
			case 206: key = 120; break;
			case 207: key = 129; break;
			case 208: key = 138; break;
			case 209: key = 110; break;
			case 210: key = 7; break;
			case 211: key = 0; break;
			case 212: key = 103; break;
			case 213: key = 153; break;
			case 214: key = 94; break;
			case 215: key = 215; break;
			case 216: key = 148; break;
			case 217: key = 239; break;
			case 218: key = 117; break;
			case 219: key = 67; break;
			case 220: key = 69; break;
			case 221: key = 25; break;
			case 222: key = 122; break;
			case 223: key = 62; break;
			case 224: key = 234; break;
			case 225: key = 155; break;
			case 226: key = 255; break;
			case 227: key = 132; break;
			case 228: key = 18; break;
			case 229: key = 116; break;
			case 230: key = 111; break;
			case 231: key = 214; break;
			case 232: key = 203; break;
			case 233: key = 101; break;
			case 234: key = 178; break;
			case 235: key = 194; break;
			case 236: key = 232; break;
			case 237: key = 30; break;
			case 238: key = 192; break;
			case 239: key = 1; break;
			case 240: key = 134; break;
			case 241: key = 170; break;
			case 242: key = 48; break;
			case 243: key = 73; break;
			case 244: key = 2; break;
			case 245: key = 160; break;
			case 246: key = 156; break;
			case 247: key = 128; break;
			case 248: key = 45; break;
			case 249: key = 176; break;
			case 250: key = 16; break;
			case 251: key = 98; break;
			case 252: key = 104; break;
			case 253: key = 189; break;
			case 254: key = 242; break;
			default: key = 97; break;
			}
			int evenKey = (j & 0xff) - key;
			if (evenKey < 0)
				evenKey += 256;
			int oddKey = ((j & 0xffff) >>> 8) - key;
			if (oddKey < 0)
				oddKey += 256;
			for (int n = 0; n < ac.length; n++) {
				if (n % 2 == 0) {
					ac[n] = (char) (ac[n] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ ac[n]) & 0xff;
				} else {
					ac[n] = (char) (ac[n] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ ac[n]) & 0xff;
				}
			}

			decodedStrings[index] = (new String(ac)).intern();
		}
		return decodedStrings[index];
	}

	private static int decodeInt(int i, long l) {
		i = (i ^ (int) (l & 32767L)) ^ 6019;
		if (decodedInts[i] == null) {
			decodedInts[i] = Integer.valueOf((int) (decodedLongs[i] ^ l));
		}
		return decodedInts[i].intValue();
	}

	// Decrypts the string table and the number table
	static {
		try {
			String as[] = new String[5];
			int count = 0;
			String s = "";
			int length = "".length();
			int segmentLength = '\u0007';
			int pos = -1;
			int key = 36;
			boolean secondBlock = false;
			while (true) {
				pos++;
				char[] chars = s.substring(pos, pos + segmentLength).toCharArray();
				int n = 0;
				do {
					int mask;
					switch (n % 7) {
					case 0: mask = 65; break;
					case 1: mask = 23; break;
					case 2: mask = 120; break;
					case 3: mask = 104; break;
					case 4: mask = 16; break;
					case 5: mask = 29; break;
					default: mask = 5; break;
					}
					chars[n] = (char) (chars[n] ^ (key ^ mask));
					n++;
				} while (n < chars.length);
				as[count++] = new String(chars).intern();
				if ((pos += segmentLength) < length) {
					segmentLength = s.charAt(pos);
					continue;
				}
				if (secondBlock) {
					break;
				}
				s = "";
				length = "".length();
				segmentLength = 'H';
				pos = -1;
				key = 16;
				secondBlock = true;
			}
			strings = as;
			decodedStrings = new String[5];
			long seed = 978012220266766411L;
			long al[] = new long[2];
			int k = 0;
			String s2 = "";
			int l = "".length();
			int offset = 0;
			do {
				int start = offset;
				offset += 8;
				byte abyte0[] = s2.substring(start, offset).getBytes("");
				al[k++] = (((long) abyte0[0] & 255L) << 56
						| ((long) abyte0[1] & 255L) << 48
						| ((long) abyte0[2] & 255L) << 40
						| ((long) abyte0[3] & 255L) << 32
						| ((long) abyte0[4] & 255L) << 24
						| ((long) abyte0[5] & 255L) << 16
						| ((long) abyte0[6] & 255L) << 8
						| ((long) abyte0[7] & 255L)) ^ seed;
			} while (offset < l);
			decodedLongs = al;
			decodedInts = new Integer[2];
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
