package app.net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {
	public final HttpURLConnection connection;

	public HttpErrorReader(HttpURLConnection connection) {
		this.connection = connection;
	}

	/**
	 * Returns null for any 2xx status. Otherwise it returns the URL, the status and the error
	 * body. If reading the status fails, the error path runs, which asks for the status again.
	 */
	public final String getErrorMessage() {
		try{
			// Integer division groups statuses by class: 204/100 == 2, but 304/100 == 3.
			if(connection.getResponseCode()/100 == 2) {
				return null;
			}
		} catch (IOException e){
			// treat as error below
		}

		try {
			StringBuilder sb = new StringBuilder("Unable to fetch ").append(connection.getURL())
				.append(". Failed with ").append(connection.getResponseCode()).append("\n");

			InputStream errorStream = connection.getErrorStream();
			if (errorStream == null) {
				return sb.toString();
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
			StringBuilder errorText = new StringBuilder();
			try {
				for (String line; (line = reader.readLine()) != null; ) {
					errorText.append(line).append('\n');
				}
			} finally {
				try {
					// A failure while closing is ignored so it cannot replace the text already
					// read.
					reader.close();
				} catch (Exception ignored) {
				}
			}

			sb.append(errorText);

			return sb.toString();

		} catch (IOException e) {
			g1.b_2.c("get error failed ", e);
			// On an I/O failure the exception message is returned, or the exception itself when it
			// has none, so the result is never the null of a 2xx status.
			return e.getMessage() != null ? e.getMessage() : e.toString();
		}
	}

	@Override
	public final void close() {
		connection.disconnect();
	}
}
