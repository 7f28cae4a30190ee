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
		boolean forced = ComponentRegistry.isReinitForced();
		boolean done = initialized;
		if (!forced) {
			if (done)
				return;
			done = true;
		}
		initialized = done;
		ComponentRegistry.clear();
		ComponentRegistry.register(new AccelButtonRenderer());
		ComponentRegistry.register(new TextFormatter());
		ComponentRegistry.register(new ButtonTextBinder());
		ComponentRegistry.register(new TextLabelBinder());
		ComponentRegistry.register(new FileFieldRenderer());
		ComponentRegistry.register(new LabelTextUpdater());
		ComponentRegistry.register(new TextUpdater());
		ComponentRegistry.register(new RootPaneTitleUpdater());
		ComponentRegistry.setHandler(new SyncListener());
		ComponentRegistry.register(new OrientationMismatchChecker());
	}

}
