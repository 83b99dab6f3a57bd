/*
 * Checks that building BjTimeUtils fills its static date fields from an HTTP Date header, and
 * leaves them unchanged when no answer comes.
 */
package com.obdeto.Eliminate.tool;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build sends plain HTTP through http.proxyHost:http.proxyPort, a port on this machine. */
@RunWith(RobolectricTestRunner.class)
public class BjTimeUtilsTest {

	@Test
	public void dateHeaderSetsTheFields() throws Exception {
		// The server binds to the proxy address with a backlog of one, so the class's request
		// reaches this socket.
		final ServerSocket server = new ServerSocket(Integer.getInteger("http.proxyPort"), 1,
				InetAddress.getByName(System.getProperty("http.proxyHost")));
		// Answers one connection: it reads the request head up to its empty line, then sends an
		// empty 200 reply with a Date header and closes.
		final Thread answer = new Thread(() -> {
			try (Socket socket = server.accept()) {
				final BufferedReader in = new BufferedReader(
						new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
				while (!in.readLine().isEmpty()) {
					// the request's head
				}
				final OutputStream out = socket.getOutputStream();
				out.write(("HTTP/1.1 200 OK\r\nDate: Tue, 07 May 2024 12:00:00 GMT\r\n"
						+ "Content-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
				out.flush();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		answer.start();
		try {
			// The constructor makes its request before returning.
			new BjTimeUtils();
		} finally {
			// Waits up to five seconds for the answer thread to finish.
			answer.join(5000);
			server.close();
		}
		// With y for the header's year less 1900, m for its month and d for its day, ptime is
		// y·10000 + m·100 + d and the month field is y·100 + m.
		assertEquals(1240507, BjTimeUtils.ptime);
		assertEquals(124, BjTimeUtils.getYear());
		assertEquals(12405, BjTimeUtils.getMonth());
		assertEquals(7, BjTimeUtils.getDay());
	}

	@Test
	public void failedConnectionKeepsTheFields() {
		// Nothing listens on the proxy port in this test, so the request fails and these preset
		// values must stay.
		BjTimeUtils.ptime = 1240101;
		BjTimeUtils.pYear = 124;
		BjTimeUtils.pMonth = 12401;
		BjTimeUtils.pday = 1;
		new BjTimeUtils();
		assertEquals(1240101, BjTimeUtils.ptime);
		assertEquals(124, BjTimeUtils.pYear);
		assertEquals(12401, BjTimeUtils.pMonth);
		assertEquals(1, BjTimeUtils.pday);
	}
}
