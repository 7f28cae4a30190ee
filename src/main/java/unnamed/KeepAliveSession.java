package unnamed;

import com.SshSession;

/** An SSH session that a KeepAliveThread pokes at its interval. */
class KeepAliveSession {
    final SshSession session;

    KeepAliveSession(SshSession session) {
        this.session = session;
    }

    /** Sends a keep-alive message on the session. */
    void keepAlive() throws Exception {
        session.tick();
    }
}
