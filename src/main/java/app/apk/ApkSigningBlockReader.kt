/*
 * Locates a buffer through the ZIP end-of-central-directory record of an APK file. It also splits
 * a little-endian block into id-to-value sub-buffers and reads a UTF-8 text stored just before an
 * 8-byte footer magic at the end of the file. The three public functions keep no shared state, and
 * readIdValuePairs takes any little-endian buffer, such as the one findSigningBlock returns.
 */
package app.apk

import af.ApkFormatException
import text.a0_2
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import jc.h_2
import kotlin.jvm.internal.n_2
import kotlin.jvm.internal.o_2

internal object ApkSigningBlockReader {

	/**
	 * readChannelInfo compares this footer byte for byte against the last eight bytes of the file,
	 * and its loop assumes exactly this length.
	 */
	private val signingBlockMagic = byteArrayOf(108, 116, 108, 111, 118, 101, 122, 104)

	@Throws(ApkFormatException::class, IOException::class)
	fun findSigningBlock(apkFile: File): ByteBuffer? {
		if (!apkFile.exists() || !apkFile.isFile) {
			return null
		}
		var raf: RandomAccessFile? = null
		try {
			raf = RandomAccessFile(apkFile, "r")
			// Files shorter than 22 bytes skip the search and fail as not an APK, and o_2.p is
			// called with 65535 only when the call with 0 returns null.
			val eocd = if (raf.length() >= 22L) o_2.p(raf, 0) ?: o_2.p(raf, 65535) else null
			if (eocd == null) throw ApkFormatException("Not an APK file: ZIP End of Central Directory record not found")
			val eocdBuf = eocd.buffer
			val eocdStartPos = eocd.offset
			val cdStartOffset = eocdStartPos
			// The check reads four bytes starting twenty bytes before the record offset, and an
			// offset under 20 skips the check entirely.
			val locatorOffset = cdStartOffset - 20L
			if (locatorOffset >= 0) {
				raf.seek(locatorOffset)
				// ZIP64 end of central directory locator signature
				if (raf.readInt() == 1347094023) {
					throw ApkFormatException("ZIP64 APK not supported")
				}
			}
			val sizeFieldOffsetTemp = n_2.u(eocdBuf, eocdStartPos)
			val inputStream = n_2.s(raf, sizeFieldOffsetTemp)
			return inputStream.buffer
		} finally {
			raf?.close()
		}
	}

	@Throws(ApkFormatException::class)
	fun readIdValuePairs(apkSigningBlock: ByteBuffer): Map<Int, ByteBuffer>? {
		if (apkSigningBlock.order() != ByteOrder.LITTLE_ENDIAN) {
			h_2.x("ByteBuffer byte order must be little endian")
			return null
		}
		val start = 8
		// Only bytes 8 until capacity minus 24 are parsed, so capacity 100 gives 68 bytes and a
		// capacity under 32 returns null.
		val end = apkSigningBlock.capacity() - 24
		if (end < start) {
			h_2.x(a0_2.j("end < start: ", end, " < $start"))
			return null
		}
		if (end > apkSigningBlock.capacity()) {
			h_2.x(a0_2.k("end > capacity: ", end, " > ", apkSigningBlock.capacity()))
			return null
		}

		val originalLimit = apkSigningBlock.limit()
		val originalPosition = apkSigningBlock.position()
		try {
			// Position goes to 0 before the limit shrinks so that limit() cannot clamp a position
			// past end, and the finally block repeats this order to restore the caller's exact
			// state.
			apkSigningBlock.position(0)
			apkSigningBlock.limit(end)
			apkSigningBlock.position(start)
			val pairs = apkSigningBlock.slice()
			pairs.order(apkSigningBlock.order())
			return toIdValuePairs(pairs)
		} finally {
			apkSigningBlock.position(0)
			apkSigningBlock.limit(originalLimit)
			apkSigningBlock.position(originalPosition)
		}
	}

	/**
	 * 将缓冲区内容解析为 id-value 对映射表。
	 */
	@Throws(ApkFormatException::class)
	private fun toIdValuePairs(buf: ByteBuffer): Map<Int, ByteBuffer>? {
		// Entries keep file order, and a repeated id replaces the earlier value but keeps its
		// first slot.
		val result: LinkedHashMap<Int, ByteBuffer> = LinkedHashMap()
		var entryCount = 0
		while (buf.hasRemaining()) {
			entryCount++
			if (buf.remaining() < 8) {
				throw ApkFormatException(a0_2.g(entryCount, "Insufficient data to read size of APK Signing Block entry #"))
			}
			// Each entry is an 8-byte length, then a 4-byte id, then length minus 4 value bytes,
			// so a length under 4 cannot hold the id.
			val lenLong = buf.long
			if (lenLong < 4 || lenLong > Int.MAX_VALUE) {
				throw ApkFormatException("APK Signing Block entry #$entryCount size out of range: $lenLong")
			}
			val len = lenLong.toInt()
			// Taken before the id is read because len counts from just after the length field: len
			// 12 means the id plus 8 value bytes.
			val nextEntryPos: Int = buf.position() + len
			if (len > buf.remaining()) {
				throw ApkFormatException(a0_2.q(entryCount, len, "APK Signing Block entry #", " size out of range: ", ", available: ").append(buf.remaining()).toString())
			}
			val id: Int = buf.int
			val valueSize = len - 4
			if (valueSize < 0) {
				h_2.x(a0_2.g(valueSize, "size: "))
				return null
			}
			result[id] = slice(buf, valueSize)
			buf.position(nextEntryPos)
		}

		if (result.isEmpty()) {
			throw ApkFormatException(a0_2.g(entryCount, "not have Id-Value Pair in APK Signing Block entry #"))
		}
		return result
	}

	/**
	 * 从缓冲区当前位置切出 [size] 字节的子缓冲区，继承原有字节序，并将位置移到其后。
	 */
	private fun slice(source: ByteBuffer, size: Int): ByteBuffer {
		val originalLimit = source.limit()
		val originalPosition = source.position()
		val end = originalPosition + size
		if (end < originalPosition || end > originalLimit) {
			throw BufferUnderflowException()
		}
		source.limit(end)
		return try {
			// The sub-buffer shares content with source, and the limit is reset in finally even if
			// slice throws.
			val out = source.slice()
			out.order(source.order())
			source.position(end)
			out
		} finally {
			source.limit(originalLimit)
		}
	}

	@Throws(Exception::class)
	fun readChannelInfo(apkFile: File): String {
		var raf: RandomAccessFile? = null
		try {
			raf = RandomAccessFile(apkFile, "r")

			// 1. 校验文件末尾的 ZIP v1 标志
			val fileLength = raf.length()
			val magicOffset = (fileLength - signingBlockMagic.size)
			raf.seek(magicOffset)
			val footerMagic = 8
			val magicBuf = ByteArray(footerMagic)
			raf.readFully(magicBuf)
			for (i in 0 until footerMagic) {
				if (magicBuf[i] != signingBlockMagic[i]) {
					throw Exception("zip v1 magic not found")
				}
			}
			// 2. 读取标志前的渠道信息长度（小端 short）
			val commentLenPos = magicOffset - 2
			raf.seek(commentLenPos)
			val buffer = ByteArray(2)
			raf.readFully(buffer)
			val byteBuffer = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN)
			// A length with its top bit set reads as negative and is rejected along with zero.
			val commentLen = byteBuffer.getShort(0).toInt()
			if (commentLen <= 0) {
				throw Exception("zip channel info not found")
			}
			// For a file length of 1000 and a text length of 30, the magic sits at 992, the length
			// at 990 and the text at 960 until 990.
			val commentPos = commentLenPos - commentLen
			raf.seek(commentPos)
			// 3. 读取渠道信息字节
			val commentBuf = ByteArray(commentLen)
			raf.readFully(commentBuf)
			return String(commentBuf, Charsets.UTF_8).trim()
		} finally {
			raf?.close()
		}
	}

}
