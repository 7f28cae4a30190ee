/*
 * Installs LanguageSupport and then registers binding classes for six component types with
 * BindingRegistry. The method is synchronized and guarded by the initialized flag. When
 * LanguageSupport.currentMode() is null, only the first call proceeds and later calls return at
 * once. With a non-null mode the flag is left unchanged and every call registers again.
 */
package com;

import com.tree.ExtendedTree;

public class Registrar {
    protected static boolean initialized = false;
    public static synchronized void registerClassMappings() {
        String mode = LanguageSupport.currentMode();
        boolean done = initialized;
        if (mode == null) {
            if (done) {
                return;
            }
            done = true;
        }
        initialized = done;

        LanguageSupport.install();

        BindingRegistry.register(SplitLayoutPanel.class, ComponentSelectionBinding.class);
        BindingRegistry.register(ExtendedTree.class, TreeSelectionBinding.class);
        BindingRegistry.register(DateTextField.class, DateFieldBinding.class);
        BindingRegistry.register(FadingComponent.class, FadingComponentBinding.class);
        BindingRegistry.register(CollapsiblePaneColumn.class, ListFieldBinder.class);
        BindingRegistry.register(SettingsSlider.class, ChangeListenerBinding.class);
    }

}
