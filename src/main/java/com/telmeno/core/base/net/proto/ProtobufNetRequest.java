package com.telmeno.core.base.net.proto;

import com.google.protobuf.Message;
import com.telmeno.core.base.net.AbstractNetRequest;
import com.telmeno.core.base.net.AbstractNetRequestBuilder;

import org.json.JSONObject;

/** A request whose body is a protobuf message; subclasses build the Volley request. */
public abstract class ProtobufNetRequest extends AbstractNetRequest<ProtobufNetRequest, JSONObject> {
    public Message requestMessage;

    protected ProtobufNetRequest(AbstractNetRequestBuilder<ProtobufNetRequest, JSONObject> builder) {
        super(builder);
    }
}
