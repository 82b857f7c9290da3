/*
 * Enum of two cache file suffixes; toString returns the suffix itself.
 */
package app.net;

public enum CacheFormat {
	JSON(".json"), ZIP(".zip");

	public final String extension;

	CacheFormat(String extension) {
		this.extension = extension;
	}

	@Override
	public final String toString() {
		return extension;
	}
}
