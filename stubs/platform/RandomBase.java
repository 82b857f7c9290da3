// Stand-in for kotlin.random.AbstractPlatformRandom (renamed): a kotlin.random.Random drawing from a java.util.Random.
package platform;

import java.util.Random;

public abstract class RandomBase extends kotlin.random.Random {
    public abstract Random getDefaultRandom();

    @Override
    public int nextBits(int bitCount) {
        return (getDefaultRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getDefaultRandom().nextInt();
    }
}
