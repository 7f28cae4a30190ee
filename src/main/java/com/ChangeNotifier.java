package com;

import javax.swing.JSlider;

/** A slider whose value the settings keep (ChangeListenerBinding). */
public class ChangeNotifier extends JSlider {
}
