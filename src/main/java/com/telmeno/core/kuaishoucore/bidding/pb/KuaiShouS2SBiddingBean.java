/*
 * Declares the Kuaishou bidding answer as one flat protobuf type built at run time: a bid_response
 * string, an ecpm double and an int32 status_code.
 */
package com.telmeno.core.kuaishoucore.bidding.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.telmeno.core.base.net.proto.PbMessage;

import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL;
import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_DOUBLE;
import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32;
import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING;

/** Kuaishou server-to-server bidding answer (/api/pb/ks). */
public final class KuaiShouS2SBiddingBean {

    /**
     * There are no nested message types, so no dependency descriptor follows the field rows.
     */
    public static final Descriptors.Descriptor RESP = PbMessage.descriptor("ks_s2s.proto", "Resp", new Object[][]{
            {"bid_response", TYPE_STRING, LABEL_OPTIONAL},
            {"ecpm", TYPE_DOUBLE, LABEL_OPTIONAL},
            {"status_code", TYPE_INT32, LABEL_OPTIONAL}});

    /**
     * Adds no accessors or parser. It only wraps a DynamicMessage, which must have been parsed
     * against RESP.
     */
    public static final class Resp extends PbMessage {
        public Resp(DynamicMessage msg) {
            super(msg);
        }
    }
}
