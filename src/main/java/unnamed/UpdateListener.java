package unnamed;

import java.util.EventListener;

/** Listener of the session tree's updates (ListRunnerTask); its callback is reached through a StringDecoder key. */
interface UpdateListener extends EventListener {
}
