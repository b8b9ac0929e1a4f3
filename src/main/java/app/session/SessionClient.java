/*
 * Holds the WorkItem that serves as the session's channel.
 */
package app.session;

import app.work.WorkItem;

public final class SessionClient {
    public WorkItem channel;
}
