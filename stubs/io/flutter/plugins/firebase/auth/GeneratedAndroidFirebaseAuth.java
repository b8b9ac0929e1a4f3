// Stand-in for the Firebase Auth plugin's generated API: keeps the message and replies with it.
package io.flutter.plugins.firebase.auth;

import io.flutter.plugin.common.BasicMessageChannel;

public class GeneratedAndroidFirebaseAuth {
    public static class GenerateInterfaces {
        public Object message;

        public static void a(GenerateInterfaces api, Object message, BasicMessageChannel.Reply reply) {
            api.message = message;
            reply.reply(message);
        }
    }

    public static class MultiFactoResolverHostApi {
        public Object message;

        public static void e(MultiFactoResolverHostApi api, Object message, BasicMessageChannel.Reply reply) {
            api.message = message;
            reply.reply(message);
        }
    }
}
