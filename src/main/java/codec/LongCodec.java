package codec;

import dg.g_2;

/** Writes bytes of a long as two-character entries taken from a lookup table. */
abstract class LongCodec {

	/** Writes the bytes numbered {@code fromIdx} (inclusive) to {@code toIdx} (exclusive), most significant first, starting at {@code off}. */
	public static void writeLongChars(long value, byte[] out, int off, int fromIdx, int toIdx) {
		int i = fromIdx;
		while (i < toIdx) {
			// Shift is (7 - i) * 8, so byte 0 is bits 56..63 and byte 7 is bits 0..7.
			int group = (int) (value >> ((7 - i) << 3) & 0xffL);
			int chars = g_2.a[group];
			// Each byte takes two output slots, so out needs 2 * (toIdx - fromIdx) bytes from off.
			int idx = off + ((i - fromIdx) << 1);
			out[idx] = (byte) (chars >> 8);
			out[idx + 1] = (byte) chars;
			i++;
		}
	}
}
