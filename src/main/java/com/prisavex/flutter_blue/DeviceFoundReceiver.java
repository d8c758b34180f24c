package com.prisavex.flutter_blue;

import com.google.protobuf.Internal;

// Resolves protobuf enum numbers to their enum constants.
class DeviceFoundReceiver implements Internal.EnumLiteMap<Protos.DeviceFound.Kind> {
  @Override
  public Protos.DeviceFound.Kind findValueByNumber(int number) {
    // Returns null for numbers absent from the enum, so callers must check.
    return Protos.DeviceFound.Kind.forNumber(number);
  }
}
