package com;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * Renderer plugin that sets the titles and mnemonics of a {@link JTabbedPane}'s tabs.
 */
public class TabbedPaneTextUpdater extends BaseRenderer<JTabbedPane> {

	/** When true, the component's name is used as the tab-name key; otherwise the tab index is used. */
	protected boolean useComponentName = Flags3.enabled;

	public TabbedPaneTextUpdater() {
	}

	public TabbedPaneTextUpdater(boolean useComponentName) {
		this.useComponentName = useComponentName;
	}

	public boolean getUseComponentName() {
		return useComponentName;
	}

	public void setUseComponentName(boolean b) {
		useComponentName = b;
	}

	public void updateTabs(JTabbedPane tp, String name, LanguageEntry ctx, Object[] args) {
		for (int i=0; i<tp.getTabCount(); ++i) {
			LanguageEntry tabContext;
			if (useComponentName) {
				tabContext = LanguageSupport.tabName(tp, name, tp.getComponentAt(i).getName());
			} else {
				tabContext = LanguageSupport.tabName(tp, name, ""+i);
			}
			String tip = resolveText(tabContext, args);
			tp.setTitleAt(i, tip);
			char mn = tip!=null? (tabContext.getMnemonic()==null? '\0':tabContext.getMnemonic()) : '\0';
			tp.setMnemonicAt(i, mn);
		}
	}

	@Override
	public void invokeOn(JComponent c, String name, LanguageEntry ctx, Object[] args) {
		updateTabs((JTabbedPane) c, name, ctx, args);
	}
}
