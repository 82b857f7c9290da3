package callbacks;

/**
 * Marks the recent-files screen as the owner of a FileAdapter.
 */
public interface FileSelectedListener {
}
