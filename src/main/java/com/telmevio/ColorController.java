package com.telmevio;

import com.CheckBoxBase;
import com.ColorUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeListener;

/**
 * The colour chooser panel: the picker square and hue bar, fields for red, green and blue, for hue, saturation
 * and brightness and for the hex code, an alpha slider switched on by a check box, and the reset, OK and cancel
 * buttons, which its {@link ColorActionListener}s hear of.
 */
public class ColorController extends JPanel {

    // what a button asks for, kept in result until the action listeners have heard of it
    private static final int RESET = 0;
    private static final int CONFIRM = 1;
    private static final int CANCEL = 2;

    private final PickerPanel picker;
    private final HueBar hueBar;
    private final JTextField hexField = new JTextField(6);
    private final JTextField hueField = new JTextField(3);
    private final JTextField saturationField = new JTextField(3);
    private final JTextField brightnessField = new JTextField(3);
    private final JTextField redField = new JTextField(3);
    private final JTextField greenField = new JTextField(3);
    private final JTextField blueField = new JTextField(3);
    private final JSlider slider = new JSlider(0, 255, 255);
    private final List<ColorActionListener> actionListeners = new ArrayList<>();
    private final Color initialColor;
    // true while the fields are written by the chooser itself, so that their listeners stay quiet
    private boolean updating;
    private int result = -1;

    public ColorController(Color color) {
        super(new BorderLayout(5, 5));
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        initialColor = color;
        picker = new PickerPanel(color);
        hueBar = new HueBar(picker);

        ChangeListener fieldUpdater = e -> updateFrom(this, getColor(), null);
        picker.attach(fieldUpdater);
        picker.addColorListener(new PreviewColorListener(this));
        hexField.addCaretListener(new HexFieldListener(this, fieldUpdater));
        CaretListener hsbListener = new HsbFieldListener(this, fieldUpdater);
        hueField.addCaretListener(hsbListener);
        saturationField.addCaretListener(hsbListener);
        brightnessField.addCaretListener(hsbListener);
        CaretListener rgbListener = new RgbFieldListener(this, fieldUpdater);
        redField.addCaretListener(rgbListener);
        greenField.addCaretListener(rgbListener);
        blueField.addCaretListener(rgbListener);
        slider.addChangeListener(new SliderChangeListener(this));
        slider.setEnabled(false);
        CheckBoxBase alphaBox = new CheckBoxBase(UIManager.getString("ColorChooser.rgbAlphaText"));
        alphaBox.addActionListener(new CheckBoxActionListener(this, alphaBox));

        JPanel fields = new JPanel(new GridLayout(0, 2, 3, 3));
        addField(fields, "ColorChooser.hsbHueText", hueField);
        addField(fields, "ColorChooser.hsbSaturationText", saturationField);
        addField(fields, "ColorChooser.hsbBrightnessText", brightnessField);
        addField(fields, "ColorChooser.rgbRedText", redField);
        addField(fields, "ColorChooser.rgbGreenText", greenField);
        addField(fields, "ColorChooser.rgbBlueText", blueField);
        addField(fields, "ColorChooser.rgbHexCodeText", hexField);
        JPanel east = new JPanel(new BorderLayout());
        east.add(fields, BorderLayout.NORTH);

        JPanel alphaRow = new JPanel(new BorderLayout());
        alphaRow.add(alphaBox, BorderLayout.WEST);
        alphaRow.add(slider);
        JButton reset = new JButton(UIManager.getString("ColorChooser.resetText"));
        reset.addActionListener(new ResetActionListener(this));
        JButton ok = new JButton(UIManager.getString("ColorChooser.okText"));
        ok.addActionListener(e -> {
            setResult(CONFIRM);
            dispatchAction(this, e);
        });
        JButton cancel = new JButton(UIManager.getString("ColorChooser.cancelText"));
        cancel.addActionListener(e -> {
            setResult(CANCEL);
            dispatchAction(this, e);
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(reset);
        buttons.add(ok);
        buttons.add(cancel);
        JPanel south = new JPanel(new BorderLayout());
        south.add(alphaRow, BorderLayout.NORTH);
        south.add(buttons, BorderLayout.SOUTH);

        JPanel center = new JPanel(new BorderLayout(5, 5));
        center.add(picker);
        center.add(hueBar, BorderLayout.EAST);
        add(center);
        add(east, BorderLayout.EAST);
        add(south, BorderLayout.SOUTH);

        applyColor(color);
    }

    private static void addField(JPanel fields, String labelKey, JTextField field) {
        fields.add(new JLabel(UIManager.getString(labelKey)));
        fields.add(field);
    }

    /** Shows a colour in the picker, the hue bar and the fields. */
    public void applyColor(Color color) {
        setColor(this, color);
    }

    public Color getColor() {
        return picker.currentColor();
    }

    public void setAlphaEnabled(boolean enabled) {
        slider.setEnabled(enabled);
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void addColorActionListener(ColorActionListener listener) {
        actionListeners.add(listener);
    }

    // guard values: the field listeners take their real path with these
    static int flowFlag() {
        return 1;
    }

    static int flowGuard() {
        return 0;
    }

    static boolean isUpdating(ColorController controller) {
        return controller.updating;
    }

    static PickerPanel model(ColorController controller) {
        return controller.picker;
    }

    static JTextField hexField(ColorController controller) {
        return controller.hexField;
    }

    static JTextField hueField(ColorController controller) {
        return controller.hueField;
    }

    static JTextField saturationField(ColorController controller) {
        return controller.saturationField;
    }

    static JTextField brightnessField(ColorController controller) {
        return controller.brightnessField;
    }

    static JTextField redFieldOf(ColorController controller) {
        return controller.redField;
    }

    static JTextField greenFieldOf(ColorController controller) {
        return controller.greenField;
    }

    static JTextField blueFieldOf(ColorController controller) {
        return controller.blueField;
    }

    static JSlider slider(ColorController controller) {
        return controller.slider;
    }

    /** Moves the hue bar and the picker to a colour; the picker's change listeners hear of it. */
    static void setColor(ColorController controller, Color color) {
        float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        if (hsb[1] > 0 && hsb[2] > 0) {
            HueBar.applyHue(controller.hueBar, Math.round((1 - hsb[0]) * 360), false);
        }
        controller.picker.showColor(color);
    }

    static Color syncState(ColorController controller) {
        return controller.getColor();
    }

    /** Writes a colour into every group of fields but the one it came from. */
    static void updateFrom(ColorController controller, Color color, CloseAction source) {
        controller.updating = true;
        try {
            if (source != CloseAction.rgbField) {
                controller.redField.setText(String.valueOf(color.getRed()));
                controller.greenField.setText(String.valueOf(color.getGreen()));
                controller.blueField.setText(String.valueOf(color.getBlue()));
            }
            if (source != CloseAction.hsbField) {
                float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
                controller.hueField.setText(String.valueOf(Math.round(hsb[0] * 360)));
                controller.saturationField.setText(String.valueOf(Math.round(hsb[1] * 100)));
                controller.brightnessField.setText(String.valueOf(Math.round(hsb[2] * 100)));
            }
            if (source != CloseAction.hexField) {
                controller.hexField.setText(ColorUtils.toHexString(color));
            }
        } finally {
            controller.updating = false;
        }
    }

    /** Tells the action listeners of the button pressed; reset first brings back the starting colour. */
    static void dispatchAction(ColorController controller, ActionEvent event) {
        if (controller.result == RESET) {
            controller.applyColor(controller.initialColor);
        }
        for (ColorActionListener listener : new ArrayList<>(controller.actionListeners)) {
            switch (controller.result) {
                case RESET:
                    listener.reset(event);
                    break;
                case CONFIRM:
                    listener.confirm(event);
                    break;
                case CANCEL:
                    listener.cancel(event);
                    break;
                default:
                    break;
            }
        }
    }
}
