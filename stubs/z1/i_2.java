// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (minified).
package z1;

import java.security.MessageDigest;

/**
 * Holds only the digest; Glide's container also has a pool state verifier.
 */
public class i_2 {
    public final MessageDigest messageDigest;

    public i_2(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
