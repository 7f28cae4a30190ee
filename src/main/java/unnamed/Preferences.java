package unnamed;

/**
 * Settings of a resolved host (SettingsStore.settings, ChartModel.owner); HostResolveTask gets it
 * from a factory reached only through a StringDecoder key.
 */
public class Preferences {
}
