/*
 * Checks that the Name marshaller writes the expected protobuf bytes, skips unknown fields and
 * round-trips through the wrapped format. All tests share one context that the constructor fills
 * with the schema and the marshaller. The write method asserts the bytes, then read decodes them
 * and check compares the fields.
 */
package org.wildfly.clustering.marshalling.protostream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.ProtobufUtil;
import org.infinispan.protostream.SerializationContext;
import org.junit.Test;
import org.wildfly.clustering.marshalling.protostream.NativeProtoStreamTestCase.Name;
import org.wildfly.clustering.marshalling.protostream.NativeProtoStreamTestCase.NameFactory;

public class NameMarshallerTestCase {
    private final SerializationContext context = ProtobufUtil.newSerializationContext();

    public NameMarshallerTestCase() throws Exception {
        this.context.registerProtoFiles(FileDescriptorSource.fromResources("name.proto"));
        this.context.registerMarshaller(new NameFactory$___Marshaller_d83621b64d08f7b9cd4dd87c15116d00eabf75bc825a1f0eb4e26af1cb620a55());
    }

    private void read(byte[] bytes, String first, String last) throws Exception {
        this.check(ProtobufUtil.fromByteArray(this.context, bytes, Name.class), first, last);
    }

    private void check(Name name, String first, String last) {
        assertEquals(first, name.first);
        assertEquals(last, name.last);
    }

    private void write(String first, String last, byte[] expected) throws Exception {
        byte[] bytes = ProtobufUtil.toByteArray(this.context, NameFactory.create(first, last));
        assertArrayEquals(expected, bytes);
        this.read(bytes, first, last);
    }

    @Test
    public void writeAndRead() throws Exception {
        // Tag 10 is field 1 with wire type 2, followed by length 4. Tag 18 is field 2 with length
        // 3.
        this.write("Jane", "Doe", new byte[] { 10, 4, 'J', 'a', 'n', 'e', 18, 3, 'D', 'o', 'e' });
        // A null first name is left out entirely, so only field 2 is written.
        this.write(null, "Doe", new byte[] { 18, 3, 'D', 'o', 'e' });
    }

    @Test
    public void unknownFields() throws Exception {
        // Tag 24 (field 3, varint 7) and tag 34 (field 4, length 1) are skipped, so only fields 1
        // and 2 set the name.
        this.read(new byte[] { 10, 1, 'J', 24, 7, 34, 1, 'x', 18, 1, 'D' }, "J", "D");
        // Tag 28 is an end-group for field 3. It ends the message, so the field 2 after it is
        // never read and last stays null.
        this.read(new byte[] { 10, 1, 'J', 28, 18, 1, 'D' }, "J", null);
    }

    @Test
    public void wrapped() throws Exception {
        byte[] bytes = ProtobufUtil.toWrappedByteArray(this.context, NameFactory.create("Jane", "Doe"));
        this.check(ProtobufUtil.fromWrappedByteArray(this.context, bytes), "Jane", "Doe");
    }
}
