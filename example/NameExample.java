/*
 * Builds a name from the first two command-line arguments, marshals it into wrapped ProtoStream
 * bytes, prints them, then unmarshals and prints both parts. The schema and the marshaller must
 * both be registered before either conversion.
 */
import java.util.Arrays;

import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.ProtobufUtil;
import org.infinispan.protostream.SerializationContext;
import org.wildfly.clustering.marshalling.protostream.NativeProtoStreamTestCase.Name;
import org.wildfly.clustering.marshalling.protostream.NativeProtoStreamTestCase.NameFactory;

public class NameExample {

    public static void main(String[] args) throws Exception {
        SerializationContext context = ProtobufUtil.newSerializationContext();
        context.registerProtoFiles(FileDescriptorSource.fromResources("name.proto"));
        context.registerMarshaller(new org.wildfly.clustering.marshalling.protostream.NameFactory$___Marshaller_d83621b64d08f7b9cd4dd87c15116d00eabf75bc825a1f0eb4e26af1cb620a55());
        // Pads with null or truncates to exactly two entries, so the single argument "Jane" gives
        // ["Jane", null] and parts[1] never throws.
        String[] parts = Arrays.copyOf(args, 2);
        byte[] bytes = ProtobufUtil.toWrappedByteArray(context, NameFactory.create(parts[0], parts[1]));
        System.out.println(Arrays.toString(bytes));
        // Wrapped bytes carry the type, so no class is passed and only a cast is needed.
        Name name = (Name) ProtobufUtil.fromWrappedByteArray(context, bytes);
        System.out.println(NameFactory.getFirst(name) + " " + NameFactory.getLast(name));
    }
}
