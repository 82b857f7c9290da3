package random;

import kotlin.jvm.internal.Intrinsics;

import platform.RandomBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends RandomBase {
   @Override
   public final Random getDefaultRandom() {
      // Each calling thread gets its own generator, so the result should not be handed to other
      // threads.
      ThreadLocalRandom random = ThreadLocalRandom.current();
      Intrinsics.checkNotNullExpressionValue(random, "current()");
      return random;
   }
}
