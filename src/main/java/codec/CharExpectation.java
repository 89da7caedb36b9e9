package codec;

/** Error helper for parsing: reports an unexpected character at an index. */
abstract class CharExpectation extends LongCodec {

	public static void throwUnexpectedChar(String str, int i, String expected) {
		// If i is out of range, charAt throws first, before this exception is built.
		throw new IllegalArgumentException("Expected " + expected + " at index " + i + ", but was '" + str.charAt(i) + "'");
	}
}
