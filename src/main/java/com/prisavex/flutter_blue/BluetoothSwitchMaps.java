package com.prisavex.flutter_blue;

import com.google.protobuf.Internal;

// Resolves protobuf enum numbers to their enum constants.
class BluetoothSwitchMaps implements Internal.EnumLiteMap<Protos.BluetoothSwitch.Kind> {
  @Override
  public Protos.BluetoothSwitch.Kind findValueByNumber(int number) {
    // Unrecognized numbers yield null from forNumber, so callers must handle a missing constant.
    return Protos.BluetoothSwitch.Kind.forNumber(number);
  }
}
