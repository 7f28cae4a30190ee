package com;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class CustomComponentUI extends TriStateCheckBoxBaseUI {

	public static ComponentUI createUI(JComponent component) {
		return new CustomComponentUI();
	}

	@Override
	public void installUI(JComponent component)
	{
		super.installUI(component);


		stateUpdater.setBaseline(getOwner().getCheckState());
	}


	 
	protected TriStateCheckBox getOwner()
	{
		return (TriStateCheckBox)this.owner;
	}

	
	@Override
	protected CheckStateIcon createHandler()
	{
		return new ToggleSkin(getOwner());
	}


	@Override
	protected void refreshState()
	{
		TriStateCheckBox checkBox = getOwner();

	
		BasePanel[] checkStates = CheckState.loadPanels();
		if (null == checkStates) {
			if (isInteractive()) {
				// An enabled, pressed and interactive box gets the forced update only.
				if (isPressed() && checkBox.isEnabled()) {
					stateUpdater.setOverride(checkBox.getCheckState());
					LoadException.reportFailure();
					if (null == checkStates) {
						return;
					}
					BasePanel.initialize(new String[4]);
				}
			}

			LoadException.reportError();
		}

		stateUpdater.setBaseline(checkBox.getCheckState());
		checkBox.repaint();
		
	}
}
