package io.linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines ending in LF or CR LF through a fixed buffer. readLine and close both lock on the
 * input stream, so one reader may be shared across threads.
 */
public final class LineReader implements Closeable {
	/** The underlying stream to be read. */
	public final InputStream input;

	/** The charset used to decode bytes. */
	public final Charset charset;

	/**
	 * Buffered data is stored in {@code buf}. As long as no exception occurs, 0 <= pos <= end and
	 * the data in the range [pos, end) is buffered for reading. At end of input, if there is an
	 * unterminated line, we set end == -1, otherwise end == pos. If the underlying {@code
	 * InputStream} throws an {@code IOException}, end may remain as either pos or -1.
	 * Null when this reader is closed.
	 */
	public byte[] buffer;

	public int pos;
	public int end;

	/**
	 * Reads the next line using the reader's character encoding when converting to a String. The
	 * line separator is excluded.
	 *
	 * @return the next line from the input without trailing line separator
	 * @throws EOFException when the end of the input is reached before a line break
	 * @throws IOException if this reader is already closed
	 */
	public String readLine() throws IOException {
		synchronized (input) {
			if (buffer == null) {
				throw new IOException("LineReader is closed");
			}
			// An exhausted buffer is refilled first. fillBuffer throws EOFException at end of
			// input, so an empty stream never yields a line.
			if (pos >= end) {
				fillBuffer();
			}
			// Try to find LF in the buffered data and return the line if successful.
			for (int i = pos; i != end; ++i) {
				if (buffer[i] == '\n') {
					// A CR just before the LF is dropped, so "ab\r\n" yields "ab". The i != pos
					// test keeps the check within the current line.
					int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
					String res = new String(buffer, pos, lineEnd - pos, charset.name());
					pos = i + 1;
					return res;
				}
			}

			// Let's anticipate up to 80 characters on top of those already read.
			ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
				@Override
				public String toString() {
					// The trailing CR is stripped here because the CR and its LF may arrive in
					// different fills.
					int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
					try {
						return new String(buf, 0, length, charset.name());
					} catch (UnsupportedEncodingException e) {
						throw new AssertionError(e); // Since we control the charset this will never happen.
					}
				}
			};

			// Lines longer than the buffered data are built up in out. Each pass copies what
			// remains and then refills, until an LF is found or EOF is thrown.
			while (true) {
				out.write(buffer, pos, end - pos);
				// Mark unterminated line in case fillBuffer throws EOFException or IOException.
				end = -1;
				fillBuffer();
				// Try to find LF in the buffered data and return the line if successful.
				for (int i = pos; i != end; ++i) {
					if (buffer[i] == '\n') {
						if (i != pos) {
							out.write(buffer, pos, i - pos);
						}
						pos = i + 1;
						return out.toString();
					}
				}
			}
		}
	}

	/**
	 * Creates a new reader.
	 *
	 * @param in the input stream to wrap
	 * @param charset the charset used to decode the input stream; only
	 * {@link java.nio.charset.StandardCharsets#US_ASCII} is supported
	 */
	public LineReader(FileInputStream in, Charset charset) {
		this.input = in;
		if (charset.equals(java.nio.charset.StandardCharsets.US_ASCII)) {
			this.charset = charset;
			// Lines longer than these 8192 bytes go through the accumulating path in readLine.
			this.buffer = new byte[8192];
		} else
			throw new IllegalArgumentException("Unsupported encoding");
	}

	/**
	 * Closes the reader and the underlying stream. Once the reader has been closed, further
	 * readLine() invocations will throw an IOException. Closing a previously closed reader has no
	 * effect.
	 */
	@Override
	public void close() throws IOException {
		synchronized (input) {
			// A null buffer doubles as the closed flag, so a second close does not close the
			// stream again.
			if (buffer != null) {
				buffer = null;
				input.close();
			}
		}
	}

	/**
	 * @throws EOFException if the stream is exhausted
	 */
	private void fillBuffer() throws IOException {
		int result = input.read(buffer, 0, buffer.length);
		if (result == -1) {
			throw new EOFException();
		}
		pos = 0;
		// A read may return fewer bytes than requested, and end marks how many are valid.
		end = result;
	}

}
