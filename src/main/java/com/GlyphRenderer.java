/*
 * Paints terminal text runs for a TerminalPanel onto one Graphics2D, layering highlight, caret and
 * selection styling over the base text. drawSegment paints the run in its own style, then repaints
 * highlight ranges, the caret span and the selection span on top of it. drawSpan and drawTail
 * paint padding and switch to the selection style when a selection covers the span. The host's
 * highlighting and selecting flags are raised only around those overlay passes.
 */
package com;

import java.awt.Graphics2D;
import java.util.List;

import org.jetbrains.annotations.NotNull;

class GlyphRenderer implements SegmentPainter {
   final Graphics2D graphics;
   final TerminalPanel host;
   /**
    * Text length read from the host once at construction; drawTail pads up to it and drawSpan
    * bounds selection lookups with it.
    */
   int limit;

   GlyphRenderer(TerminalPanel host, Graphics2D graphics) {
      this.host = host;
      this.graphics = graphics;
      this.limit = this.host.textLength();
   }

   @Override
   public void drawSegment(int x, int y, @NotNull TextStyle style, @NotNull CharRun text, int offset) {
      int state = TerminalWidget.state();
      // The offset moves y up to the row's top; the caret and selection lookups add the host's
      // spacing to this top.
      int top = y - offset;
      TerminalPanel.paintSegment(this.host, x, top, style, text, this.graphics);
      Range selection;
      // When state is zero the overlays run in order: highlights, then caret, then selection.
      // Otherwise only the caret's span is looked up, and it is painted in the selection style
      // below.
      if (state == 0) {
         if (TerminalPanel.highlighterOf(this.host) != null) {
            List highlights = TerminalPanel.highlighterOf(this.host).rangesOf(text);
            if (highlights != null) {
               this.host.highlighting = true;

               for (Object item : highlights) {
                  Range range = (Range)item;
                  TextStyle highlightStyle = TerminalPanel.deriveStyle(this.host, style);
                  CharRun highlightText = text.withRange(range);
                  // Each highlight start is a column offset from x, e.g. x 10 and start 3 paint at
                  // 13.
                  TerminalPanel.paintSegment(this.host, x + (Integer)range.start, top, highlightStyle, highlightText, this.graphics);
               }

               this.host.highlighting = false;
            }
         }

         if (TerminalPanel.caretOf(this.host) != null) {
            Range caret = TerminalPanel.caretOf(this.host).findSpan(x, top + this.host.spacing, text.length());
            if (caret != null) {
               TextStyle caretStyle = TerminalPanel.caretStyle(this.host, style);
               // The caret start is absolute, so subtracting x gives the index within this run;
               // e.g. a run at 10 with caret start 12 begins at index 2.
               CharRun caretText = text.subSequence((Integer)caret.start - x, (Integer)caret.end);
               TerminalPanel.paintSegment(this.host, (Integer)caret.start, top, caretStyle, caretText, this.graphics);
            }
         }

         // If there is no selection model, or the selection does not overlap this run, painting
         // ends without setting selecting.
         if (TerminalPanel.selectionOf(this.host) == null) {
            return;
         }

         selection = TerminalPanel.selectionOf(this.host).findSpan(x, top + this.host.spacing, text.length());
         if (selection == null) {
            return;
         }

         this.host.selecting = true;
      } else {
         selection = TerminalPanel.caretOf(this.host).findSpan(x, top + this.host.spacing, text.length());
      }

      TextStyle selectionStyle = TerminalPanel.selectionStyle(this.host, style);
      CharRun selectionText = text.subSequence((Integer)selection.start - x, (Integer)selection.end);
      TerminalPanel.paintSegment(this.host, (Integer)selection.start, top, selectionStyle, selectionText, this.graphics);
      // Reset so the flag covers only the selection paint.
      this.host.selecting = false;
   }

   @Override
   public void drawSpan(int x, int y, int start, TextStyle style, CharRun text, int offset) {
      int mode = TerminalWidget.mode();
      int top = y - offset;
      // With a nonzero mode, a span that overlaps the selection is painted once in the selection
      // style instead of its own; the lookup runs from start to limit.
      if (mode != 0 && TerminalPanel.selectionOf(this.host) != null) {
         Range selection = TerminalPanel.selectionOf(this.host).findSpan(start, top + this.host.spacing, this.limit - start);
         if (selection != null) {
            TextStyle selectionStyle = TerminalPanel.selectionStyle(this.host, style);
            TerminalPanel.paintSegment(this.host, x, top, selectionStyle, text, this.graphics);
            return;
         }
      }

      TerminalPanel.paintSegment(this.host, x, top, style, text, this.graphics);
   }

   @Override
   public void drawTail(int x, int y, int start, int offset) {
      // Pads the rest of the line with spaces in the plain style, e.g. x 70 and limit 80 draw ten
      // spaces. Going through drawSpan lets the selection style still apply.
      if (x < this.limit) {
         this.drawSpan(x, y, start, TextStyle.PLAIN, new CharRun(' ', this.limit - x), offset);
      }
   }
}
