/*
 * Declares the GDT bidding answer as protobuf types built at run time and wraps parsed messages in
 * typed views. Resp holds token, nbr and repeated SeatBid; each SeatBid holds repeated Bid; each
 * Bid holds price, nurl and lurl. parseFrom decodes bytes against RESP, and the list getters wrap
 * the nested messages.
 */
package com.telmeno.core.gdtcore.bidding.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.telmeno.core.base.net.proto.PbMessage;

import java.util.ArrayList;
import java.util.List;

import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL;
import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED;
import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_DOUBLE;
import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING;

/** GDT server-to-server bidding answer (/api/pb/gdt), OpenRTB-like: seatbid[].bid[]; price in cents. */
public final class GDTS2SBiddingBean {

    /**
     * Each row is a field name, a scalar type or the name of a message type, and a label. BID must
     * be built before SEAT_BID, and SEAT_BID before RESP, because each is passed as the dependency
     * that resolves the type name. Static fields initialize in textual order, so this order
     * matters.
     */
    public static final Descriptors.Descriptor BID = PbMessage.descriptor("gdt_s2s_bid.proto", "Bid", new Object[][]{
            {"price", TYPE_DOUBLE, LABEL_OPTIONAL},
            {"nurl", TYPE_STRING, LABEL_OPTIONAL},
            {"lurl", TYPE_STRING, LABEL_OPTIONAL}});
    public static final Descriptors.Descriptor SEAT_BID = PbMessage.descriptor("gdt_s2s_seatbid.proto", "SeatBid", new Object[][]{
            {"bid", "Bid", LABEL_REPEATED}}, BID);
    public static final Descriptors.Descriptor RESP = PbMessage.descriptor("gdt_s2s.proto", "Resp", new Object[][]{
            {"token", TYPE_STRING, LABEL_OPTIONAL},
            {"seatbid", "SeatBid", LABEL_REPEATED},
            {"nbr", TYPE_STRING, LABEL_OPTIONAL}}, SEAT_BID);

    public static final class Resp extends PbMessage {
        public Resp(DynamicMessage msg) {
            super(msg);
        }

        /**
         * Throws InvalidProtocolBufferException on bytes that don't parse as RESP.
         */
        public static Resp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return new Resp(DynamicMessage.parseFrom(RESP, data));
        }

        public String getToken() { return str("token"); }
        public String getNbr() { return str("nbr"); }

        /**
         * Builds a fresh list on every call; for example, two seatbid entries give two SeatBid
         * wrappers. Changing the returned list doesn't alter the message.
         */
        public List<SeatBid> getSeatbidList() {
            List<SeatBid> list = new ArrayList<>();
            for (DynamicMessage m : messages("seatbid")) list.add(new SeatBid(m));
            return list;
        }
    }

    public static final class SeatBid extends PbMessage {
        public SeatBid(DynamicMessage msg) {
            super(msg);
        }

        public List<Bid> getBidList() {
            List<Bid> list = new ArrayList<>();
            for (DynamicMessage m : messages("bid")) list.add(new Bid(m));
            return list;
        }
    }

    public static final class Bid extends PbMessage {
        public Bid(DynamicMessage msg) {
            super(msg);
        }

        /**
         * Relies on price being TYPE_DOUBLE in BID; changing that type there breaks this cast.
         */
        public double getPrice() { return (Double) get("price"); }
        public String getNurl() { return str("nurl"); }
        public String getLurl() { return str("lurl"); }
    }
}
