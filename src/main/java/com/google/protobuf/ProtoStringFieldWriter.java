/*
 * Writes the LazyStringList element at index, in the raw form getRaw returns, as string field
 * fieldNumber, then returns memoizedSerializedSize plus offset for the caller to keep.
 */
package com.google.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;

import java.io.IOException;

public final class ProtoStringFieldWriter {
    public static int writeStringField(LazyStringList strings, int index, CodedOutputStream output, int fieldNumber, int memoizedSerializedSize, int offset) throws IOException {
        GeneratedMessageV3.writeString(output, fieldNumber, strings.getRaw(index));
        memoizedSerializedSize += offset;
        return memoizedSerializedSize;
    }
}
