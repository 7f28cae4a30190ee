package unnamed;

// Header of the details panel, refreshed with its model like the summary view; LabelActionListener reads the text
// of its label through a StringDecoder key.
class HeaderPanel extends SummaryView {
}
