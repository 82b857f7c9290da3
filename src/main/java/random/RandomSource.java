package random;

import checks.NullChecks;

import platform.RandomBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends RandomBase {
   @Override
   public final Random getDefaultRandom() {
      // Each calling thread gets its own generator, so the result should not be handed to other
      // threads.
      ThreadLocalRandom random = ThreadLocalRandom.current();
      NullChecks.checkNotNull(random, "current()");
      return random;
   }
}
