/*
 * Builds a Swing panel that shows the details of one ChartModel. It has a title row with a
 * clickable title and status label, a body area that holds one child at a time, and a footer
 * status button. The constructor assembles every component, shows the content panel in the body,
 * and wires listeners that each receive this panel. updateDetails then fills every view from a
 * model and player id, and refreshStatus switches the footer button between two looks. Layout
 * constraints, label texts and colour or size numbers come from decryptString, decryptInt and
 * decryptLong, which read static tables filled once by the static initializer and cache each
 * decoded value on first use.
 */
package unnamed;

import java.awt.Color;
import java.io.UnsupportedEncodingException;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

public class DetailsPanel extends JPanel {
    /**
     * Read-only, line-wrapped text area inside wrapPanel; updateDetails fills it with owner,
     * author, origin and tag lines.
     */
    JTextArea descriptionArea;
    ItemListView itemList;
    OptionToggle primaryToggle, secondaryToggle;
    /**
     * Built with true, unlike the other two toggles, and refreshed by updateDetails with the
     * model's secondary options and index.
     */
    OptionToggle lastToggle;
    StatsView statsView;
    PaintableLabel titleLabel, subtitleLabel;
    java.awt.Color accentColor;
    /**
     * One channel value used for all three RGB components, so accentColor is always a grey.
     */
    int colorIndex;
    java.awt.Color textColor;
    HeaderPanel headerPanel;
    JPanel titlePanel;
    JPanel bodyPanel;
    JPanel contentPanel;
    JPanel wrapPanel, labelPanel, statsPanel;
    SummaryView summaryView;
    /**
     * Last model passed to updateDetails.
     */
    ChartModel source;
    DataModel model;
    com.StyledButton actionButton;
    java.awt.event.ActionListener actionListener;
    LabeledField leftField;
    LabeledField centerField;
    LabeledField rightField;
    /**
     * Last player id passed to updateDetails, exposed through getLastText and setLastText.
     */
    String text;
    /**
     * Footer button whose text, colours, arc and padding refreshStatus rewrites on every call.
     */
    com.StyledButton versionLabel;
    javax.swing.JLabel statusLabel;

    /**
     * Packed string entries indexed by decryptString; each is decoded lazily into
     * decryptedStrings.
     */
    private static final String[] encryptedStrings;
    /**
     * Parallel cache to encryptedStrings; a null slot means that index has not been decoded yet.
     */
    private static final String[] decryptedStrings;
    /**
     * Masked int values; decryptInt XORs an entry with the caller's key and boxes the result into
     * intCache at the same index.
     */
    private static final long[] intKeys;
    private static final Integer[] intCache;
    /**
     * Masked long values and their lazily filled cache, read by decryptLong.
     */
    private static final long[] longKeys;
    private static final Long[] longCache;

    // Per-position masks applied while unpacking the encrypted string table.
    private static final int[] CHUNK_MASK = { 92, 15, 8, 39, 100, 120, 48 };

    // Key lookup by the first character of an encrypted string.
    private static final int[] STRING_KEY_TABLE = {
        94, 112, 156, 87, 241, 211, 71, 131, 46, 147,
        119, 145, 121, 161, 193, 106, 236, 158, 64, 55,
        230, 25, 152, 231, 226, 82, 65, 201, 41, 124,
        200, 180, 128, 151, 209, 2, 154, 144, 148, 5,
        181, 30, 166, 250, 60, 155, 63, 43, 15, 109,
        81, 0, 194, 90, 117, 157, 83, 210, 214, 243,
        126, 185, 169, 21, 38, 239, 22, 72, 70, 179,
        56, 137, 141, 213, 221, 165, 97, 217, 95, 79,
        254, 105, 57, 12, 132, 100, 171, 245, 1, 110,
        26, 189, 42, 77, 19, 233, 232, 196, 99, 53,
        44, 54, 216, 45, 52, 92, 104, 84, 40, 85,
        143, 31, 218, 164, 113, 103, 199, 173, 9, 224,
        192, 27, 98, 125, 39, 153, 4, 37, 207, 69,
        136, 68, 139, 129, 187, 237, 11, 13, 118, 122,
        248, 175, 116, 96, 234, 220, 202, 160, 195, 191,
        18, 229, 86, 29, 51, 150, 73, 242, 10, 107,
        67, 127, 140, 249, 163, 89, 35, 255, 208, 146,
        66, 59, 205, 227, 76, 88, 204, 172, 170, 33,
        178, 188, 80, 162, 159, 23, 28, 102, 93, 177,
        17, 14, 182, 149, 197, 219, 184, 74, 198, 50,
        120, 61, 48, 123, 20, 62, 135, 133, 215, 130,
        167, 3, 32, 115, 244, 111, 190, 251, 247, 203,
        206, 91, 253, 223, 78, 252, 174, 240, 238, 235,
        138, 36, 49, 8, 58, 134, 47, 222, 24, 168,
        101, 212, 186, 176, 6, 75, 108, 225, 228, 16,
        246, 34, 114, 142, 183, 7
    };

    static {
        // Runs once at class load, so every table is in place before any constructor or decrypt
        // call reads it.
        try {
            // Fifty slots are filled by two calls; the second starts at the count the first
            // returned, so its entries follow without overwriting.
            String[] strings = new String[50];
            int stringCount = unpackStrings("", 4, 109, strings, 0);
            unpackStrings("", 6, 76, strings, stringCount);
            encryptedStrings = strings;
            decryptedStrings = new String[50];
            // The twenty-three int entries are filled the same way, with the second call appending
            // at intCount.
            long[] ints = new long[23];
            int intCount = unpackLongs("", 87905626084249896L, ints, 0);
            unpackLongs("", 87905626084249896L, ints, intCount);
            intKeys = ints;
            intCache = new Integer[23];
            // Two long entries; the returned count is not needed because nothing else is appended.
            long[] longs = new long[2];
            unpackLongs("", 944774972102428561L, longs, 0);
            longKeys = longs;
            longCache = new Long[2];
        } catch (UnsupportedEncodingException e) {
            // Turns the checked encoding exception into an initializer error, so the class fails
            // to load instead of leaving the tables unset.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Only delegates, so painting is exactly that of JPanel.
     */
    @Override
    protected void paintComponent(java.awt.Graphics graphics) {
        super.paintComponent(graphics);
    }

    /**
     * Builds the full component tree; decryptString, decryptInt and createButton rely on the
     * static tables and on field order set here.
     */
    public DetailsPanel() {
        textColor = Theme.TEXT;
        // Set before any flat button is created, because createFlatButton uses accentColor as its
        // selected colour.
        colorIndex = decryptInt(18480, 4300534840106806215L);
        accentColor = new java.awt.Color(
            colorIndex,
            colorIndex,
            colorIndex
        );
        JFrame parentWindow = (JFrame)SwingUtilities.getWindowAncestor(this);
        // MigLayout takes layout, column and row constraints in that order; the same pattern is
        // used for every nested panel below.
        setLayout(new MigLayout(decryptString(-16829, 10177), decryptString(-16792, 7620), decryptString(-16827, -14514)));
        model = new DataModel();
        Theme.install();
        titlePanel = new JPanel();
        titlePanel.setOpaque(false);
        titlePanel.setLayout(new MigLayout(decryptString(-16808, 1682), "", decryptString(-16790, -6410)));
        // titlePanel is added before bodyPanel, so it sits ahead of bodyPanel in this panel's
        // layout order.
        add(titlePanel, decryptString(-16781, -16467));
        // bodyPanel is the swap host: showComponent replaces its single child with contentPanel or
        // labelPanel.
        bodyPanel = new JPanel();
        bodyPanel.setOpaque(false);
        bodyPanel.setLayout(new MigLayout(decryptString(-16824, 6886), "", decryptString(-16822, -28502)));
        add(bodyPanel, decryptString(-16819, 7946));
        // contentPanel is not added to any parent here; it becomes visible only when relayoutBody
        // puts it into bodyPanel at the end of the constructor.
        contentPanel = new JPanel();
        contentPanel.setOpaque(false);
        contentPanel.setLayout(new MigLayout(decryptString(-16798, 3607), decryptString(-16797, -9582), ""));
        wrapPanel = new JPanel();
        wrapPanel.setOpaque(false);
        wrapPanel.setLayout(new MigLayout(decryptString(-16817, -13522), decryptString(-16815, -9858), decryptString(-16826, -26570)));
        contentPanel.add(wrapPanel, decryptString(-16793, -18829));
        descriptionArea = new JTextArea("");
        descriptionArea.setOpaque(false);
        descriptionArea.setFont(Theme.FONT_GAME);
        descriptionArea.setEditable(false);
        descriptionArea.setForeground(textColor);
        descriptionArea.setLineWrap(true);
        wrapPanel.add(descriptionArea, decryptString(-16811, -8179));
        primaryToggle = new OptionToggle(false);
        contentPanel.add(primaryToggle, decryptString(-16801, -25389));
        // labelPanel is likewise detached until relayoutFooter or relayoutHeader shows it in
        // bodyPanel.
        labelPanel = new JPanel();
        labelPanel.setOpaque(false);
        labelPanel.setLayout(new MigLayout(decryptString(-16814, -27346), decryptString(-16797, -9582), decryptString(-16821, -4631)));
        JPanel iconPanel = new JPanel(new MigLayout(decryptString(-16805, -23027), decryptString(-16782, -16472), ""));
        iconPanel.setOpaque(false);
        titlePanel.add(iconPanel, decryptString(-16796, 16814));
        javax.swing.JLabel titleText = new JLabel(decryptString(-16809, 31841));
        titleText.setOpaque(false);
        titleText.setForeground(textColor);
        titleText.setFont(Theme.FONT_TITLE);
        iconPanel.add(titleText);
        statusLabel = Theme.createLabel("");
        statusLabel.setFont(Theme.FONT_STATUS);
        iconPanel.add(statusLabel);
        // One listener instance is shared by iconPanel, statusLabel and titleText, and all three
        // get the hand cursor, so a click anywhere on the title row reaches the same handler.
        LinkMouseListener mouseListener = new LinkMouseListener(this);
        // The java.awt.Cursor constructor takes a predefined cursor type code, read here from the
        // int table.
        java.awt.Cursor handCursor = new java.awt.Cursor(decryptInt(3409, 3603709184267857587L));
        iconPanel.setCursor(handCursor);
        statusLabel.setCursor(handCursor);
        titleText.setCursor(handCursor);
        iconPanel.addMouseListener(mouseListener);
        statusLabel.addMouseListener(mouseListener);
        titleText.addMouseListener(mouseListener);
        headerPanel = new HeaderPanel();
        labelPanel.add(headerPanel, decryptString(-16820, -1362));
        // Stays empty if decoding fails, since the exception is only printed and actionButton is
        // then built with an empty label.
        String buttonText = "";
        try {
            // Looks up the entry of Resources.TEXTS keyed by Resources.index as a boxed Integer,
            // then decodes it into bytes for the charset conversion below.
            byte[] textBytes = Resources.decode((String) Resources.TEXTS.get(Integer.valueOf(Resources.index)));
            buttonText = new String(textBytes, decryptString(-16786, -18523)).replaceAll("", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Each button below gets its own listener holding a reference to this panel, so the
        // listener can reach the panel's fields and methods.
        com.StyledButton openButton = new com.StyledButton(decryptString(-16810, -10597));
        openButton.setFont(Theme.FONT_GAME);
        openButton.setForeground(Theme.TEXT);
        openButton.setBorderSize(2);
        openButton.setBorder(Theme.createFlatBorder());
        openButton.addActionListener(new OpenListener(this));
        com.StyledButton clearButton = new com.StyledButton(decryptString(-16823, 10766));
        clearButton.setFont(Theme.FONT_GAME);
        clearButton.setForeground(Theme.TEXT);
        // Integer division truncates, so a quotient of 2.5 adds 2, giving a border size of 4.
        clearButton.setBorderSize(2 + Connection.scale / decryptInt(12633, 6964386598727357117L));
        clearButton.setBorder(Theme.createFlatBorder());
        clearButton.addActionListener(new CopyListener(this));
        Theme.install();
        actionButton = new com.StyledButton(buttonText);
        actionButton.setFont(Theme.FONT_GAME);
        actionButton.setBorderSize(2);
        actionButton.setBorder(Theme.createFlatBorder());
        actionButton.setForeground(Theme.TEXT);
        // The listener is kept in a field next to actionButton rather than created inline.
        actionListener = new ToggleListener(this);
        actionButton.addActionListener(actionListener);
        com.StyledButton resetButton = new com.StyledButton(decryptString(-16813, 2494));
        resetButton.setFont(Theme.FONT_GAME);
        resetButton.setForeground(Theme.TEXT);
        resetButton.setBorderSize(2);
        resetButton.setBorder(Theme.createFlatBorder());
        resetButton.addActionListener(new ClearListener(this));
        titleLabel = new PaintableLabel();
        titleLabel.setOpaque(false);
        titleLabel.setForeground(textColor);
        titleLabel.setFont(Theme.FONT_GAME);
        // The 3-pixel left inset is repeated on the subtitle and on all three labeled fields, so
        // their text lines up in labelPanel.
        titleLabel.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));
        labelPanel.add(titleLabel, decryptString(-16803, 30248));
        subtitleLabel = new PaintableLabel();
        subtitleLabel.setOpaque(false);
        subtitleLabel.setForeground(textColor);
        subtitleLabel.setFont(Theme.FONT_GAME);
        subtitleLabel.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));
        labelPanel.add(subtitleLabel, decryptString(-16791, 5701));
        // The left field's value label uses the neutral colour; the centre and right fields use
        // lime.
        leftField = new LabeledField(decryptString(-16825, -7767));
        leftField.getValueLabel().setForeground(Theme.NEUTRAL);
        labelPanel.add(leftField, decryptString(-16791, 5701));
        leftField.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));
        centerField = new LabeledField(decryptString(-16832, 10054));
        centerField.getValueLabel().setForeground(Theme.LIME);
        labelPanel.add(centerField, decryptString(-16791, 5701));
        centerField.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));
        rightField = new LabeledField(decryptString(-16831, -21858));
        rightField.getValueLabel().setForeground(Theme.LIME);
        labelPanel.add(rightField, decryptString(-16791, 5701));
        rightField.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));
        statsView = new StatsView();
        labelPanel.add(statsView, decryptString(-16812, 6211));
        itemList = new ItemListView();
        labelPanel.add(itemList, decryptString(-16812, 6211));
        secondaryToggle = new OptionToggle(false);
        labelPanel.add(secondaryToggle, decryptString(-16812, 6211));
        lastToggle = new OptionToggle(true);
        summaryView = new SummaryView();
        labelPanel.add(summaryView, decryptString(-16789, -9767));
        statsPanel = new JPanel();
        statsPanel.setOpaque(false);
        statsPanel.setLayout(new MigLayout(decryptString(-16828, 10343), "", ""));
        // The footer button starts with the default status text; refreshStatus later rewrites it.
        versionLabel = createButton(Labels.STATUS_DEFAULT);
        // Top and bottom insets come from the int table, left and right are fixed at 2.
        versionLabel.setBorder(BorderFactory.createEmptyBorder(decryptInt(32096, 176530109800144513L), 2,
            decryptInt(5032, 8065345937651806286L), 2));
        versionLabel.setFont(Theme.FONT_GAME);
        add(versionLabel, decryptString(-16818, -32407));
        versionLabel.setHighlighted(true);
        versionLabel.setForeground(
            new java.awt.Color(
                decryptInt(30862, 6051201523158539118L),
                decryptInt(18587, 8702626379944356719L),
                decryptInt(23223, 2072834394672658757L)
            )
        );
        // Hover colour reuses two of the foreground's table entries, so it shares their channel
        // values.
        versionLabel.setHoverColor(new Color(decryptInt(18587, 8702626379944356719L),
            decryptInt(18587, 8702626379944356719L), decryptInt(23223, 2072834394672658757L)));
        versionLabel.addActionListener(new SaveListener(this));
        // These two calls must come last: relayoutBody needs contentPanel built, and refreshStatus
        // needs versionLabel created.
        relayoutBody();
        refreshStatus(false);
    }

    /**
     * Builds a button with no margin that never takes keyboard focus or paints a focus ring; the
     * client property is stored under the boxed Integer key 1.
     */
    com.StyledButton createButton(final String label) {
        com.StyledButton jButton = new com.StyledButton(label);
        jButton.putClientProperty(1, true);
        jButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButton.setFocusPainted(false);
        jButton.setFocusable(false);
        return jButton;
    }

    /**
     * Sets the text both through the constructor and again with setText, then applies the theme
     * text colour.
     */
    PaintableLabel createInfoLabel(final String label) {
        PaintableLabel labelA = new PaintableLabel(label);
        labelA.setText(label);
        labelA.setForeground(Theme.TEXT);
        return labelA;
    }

    /**
     * removeAll before add keeps bodyPanel holding exactly one child; revalidate and repaint are
     * needed because Swing does not lay out or redraw again by itself after a child changes.
     */
    void showComponent(JComponent component) {
        bodyPanel.removeAll();
        bodyPanel.add(component, decryptString(-16795, 9595));
        bodyPanel.revalidate();
        bodyPanel.repaint();
    }

    /**
     * Shows labelPanel in the body, the same as relayoutHeader.
     */
    public void relayoutFooter() {
        showComponent(labelPanel);
    }

    /**
     * Shows contentPanel, the description and toggle view, in the body.
     */
    public void relayoutBody() {
        showComponent(contentPanel);
    }

    /**
     * Shows labelPanel in the body, the same as relayoutFooter.
     */
    public void relayoutHeader() {
        showComponent(labelPanel);
    }

    /**
     * Only delegates to the default painting.
     */
    @Override
    public void paint(java.awt.Graphics graphics) {
        super.paint(graphics);
    }

    /**
     * Only delegates to the default child painting.
     */
    @Override
    public void paintComponents(java.awt.Graphics graphics) {
        super.paintComponents(graphics);
    }

    /**
     * Builds a square-cornered, shadowless item whose base colour uses one table value for all
     * three channels, with a 2-pixel top inset and the grey accentColor when selected.
     */
    com.SelectableItem createFlatButton(String str) {
        com.SelectableItem btn = new com.SelectableItem(str);
        btn.setBaseColor(new java.awt.Color(decryptInt(17712, 3600529029332035270L), decryptInt(17712, 3600529029332035270L),
            decryptInt(17712, 3600529029332035270L)));
        btn.setArc(0);
        btn.setShadowEnabled(false);
        btn.setBorderInsets(2, 0, 0, 0);
        btn.setSelectedColor(accentColor);
        btn.addActionListener(new ResetListener(this));
        return btn;
    }

    /**
     * Pushes the model to the action panel, when one exists, then fills every label, field and
     * child view, and finally recolours the status label from account and server state.
     */
    public void updateDetails(ChartModel model, String playerId) {
        // A null action panel is skipped; otherwise it receives the same model and player id as
        // this panel.
        ActionPanel actionPanel = MainWindow.getInstance().getActionPanel();
        if (actionPanel != null) {
            MainWindow.getInstance().getActionPanel().setChallengeData(model, playerId);
        }
        // Both values are stored before the views are filled, so the getters reflect the latest
        // call.
        text = playerId;
        source = model;
        String subtitleText = "";
        String description = model.getDescription();
        // A non-null description gets a prefix; a null one is replaced by a fixed fallback label.
        if (description != null) {
            description = decryptString(-16816, 6620) + model.getDescription();
        } else {
            description = decryptString(-16788, 20667);
        }
        float winRate = model.getWinRate() * 100.0f;
        String winRateString = TextFormat.formatPercent(winRate);
        float avgCpm = model.getAverageCPM() * 100.0f;
        String avgCpmString = TextFormat.formatPercent(avgCpm);
        float safeMastery = model.getSafeMastery() * 100.0f;
        String safeMasteryString = TextFormat.formatPercent(safeMastery);
        String formattedText = model.getFormattedText();
        titleLabel.setText(description);
        // A blank or whitespace-only formatted text is replaced by a fallback before the subtitle
        // prefix is added; the trim is used only for this test.
        String trimmedText = formattedText.trim();
        if (trimmedText.equals("")) {
            formattedText = decryptString(-16802, -19101);
        }
        subtitleLabel.setText(decryptString(-16806, 19681) + formattedText);
        // The left field receives the raw win rate and an empty second text.
        leftField.setText(
            model.getWinRate(),
            ""
        );
        float masteryValue = model.getSafeMastery();
        StringBuilder minusValueBuilder = new StringBuilder();
        // The table multiplier times the CPM-minus reward is formatted as a time; replaceAll
        // treats its first argument as a regex and removes every match.
        long penaltyValue = decryptLong(31832, 5006455029266321193L) * model.getRewardCPMMinus();
        String penaltyText = TextFormat.formatTime(penaltyValue).replaceAll(decryptString(-16799, 1580), "");
        minusValueBuilder.append(penaltyText).append("");
        long timePenalty = decryptLong(15825, 6477291223511125665L) * model.getRewardTimeMinus();
        String timePenaltyText = TextFormat.formatTime(timePenalty).replaceAll(decryptString(-16804, 17446), "");
        // The centre field's second text joins the two formatted penalties, CPM first and then
        // time.
        centerField.setText(masteryValue, minusValueBuilder.append(timePenaltyText).toString());
        float avgCharacterTime = model.getAverageCharacterTime();
        StringBuilder separatorBuilder = new StringBuilder();
        // The same id and key pair as the time penalty returns the same cached multiplier, so all
        // three plus and minus time values share one scale.
        long cpmPlus = decryptLong(15825, 6477291223511125665L) * model.getRewardCPMPlus();
        String periodSeparator = TextFormat.formatTime(cpmPlus).replaceAll(decryptString(-16804, 17446), "");
        separatorBuilder.append(periodSeparator).append("");
        long timePlus = decryptLong(15825, 6477291223511125665L) * model.getRewardTimePlus();
        String timeSeparator = TextFormat.formatTime(timePlus).replaceAll(decryptString(-16804, 17446), "");
        rightField.setText(avgCharacterTime, separatorBuilder.append(timeSeparator).toString());
        // The child views are refreshed from the same model before the description text is
        // rebuilt.
        statsView.refresh(model, playerId);
        headerPanel.refresh(model);
        StringBuilder descriptionBuilder = new StringBuilder();
        // sameAuthor becomes true only when the author is non-null and the owner equals it; the
        // authorName variable is reused to hold the owner name.
        boolean sameAuthor = false;
        String authorName = model.getAuthorName();
        if (authorName != null) {
            authorName = model.getOwnerName();
            if (authorName.equals(model.getAuthorName())) {
                sameAuthor = true;
            }
        }
        // A shared author gives one line; otherwise separate owner and author lines are written.
        // Origin and tag lines appear only when they are non-null, and every line ends in a
        // newline.
        if (sameAuthor) {
            descriptionBuilder.append(decryptString(-16830, -4601)).append(model.getAuthorName()).append("\n");
        } else {
            descriptionBuilder.append(decryptString(-16800, -20887)).append(model.getOwnerName()).append("\n");
            descriptionBuilder.append(decryptString(-16807, -2777)).append(model.getAuthorName()).append("\n");
        }
        if (model.getOrigin() != null) {
            descriptionBuilder.append(decryptString(-16794, -14636)).append(model.getOrigin()).append("\n");
        }
        String tag = model.getTag();
        if (tag != null) {
            descriptionBuilder.append(decryptString(-16787, 17762)).append(tag).append("\n");
        }
        String finalDescription = descriptionBuilder.toString();
        // Drops the final newline, so "A\nB\n" becomes "A\nB".
        boolean descriptionSuffix = finalDescription.endsWith("\n");
        if (descriptionSuffix) {
            int stringLength = finalDescription.length();
            finalDescription = finalDescription.substring(0, stringLength - 1);
        }
        // String.replace works on the literal text, not a regex, and removes every occurrence.
        finalDescription = finalDescription.replace(decryptString(-16785, -18919), "");
        // setText runs only when the text differs, so an unchanged description keeps its caret and
        // scroll position.
        if (!descriptionArea.getText().equals(finalDescription)) descriptionArea.setText(finalDescription);
        summaryView.refresh(model);
        itemList.refresh(model, playerId);
        // secondaryToggle and primaryToggle both get the primary options and index; lastToggle
        // gets the secondary ones.
        secondaryToggle.refresh(model, playerId, model.getPrimaryOptions(), model.getPrimaryIndex());
        lastToggle.refresh(model, playerId, model.getSecondaryOptions(), model.getSecondaryIndex());
        primaryToggle.refresh(model, playerId, model.getPrimaryOptions(), model.getPrimaryIndex());
        // Without an account the status label keeps its previous colour. Online and verified wins
        // over reachable; reachable wins over the third colour; offline overrides all of them.
        Account account = MainWindow.getInstance().getAccount();
        if (account != null) {
            AccountStatus status = MainWindow.getInstance().getAccount().getStatus();
            if (MainWindow.getInstance().getServer().isOnline()) {
                if (status.isVerified()) {
                    statusLabel.setForeground(new Color(decryptInt(30622, 8875161723151996022L),
                        decryptInt(31075, 7458467623727225485L), decryptInt(31075, 7458467623727225485L)));
                } else if (MainWindow.getInstance().getServer().isReachable()) {
                    statusLabel.setForeground(new Color(decryptInt(30862, 6051201523158539118L),
                        decryptInt(24190, 5354424300253805971L), decryptInt(30862, 6051201523158539118L)));
                } else {
                    statusLabel.setForeground(new Color(decryptInt(17712, 3600529029332035270L),
                        decryptInt(3474, 3102862043403464315L), 0));
                }
            } else {
                statusLabel.setForeground(new Color(decryptInt(31075, 7458467623727225485L),
                    decryptInt(31075, 7458467623727225485L), decryptInt(31075, 7458467623727225485L)));
            }
        }
        // Repaints even when no colour changed.
        statusLabel.repaint();
    }

    public SummaryView getSummary() {
        return summaryView;
    }

    /**
     * Only reassigns the field; the SummaryView already in labelPanel stays there, while
     * updateDetails refreshes whichever view the field holds.
     */
    public void setSummary(SummaryView summaryView) {
        this.summaryView = summaryView;
    }

    public StatsView getStats() {
        return statsView;
    }

    /**
     * Only reassigns the field; updateDetails will refresh the new view, but the one laid out in
     * labelPanel is unchanged.
     */
    public void setStats(StatsView statsView) {
        this.statsView = statsView;
    }

    public DataModel getModel() {
        return model;
    }

    public void setModel(DataModel model) {
        this.model = model;
    }

    public String getLastText() {
        return text;
    }

    public void setLastText(String text) {
        this.text = text;
    }

    /**
     * Both branches set arc 5 and non-opaque, then apply their own text, colours and horizontal
     * padding while keeping the current vertical padding. Only the inactive branch sets background
     * and hover colours, so after an active call those keep their earlier values.
     */
    public void refreshStatus(boolean active) {
        if (active) {
            versionLabel.setArc(5);
            versionLabel.setOpaque(false);
            versionLabel.setText(Labels.STATUS_ACTIVE);
            versionLabel.setForeground(new java.awt.Color(decryptInt(31182, 6542410856265898557L),
                decryptInt(27946, 7636227587501805249L), decryptInt(29651, 5830430134690336822L)));
            versionLabel.setPadding(decryptInt(26187, 5222593357056722340L), versionLabel.getPaddingY());
        } else {
            versionLabel.setArc(5);
            versionLabel.setOpaque(false);
            versionLabel.setText(Labels.STATUS_DEFAULT);
            versionLabel.setBackground(
                new java.awt.Color(
                    decryptInt(16247, 1222302528257825940L),
                    decryptInt(22457, 5130211532337640531L),
                    decryptInt(20661, 5892250272456864601L)
                )
            );
            versionLabel.setForeground(
                new java.awt.Color(
                    decryptInt(11474, 2949622638844972835L),
                    decryptInt(24443, 5587384963233873052L),
                    decryptInt(24443, 5587384963233873052L)
                )
            );
            versionLabel.setHoverColor(new java.awt.Color(decryptInt(24443, 5587384963233873052L),
                decryptInt(24443, 5587384963233873052L), decryptInt(24443, 5587384963233873052L)));
            versionLabel.setPadding(decryptInt(560, 5901352951450640832L), versionLabel.getPaddingY());
        }
        // Runs after either branch, so an offline client always shows the alternate text while
        // keeping that branch's colours.
        if (MainWindow.getInstance().getClient().isOffline()) {
            versionLabel.setText(Labels.STATUS_ALTERNATE);
        }
    }

    // Splits the packed data into length-prefixed chunks and unmasks each one.
    private static int unpackStrings(String data, int chunkLength, int key, String[] target, int index) {
        // The first chunk's length comes from the argument; each later length is read from the
        // character just after the previous chunk. For example, a first length of 4 reads
        // characters 0 to 3, and character 4 gives the next length.
        int position = 0;
        while (true) {
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int i = 0;
            do {
                // Each character is XORed with the key combined with the mask at its position
                // modulo 7, so the mask pattern repeats every seven characters.
                chars[i] = (char) (chars[i] ^ (key ^ CHUNK_MASK[i % 7]));
                i++;
            } while (i < chars.length);
            // Stores the interned result and advances the index, which is returned as the next
            // free slot.
            target[index++] = new String(chars).intern();
            position += chunkLength;
            if (position >= data.length()) {
                return index;
            }
            chunkLength = data.charAt(position);
            position++;
        }
    }

    // Reads big-endian 8-byte blocks from the packed data and unmasks them with the key.
    private static int unpackLongs(String data, long key, long[] target, int index)
            throws UnsupportedEncodingException {
        // The do-while reads at least one 8-byte block per call.
        int position = 0;
        do {
            byte[] bytes = data.substring(position, position + 8).getBytes("");
            position += 8;
            // Byte 0 is the most significant, big-endian order; each byte is masked with 0xff so
            // sign extension cannot set the high bits, and the result is XORed with the key.
            target[index++] = ((bytes[0] & 0xffL) << 56
                    | (bytes[1] & 0xffL) << 48
                    | (bytes[2] & 0xffL) << 40
                    | (bytes[3] & 0xffL) << 32
                    | (bytes[4] & 0xffL) << 24
                    | (bytes[5] & 0xffL) << 16
                    | (bytes[6] & 0xffL) << 8
                    | bytes[7] & 0xffL) ^ key;
        } while (position < data.length());
        // Returns the next free slot so that a following call can append after these entries.
        return index;
    }

    private static String decryptString(int id, int key) {
        // Maps the id to a table slot by XOR with a constant, keeping only the low 16 bits.
        int index = (id ^ 0xffffbe42) & 0xffff;
        // Each slot is decoded only on its first request; later calls return the cached string and
        // ignore the key argument.
        if (decryptedStrings[index] == null) {
            char[] chars = encryptedStrings[index].toCharArray();
            // The table lookup uses the first character before it is decoded, taking only its low
            // byte.
            int tableKey = STRING_KEY_TABLE[chars[0] & 0xff];
            // Even positions start from the key's low byte and odd positions from its second byte,
            // each minus the table value and wrapped into 0 to 255; a low byte of 10 minus 20
            // gives -10, then 246.
            int evenKey = (key & 0xff) - tableKey;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 0xffff) >>> 8) - tableKey;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions use separate rolling keys fed by the decoded characters.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    // The shift-or pair is an 8-bit right rotation by 3, so 9 becomes 33 before
                    // the XOR with the decoded character.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            // The interned result is cached, so repeated calls return the same String instance.
            decryptedStrings[index] = new String(chars).intern();
        }
        return decryptedStrings[index];
    }

    private static int decryptInt(int id, long key) {
        // The slot comes from the id, the key's low 15 bits and a constant XORed together.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x23e2;
        if (intCache[index] == null) {
            // XORs the stored long with the full key and keeps the low 32 bits; only the first
            // call's key affects the cached value.
            intCache[index] = (int) (intKeys[index] ^ key);
        }
        return intCache[index];
    }

    private static long decryptLong(int id, long key) {
        // The slot comes from the id, the key's low 32 bits and a constant, masked to 15 bits.
        int index = (id ^ (int) key ^ 0x7371) & 0x7fff;
        if (longCache[index] == null) {
            // The value is cached on first use, so later calls with the same id return it whatever
            // key they pass.
            longCache[index] = longKeys[index] ^ key;
        }
        return longCache[index];
    }
}
