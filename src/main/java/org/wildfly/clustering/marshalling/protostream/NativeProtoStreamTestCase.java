/*
 * Holds an immutable first and last name pair with no null checks. The constructor and fields are
 * package-private, so code in other packages creates and reads names through NameFactory's static
 * methods.
 */
package org.wildfly.clustering.marshalling.protostream;

public class NativeProtoStreamTestCase {
    public static class Name {
        final String first;
        final String last;

        Name(String first, String last) {
            this.first = first;
            this.last = last;
        }
    }

    public static class NameFactory {
        public static Name create(String first, String last) {
            return new Name(first, last);
        }

        public static String getFirst(Name name) {
            return name.first;
        }

        public static String getLast(Name name) {
            return name.last;
        }
    }
}
