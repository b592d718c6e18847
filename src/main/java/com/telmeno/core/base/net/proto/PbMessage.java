/*
 * Wraps a DynamicMessage so that subclasses can offer typed getters while every Message method
 * delegates to it. descriptor() builds a message type at run time from a table of field triples,
 * each in its own file that depends on the files of the descriptors passed in. The getters look
 * fields up by name on the wrapped message's own descriptor. Any nested type must be built first
 * and passed as a dependency so its name resolves.
 */
package com.telmeno.core.base.net.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A protobuf message of the S2S bidding answers (/api/pb/*), held as a DynamicMessage of a
 * descriptor built at run time; subclasses add the typed getters.
 */
public abstract class PbMessage extends AbstractMessage {

    protected final DynamicMessage msg;

    protected PbMessage(DynamicMessage msg) {
        this.msg = msg;
    }

    /** A descriptor of one message type from (name, type, label) field triples; type names of nested messages given as "Name". */
    public static Descriptors.Descriptor descriptor(String file, String name, Object[][] fields, Descriptors.Descriptor... deps) {
        try {
            DescriptorProtos.DescriptorProto.Builder type = DescriptorProtos.DescriptorProto.newBuilder().setName(name);
            // Field numbers follow table position, so the third triple gets number 3. Reordering
            // or inserting triples changes the wire numbers and no longer matches the encoded
            // answers.
            int number = 1;
            for (Object[] f : fields) {
                DescriptorProtos.FieldDescriptorProto.Builder field = DescriptorProtos.FieldDescriptorProto.newBuilder()
                        .setName((String) f[0]).setNumber(number++)
                        .setLabel((DescriptorProtos.FieldDescriptorProto.Label) f[2]);
                // A String in the type slot marks a nested message field. For example, {"items",
                // "Item", LABEL_REPEATED} needs the descriptor that declares Item among deps.
                if (f[1] instanceof String) {
                    field.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName((String) f[1]);
                } else {
                    // Otherwise the slot must hold a FieldDescriptorProto.Type, and the label slot
                    // a Label; any other object fails the cast.
                    field.setType((DescriptorProtos.FieldDescriptorProto.Type) f[1]);
                }
                type.addField(field);
            }
            DescriptorProtos.FileDescriptorProto.Builder proto = DescriptorProtos.FileDescriptorProto.newBuilder()
                    .setName(file).addMessageType(type);
            // Each dependency's file is both named in the proto and passed to buildFrom, which
            // rejects a mismatch between the two.
            Descriptors.FileDescriptor[] depFiles = new Descriptors.FileDescriptor[deps.length];
            for (int i = 0; i < deps.length; i++) {
                depFiles[i] = deps[i].getFile();
                proto.addDependency(depFiles[i].getName());
            }
            // The built file holds only this one type, so the lookup by name returns it.
            return Descriptors.FileDescriptor.buildFrom(proto.build(), depFiles).findMessageTypeByName(name);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected Object get(String field) {
        // findFieldByName gives null for an unknown name, and getField then fails, so names must
        // match the triples exactly; an unset singular field reads as its default.
        return msg.getField(msg.getDescriptorForType().findFieldByName(field));
    }

    protected String str(String field) {
        return (String) get(field);
    }

    @SuppressWarnings("unchecked")
    protected ProtocolStringList strings(String field) {
        // Copies the repeated values, so changes to the returned list never reach msg; messages()
        // copies likewise.
        return new LazyStringArrayList((List<String>) get(field));
    }

    @SuppressWarnings("unchecked")
    protected List<DynamicMessage> messages(String field) {
        return new ArrayList<>((List<DynamicMessage>) get(field));
    }

    public DynamicMessage getMessage() {
        return msg;
    }

    /**
     * The overrides below only delegate, so AbstractMessage's equality, hashing and serialisation
     * all work on msg's fields and unknown fields.
     */
    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return msg.getDescriptorForType();
    }

    @Override
    public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
        return msg.getAllFields();
    }

    @Override
    public boolean hasField(Descriptors.FieldDescriptor field) {
        return msg.hasField(field);
    }

    @Override
    public Object getField(Descriptors.FieldDescriptor field) {
        return msg.getField(field);
    }

    @Override
    public int getRepeatedFieldCount(Descriptors.FieldDescriptor field) {
        return msg.getRepeatedFieldCount(field);
    }

    @Override
    public Object getRepeatedField(Descriptors.FieldDescriptor field, int index) {
        return msg.getRepeatedField(field, index);
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return msg.getUnknownFields();
    }

    @Override
    public DynamicMessage getDefaultInstanceForType() {
        // Default instances, builders and the parser all come from DynamicMessage, so what they
        // build or parse is a plain DynamicMessage, not this subclass.
        return msg.getDefaultInstanceForType();
    }

    @Override
    public DynamicMessage.Builder newBuilderForType() {
        return msg.newBuilderForType();
    }

    @Override
    public DynamicMessage.Builder toBuilder() {
        return msg.toBuilder();
    }

    @Override
    public Parser<DynamicMessage> getParserForType() {
        return msg.getParserForType();
    }
}
