package callbacks;

/**
 * Marks the all-files list screen as the owner of a FileAdapter.
 */
public interface KeyReceiver {
}
