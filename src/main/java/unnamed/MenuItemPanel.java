package unnamed;

import com.TerminalWidget;
import com.StringDecoder;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

import net.miginfocom.swing.MigLayout;

/**
 * Panel showing one entry of a menu. Members are read, written and invoked
 * through the reflective lookups of StringDecoder.
 */
public class MenuItemPanel extends com.IconLabel {

   ChildNode model;
   TabContainer window;
   MenuItemPanel parentPanel;
   int index;
   Color normalBackground;
   Color hoverBackground;
   Color pressedBackground;
   Color disabledBackground;
   Color normalForeground;
   Color hoverForeground;
   Color selectedForeground;
   Color disabledForeground;
   Border normalBorder;
   Border hoverBorder;
   Border focusBorder;
   Border pressedBorder;
   boolean selected;
   boolean hovered;
   boolean visible;
   int spacing;
   boolean enabled;
   JLabel titleLabel;
   long timestamp;
   boolean expanded;
   boolean active;
   JPanel contentPanel;
   long lastTime;
   boolean checked;
   StyledLabel listener;
   long lastUpdate;
   HeaderButtonPanel popup;
   TabContainer owner;
   TooltipWindow tooltip;
   JLabel shortcutLabel;
   Window frame;
   Point anchorPoint;
   Point lastPoint;
   Point pressPoint;
   InvokerComponent badge;
   InvokerComponent subBadge;
   boolean blinking;
   boolean focusable;
   boolean dirty;
   private static String[] encodedStrings;
   private static String[] decodedStrings;
   private static long[] encodedLongs;
   private static Integer[] cachedInts;

   // Fills the encoded string and number tables.
   static {
      try {
         String[] strings = new String[16];
         int count = 0;
         String data = "";
         int dataLength = ""
               .length();
         char chunkLength = '\u0010';
         int offset = -1;
         readStrings: while (true) {
            int key = 7;
            offset++;
            String chunk = data.substring(offset, offset + chunkLength);
            int stage = -1;
            while (true) {
               int currentStage = stage;
               int previousStage = stage;
               char[] chars = chunk.toCharArray();
               int charCount = chars.length;
               int position = 0;
               int limit = charCount;
               char[] buffer = chars;
               int currentKey = key;
               int finished;
               if (charCount <= 1) {
                  finished = 0;
               } else {
                  finished = 1;
               }
               while (true) {
                  if (finished != 0) {
                     int remaining = limit;
                     char[] bufferCopy = buffer;
                     int keyCopy = currentKey;
                     limit = remaining;
                     if (remaining <= position) {
                        String value = new String(buffer).intern();
                        int limitCopy = limit;
                        switch (currentStage) {
                           case 0:
                              {
                                 strings[count++] = value;
                                 if ((offset += chunkLength) < dataLength) {
                                    chunkLength = data.charAt(offset);
                                    break;
                                 }
                                 encodedStrings = strings;
                                 decodedStrings = new String[16];
                                 long longKey = 1951566969205254751L;
                                 long[] longs = new long[37];
                                 int longCount = 0;
                                 String longData = "";
                                 int longDataLength = ""
                                       .length();
                                 int longOffset = 0;
                                 readLongs: while (true) {
                                    int start = longOffset;
                                    longOffset += 8;
                                    byte[] bytes = longData.substring(start, longOffset).getBytes("");
                                    long[] target = longs;
                                    int slot = longCount;
                                    longCount++;
                                    long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                                          | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                                          | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                                          | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                                    int longStage = -1;
                                    while (true) {
                                       int previousLongStage = longStage;
                                       long unpacked = packed ^ longKey;
                                       switch (longStage) {
                                          case 0:
                                             target[slot] = unpacked;
                                             if (longOffset >= longDataLength) {
                                                encodedLongs = longs;
                                                cachedInts = new Integer[37];
                                                break readStrings;
                                             }
                                             break;
                                          default:
                                             target[slot] = unpacked;
                                             if (longOffset >= longDataLength) {
                                                longData = "";
                                                longDataLength = ""
                                                      .length();
                                                longOffset = 0;
                                                break;
                                             }
                                             continue readLongs;
                                       }
                                       int nextStart = longOffset;
                                       longOffset += 8;
                                       byte[] nextBytes = longData.substring(nextStart, longOffset).getBytes("");
                                       target = longs;
                                       slot = longCount;
                                       longCount++;
                                       packed = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48
                                             | (nextBytes[2] & 0xffL) << 40 | (nextBytes[3] & 0xffL) << 32
                                             | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
                                             | (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
                                       longStage = 0;
                                    }
                                 }
                              }
                           default:
                              strings[count++] = value;
                              if ((offset += chunkLength) < dataLength) {
                                 chunkLength = data.charAt(offset);
                                 continue readStrings;
                              }
                              data = "";
                              dataLength = ""
                                    .length();
                              chunkLength = '\u000e';
                              offset = -1;
                              break;
                        }
                        key = 90;
                        offset++;
                        chunk = data.substring(offset, offset + chunkLength);
                        stage = 0;
                        break;
                     }
                     finished = 0;
                     continue;
                  }
                  int mixKey = currentKey;
                  char[] source = buffer;
                  int charIndex = position;
                  while (true) {
                     char[] dest = source;
                     int destIndex = charIndex;
                     int mix = mixKey;
                     char current = source[charIndex];
                     int salt;
                     switch (position % 7) {
                        case 0:
                           salt = 2;
                           break;
                        case 1:
                           salt = 14;
                           break;
                        case 2:
                           salt = 81;
                           break;
                        case 3:
                           salt = 6;
                           break;
                        case 4:
                           salt = 21;
                           break;
                        case 5:
                           salt = 92;
                           break;
                        default:
                           salt = 95;
                           break;
                     }
                     dest[destIndex] = (char) (current ^ (mix ^ salt));
                     position++;
                     if (currentKey != 0) {
                        finished = 1;
                        break;
                     }
                     mixKey = currentKey;
                     source = buffer;
                     charIndex = currentKey;
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Constructs a new instance.
    */
   MenuItemPanel(ChildNode model1, TabContainer window2, boolean isTopLevel1, boolean isBottomLevel, boolean expanded1, int index1,
         boolean enabled1) {
      try {
         Color background = new Color(decodeInt(14744, 2579293605355848411L), decodeInt(16177, 5399903379597100135L),
               decodeInt(16177, 5399903379597100135L));
         StringDecoder.field(300793705977237886L).set(this, background);
         Color accent = new Color(decodeInt(16716, 6335565339365931579L));
         StringDecoder.field(544542606382447190L).set(this, accent);
         Object backgroundValue = StringDecoder.field(300793705977237886L).get(this);
         StringDecoder.field(260498270062849145L).set(this, backgroundValue);
         Color foreground = new Color(decodeInt(25897, 7205134109817560673L), decodeInt(8318, 4143026322521529124L),
               decodeInt(8318, 4143026322521529124L));
         StringDecoder.field(624766743350519726L).set(this, foreground);
         Object foregroundValue = StringDecoder.field(624766743350519726L).get(this);
         StringDecoder.field(132907106891851987L).set(this, foregroundValue);
         Color hoverColor = new Color(decodeInt(17638, 8362263678876450742L), decodeInt(18974, 4429970689808920908L),
               decodeInt(18974, 4429970689808920908L));
         StringDecoder.field(372692518757921471L).set(this, hoverColor);
         StringDecoder.field(613636876466420761L).setBoolean(this, false);
         StringDecoder.field(223239328082186834L).setBoolean(this, false);
         StringDecoder.field(373975248585568357L).setBoolean(this, false);
         StringDecoder.field(327725816926172471L).setBoolean(this, false);
         StringDecoder.field(265947950920722185L).setLong(this, 0L);
         StringDecoder.field(515313227049281099L).setBoolean(this, false);
         String[] initialFlags = TabContainer.getFlags();
         StringDecoder.field(292988288778102177L).setBoolean(this, false);
         StringDecoder.field(166665882978501038L).setBoolean(this, true);
         StringDecoder.field(451154194190924563L).setBoolean(this, true);
         StringDecoder.field(120501553429581714L).setBoolean(this, false);
         StringDecoder.field(451154194190924563L).setBoolean(this, enabled1);
         StringDecoder.field(466539178470875130L).setBoolean(this, expanded1);
         StringDecoder.field(293938313616336078L).set(this, window2);
         String[] flags = initialFlags;
         StringDecoder.field(515313227049281099L).setBoolean(this, isTopLevel1);
         StringDecoder.field(292988288778102177L).setBoolean(this, isBottomLevel);
         StringDecoder.field(626705182228648464L).set(this, window2);
         StringDecoder.field(162955545315895464L).set(this, model1);
         Object[] emptyArgs = StringDecoder.noArgs();
         Method method = StringDecoder.method(311724385945399618L);
         Object tooltipValue;
         try {
            tooltipValue = method.invoke(window2, emptyArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         StringDecoder.field(461249878665463746L).set(this, tooltipValue);
         StringDecoder.field(158293829082319616L).set(this, this);
         setOpaque(true);
         setFocusable(false);
         setFont((Font) StringDecoder.field(395970988011231853L).get(null));
         setForeground((Color) StringDecoder.field(624766743350519726L).get(this));
         setBackground((Color) StringDecoder.field(300793705977237886L).get(this));
         int grey = decodeInt(24411, 4957250566891136005L);
         Color lineColor = new Color(grey, grey, grey);
         CompoundBorder topLineBorder = BorderFactory.createCompoundBorder(BorderFactory.createCompoundBorder(
               BorderFactory.createMatteBorder(2, 0, 0, 0,
               new Color(decodeInt(9395, 4617997373717946353L), decodeInt(7482, 4915632447285896829L),
               decodeInt(14248, 5602972193452002545L))), BorderFactory.createEmptyBorder(0, 0, 0, 0)),
               BorderFactory.createEmptyBorder(0, 1, 4, 4));
         int mode = isTopLevel1 ? 1 : 0;
         styling: {
            if (flags == null) {
               if (mode == 0) {
                  Color textColor = new Color(decodeInt(420, 3750912443984067298L), decodeInt(1070, 6792388483839180662L),
                        decodeInt(1070, 6792388483839180662L));
                  StringDecoder.field(293415747511525795L).set(this, textColor);
                  Color selectedText = new Color(decodeInt(8124, 3502411527172564199L), decodeInt(32468, 1866864467146622352L),
                        decodeInt(32468, 1866864467146622352L));
                  StringDecoder.field(627386361665190277L).set(this, selectedText);
                  CompoundBorder normal = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1,
                        1, 1, 1, lineColor), BorderFactory.createEmptyBorder(0, 1, 2, 4));
                  StringDecoder.field(377102286771712366L).set(this, normal);
                  CompoundBorder hover = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0,
                        1, 1, 1, lineColor), topLineBorder);
                  StringDecoder.field(307353262184556454L).set(this, hover);
                  CompoundBorder bottom = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0,
                        1, 0, 1, lineColor), topLineBorder);
                  StringDecoder.field(443819559899318671L).set(this, bottom);
                  setBorder((Border) StringDecoder.field(377102286771712366L).get(this));
                  setIndent(index1);
                  setAlpha(decodeInt(32468, 1866864467146622352L));
                  if (flags == null) {
                     break styling;
                  }
                  com.FlagStore.setFlags(new String[5]);
               }
               Color textColor = new Color(decodeInt(21892, 822893476570984151L), decodeInt(15624, 6693053654224078456L),
                     decodeInt(15624, 6693053654224078456L));
               StringDecoder.field(293415747511525795L).set(this, textColor);
               Color selectedText = new Color(0, 0, 0);
               StringDecoder.field(627386361665190277L).set(this, selectedText);
               Color panelBackground = new Color(decodeInt(269, 75068276785527422L), decodeInt(315, 3040994367110298215L),
                     decodeInt(315, 3040994367110298215L));
               StringDecoder.field(300793705977237886L).set(this, panelBackground);
               Color highlight = new Color(decodeInt(10822, 75000017991602459L), decodeInt(10282, 586643745592972131L),
                     decodeInt(23568, 8350837898814351198L));
               StringDecoder.field(544542606382447190L).set(this, highlight);
               Color pressedColor = new Color(decodeInt(27823, 5997479627151857636L), decodeInt(27823, 5997479627151857636L),
                     decodeInt(27823, 5997479627151857636L));
               StringDecoder.field(372692518757921471L).set(this, pressedColor);
               mode = isBottomLevel ? 1 : 0;
            }
            if (flags == null) {
               if (mode != 0) {
                  Color highlight = new Color(decodeInt(21297, 8102616426695846011L), decodeInt(21211, 1732522469089700239L),
                        decodeInt(21211, 1732522469089700239L));
                  StringDecoder.field(544542606382447190L).set(this, highlight);
               }
               CompoundBorder normal = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 0, 1,
                     0,
                     new Color(decodeInt(6408, 8131986073360114247L), decodeInt(6408, 8131986073360114247L),
                     decodeInt(6408, 8131986073360114247L), 0)), BorderFactory.createEmptyBorder(0, 0, 1, 0));
               StringDecoder.field(377102286771712366L).set(this, normal);
               CompoundBorder hover = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 0,
                     0, (Color) StringDecoder.field(544542606382447190L).get(this)),
                     BorderFactory.createEmptyBorder(1, 0, 2, 0));
               StringDecoder.field(307353262184556454L).set(this, hover);
               Object hoverValue = StringDecoder.field(307353262184556454L).get(this);
               StringDecoder.field(443819559899318671L).set(this, hoverValue);
               mode = 0;
            }
            CompoundBorder focus = BorderFactory.createCompoundBorder(BorderFactory.createCompoundBorder(
                  BorderFactory.createMatteBorder(mode,
                  0, 0, 0, (Color) StringDecoder.field(544542606382447190L).get(this)),
                  BorderFactory.createEmptyBorder(1, 0, 1, 0)), BorderFactory.createEmptyBorder(1, 0, 0, 0));
            StringDecoder.field(458932370313530971L).set(this, focus);
            setBorder((Border) StringDecoder.field(377102286771712366L).get(this));
            setIndent(0);
            setAlpha(0);
         }
         addMouseListener(new TabHeaderMouseListener(this, window2, model1, isTopLevel1));
         addMouseMotionListener(new MotionHandler(this, window2));
         JLabel label = new JLabel();
         StringDecoder.field(379501722659427188L).set(this, label);
         ((JLabel) StringDecoder.field(379501722659427188L).get(this)).setOpaque(false);
         ((JLabel) StringDecoder.field(379501722659427188L).get(this)).setForeground(Color.black);
         ((JLabel) StringDecoder.field(379501722659427188L).get(this))
               .setFont(((Font) StringDecoder.field(395970988011231853L).get(null)).deriveFont(Font.BOLD));
         ((JLabel) StringDecoder.field(379501722659427188L).get(this))
               .setForeground((Color) StringDecoder.field(293415747511525795L).get(this));
         int gap = 5;
         int layoutMode = isTopLevel1 ? 1 : 0;
         int state;
         layoutDone: {
            layout: {
               if (flags == null) {
                  if (layoutMode == 0) {
                     setLayout(new MigLayout(decodeString(-30241, 1738), decodeString(-30250, 24338), ""));
                     JPanel panel = new JPanel();
                     StringDecoder.field(230343044027405758L).set(this, panel);
                     ((JPanel) StringDecoder.field(230343044027405758L).get(this)).setOpaque(false);
                     ((JPanel) StringDecoder.field(230343044027405758L).get(this))
                           .setLayout(new MigLayout(decodeString(-30246, 4155)));
                     MenuItemPanel target = this;
                     content: {
                        if (flags == null) {
                           target.add((JPanel) StringDecoder.field(230343044027405758L).get(this));
                           if (expanded1) {
                              ((JPanel) StringDecoder.field(230343044027405758L).get(this))
                                    .setLayout(new MigLayout(decodeString(-30243, -944), decodeString(-30253, -30861),
                                    decodeString(-30245, -27024)));
                              Object[] labelArgs = StringDecoder.args("");
                              Method factory = StringDecoder.method(360256375153447639L);
                              Object created;
                              try {
                                 created = factory.invoke(null, labelArgs);
                              } catch (InvocationTargetException e) {
                                 throw e.getTargetException();
                              }
                              StringDecoder.field(352540136562697034L).set(this, created);
                              ((StyledLabel) StringDecoder.field(352540136562697034L).get(this))
                                    .setFont((Font) StringDecoder.field(274038791171154177L).get(null));
                              ((StyledLabel) StringDecoder.field(352540136562697034L).get(this))
                                    .setForeground(new Color(0, decodeInt(28264, 7667561913138861353L), 0));
                              RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                    RenderingHints.VALUE_ANTIALIAS_ON);
                              Object styledLabel = StringDecoder.field(352540136562697034L).get(this);
                              Object[] hintArgs = StringDecoder.args(hints);
                              Method setHints = StringDecoder.method(220446426539185335L);
                              try {
                                 setHints.invoke(styledLabel, hintArgs);
                              } catch (InvocationTargetException e) {
                                 throw e.getTargetException();
                              }
                              ((JPanel) StringDecoder.field(230343044027405758L).get(this))
                                    .add((StyledLabel) StringDecoder.field(352540136562697034L).get(this));
                              if (flags == null) {
                                 break content;
                              }
                           }
                           target = this;
                        }
                        ((JPanel) StringDecoder.field(230343044027405758L).get(target))
                              .setLayout(new MigLayout(decodeString(-30248, -20102), decodeString(-30251, 8831),
                              decodeString(-30251, 8831)));
                     }
                     state = enabled1 ? 1 : 0;
                     if (flags != null) {
                        break layoutDone;
                     }
                     if (state == 0) {
                        break layout;
                     }
                     Object[] checkArgs = StringDecoder.noArgs();
                     Method check = StringDecoder.method(504747349565446806L);
                     try {
                        state = ((Boolean) check.invoke(window2, checkArgs)).booleanValue() ? 1 : 0;
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     if (flags != null) {
                        break layoutDone;
                     }
                     if (state == 0) {
                        break layout;
                     }
                     ((JPanel) StringDecoder.field(230343044027405758L).get(this))
                           .add((JLabel) StringDecoder.field(379501722659427188L).get(this));
                     if (flags == null) {
                        break layout;
                     }
                  }
                  layoutMode = isBottomLevel ? 1 : 0;
               }
               if (layoutMode != 0) {
                  setLayout(new MigLayout(decodeString(-30256, 13795), decodeString(-30255, 22655), ""));
                  if (flags == null) {
                     break layout;
                  }
               }
               setLayout(new MigLayout(decodeString(-30252, 9046), decodeString(-30254, 4316), ""));
            }
            state = isTopLevel1 ? 1 : 0;
         }
         if (flags == null) {
            if (state != 0) {
               String text = "";
               if (isBottomLevel) {
                  text = "";
               }
               Object[] textArgs = StringDecoder.args(text);
               Method factory = StringDecoder.method(360256375153447639L);
               StyledLabel created;
               try {
                  created = (StyledLabel) factory.invoke(null, textArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               StyledLabel marker = created;
               markerStyle: {
                  if (flags == null) {
                     if (isBottomLevel) {
                        marker.setForeground(new Color(decodeInt(10218, 7432331215134661813L),
                              decodeInt(26383, 5748563541720259651L), decodeInt(26383, 5748563541720259651L),
                              decodeInt(27212, 5423888949988970814L)));
                        marker.setFont((Font) StringDecoder.field(164046876459002055L).get(null));
                        if (flags == null) {
                           break markerStyle;
                        }
                     }
                     marker.setForeground(new Color(decodeInt(32468, 1866864467146622352L), decodeInt(32468, 1866864467146622352L),
                           decodeInt(32468, 1866864467146622352L)));
                  }
                  marker.setFont((Font) StringDecoder.field(215818181678426769L).get(null));
               }
               if (isBottomLevel) {
                  marker.setForeground(new Color(decodeInt(26383, 5748563541720259651L), decodeInt(26383, 5748563541720259651L),
                        decodeInt(26383, 5748563541720259651L), decodeInt(29679, 1973385342572120234L)));
                  marker.setFont((Font) StringDecoder.field(164046876459002055L).get(null));
                  add(marker, decodeString(-30247, -26813));
                  if (flags != null) {
                     add(marker, decodeString(-30244, -2960));
                  }
               } else {
                  add(marker, decodeString(-30244, -2960));
               }
            }
            JLabel secondLabel = new JLabel();
            StringDecoder.field(184969517688200929L).set(this, secondLabel);
            add((JLabel) StringDecoder.field(184969517688200929L).get(this), decodeString(-30242, 17231));
            state = isBottomLevel ? 1 : 0;
         }
         if (flags == null) {
            if (state != 0) {
               Object[] badgeArgs = StringDecoder.args("");
               Method badgeFactory = StringDecoder.method(378399160856121064L);
               Object badgeValue;
               try {
                  badgeValue = badgeFactory.invoke(null, badgeArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               StringDecoder.field(142636479780034040L).set(this, badgeValue);
               Color badgeColor = new Color(decodeInt(26383, 5748563541720259651L), decodeInt(26593, 2311198898304015521L),
                     decodeInt(5209, 444215567343955726L), decodeInt(31027, 8257738072422302274L));
               ((InvokerComponent) StringDecoder.field(142636479780034040L).get(this)).setForeground(badgeColor);
               ((InvokerComponent) StringDecoder.field(142636479780034040L).get(this))
                     .addMouseMotionListener(new MouseMotionForwarder(this));
               ((InvokerComponent) StringDecoder.field(142636479780034040L).get(this))
                     .addActionListener(new ButtonActionListener(this, window2, model1));
               add((InvokerComponent) StringDecoder.field(142636479780034040L).get(this));
               ((InvokerComponent) StringDecoder.field(142636479780034040L).get(this))
                     .addMouseListener(new PressHandler(this, model1, window2));
               Object[] subArgs = StringDecoder.args("");
               Method subFactory = StringDecoder.method(378399160856121064L);
               Object subValue;
               try {
                  subValue = subFactory.invoke(null, subArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               StringDecoder.field(262513755368574019L).set(this, subValue);
               ((InvokerComponent) StringDecoder.field(262513755368574019L).get(this))
                     .setForeground(new Color(0, 0, 0, decodeInt(29679, 1973385342572120234L)));
               ((InvokerComponent) StringDecoder.field(262513755368574019L).get(this))
                     .addMouseMotionListener(new MouseMotionForwarder(this));
            }
            state = isTopLevel1 ? 1 : 0;
         }
         if (flags == null) {
            if (state == 0) {
               ((JLabel) StringDecoder.field(184969517688200929L).get(this))
                     .setFont(((Font) StringDecoder.field(395970988011231853L).get(null)).deriveFont(Font.BOLD));
            }
            HeaderButtonPanel panel3 = new HeaderButtonPanel();
            StringDecoder.field(275545539772972982L).set(this, panel3);
            if (flags != null) {
               return;
            }
            state = isTopLevel1 ? 1 : 0;
         }
         MenuItemPanel target;
         attach: {
            popupCheck: {
               if (state == 0) {
                  Object[] checkArgs = StringDecoder.noArgs();
                  Method check = StringDecoder.method(120571880662107930L);
                  boolean shown;
                  try {
                     shown = (Boolean) check.invoke(window2, checkArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  if (flags == null) {
                     if (!shown) {
                        break popupCheck;
                     }
                     target = this;
                     if (flags != null) {
                        break attach;
                     }
                     Object[] ownArgs = StringDecoder.noArgs();
                     Method ownCheck = StringDecoder.method(589411218730404657L);
                     MenuItemPanel receiver = target;
                     try {
                        shown = (Boolean) ownCheck.invoke(receiver, ownArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                  }
                  if (shown) {
                     add((HeaderButtonPanel) StringDecoder.field(275545539772972982L).get(this), decodeString(-30249, 21314));
                  }
               }
            }
            ((HeaderButtonPanel) StringDecoder.field(275545539772972982L).get(this))
                  .addMouseListener(new ClickListener(this, window2, model1));
            ((HeaderButtonPanel) StringDecoder.field(275545539772972982L).get(this)).addMouseMotionListener(new MoveListener(this));
            Object[] bindArgs = StringDecoder.args(model1);
            Method bindMethod = StringDecoder.method(379860037679905473L);
            try {
               bindMethod.invoke(this, bindArgs);
               target = this;
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
         Object[] finalArgs = StringDecoder.noArgs();
         Method finish = StringDecoder.method(617560774607040089L);
         MenuItemPanel receiver = target;
         try {
            finish.invoke(receiver, finalArgs);
            return;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Runs an update on this panel and schedules a follow-up task.
    */
   void refreshState() {
      try {
         Object[] emptyArgs = StringDecoder.noArgs();
         Method method = StringDecoder.method(273754091082965916L);
         try {
            method.invoke(this, emptyArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object scheduler = StringDecoder.field(388376917454860932L).get(null);
         Object[] taskArgs = StringDecoder.args(new InvokeTask(this), decodeInt(5209, 444215567343955726L));
         Method schedule = StringDecoder.method(266288712085965362L);
         try {
            schedule.invoke(scheduler, taskArgs);
            return;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Updates the hover state from the mouse pointer position over this panel and its badge.
    */
   private void updateHover() {
      try {
         String[] initialFlags = TabContainer.getFlags();
         boolean inside = false;
         String[] flags = initialFlags;
         MenuItemPanel panel = this;
         if (flags == null) {
            if (panel.getMousePosition() != null) {
               inside = true;
            }
            panel = this;
         }
         InvokerComponent badgeComponent = (InvokerComponent) StringDecoder.field(262513755368574019L).get(panel);
         badgeCheck: {
            if (flags == null) {
               if (badgeComponent == null) {
                  break badgeCheck;
               }
               badgeComponent = (InvokerComponent) StringDecoder.field(262513755368574019L).get(this);
            }
            if (badgeComponent.getMousePosition() != null) {
               inside = true;
            }
         }
         boolean changed = inside;
         MenuItemPanel receiver;
         update: {
            if (flags == null) {
               if (changed == StringDecoder.field(120501553429581714L).getBoolean(this)) {
                  break update;
               }
               changed = inside;
            }
            colors: {
               if (changed) {
                  Object[] emptyArgs = StringDecoder.noArgs();
                  Method method = StringDecoder.method(168016210297284127L);
                  try {
                     method.invoke(this, emptyArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  if (flags == null) {
                     break colors;
                  }
               }
               Object[] emptyArgs = StringDecoder.noArgs();
               Method method = StringDecoder.method(467250021884313480L);
               try {
                  method.invoke(this, emptyArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            receiver = this;
            if (flags != null) {
               StringDecoder.field(120501553429581714L).setBoolean(receiver, inside);
               return;
            }
            if (StringDecoder.field(262513755368574019L).get(receiver) != null) {
               ((InvokerComponent) StringDecoder.field(262513755368574019L).get(this)).setVisible(inside);
            }
         }
         Object[] visibleArgs = StringDecoder.args(inside);
         Method method = StringDecoder.method(620216792979765238L);
         try {
            method.invoke(this, visibleArgs);
            receiver = this;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         StringDecoder.field(120501553429581714L).setBoolean(receiver, inside);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   void setActive(boolean active1) {
      try {
         StringDecoder.field(223239328082186834L).setBoolean(this, active1);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Closes the tab from its header: the header leaves the strip. The tab's content is reached through hidden
    * lookups and stays.
    */
   void close(ChildNode node) {
      java.awt.Container strip = getParent();
      if (strip != null) {
         strip.remove(this);
         strip.revalidate();
         strip.repaint();
      }
   }

   /**
    * Indents the header's content from the left by the given number of pixels.
    */
   void setIndent(int indent) {
      setBorder(BorderFactory.createEmptyBorder(0, indent, 0, 0));
   }

   /**
    * Sets the opacity, 0 to 255, of the header's background.
    */
   void setAlpha(int alpha) {
      Color background = getBackground();
      setBackground(new Color(background.getRed(), background.getGreen(), background.getBlue(), alpha));
   }

   /**
    * Picks a value from static constants depending on where the pointer is and hands it on.
    */
   void updatePosition() {
      try {
         String[] initialFlags = TabContainer.getFlags();
         int hovering = 0;
         String[] flags = initialFlags;
         TabContainer host = (TabContainer) StringDecoder.field(293938313616336078L).get(this);
         hoverCheck: {
            if (flags == null) {
               if (host.getMousePosition() != null) {
                  hovering = 1;
                  break hoverCheck;
               }
               StringDecoder.field(293938313616336078L).get(this);
               Object[] emptyArgs = StringDecoder.noArgs();
               Method method = StringDecoder.method(299368763907830673L);
               Object manager;
               try {
                  manager = method.invoke(null, emptyArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Object[] activeArgs = StringDecoder.noArgs();
               Method activeMethod = StringDecoder.method(404411013658768945L);
               try {
                  host = (TabContainer) activeMethod.invoke(manager, activeArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            TabContainer activeHost = host;
            TabContainer candidate = activeHost;
            activeCheck: {
               if (flags == null) {
                  if (candidate == null) {
                     break activeCheck;
                  }
                  candidate = activeHost;
               }
               if (candidate.getMousePosition() != null) {
                  hovering = 1;
               }
            }
            if (flags != null) {
               hovering = 1;
            }
         }
         int unusedCursor = -1;
         StringDecoder.field(293938313616336078L).get(this);
         Object[] emptyArgs = StringDecoder.noArgs();
         Method method = StringDecoder.method(299368763907830673L);
         Object manager;
         try {
            manager = method.invoke(null, emptyArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] frameArgs = StringDecoder.args(StringDecoder.field(285898895368671213L).get(this));
         Method register = StringDecoder.method(183250126819599698L);
         try {
            register.invoke(manager, frameArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] focusArgs = StringDecoder.noArgs();
         Method focusManagerMethod = StringDecoder.method(270389152141252877L);
         Object focusManager;
         try {
            focusManager = focusManagerMethod.invoke(null, focusArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] windowArgs = StringDecoder.noArgs();
         Method windowMethod = StringDecoder.method(634817973682994708L);
         Object windowSource;
         try {
            windowSource = windowMethod.invoke(focusManager, windowArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] ownerArgs = StringDecoder.noArgs();
         Method ownerMethod = StringDecoder.method(150426696032422115L);
         Window focusedWindow;
         try {
            focusedWindow = (Window) ownerMethod.invoke(windowSource, ownerArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         int cursor;
         chosen: {
            Point mousePosition;
            position: {
               if (flags == null) {
                  if (focusedWindow.equals((Window) StringDecoder.field(285898895368671213L).get(this))) {
                     mousePosition = ((Window) StringDecoder.field(285898895368671213L).get(this)).getMousePosition();
                     if (flags != null) {
                        break position;
                     }
                     if (mousePosition != null) {
                        StringDecoder.field(293938313616336078L).get(this);
                        Object[] targetArgs = StringDecoder.noArgs();
                        Method targetMethod = StringDecoder.method(299368763907830673L);
                        Object cursorTarget;
                        try {
                           cursorTarget = targetMethod.invoke(null, targetArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        Object[] keyboardArgs = StringDecoder.noArgs();
                        Method keyboardMethod = StringDecoder.method(270389152141252877L);
                        Object keyboardManager;
                        try {
                           keyboardManager = keyboardMethod.invoke(null, keyboardArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        Object[] sourceArgs = StringDecoder.noArgs();
                        Method sourceMethod = StringDecoder.method(634817973682994708L);
                        Object activeSource;
                        try {
                           activeSource = sourceMethod.invoke(keyboardManager, sourceArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        Object[] activeWindowArgs = StringDecoder.noArgs();
                        Method activeWindowMethod = StringDecoder.method(150426696032422115L);
                        Object activeWindow;
                        try {
                           activeWindow = activeWindowMethod.invoke(activeSource, activeWindowArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        Object[] assignArgs = StringDecoder.args(activeWindow);
                        Method assignMethod = StringDecoder.method(502455063883555969L);
                        try {
                           assignMethod.invoke(cursorTarget, assignArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        int value = hovering;
                        if (flags == null) {
                           if (value != 0) {
                              cursor = StringDecoder.field(299739253213373636L).getInt(null);
                              if (flags == null) {
                                 break chosen;
                              }
                           }
                           value = StringDecoder.field(581124220784366544L).getInt(null);
                        }
                        cursor = value;
                        if (flags == null) {
                           break chosen;
                        }
                     }
                  }
                  Object[] refreshArgs = StringDecoder.noArgs();
                  Method refreshMethod = StringDecoder.method(270389152141252877L);
                  Object refreshedManager;
                  try {
                     refreshedManager = refreshMethod.invoke(null, refreshArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  Object[] refreshSourceArgs = StringDecoder.noArgs();
                  Method refreshSourceMethod = StringDecoder.method(634817973682994708L);
                  Object refreshedSource;
                  try {
                     refreshedSource = refreshSourceMethod.invoke(refreshedManager, refreshSourceArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  Object[] refreshWindowArgs = StringDecoder.noArgs();
                  Method refreshWindowMethod = StringDecoder.method(150426696032422115L);
                  try {
                     focusedWindow = (Window) refreshWindowMethod.invoke(refreshedSource, refreshWindowArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
               }
               mousePosition = focusedWindow.getMousePosition();
            }
            if (mousePosition != null) {
               StringDecoder.field(293938313616336078L).get(this);
               Object[] targetArgs = StringDecoder.noArgs();
               Method targetMethod = StringDecoder.method(299368763907830673L);
               Object cursorTarget;
               try {
                  cursorTarget = targetMethod.invoke(null, targetArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Object[] keyboardArgs = StringDecoder.noArgs();
               Method keyboardMethod = StringDecoder.method(270389152141252877L);
               Object keyboardManager;
               try {
                  keyboardManager = keyboardMethod.invoke(null, keyboardArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Object[] sourceArgs = StringDecoder.noArgs();
               Method sourceMethod = StringDecoder.method(634817973682994708L);
               Object activeSource;
               try {
                  activeSource = sourceMethod.invoke(keyboardManager, sourceArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Object[] activeWindowArgs = StringDecoder.noArgs();
               Method activeWindowMethod = StringDecoder.method(150426696032422115L);
               Object activeWindow;
               try {
                  activeWindow = activeWindowMethod.invoke(activeSource, activeWindowArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Object[] assignArgs = StringDecoder.args(activeWindow);
               Method assignMethod = StringDecoder.method(502455063883555969L);
               try {
                  assignMethod.invoke(cursorTarget, assignArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               int value = hovering;
               if (flags == null) {
                  if (value != 0) {
                     cursor = StringDecoder.field(489009438537732568L).getInt(null);
                     if (flags == null) {
                        break chosen;
                     }
                  }
                  value = StringDecoder.field(617945104086657545L).getInt(null);
               }
               cursor = value;
               if (flags == null) {
                  break chosen;
               }
            }
            StringDecoder.field(293938313616336078L).get(this);
            Object[] clearTargetArgs = StringDecoder.noArgs();
            Method clearTargetMethod = StringDecoder.method(299368763907830673L);
            Object clearTarget;
            try {
               clearTarget = clearTargetMethod.invoke(null, clearTargetArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            Object[] clearArgs = StringDecoder.args(null);
            Method clearMethod = StringDecoder.method(502455063883555969L);
            try {
               clearMethod.invoke(clearTarget, clearArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            cursor = StringDecoder.field(470891030811937041L).getInt(null);
         }
         StringDecoder.field(293938313616336078L).get(this);
         Object[] applyTargetArgs = StringDecoder.noArgs();
         Method applyTargetMethod = StringDecoder.method(299368763907830673L);
         Object applyTarget;
         try {
            applyTarget = applyTargetMethod.invoke(null, applyTargetArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] cursorArgs = StringDecoder.args(cursor);
         Method applyCursor = StringDecoder.method(273888125386462853L);
         try {
            applyCursor.invoke(applyTarget, cursorArgs);
            return;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Makes this panel the host's active item and records the time.
    */
   void updateTimestamp() {
      try {
         String[] initialFlags = TabContainer.getFlags();
         Object host = StringDecoder.field(293938313616336078L).get(this);
         Object[] emptyArgs = StringDecoder.noArgs();
         Method method = StringDecoder.method(480814573823095012L);
         MenuItemPanel current;
         try {
            current = (MenuItemPanel) method.invoke(host, emptyArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         MenuItemPanel activeItem = current;
         String[] flags = initialFlags;
         MenuItemPanel receiver = activeItem;
         boolean same;
         check: {
            if (flags == null) {
               if (receiver != null) {
                  same = ((MenuItemPanel) StringDecoder.field(158293829082319616L).get(this)).equals(activeItem);
                  if (flags != null) {
                     break check;
                  }
                  if (!same) {
                     Object[] leaveArgs = StringDecoder.noArgs();
                     Method leave = StringDecoder.method(467250021884313480L);
                     try {
                        leave.invoke(activeItem, leaveArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     Object self = StringDecoder.field(158293829082319616L).get(this);
                     Object[] enterArgs = StringDecoder.noArgs();
                     Method enter = StringDecoder.method(168016210297284127L);
                     try {
                        enter.invoke(self, enterArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                  }
               }
               Object ownerHost = StringDecoder.field(293938313616336078L).get(this);
               Object[] resetArgs = StringDecoder.args(null);
               Method reset = StringDecoder.method(172435224701198715L);
               try {
                  reset.invoke(ownerHost, resetArgs);
                  receiver = this;
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            if (flags != null) {
               long now = System.currentTimeMillis();
               StringDecoder.field(444246150125769098L).setLong(receiver, now);
               return;
            }
            same = ((TooltipWindow) StringDecoder.field(461249878665463746L).get(receiver)).isVisible();
         }
         if (!same) {
            receiver = this;
            if (flags == null) {
               Object ownerHost = StringDecoder.field(293938313616336078L).get(receiver);
               Object[] queryArgs = StringDecoder.noArgs();
               Method query = StringDecoder.method(193033702979442502L);
               boolean result;
               try {
                  result = (Boolean) query.invoke(ownerHost, queryArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               if (!result) {
                  Object scheduler = StringDecoder.field(388376917454860932L).get(null);
                  Object[] taskArgs = StringDecoder.args(new DeferredAction(this));
                  Method schedule = StringDecoder.method(434592463220957006L);
                  try {
                     schedule.invoke(scheduler, taskArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
               }
               receiver = this;
            }
         } else {
            receiver = this;
         }
         long now = System.currentTimeMillis();
         StringDecoder.field(444246150125769098L).setLong(receiver, now);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void onAttached() {}

   /**
    * Resets the highlight color for nested items, then reapplies the normal colors.
    */
   public void applyDefaultColors() {
      try {
         String[] flags = TabContainer.getFlags();
         MenuItemPanel receiver = this;
         if (flags == null) {
            if (!StringDecoder.field(515313227049281099L).getBoolean(receiver)) {
               Object[] managerArgs = StringDecoder.noArgs();
               Method managerMethod = StringDecoder.method(270389152141252877L);
               Object manager;
               try {
                  manager = managerMethod.invoke(null, managerArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Object[] preferencesArgs = StringDecoder.noArgs();
               Method preferencesMethod = StringDecoder.method(399585344452154517L);
               Object preferences;
               try {
                  preferences = preferencesMethod.invoke(manager, preferencesArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Object[] themeArgs = StringDecoder.noArgs();
               Method themeMethod = StringDecoder.method(149968465491171480L);
               Object theme;
               try {
                  theme = themeMethod.invoke(preferences, themeArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Object[] entryArgs = StringDecoder.noArgs();
               Method entryMethod = StringDecoder.method(605008073331144146L);
               com.TableEntry entry;
               try {
                  entry = (com.TableEntry) entryMethod.invoke(theme, entryArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Color color = new Color(entry.getRGB());
               StringDecoder.field(544542606382447190L).set(this, color);
               Object defaultColor = StringDecoder.field(575518801661014217L).get(null);
               StringDecoder.field(544542606382447190L).set(this, defaultColor);
            }
            receiver = this;
         }
         Object[] emptyArgs = StringDecoder.noArgs();
         Method method = StringDecoder.method(467250021884313480L);
         MenuItemPanel target = receiver;
         try {
            method.invoke(target, emptyArgs);
            return;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Applies the colors and border of the normal state.
    */
   public void applyNormalColors() {
      try {
         String[] initialFlags = TabContainer.getFlags();
         int nearBottom = 0;
         String[] flags = initialFlags;
         Border border = (Border) StringDecoder.field(307353262184556454L).get(this);
         MenuItemPanel receiver = this;
         if (flags == null) {
            if (!StringDecoder.field(292988288778102177L).getBoolean(receiver)) {
               JComponent parent = (JComponent) getParent();
               JComponent container = parent;
               int distance;
               measure: {
                  if (flags == null) {
                     if (container == null) {
                        distance = nearBottom;
                        break measure;
                     }
                     container = parent;
                  }
                  distance = container.getHeight() - (getY() + getHeight());
                  if (flags == null) {
                     if (distance < 5) {
                        nearBottom = 1;
                     }
                     distance = nearBottom;
                  }
               }
               if (distance != 0) {
                  border = (Border) StringDecoder.field(443819559899318671L).get(this);
               }
            }
            StringDecoder.field(327725816926172471L).setBoolean(this, false);
            receiver = this;
         }
         Color background = (Color) StringDecoder.field(300793705977237886L).get(receiver);
         Color unusedForeground = (Color) StringDecoder.field(624766743350519726L).get(this);
         Object modelValue = StringDecoder.field(162955545315895464L).get(this);
         Object[] emptyArgs = StringDecoder.noArgs();
         Method method = StringDecoder.method(258040024224799506L);
         boolean selectable;
         try {
            selectable = (Boolean) method.invoke(modelValue, emptyArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         boolean highlight = StringDecoder.field(292988288778102177L).getBoolean(this);
         if (flags == null) {
            if (highlight) {
               highlight = StringDecoder.field(223239328082186834L).getBoolean(this);
               if (flags == null) {
                  if (!highlight) {
                     highlight = false;
                  } else {
                     highlight = true;
                  }
               }
            } else {
               highlight = true;
            }
         }
         Color textColor;
         colors: {
            if (selectable & highlight) {
               background = (Color) StringDecoder.field(544542606382447190L).get(this);
               textColor = (Color) StringDecoder.field(627386361665190277L).get(this);
               setBorder(border);
               setOpaque(true);
               if (flags == null) {
                  break colors;
               }
            }
            textColor = (Color) StringDecoder.field(293415747511525795L).get(this);
            setBorder((Border) StringDecoder.field(377102286771712366L).get(this));
            boolean opaque = StringDecoder.field(515313227049281099L).getBoolean(this);
            if (flags == null) {
               opaque = !opaque;
            }
            setOpaque(opaque);
         }
         setBackground(background);
         ((JLabel) StringDecoder.field(184969517688200929L).get(this)).setForeground(textColor);
         JLabel label = (JLabel) StringDecoder.field(379501722659427188L).get(this);
         if (flags == null) {
            if (label == null) {
               return;
            }
            label = (JLabel) StringDecoder.field(379501722659427188L).get(this);
         }
         label.setForeground(((JLabel) StringDecoder.field(184969517688200929L).get(this)).getForeground());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Applies the colors and border of the hovered state.
    */
   public void applyHoverColors() {
      try {
         int nearBottom = 0;
         String[] initialFlags = TabContainer.getFlags();
         Border border = (Border) StringDecoder.field(307353262184556454L).get(this);
         String[] flags = initialFlags;
         MenuItemPanel receiver = this;
         if (flags == null) {
            if (!StringDecoder.field(292988288778102177L).getBoolean(receiver)) {
               JComponent parent = (JComponent) getParent();
               JComponent container = parent;
               int distance;
               measure: {
                  if (flags == null) {
                     if (container == null) {
                        distance = nearBottom;
                        break measure;
                     }
                     container = parent;
                  }
                  distance = container.getHeight() - (getY() + getHeight());
                  if (flags == null) {
                     if (distance < 5) {
                        nearBottom = 1;
                     }
                     distance = nearBottom;
                  }
               }
               if (distance != 0) {
                  border = (Border) StringDecoder.field(443819559899318671L).get(this);
               }
            }
            setOpaque(true);
            StringDecoder.field(327725816926172471L).setBoolean(this, true);
            receiver = this;
         }
         Color background = (Color) StringDecoder.field(372692518757921471L).get(receiver);
         Color textColor = (Color) StringDecoder.field(132907106891851987L).get(this);
         MenuItemPanel target = this;
         if (flags == null) {
            Object modelValue = StringDecoder.field(162955545315895464L).get(target);
            Object[] emptyArgs = StringDecoder.noArgs();
            Method method = StringDecoder.method(258040024224799506L);
            boolean selectable;
            try {
               selectable = (Boolean) method.invoke(modelValue, emptyArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            if (selectable) {
               background = (Color) StringDecoder.field(544542606382447190L).get(this);
               setBorder(border);
               if (flags != null) {
                  textColor = (Color) StringDecoder.field(293415747511525795L).get(this);
                  target = this;
                  target.setBorder((Border) StringDecoder.field(377102286771712366L).get(this));
               }
            } else {
               textColor = (Color) StringDecoder.field(293415747511525795L).get(this);
               target = this;
               target.setBorder((Border) StringDecoder.field(377102286771712366L).get(this));
            }
         } else {
            target.setBorder((Border) StringDecoder.field(377102286771712366L).get(this));
         }
         setBackground(background);
         ((JLabel) StringDecoder.field(184969517688200929L).get(this)).setForeground(textColor);
         JLabel label = (JLabel) StringDecoder.field(379501722659427188L).get(this);
         if (flags == null) {
            if (label == null) {
               return;
            }
            label = (JLabel) StringDecoder.field(379501722659427188L).get(this);
         }
         label.setForeground(((JLabel) StringDecoder.field(184969517688200929L).get(this)).getForeground());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Binds the model to this panel and updates its labels.
    */
   public void bind(ChildNode model1) {
      try {
         StringDecoder.field(162955545315895464L).set(this, model1);
         String[] initialFlags = TabContainer.getFlags();
         Object[] textArgs = StringDecoder.noArgs();
         Method textMethod = StringDecoder.method(532019896893594989L);
         String text;
         try {
            text = (String) textMethod.invoke(model1, textArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         String unusedText = text;
         model1.hashCode();
         JLabel label = (JLabel) StringDecoder.field(184969517688200929L).get(this);
         Object[] labelArgs = StringDecoder.noArgs();
         Method labelMethod = StringDecoder.method(532019896893594989L);
         String labelText;
         try {
            labelText = (String) labelMethod.invoke(model1, labelArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         label.setText(labelText);
         doLayout();
         validate();
         Object[] actionArgs = StringDecoder.noArgs();
         Method actionMethod = StringDecoder.method(160719341149611325L);
         TerminalWidget action;
         try {
            action = (TerminalWidget) actionMethod.invoke(model1, actionArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         TerminalWidget currentAction = action;
         String[] flags = initialFlags;
         if (flags == null) {
            JLabel target;
            status: {
               if (currentAction != null) {
                  target = (StyledLabel) StringDecoder.field(352540136562697034L).get(this);
                  if (flags == null) {
                     if (target != null) {
                        com.SshSession clickTimes = null;
                        Object placeholder = null;
                        com.ReaderSource source = currentAction.getReaderSource();
                        com.ReaderSource current = source;
                        if (flags == null) {
                           if (current != null) {
                              current = source;
                              clickTimes = current.getClickTimes();
                              source.refresh();
                           }
                        } else {
                           clickTimes = current.getClickTimes();
                           source.refresh();
                        }
                        if (source == null) {
                           ((StyledLabel) StringDecoder.field(352540136562697034L).get(this)).setEnabled(false);
                           if (flags == null) {
                              target = (JLabel) StringDecoder.field(379501722659427188L).get(this);
                              break status;
                           }
                        }
                        com.SshSession times = clickTimes;
                        if (flags == null) {
                           if (times == null) {
                              ((StyledLabel) StringDecoder.field(352540136562697034L).get(this)).setEnabled(true);
                              target = (JLabel) StringDecoder.field(379501722659427188L).get(this);
                              break status;
                           }
                           times = clickTimes;
                        }
                        boolean state = times.isReady();
                        if (flags == null) {
                           if (state) {
                              ((StyledLabel) StringDecoder.field(352540136562697034L).get(this)).setEnabled(true);
                              ((StyledLabel) StringDecoder.field(352540136562697034L).get(this))
                                    .setForeground(new Color(0, decodeInt(5209, 444215567343955726L), 0,
                                    decodeInt(8865, 3538897718776076780L)));
                              if (flags == null) {
                                 target = (JLabel) StringDecoder.field(379501722659427188L).get(this);
                                 break status;
                              }
                           }
                           state = clickTimes.isBlocked();
                        }
                        if (state) {
                           ((StyledLabel) StringDecoder.field(352540136562697034L).get(this)).setEnabled(false);
                           ((StyledLabel) StringDecoder.field(352540136562697034L).get(this))
                                 .setForeground(new Color(decodeInt(29373, 3419710809736071656L),
                                 decodeInt(6408, 8131986073360114247L), decodeInt(30621, 6860886057269546188L),
                                 decodeInt(8865, 3538897718776076780L)));
                           if (flags == null) {
                              target = (JLabel) StringDecoder.field(379501722659427188L).get(this);
                              break status;
                           }
                        }
                        ((StyledLabel) StringDecoder.field(352540136562697034L).get(this)).setEnabled(true);
                        ((StyledLabel) StringDecoder.field(352540136562697034L).get(this))
                              .setForeground(new Color(decodeInt(31027, 8257738072422302274L),
                              decodeInt(32468, 1866864467146622352L), decodeInt(32468, 1866864467146622352L),
                              decodeInt(8865, 3538897718776076780L)));
                        if (flags != null) {
                           ((StyledLabel) StringDecoder.field(352540136562697034L).get(this)).setEnabled(true);
                        }
                     }
                     target = (JLabel) StringDecoder.field(379501722659427188L).get(this);
                  }
               } else {
                  target = (JLabel) StringDecoder.field(379501722659427188L).get(this);
               }
            }
            StringBuilder builder = new StringBuilder();
            Object[] keyArgs = StringDecoder.noArgs();
            Method keyMethod = StringDecoder.method(229192454276026216L);
            int value;
            try {
               value = (Integer) keyMethod.invoke(model1, keyArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            target.setText(builder.append(value).append("").toString());
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public ChildNode getModel() {
      try {
         return (ChildNode) StringDecoder.field(162955545315895464L).get(this);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setModel(ChildNode model1) {
      try {
         StringDecoder.field(162955545315895464L).set(this, model1);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public long getTimestamp() {
      try {
         return StringDecoder.field(215842448089483238L).getLong(this);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setTimestamp(long timestamp1) {
      try {
         StringDecoder.field(215842448089483238L).setLong(this, timestamp1);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public boolean isExpanded() {
      try {
         return StringDecoder.field(466539178470875130L).getBoolean(this);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setExpanded(boolean expanded1) {
      try {
         StringDecoder.field(466539178470875130L).setBoolean(this, expanded1);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public boolean isChecked() {
      try {
         return StringDecoder.field(166665882978501038L).getBoolean(this);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setChecked(boolean checked1) {
      try {
         StringDecoder.field(166665882978501038L).setBoolean(this, checked1);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public boolean isEnabledFlag() {
      try {
         return StringDecoder.field(451154194190924563L).getBoolean(this);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setEnabledFlag(boolean enabled1) {
      try {
         StringDecoder.field(451154194190924563L).setBoolean(this, enabled1);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static void refreshAll(MenuItemPanel panel) {
      try {
         Object[] emptyArgs = StringDecoder.noArgs();
         Method method = StringDecoder.method(273754091082965916L);
         try {
            method.invoke(panel, emptyArgs);
            return;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Decodes an entry of the string table once and caches it.
   private static String decodeString(int id, int seed) {
      int index = (id ^ 0xffff89d6) & 0xffff;
      if (decodedStrings[index] == null) {
         char[] chars = encodedStrings[index].toCharArray();
         int byte1;
         switch (chars[0] & 0xff) {
            case 0x00:
               byte1 = 71;
               break;
            case 0x01:
               byte1 = 210;
               break;
            case 0x02:
               byte1 = 131;
               break;
            case 0x03:
               byte1 = 31;
               break;
            case 0x04:
               byte1 = 81;
               break;
            case 0x05:
               byte1 = 201;
               break;
            case 0x06:
               byte1 = 118;
               break;
            case 0x07:
               byte1 = 184;
               break;
            case 0x08:
               byte1 = 214;
               break;
            case 0x09:
               byte1 = 120;
               break;
            case 0x0a:
               byte1 = 43;
               break;
            case 0x0b:
               byte1 = 3;
               break;
            case 0x0c:
               byte1 = 233;
               break;
            case 0x0d:
               byte1 = 74;
               break;
            case 0x0e:
               byte1 = 30;
               break;
            case 0x0f:
               byte1 = 153;
               break;
            case 0x10:
               byte1 = 64;
               break;
            case 0x11:
               byte1 = 94;
               break;
            case 0x12:
               byte1 = 255;
               break;
            case 0x13:
               byte1 = 157;
               break;
            case 0x14:
               byte1 = 84;
               break;
            case 0x15:
               byte1 = 168;
               break;
            case 0x16:
               byte1 = 177;
               break;
            case 0x17:
               byte1 = 198;
               break;
            case 0x18:
               byte1 = 53;
               break;
            case 0x19:
               byte1 = 151;
               break;
            case 0x1a:
               byte1 = 208;
               break;
            case 0x1b:
               byte1 = 100;
               break;
            case 0x1c:
               byte1 = 247;
               break;
            case 0x1d:
               byte1 = 7;
               break;
            case 0x1e:
               byte1 = 156;
               break;
            case 0x1f:
               byte1 = 202;
               break;
            case 0x20:
               byte1 = 67;
               break;
            case 0x21:
               byte1 = 181;
               break;
            case 0x22:
               byte1 = 144;
               break;
            case 0x23:
               byte1 = 52;
               break;
            case 0x24:
               byte1 = 80;
               break;
            case 0x25:
               byte1 = 24;
               break;
            case 0x26:
               byte1 = 175;
               break;
            case 0x27:
               byte1 = 41;
               break;
            case 0x28:
               byte1 = 119;
               break;
            case 0x29:
               byte1 = 95;
               break;
            case 0x2a:
               byte1 = 97;
               break;
            case 0x2b:
               byte1 = 85;
               break;
            case 0x2c:
               byte1 = 58;
               break;
            case 0x2d:
               byte1 = 169;
               break;
            case 0x2e:
               byte1 = 204;
               break;
            case 0x2f:
               byte1 = 46;
               break;
            case 0x30:
               byte1 = 32;
               break;
            case 0x31:
               byte1 = 35;
               break;
            case 0x32:
               byte1 = 224;
               break;
            case 0x33:
               byte1 = 235;
               break;
            case 0x34:
               byte1 = 188;
               break;
            case 0x35:
               byte1 = 221;
               break;
            case 0x36:
               byte1 = 182;
               break;
            case 0x37:
               byte1 = 161;
               break;
            case 0x38:
               byte1 = 93;
               break;
            case 0x39:
               byte1 = 4;
               break;
            case 0x3a:
               byte1 = 117;
               break;
            case 0x3b:
               byte1 = 105;
               break;
            case 0x3c:
               byte1 = 130;
               break;
            case 0x3d:
               byte1 = 88;
               break;
            case 0x3e:
               byte1 = 26;
               break;
            case 0x3f:
               byte1 = 27;
               break;
            case 0x40:
               byte1 = 223;
               break;
            case 0x41:
               byte1 = 15;
               break;
            case 0x42:
               byte1 = 13;
               break;
            case 0x43:
               byte1 = 16;
               break;
            case 0x44:
               byte1 = 246;
               break;
            case 0x45:
               byte1 = 148;
               break;
            case 0x46:
               byte1 = 162;
               break;
            case 0x47:
               byte1 = 18;
               break;
            case 0x48:
               byte1 = 159;
               break;
            case 0x49:
               byte1 = 114;
               break;
            case 0x4a:
               byte1 = 160;
               break;
            case 0x4b:
               byte1 = 61;
               break;
            case 0x4c:
               byte1 = 244;
               break;
            case 0x4d:
               byte1 = 38;
               break;
            case 0x4e:
               byte1 = 203;
               break;
            case 0x4f:
               byte1 = 248;
               break;
            case 0x50:
               byte1 = 101;
               break;
            case 0x51:
               byte1 = 136;
               break;
            case 0x52:
               byte1 = 211;
               break;
            case 0x53:
               byte1 = 132;
               break;
            case 0x54:
               byte1 = 254;
               break;
            case 0x55:
               byte1 = 122;
               break;
            case 0x56:
               byte1 = 228;
               break;
            case 0x57:
               byte1 = 152;
               break;
            case 0x58:
               byte1 = 66;
               break;
            case 0x59:
               byte1 = 245;
               break;
            case 0x5a:
               byte1 = 142;
               break;
            case 0x5b:
               byte1 = 200;
               break;
            case 0x5c:
               byte1 = 158;
               break;
            case 0x5d:
               byte1 = 191;
               break;
            case 0x5e:
               byte1 = 113;
               break;
            case 0x5f:
               byte1 = 219;
               break;
            case 0x60:
               byte1 = 45;
               break;
            case 0x61:
               byte1 = 40;
               break;
            case 0x62:
               byte1 = 133;
               break;
            case 0x63:
               byte1 = 14;
               break;
            case 0x64:
               byte1 = 28;
               break;
            case 0x65:
               byte1 = 116;
               break;
            case 0x66:
               byte1 = 234;
               break;
            case 0x67:
               byte1 = 170;
               break;
            case 0x68:
               byte1 = 186;
               break;
            case 0x69:
               byte1 = 253;
               break;
            case 0x6a:
               byte1 = 225;
               break;
            case 0x6b:
               byte1 = 183;
               break;
            case 0x6c:
               byte1 = 78;
               break;
            case 0x6d:
               byte1 = 83;
               break;
            case 0x6e:
               byte1 = 44;
               break;
            case 0x6f:
               byte1 = 207;
               break;
            case 0x70:
               byte1 = 232;
               break;
            case 0x71:
               byte1 = 10;
               break;
            case 0x72:
               byte1 = 79;
               break;
            case 0x73:
               byte1 = 36;
               break;
            case 0x74:
               byte1 = 17;
               break;
            case 0x75:
               byte1 = 185;
               break;
            case 0x76:
               byte1 = 25;
               break;
            case 0x77:
               byte1 = 134;
               break;
            case 0x78:
               byte1 = 63;
               break;
            case 0x79:
               byte1 = 154;
               break;
            case 0x7a:
               byte1 = 205;
               break;
            case 0x7b:
               byte1 = 174;
               break;
            case 0x7c:
               byte1 = 68;
               break;
            case 0x7d:
               byte1 = 199;
               break;
            case 0x7e:
               byte1 = 171;
               break;
            case 0x7f:
               byte1 = 73;
               break;
            case 0x80:
               byte1 = 90;
               break;
            case 0x81:
               byte1 = 34;
               break;
            case 0x82:
               byte1 = 209;
               break;
            case 0x83:
               byte1 = 220;
               break;
            case 0x84:
               byte1 = 103;
               break;
            case 0x85:
               byte1 = 135;
               break;
            case 0x86:
               byte1 = 123;
               break;
            case 0x87:
               byte1 = 87;
               break;
            case 0x88:
               byte1 = 128;
               break;
            case 0x89:
               byte1 = 197;
               break;
            case 0x8a:
               byte1 = 190;
               break;
            case 0x8b:
               byte1 = 180;
               break;
            case 0x8c:
               byte1 = 218;
               break;
            case 0x8d:
               byte1 = 51;
               break;
            case 0x8e:
               byte1 = 77;
               break;
            case 0x8f:
               byte1 = 217;
               break;
            case 0x90:
               byte1 = 166;
               break;
            case 0x91:
               byte1 = 237;
               break;
            case 0x92:
               byte1 = 155;
               break;
            case 0x93:
               byte1 = 11;
               break;
            case 0x94:
               byte1 = 138;
               break;
            case 0x95:
               byte1 = 82;
               break;
            case 0x96:
               byte1 = 139;
               break;
            case 0x97:
               byte1 = 146;
               break;
            case 0x98:
               byte1 = 6;
               break;
            case 0x99:
               byte1 = 23;
               break;
            case 0x9a:
               byte1 = 49;
               break;
            case 0x9b:
               byte1 = 250;
               break;
            case 0x9c:
               byte1 = 89;
               break;
            case 0x9d:
               byte1 = 178;
               break;
            case 0x9e:
               byte1 = 33;
               break;
            case 0x9f:
               byte1 = 20;
               break;
            case 0xa0:
               byte1 = 229;
               break;
            case 0xa1:
               byte1 = 226;
               break;
            case 0xa2:
               byte1 = 96;
               break;
            case 0xa3:
               byte1 = 124;
               break;
            case 0xa4:
               byte1 = 47;
               break;
            case 0xa5:
               byte1 = 9;
               break;
            case 0xa6:
               byte1 = 243;
               break;
            case 0xa7:
               byte1 = 70;
               break;
            case 0xa8:
               byte1 = 149;
               break;
            case 0xa9:
               byte1 = 127;
               break;
            case 0xaa:
               byte1 = 231;
               break;
            case 0xab:
               byte1 = 227;
               break;
            case 0xac:
               byte1 = 112;
               break;
            case 0xad:
               byte1 = 239;
               break;
            case 0xae:
               byte1 = 106;
               break;
            case 0xaf:
               byte1 = 240;
               break;
            case 0xb0:
               byte1 = 206;
               break;
            case 0xb1:
               byte1 = 242;
               break;
            case 0xb2:
               byte1 = 129;
               break;
            case 0xb3:
               byte1 = 2;
               break;
            case 0xb4:
               byte1 = 140;
               break;
            case 0xb5:
               byte1 = 252;
               break;
            case 0xb6:
               byte1 = 213;
               break;
            case 0xb7:
               byte1 = 39;
               break;
            case 0xb8:
               byte1 = 145;
               break;
            case 0xb9:
               byte1 = 121;
               break;
            case 0xba:
               byte1 = 50;
               break;
            case 0xbb:
               byte1 = 176;
               break;
            case 0xbc:
               byte1 = 72;
               break;
            case 0xbd:
               byte1 = 98;
               break;
            case 0xbe:
               byte1 = 192;
               break;
            case 0xbf:
               byte1 = 69;
               break;
            case 0xc0:
               byte1 = 91;
               break;
            case 0xc1:
               byte1 = 212;
               break;
            case 0xc2:
               byte1 = 76;
               break;
            case 0xc3:
               byte1 = 55;
               break;
            case 0xc4:
               byte1 = 187;
               break;
            case 0xc5:
               byte1 = 167;
               break;
            case 0xc6:
               byte1 = 147;
               break;
            case 0xc7:
               byte1 = 48;
               break;
            case 0xc8:
               byte1 = 194;
               break;
            case 0xc9:
               byte1 = 163;
               break;
            case 0xca:
               byte1 = 37;
               break;
            case 0xcb:
               byte1 = 104;
               break;
            case 0xcc:
               byte1 = 164;
               break;
            case 0xcd:
               byte1 = 29;
               break;
            case 0xce:
               byte1 = 216;
               break;
            case 0xcf:
               byte1 = 0;
               break;
            case 0xd0:
               byte1 = 173;
               break;
            case 0xd1:
               byte1 = 92;
               break;
            case 0xd2:
               byte1 = 196;
               break;
            case 0xd3:
               byte1 = 99;
               break;
            case 0xd4:
               byte1 = 241;
               break;
            case 0xd5:
               byte1 = 236;
               break;
            case 0xd6:
               byte1 = 172;
               break;
            case 0xd7:
               byte1 = 115;
               break;
            case 0xd8:
               byte1 = 75;
               break;
            case 0xd9:
               byte1 = 215;
               break;
            case 0xda:
               byte1 = 86;
               break;
            case 0xdb:
               byte1 = 111;
               break;
            case 0xdc:
               byte1 = 60;
               break;
            case 0xdd:
               byte1 = 108;
               break;
            case 0xde:
               byte1 = 65;
               break;
            case 0xdf:
               byte1 = 21;
               break;
            case 0xe0:
               byte1 = 249;
               break;
            case 0xe1:
               byte1 = 5;
               break;
            case 0xe2:
               byte1 = 222;
               break;
            case 0xe3:
               byte1 = 150;
               break;
            case 0xe4:
               byte1 = 137;
               break;
            case 0xe5:
               byte1 = 126;
               break;
            case 0xe6:
               byte1 = 110;
               break;
            case 0xe7:
               byte1 = 179;
               break;
            case 0xe8:
               byte1 = 8;
               break;
            case 0xe9:
               byte1 = 62;
               break;
            case 0xea:
               byte1 = 57;
               break;
            case 0xeb:
               byte1 = 22;
               break;
            case 0xec:
               byte1 = 102;
               break;
            case 0xed:
               byte1 = 12;
               break;
            case 0xee:
               byte1 = 189;
               break;
            case 0xef:
               byte1 = 54;
               break;
            case 0xf0:
               byte1 = 165;
               break;
            case 0xf1:
               byte1 = 251;
               break;
            case 0xf2:
               byte1 = 1;
               break;
            case 0xf3:
               byte1 = 56;
               break;
            case 0xf4:
               byte1 = 59;
               break;
            case 0xf5:
               byte1 = 109;
               break;
            case 0xf6:
               byte1 = 143;
               break;
            case 0xf7:
               byte1 = 238;
               break;
            case 0xf8:
               byte1 = 125;
               break;
            case 0xf9:
               byte1 = 141;
               break;
            case 0xfa:
               byte1 = 42;
               break;
            case 0xfb:
               byte1 = 19;
               break;
            case 0xfc:
               byte1 = 107;
               break;
            case 0xfd:
               byte1 = 230;
               break;
            case 0xfe:
               byte1 = 195;
               break;
            default:
               byte1 = 193;
               break;
         }
         int byte1__ = byte1;
         int evenKey = (seed & 0xff) - byte1__;
         if (evenKey < 0) {
            evenKey += 256;
         }
         int oddKey = ((seed & 0xffff) >>> 8) - byte1__;
         if (oddKey < 0) {
            oddKey += 256;
         }
         for (int i = 0; i < chars.length; i++) {
            int parity = i % 2;
            int position = i;
            char current = chars[position];
            if (parity == 0) {
               chars[position] = (char) (current ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
            } else {
               chars[position] = (char) (current ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
            }
         }
         decodedStrings[index] = new String(chars).intern();
      }
      return decodedStrings[index];
   }

   // Decodes an entry of the number table once and caches it.
   private static int decodeInt(int key1, long key2) {
      int seed1 = 0x3b53;
      int index = key1 ^ (int) (key2 & 0x7fffL) ^ seed1;
      if (cachedInts[index] == null) {
         seed1 = (int) encodedLongs[index];
         cachedInts[index] = (int) (seed1 ^ key2);
      }

      return (int) cachedInts[index];
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
