/*
 * Toggle-button model with a third, mixed state kept as extra bits in the inherited stateMask next
 * to DefaultButtonModel's SELECTED and PRESSED bits. getCheckState reports the flag read by
 * isChecked as mixed, else uses selection. Releasing an armed press runs syncCheckState, which
 * maps the current state to the next one and applies it, then fires an ActionEvent carrying the
 * modifiers of the event being dispatched. Bit masks and event ids come from lookup, which reads a
 * table built in the static initializer and caches each value. Most methods take the plain path
 * only when CheckState.getKeys() returns null.
 */
package com;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;

import javax.swing.JToggleButton;

public class TriStateToggleModel extends JToggleButton.ToggleButtonModel
{
	/** Selects the alternative cycle order used by {@link #mapCheckState}. */
	protected boolean selectedOverride = TriStateDefaults.selectedOverride;

	public boolean getSelectedOverride()
	{
		return this.selectedOverride;
	}

	public void setSelectedOverride(boolean selectedOverride)
	{
		this.selectedOverride = selectedOverride;
	}

	/**
	 * Acts on the switch-map number for the state: 1 deselects, 2 selects, and 3 sets the flag
	 * that getCheckState reports as mixed; any other number changes nothing.
	 */
	public void applyCheckState(CheckState state)
	{
		final BasePanel[] tools = CheckState.getKeys();
		if (tools == null) {
			switch (CheckStateSwitchMap.ordinalMap[state.ordinal()]) {
				case 1:
					this.setSelected(false);
					return;
				case 2:
					this.setSelected(true);
					return;
				case 3:
					this.setCheckedState(true);
					return;
				default:
					return;
			}
		}
		this.setSelected(true);
		this.setCheckedState(true);
	}

	public CheckState getCheckState()
	{
		final BasePanel[] tools = CheckState.getKeys();
		// The flag wins over selection: a flagged model reports mixed whatever its SELECTED bit
		// says.
		int value = this.isChecked() ? 1 : 0;
		if (tools == null) {
			if (value != 0) {
				return CheckState.mixed;
			}
			value = this.isSelected() ? 1 : 0;
		}
		return value != 0 ? CheckState.checked : CheckState.unchecked;
	}

	@Override
	public void setPressed(boolean paramBoolean)
	{
		final BasePanel[] tools = CheckState.getKeys();
		// A disabled model ignores presses, and a call that repeats the current pressed value
		// returns before any state changes.
		int flag = this.isEnabled() ? 1 : 0;
		if (tools == null) {
			if (flag == 0) {
				return;
			}
			flag = this.isPressed() ? 1 : 0;
		}
		if (tools == null) {
			if (flag == (paramBoolean ? 1 : 0)) {
				return;
			}
			flag = paramBoolean ? 1 : 0;
		}
		// releasing an armed button advances the check state
		if (tools == null) {
			// The check state changes before PRESSED is cleared and before the action event, so
			// action listeners already see the new state.
			if (flag == 0 && this.isArmed()) {
				this.syncCheckState();
			}
		} else if (flag != 0) {
			this.syncCheckState();
		}
		int mask = paramBoolean ? 1 : 0;
		if (tools == null) {
			if (mask != 0) {
				// 4 is DefaultButtonModel's PRESSED bit; it is set on press and cleared with the
				// looked-up mask on release.
				this.stateMask = this.stateMask | 4;
			} else {
				this.stateMask = this.stateMask
						& lookup(4766, 3863445292575446678L);
			}
		} else {
			this.stateMask = mask & lookup(4766, 3863445292575446678L);
		}
		this.fireStateChanged();
		// An action fires only when the button was released while still armed, a completed click.
		// Its modifiers start at 0 and are taken from the current InputEvent or ActionEvent when
		// one is being dispatched.
		int pressed = this.isPressed() ? 1 : 0;
		if (tools == null) {
			if (pressed != 0) {
				return;
			}
			pressed = this.isArmed() ? 1 : 0;
		}
		if (tools == null) {
			if (pressed == 0) {
				return;
			}
			pressed = 0;
		}
		int modifiers = pressed;
		final AWTEvent event = EventQueue.getCurrentEvent();
		int isInput = event instanceof InputEvent ? 1 : 0;
		if (tools == null) {
			if (isInput != 0) {
				modifiers = ((InputEvent) event).getModifiers();
			} else if (event instanceof ActionEvent) {
				modifiers = ((ActionEvent) event).getModifiers();
			}
		} else {
			modifiers = isInput;
		}
		long j;
		j = EventQueue.getMostRecentEventTime();
		this.fireActionPerformed(new ActionEvent(this,
				lookup(5724, 489063734572372561L), this.getActionCommand(), j,
				modifiers));
	}

	protected void syncCheckState()
	{
		// Computes the next state from the current one with mapCheckState and applies it through
		// applyCheckState.
		this.applyCheckState(mapCheckState(this.getCheckState()));
	}

	@Override
	public void setSelected(boolean paramBoolean)
	{
		final BasePanel[] tools = CheckState.getKeys();
		final boolean checked = this.isChecked();
		if (tools == null) {
			// Only when the flag is set does setSelected rewrite the extra bits before delegating
			// to the base class.
			if (checked) {
				this.stateMask &= lookup(3451, 8044606198164277621L);
				if (tools == null) {
					if (paramBoolean) {
						this.stateMask = (this.stateMask & lookup(7556,
								5045667298793806223L));
					} else {
						// Setting SELECTED (2) makes super.setSelected(false) see a change, so it
						// clears the bit and fires its events.
						this.stateMask = (this.stateMask | 2);
					}
				} else {
					this.stateMask = ((paramBoolean ? 1 : 0) | 2);
				}
			}
			super.setSelected(paramBoolean);
		}
	}

	public boolean isChecked()
	{
		final BasePanel[] tools = CheckState.getKeys();
		// Masks stateMask with a looked-up bit set and reduces the result to 0 or 1.
		int bits = this.stateMask & lookup(29808, 216269436117168255L);
		if (tools == null) {
			bits = bits != 0 ? 1 : 0;
		}
		return (bits & 1) != 0;
	}

	public void setCheckedState(boolean checked)
	{
		final BasePanel[] tools = CheckState.getKeys();
		if (tools == null) {
			// Returns early when nothing changes, so no events fire for a repeated value.
			if (this.isChecked() == checked) {
				return;
			}
		}
		if (tools == null) {
			if (checked) {
				// Entering the flagged state also sets SELECTED (2), so a mixed model is selected
				// as far as the base class is concerned.
				this.stateMask |= (lookup(9977, 4060913670531310325L) | 2);
			} else {
				this.stateMask = (this.stateMask & lookup(4750, 6830364874690188932L));
			}
		} else {
			this.stateMask = ((checked ? 1 : 0) & lookup(4750, 6830364874690188932L));
		}
		this.fireStateChanged();
		// ChangeListeners and ItemListeners are both notified, after the bits change.
		this.fireItemStateChanged(new ItemEvent(this,
				lookup(23821, 7849490957253515524L), this, 3));
	}

	/**
	 * Gives the next state in the cycle by switch-map number. With selectedOverride false, 1 goes
	 * to checked, 2 to mixed and 3 to unchecked. With it true, 1 goes to mixed, 2 to unchecked and
	 * 3 to checked. Any other number goes to unchecked.
	 */
	protected CheckState mapCheckState(CheckState state)
	{
		final BasePanel[] tools = CheckState.getKeys();
		int value;
		value = CheckStateSwitchMap.ordinalMap[state.ordinal()];
		if (tools == null) {
			switch (value) {
				case 1:
					value = (this.selectedOverride ? 1 : 0);
					break;
				case 2:
					return (this.selectedOverride ? CheckState.unchecked
							: CheckState.mixed);
				case 3:
					return (this.selectedOverride ? CheckState.checked
							: CheckState.unchecked);
				default:
					return CheckState.unchecked;
			}
		}
		return value != 0 ? CheckState.mixed : CheckState.checked;
	}

	private static final long[] keyData;
	private static final Integer[] keyCache;

	// decodes the table of masked constants read through lookup()
	static {
		// Fills eight longs from two key texts read in 8-character chunks. Any failure is rethrown
		// as ExceptionInInitializerError, so the class cannot load.
		try {
			long l = 5499702052714726613L;
			long[] arrayOfLong = new long[8];
			int slot = 0;
			boolean secondPart = false;

			String keyText;
			keyText = "";
			int keyLength = keyText.length();
			int offset = 0;

			while (true) {
				int start = offset;
				offset += 8;
				byte[] keyPiece = keyText.substring(start, offset).getBytes("");
				// Packs eight bytes into one long, most significant first, and then XORs it with
				// the seed l.
				long word = ((long) keyPiece[0] & 255L) << 56
						| ((long) keyPiece[1] & 255L) << 48
						| ((long) keyPiece[2] & 255L) << 40
						| ((long) keyPiece[3] & 255L) << 32
						| ((long) keyPiece[4] & 255L) << 24
						| ((long) keyPiece[5] & 255L) << 16
						| ((long) keyPiece[6] & 255L) << 8 | (long) keyPiece[7]
						& 255L;
				arrayOfLong[slot++] = word ^ l;
				// When the first text is used up, reading restarts at offset 0 of the second text;
				// the loop ends after the second text is used up.
				if (offset >= keyLength) {
					if (secondPart) {
						break;
					}
					keyText = "";
					keyLength = keyText.length();
					offset = 0;
					secondPart = true;
				}
			}
			keyData = arrayOfLong;
			keyCache = new Integer[8];
		} catch (Exception exception) {
			throw new ExceptionInInitializerError(exception);
		}
	}

	/**
	 * The slot is id XORed with the low 15 bits of key and 17420. The value is the low 32 bits of
	 * keyData[slot] XOR key, computed on the first call for a slot and taken from keyCache
	 * afterwards.
	 */
	private static int lookup(int id, long key)
	{
		final int tools = (int) (key & 32767L);
		int slot = id ^ tools ^ 17420;
		if (TriStateToggleModel.keyCache[slot] == null) {
			int value = (int) (TriStateToggleModel.keyData[slot] ^ key);
			TriStateToggleModel.keyCache[slot] = Integer.valueOf(value);
		}
		return TriStateToggleModel.keyCache[slot];
	}
}
