package com.google.protobuf;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;

/**
 * Utility for protobuf size computation.
 */
public final class ProtobufSizes {
  /**
   * Adds the serialized size (without tag) of the list element at {@code index} to
   * {@code currentSize}.
   */
  public static int computeRepeatedStringSize(LazyStringList list, int index, int currentSize) {
    // Uses getRaw so that a ByteString element is sized as it is stored, without first being
    // decoded to a String.
    return GeneratedMessageV3.computeStringSizeNoTag(list.getRaw(index)) + currentSize;
  }
}
