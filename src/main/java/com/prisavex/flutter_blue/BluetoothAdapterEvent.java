package com.prisavex.flutter_blue;

import com.google.protobuf.Internal;

// Resolves protobuf enum numbers to their enum constants.
class BluetoothAdapterEvent implements Internal.EnumLiteMap<Protos.AdapterEvent.Kind> {
  @Override
  public Protos.AdapterEvent.Kind findValueByNumber(int number) {
    // An unknown wire number gives null here; no default constant is substituted.
    return Protos.AdapterEvent.Kind.forNumber(number);
  }
}
