package com;

import javax.swing.JSlider;

/** A slider whose value the settings keep (ChangeListenerBinding). */
public class SettingsSlider extends JSlider {
}
