package unnamed;

/** Told of each change the application announces (a session saved, moved or removed). */
public interface ViewModeObserver {
    void handleChange(ChangeNotice entry);
}
