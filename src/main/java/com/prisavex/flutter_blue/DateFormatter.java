package com.prisavex.flutter_blue;

import com.google.protobuf.Internal;

// Resolves protobuf enum numbers to their enum constants.
class DateFormatter implements Internal.EnumLiteMap<Protos.DateFormat.Kind> {
  @Override
  public Protos.DateFormat.Kind findValueByNumber(int number) {
    // Numbers without a matching constant return null rather than throwing an exception.
    return Protos.DateFormat.Kind.forNumber(number);
  }
}
