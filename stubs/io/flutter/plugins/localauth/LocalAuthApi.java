// Stand-in for the local_auth plugin's LocalAuthApi: replies with the outcome.
package io.flutter.plugins.localauth;

import io.flutter.plugin.common.BasicMessageChannel;

public class LocalAuthApi {
    public static class Companion {
        public static Object d(BasicMessageChannel.Reply reply, core.Outcome outcome) {
            reply.reply(outcome);
            return kotlin.Unit.INSTANCE;
        }
    }
}
