/*
 * Carries a 128-bit identifier through Externalizable serialization as two longs, written and read
 * in the same most-then-least order; after reading, readResolve replaces the proxy with the object
 * fg.a_2.a_3.a builds from both halves.
 */
package codec;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/** Serialization proxy holding the two 64-bit halves of a 128-bit identifier. */
final class UuidProxy implements Externalizable {
	public long mostSignificantBits;
	public long leastSignificantBits;

	@SuppressWarnings("unused")
	private Object readResolve() {
		return fg.a_2.a_3.a(mostSignificantBits, leastSignificantBits);
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException {
		mostSignificantBits = in.readLong();
		leastSignificantBits = in.readLong();
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeLong(mostSignificantBits);
		out.writeLong(leastSignificantBits);
	}

	/**
	 * Externalizable needs a public no-argument constructor, which deserialization calls before
	 * readExternal fills the fields.
	 */
	public UuidProxy() {
	}
}
