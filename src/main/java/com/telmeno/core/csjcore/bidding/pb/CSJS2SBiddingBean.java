/*
 * Describes the server-to-server bidding reply as a runtime protobuf descriptor and reads it
 * through a DynamicMessage wrapper, so no generated message classes are needed. Resp.parseFrom
 * decodes bytes against RESP, and each getter then looks its field up by the name declared there.
 */
package com.telmeno.core.csjcore.bidding.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtocolStringList;
import com.telmeno.core.base.net.proto.PbMessage;

import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL;
import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED;
import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_DOUBLE;
import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32;
import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING;

/** CSJ server-to-server bidding answer (/api/pb/csj). */
public final class CSJS2SBiddingBean {

    /**
     * Each row gives a field's name, type and label. The two repeated fields hold lists of notice
     * URLs and the rest hold single values, and the getters' names must match these names exactly.
     */
    public static final Descriptors.Descriptor RESP = PbMessage.descriptor("csj_s2s.proto", "Resp", new Object[][]{
            {"adm", TYPE_STRING, LABEL_OPTIONAL},
            {"price", TYPE_DOUBLE, LABEL_OPTIONAL},
            {"win_notice_url", TYPE_STRING, LABEL_REPEATED},
            {"loss_notice_url", TYPE_STRING, LABEL_REPEATED},
            {"status_code", TYPE_INT32, LABEL_OPTIONAL},
            {"desc", TYPE_STRING, LABEL_OPTIONAL}});

    public static final class Resp extends PbMessage {
        public Resp(DynamicMessage msg) {
            super(msg);
        }

        public static Resp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Throws InvalidProtocolBufferException when the bytes don't decode against RESP.
            return new Resp(DynamicMessage.parseFrom(RESP, data));
        }

        public String getAdm() { return str("adm"); }
        /**
         * The boxed cast has to match the declared type: TYPE_DOUBLE fields come back from
         * DynamicMessage as Double.
         */
        public double getPrice() { return (Double) get("price"); }
        public ProtocolStringList getWinNoticeUrlList() { return strings("win_notice_url"); }
        public ProtocolStringList getLossNoticeUrlList() { return strings("loss_notice_url"); }
        /**
         * TYPE_INT32 fields come back as Integer, so this cast matches the declaration.
         */
        public int getStatusCode() { return (Integer) get("status_code"); }
        public String getDesc() { return str("desc"); }
    }
}
