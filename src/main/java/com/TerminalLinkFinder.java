package com;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TerminalLinkFinder {
  private final List handlers;
  private TextStyle context;
  private HoverState options;
  private TerminalBuffer session;
  private static final long lookBehind;
  private static final Logger LOG;
  private static final String debugMessage;

  public TerminalLinkFinder(@NotNull TextStyle ann, @NotNull HoverState options) {
    boolean flag = Palette.isPrimary();
    context = ann;
    this.options = options;
    handlers = new ArrayList();
    if (!flag) {
      BasePanel.setArgs(new String[4]);
    }
  }

  public void setSession(@NotNull TerminalBuffer session) {
    this.session = session;
  }

  public void dispatch(@NotNull BlockList p, @NotNull Fragment token) {
    boolean flag = Palette.isPrimary();
    if (flag && handlers.isEmpty()) return;
    process(p, token);
  }

  private void process(@NotNull BlockList p, @NotNull Fragment matchedToken) {
    boolean flag = Palette.isPrimary();
    session.beginUpdate();

    try {
      int matchedTokenIndex = indexOfToken(p, matchedToken);
      if (flag && matchedTokenIndex == -1) {
        matchedTokenIndex = findLastIndex(this.session.getBlocks(), matchedToken);
        if (matchedTokenIndex == -1) {
          LOG.debug(debugMessage);
          return;
        }

        p = this.session.getBlocks();
      }

      int si = matchedTokenIndex;
      while (si > 0 && p.fragmentAt(si - 1).isWrapped()) {
        --si;
        if (!flag) {
          break;
        }
      }

      String text = joinText(p, si, matchedTokenIndex);
      Iterator message = handlers.iterator();

      while (message.hasNext()) {
        LinkMatcher handler = (LinkMatcher) message.next();
        LinkMatchList res = handler.match(text);
        if (!flag) {
          return;
        }

        if (res == null) {
          continue;
        }

        Iterator dest = res.getItems().iterator();

        while (dest.hasNext()) {
          LinkMatch item = (LinkMatch) dest.next();
          UnderlinedLink uc =
              new UnderlinedLink(
                  context.getPrimary(), context.getSecondary(), item.getTarget(), options, null);
          int resStart = item.getStart();
          if (resStart < 0) {
            continue;
          }

          int resEnd = item.getEnd();
          if (resEnd > text.length()) {
            continue;
          }

          // Each fragment covers one column-width slice of the joined text.
          int offset = 0;
          for (int i = si; i <= matchedTokenIndex; ++i) {
            int s = Math.max(offset, item.getStart());
            int e = Math.min(offset + session.getColumns(), item.getEnd());
            if (s < e) {
              p.fragmentAt(i)
                  .addLink(
                      s - offset,
                      new CharRun(text.substring(s, e)),
                      uc);
            }

            offset += session.getColumns();
          }
        }
      }
    } finally {
      session.endUpdate();
    }
  }

  private int findLastIndex(@NotNull BlockList p, @NotNull Fragment matchedToken) {
    boolean flag = Palette.isPrimary();
    int end = Math.max(0, p.fragmentCount() - (int) lookBehind);

    for (int i = p.fragmentCount() - 1; i >= end; --i) {
      if (p.fragmentAt(i) == matchedToken) {
        return i;
      }
      if (!flag) {
        break;
      }
    }

    return -1;
  }

  private static int indexOfToken(@NotNull BlockList p, @NotNull Fragment matchedToken) {
    boolean flag = Palette.isSecondary();

    for (int i = 0; i < p.fragmentCount(); ++i) {
      Fragment t = p.fragmentAt(i);
      if (!flag) {
        if (t == matchedToken) {
          return i;
        }
      }
      if (flag) {
        break;
      }
    }

    return -1;
  }

  @NotNull
  private String joinText(@NotNull BlockList p, int si, int matchedTokenIndex) {
    boolean flag = Palette.isSecondary();
    StringBuilder text = new StringBuilder();
    int i = si;

    while (true) {
      while (i <= matchedTokenIndex) {
        String s = p.fragmentAt(i).getText();
        if (flag) {
          return s;
        }

        if (!flag) {
          // Every fragment except the last is padded to the full column width.
          if (i < matchedTokenIndex) {
            if (s.length() < session.getColumns()) {
              s = s + new CharRun('\u0000', session.getColumns() - s.length());
            }
          }

          text.append(s);
          ++i;
        }
        if (flag) {
          break;
        }
      }

      return text.toString();
    }
  }

  public void addHandler(@NotNull LinkMatcher h) {
    handlers.add(h);
  }

  @NotNull
  public List lookup(@NotNull String str) {
    boolean flag = Palette.isPrimary();
    List res = new ArrayList();
    Iterator it = handlers.iterator();

    while (it.hasNext()) {
      LinkMatcher h = (LinkMatcher) it.next();
      LinkMatchList r = h.match(str);
      if (r != null) {
        res.addAll(r.getItems());
      }
      if (!flag) {
        break;
      }
    }

    if (BasePanel.getArgs() != null) {
      Palette.setPrimary(!flag);
    }

    return res;
  }

  static {
    // Decodes the stored debug message.
    char[] chars = "".toCharArray();
    int i = 0;
    do {
      int mask;
      switch (i % 7) {
        case 0:
          mask = 42;
          break;
        case 1:
          mask = 37;
          break;
        case 2:
          mask = 19;
          break;
        case 3:
          mask = 67;
          break;
        case 4:
          mask = 70;
          break;
        case 5:
          mask = 72;
          break;
        default:
          mask = 68;
          break;
      }
      chars[i] = (char) (chars[i] ^ (125 ^ mask));
      i++;
    } while (i < chars.length);
    debugMessage = new String(chars).intern();
    lookBehind = 0x4dec462ede1c14bbL ^ 0x35225bc3de1c1473L;
    LOG = LoggerFactory.getLogger(TerminalLinkFinder.class);
  }
}
