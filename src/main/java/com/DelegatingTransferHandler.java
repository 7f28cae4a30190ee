/*
 * A transfer handler that answers drag-and-drop and paste requests by passing them to the transfer
 * handler of a target component, which can be changed at any time. When there is no target, the
 * decision falls to TransferUtils, and a runtime flag read on each call chooses how these cases
 * are handled.
 */
package com;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/**
 * Provides a <code>TransferHandler</code> that delegates to the
 * <code>TransferHandler</code> of a target component.
 */
public class DelegatingTransferHandler extends TransferHandler {
	/**
	 * May be null; canImport and importData check it on every call.
	 */
	private JComponent target = null;
	
	public DelegatingTransferHandler() {
		super();
		target = null;
	}
	public DelegatingTransferHandler(JComponent target){
		super();
		this.target = target;
	}
	public JComponent getTarget() {
		return target;
	}
	public void setTarget(JComponent jc){
		target = jc;
	}
	@Override
	public boolean canImport(TransferHandler.TransferSupport support){
		// Read on each call, so the choice can change between requests.
		int mode = RuntimeFlags.importMode();
		JComponent target = this.target;
		
		// With mode zero and no target, TransferUtils decides.
		if (mode == 0 && target == null) {
			return TransferUtils.canImport(support);
		}
		
		TransferHandler handler = target.getTransferHandler();
		
		// With mode zero, a target that has no handler refuses the import.
		if (mode == 0 && handler == null) {
			return false;
		}
		
		return handler.canImport(support);
	}
	@Override
	public boolean importData(TransferHandler.TransferSupport support) {
		int mode = RuntimeFlags.dataMode();
		JComponent target = this.target;
		
		// Here the fallback to TransferUtils applies when the data flag is nonzero, the reverse of
		// canImport.
		if (mode != 0 && target == null) {
			return TransferUtils.importData(support);
		}
		
		TransferHandler handler = target.getTransferHandler();
		
		if (mode != 0 && handler == null) {
			return false;
		}
		
		return handler.importData(support);
	}
}
