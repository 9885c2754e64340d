/*
 * Converts a NativeProtoStreamTestCase.Name to and from a protobuf message named Name that has two
 * optional string fields: 1 for the first part and 2 for the last. Reading collects whichever
 * fields appear, in any order, and builds the object through NameFactory.create. Writing gets each
 * part through NameFactory's static getters and emits only the parts that are not null.
 */
package org.wildfly.clustering.marshalling.protostream;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.TagWriterImpl;

public final class NameFactory$___Marshaller_d83621b64d08f7b9cd4dd87c15116d00eabf75bc825a1f0eb4e26af1cb620a55
        extends GeneratedMarshallerBase implements ProtobufTagMarshaller<NativeProtoStreamTestCase.Name> {
    private final NativeProtoStreamTestCase.NameFactory factory = new NativeProtoStreamTestCase.NameFactory();

    public Class<NativeProtoStreamTestCase.Name> getJavaClass() {
        return NativeProtoStreamTestCase.Name.class;
    }

    public String getTypeName() {
        return "Name";
    }

    @Override
    public NativeProtoStreamTestCase.Name read(ProtobufTagMarshaller.ReadContext context) throws IOException {
        TagReader in = context.getReader();
        // A field missing from the stream stays null and is passed to create as null.
        String first = null;
        String last = null;
        boolean done = false;
        while (!done) {
            int tag = in.readTag();
            switch (tag) {
            // Tag 0 means the input has ended, which stops the loop.
            case 0: {
                done = true;
                break;
            }
            // field 1, length-delimited
            case 10: {
                // Tag 10 is (1 << 3) | 2. If field 1 appears twice, the later value overwrites the
                // earlier one.
                first = in.readString();
                break;
            }
            // field 2, length-delimited
            case 18: {
                last = in.readString();
                break;
            }
            default: {
                // Unknown fields are skipped. If skipField returns false, reading stops and the
                // name is built from what was read so far.
                if (!in.skipField(tag)) done = true;
            }
            }
        }
        return NativeProtoStreamTestCase.NameFactory.create(first, last);
    }

    @Override
    public void write(ProtobufTagMarshaller.WriteContext context, NativeProtoStreamTestCase.Name value) throws IOException {
        // The cast throws ClassCastException if the context supplies any writer other than a
        // TagWriterImpl.
        TagWriterImpl out = (TagWriterImpl) (Object) context.getWriter();
        NativeProtoStreamTestCase.Name name = value;
        NativeProtoStreamTestCase.NameFactory factory = this.factory;
        String first = NativeProtoStreamTestCase.NameFactory.getFirst(name);
        // Null parts are left out entirely, so reading the message back restores them as null.
        if (first != null) {
            out.writeString(1, first);
        }
        NativeProtoStreamTestCase.NameFactory factory1 = this.factory;
        String last = NativeProtoStreamTestCase.NameFactory.getLast(name);
        if (last != null) {
            out.writeString(2, last);
        }
    }
}
