package unnamed;

// The file listing task of a console's file browser (TerminalWidget.getTask); FileTableRenderer reads the
// file types and kinds it found through StringDecoder keys.
public class ViewTask {
}
