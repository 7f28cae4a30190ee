package com;

/**
 * Registers the component handlers.
 */
public class Initializer {
	protected static boolean initialized = false;

	/**
	 * Registers the handlers once; later calls do nothing unless the registry forces a new registration.
	 */
	public static synchronized void init() {
		boolean forced = LanguageSupport.isReinitForced();
		boolean done = initialized;
		if (!forced) {
			if (done)
				return;
			done = true;
		}
		initialized = done;
		LanguageSupport.clear();
		LanguageSupport.register(new AccelButtonRenderer());
		LanguageSupport.register(new TextFormatter());
		LanguageSupport.register(new ButtonTextBinder());
		LanguageSupport.register(new TextLabelBinder());
		LanguageSupport.register(new FileFieldRenderer());
		LanguageSupport.register(new LabelTextUpdater());
		LanguageSupport.register(new TextUpdater());
		LanguageSupport.register(new RootPaneTitleUpdater());
		LanguageSupport.setHandler(new SyncListener());
		LanguageSupport.register(new OrientationMismatchChecker());
	}

}
