package com;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * <p>
 * TriStateCheckBox is a check box whose state is held by a TriStateToggleModel and described by a CheckState.
 * </p>
 * 
 */
public class TriStateCheckBox extends CheckBoxBase {
	/** Stores the key to lookup this component UI Class in the UIManager. */
	private static final String uiClassId = "";

	/**
	 * Constructs a new TriStateCheckBox with the default settings.
	 */
	public TriStateCheckBox() {
	}

	/**
	 * Constructs a new TriStateCheckBox with an empty label and the supplied checked state.
	 * 
	 * @param startWithCheckedState
	 *            Controls whether the box is checked when it first appears
	 */
	public TriStateCheckBox(boolean startWithCheckedState) {
		super("", startWithCheckedState);
	}

	/**
	 * Constructs a new TriStateCheckBox with the supplied CheckState.
	 * 
	 * @param startCheckState
	 *            The CheckState of the new instance.
	 */
	public TriStateCheckBox(CheckState startCheckState) {
		super();
		setCheckState(startCheckState);
	}

	/**
	 * Constructs a new TriStateCheckBox with a supplied default Icon.
	 * 
	 * @param icon
	 *            The Icon to assign as the default image for the TriStateCheckBox.
	 */
	public TriStateCheckBox(Icon icon) {
		super(icon);
	}

	/**
	 * Constructs a new TriStateCheckBox with a supplied default Icon and a supplied checked state.
	 * 
	 * @param icon
	 *            The Icon to assign as the default image for the TriStateCheckBox.
	 * @param startWithCheckedState
	 *            Controls whether the box is checked when it first appears
	 */
	public TriStateCheckBox(Icon icon, boolean startWithCheckedState) {
		super(icon, startWithCheckedState);
	}

	/**
	 * Constructs a new TriStateCheckBox with a supplied default Icon and checked state.
	 * 
	 * @param icon
	 *            The Icon to assign as the default image for the TriStateCheckBox.
	 * @param startCheckState
	 *            The CheckState of the new instance.
	 */
	public TriStateCheckBox(Icon icon, CheckState startCheckState) {
		super(icon);
		setCheckState(startCheckState);
	}

	/**
	 * Constructs a new TriStateCheckBox with a supplied label.
	 * 
	 * @param text
	 *            The text to be used as the label.
	 */
	public TriStateCheckBox(String text) {
		super(text);

	}

	/**
	 * Constructs a new TriStateCheckBox with a supplied label and the supplied checked state.
	 * 
	 * @param text
	 *            The text to be used as the label.
	 * @param startWithCheckedState
	 *            Controls whether the box is checked when it first appears
	 */
	public TriStateCheckBox(String text, boolean startWithCheckedState) {
		super(text, startWithCheckedState);
	}

	/**
	 * Constructs a new TriStateCheckBox with a supplied label and the supplied CheckState.
	 * 
	 * @param text
	 *            The text to be used as the label.
	 * @param startCheckState
	 *            The CheckState of the new instance.
	 */
	public TriStateCheckBox(String text, CheckState startCheckState) {
		super(text);
		setCheckState(startCheckState);
	}

	/**
	 * Constructs a new TriStateCheckBox with a supplied label and a supplied default Icon.
	 * 
	 * @param text
	 *            The text to be used as the label.
	 * @param icon
	 *            The Icon to assign as the default image for the TriStateCheckBox.
	 */
	public TriStateCheckBox(String text, Icon icon) {
		super(text, icon);
	}

	/**
	 * Constructs a new TriStateCheckBox with a supplied label and a supplied default Icon and has a supplied checked state.
	 * 
	 * @param text
	 *            The text to be used as the label.
	 * @param icon
	 *            The Icon to assign as the default image for the TriStateCheckBox.
	 * @param startWithCheckedState
	 *            Controls whether the box is checked when it first appears
	 */
	public TriStateCheckBox(String text, Icon icon, boolean startWithCheckedState) {
		super(text, icon, startWithCheckedState);
	}

	/**
	 * Constructs a new TriStateCheckBox with a supplied label and a supplied default Icon, and checked state.
	 * 
	 * @param text
	 *            The text to be used as the label.
	 * @param icon
	 *            The Icon to assign as the default image for the TriStateCheckBox.
	 * @param startCheckState
	 *            The CheckState of the new instance.
	 */
	public TriStateCheckBox(String text, Icon icon, CheckState startCheckState) {
		super(text, icon);
		setCheckState(startCheckState);

	}

	/**
	 * Constructs a new TriStateCheckBox with an Action provided by the supplied Action object.
	 * 
	 * @param source
	 *            The Action to be assigned to the CheckBox.
	 */
	public TriStateCheckBox(Action source) {
		super(source);
	}

	/**
	 * Replaces the current model with an instance of TriStateToggleModel. This algorithm is called on creation of the
	 * CheckBox.
	 * 
	 * @param text
	 *            The text to be used as the label.
	 * @param icon
	 *            The Icon to assign as the default image for the CheckBox.
	 */
	@Override
	protected void init(String text, Icon icon) {
		model = new TriStateToggleModel();
		setModel(model);
		super.init(text, icon);
	}

	/**
	 * Gets the current TriStateToggleModel of the CheckBox.
	 * 
	 * @return The current TriStateToggleModel of the CheckBox.
	 */
	public TriStateToggleModel getCheckModel() {
		return (TriStateToggleModel) model;
	}

	/**
	 * Indicates whether or not the selected override of the model is set.
	 * 
	 * @return true if the selected override is set, otherwise false.
	 */
	public boolean isMixed() {
		return getCheckModel().getSelectedOverride();
	}

	/**
	 * Sets the selected override of the model.
	 * 
	 * @param isMixed
	 *            The new value of the selected override.
	 */
	public void setSelectedOnly(boolean isMixed) {
		getCheckModel().setSelectedOverride(isMixed);
	}

	/**
	 * Gets the CheckState of the CheckBox.
	 * 
	 * @return The CheckState of the CheckBox.
	 */
	public CheckState getCheckState() {
		return getCheckModel().getCheckState();
	}

	/**
	 * Swaps the supplied CheckState with the current CheckState of the CheckBox.
	 * 
	 * @param checkStateFunction
	 *            The CheckState that will replace the current CheckState.
	 * @return The CheckState returned by the model.
	 */
	public CheckState swapCheckState(CheckState checkStateFunction) {
		return getCheckModel().mapCheckState(checkStateFunction);
	}

	/**
	 * Sets the CheckState of the CheckBox.
	 * 
	 * @param checkState
	 *            The CheckState of the new instance.
	 */
	public void setCheckState(CheckState checkState) {
		getCheckModel().applyCheckState(checkState);
	}

	/**
	 * Indicates whether or not the CheckBox is currently selected.
	 * 
	 * @return true if the CheckBox is currently selected, otherwise false.
	 */
	public boolean isChecked() {
		return getCheckModel().isSelected();
	}

	/**
	 * Sets the CheckState of the CheckBox to CheckState.checked.
	 */
	public void markChecked() {
		setCheckState(CheckState.checked);
	}

	/**
	 * Indicates whether or not the CheckBox is in the mixed state.
	 * 
	 * @return true if the CheckBox is in the mixed state, otherwise false.
	 */
	public boolean isMixedState() {
		return getCheckModel().isChecked();
	}

	/**
	 * Sets the CheckState of the CheckBox to CheckState.mixed.
	 */
	public void markMixed() {
		setCheckState(CheckState.mixed);
	}

	/**
	 * Gets whether the CheckBox is neither selected nor in the mixed state.
	 * 
	 * @return true if the CheckBox is neither selected nor mixed, otherwise false.
	 */
	public boolean isEffectivelyChecked() {
		StateToken[] tokens = CheckState.tokens();
		boolean checked = isChecked();

		if (tokens == null) {
			if (checked) {
				return false;
			}
			checked = isMixedState();
		}

		if (tokens != null) {
			return checked;
		}

		return (!checked);
	}

	/**
	 * Sets the CheckState of the CheckBox to CheckState.unchecked.
	 */
	public void markUnchecked() {
		setCheckState(CheckState.unchecked);
	}

	/**
	 * Gets the current CustomComponentUI of the CheckBox.
	 * 
	 * @return The current CustomComponentUI of the CheckBox.
	 */
	public CustomComponentUI getCheckBoxUI() {
		return (CustomComponentUI) getUI();
	}

	/**
	 * Installs a CustomComponentUI, falling back to a default instance when the configured one cannot be created.
	 */
	@Override
	public void updateUI() {
		StateToken[] tokens = CheckState.tokens();
		if (tokens != null || (getUI() == null) || !(getUI() instanceof CustomComponentUI)) {
			try {
				setUI((CustomComponentUI) ReflectUtil.newInstance(ComponentKeys.triStateCheckBoxUI, new Object[0]));
				return;
			} catch (Throwable e) {
				ErrorReporter.report(this, e);
				setUI(new CustomComponentUI());
				if (tokens == null) {
					return;
				}
			}
		}
		setUI(getUI());
	}

	/**
	 * Gets the key to use to lookup the TriStateCheckBox's CustomComponentUI class name from the UIManager.
	 * 
	 * @return The key to use to lookup the TriStateCheckBox's CustomComponentUI class name from the UIManager.
	 */
	@Override
	public String getUIClassID() {
		return uiClassId;
	}

	/**
	 * Gets the UI of this TriStateCheckBox as a TriStateCheckBoxBaseUI.
	 * 
	 * @return The current CustomComponentUI of the CheckBox.
	 */
	@Override
	public TriStateCheckBoxBaseUI getCustomUI() {
		return getCheckBoxUI();
	}
}
