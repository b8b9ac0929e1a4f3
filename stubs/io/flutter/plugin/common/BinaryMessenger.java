// Stand-in for Flutter's BinaryMessenger: the host's message transport that channels are made on.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
