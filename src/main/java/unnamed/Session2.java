package unnamed;

import com.ClickTimes;

/** An SSH session that a KeepAliveThread pokes at its interval. */
class Session2 {
    final ClickTimes session;

    Session2(ClickTimes session) {
        this.session = session;
    }

    /** Sends a keep-alive message on the session. */
    void keepAlive() throws Exception {
        session.tick();
    }
}
