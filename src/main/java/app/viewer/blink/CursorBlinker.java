/*
 * Drives caret blinking: the constructor starts a Timer that runs a BlinkTask every 450 ms, and
 * each run toggles cursorVisible. As a caret observer, updateCaretState copies position, modified
 * flag and style from the incoming state into its own CaretPosition, or zeroes them for null. It
 * then restarts the timer so the cursor reappears at once and the next toggle waits a full
 * interval.
 */
package app.viewer.blink;

import editor.CaretObserver;
import editor.CaretPosition;
import editor.CaretState;
import editor.Constants;

import org.exbin.bined.CodeAreaSection;
import org.exbin.bined.basic.BasicCodeAreaSection;

import tasks.MainThreadTask;

import java.util.Optional;
import java.util.Timer;

public final class CursorBlinker implements CaretObserver {
   public final CaretPosition caretState;
   public int blinkInterval;
   public Timer timer;
   public boolean cursorVisible;
   public final MainThreadTask host;

   public CursorBlinker(MainThreadTask host) {
      super();
      this.caretState = new CaretPosition();
      this.blinkInterval = 0;
      this.timer = null;
      this.cursorVisible = true;
      char[] chars = Constants.chars;
      this.host = host;
      // The timer field was cleared just above, so no previous timer exists to cancel here.
      synchronized (this) {
         this.blinkInterval = 450;
         Timer previous = this.timer;
         if (previous != null) {
            previous.cancel();
         }
         Timer timer = new Timer();
         this.timer = timer;
         timer.scheduleAtFixedRate(new BlinkTask(this), 450L, 450L);
      }
   }

   /**
    * Falls back to BasicCodeAreaSection.CODE_MATRIX when the caret has no style.
    */
   public final CodeAreaSection getStyle() {
      return Optional.ofNullable(this.caretState.style)
       .orElse(BasicCodeAreaSection.CODE_MATRIX);
   }

   /**
    * A no-op until a timer exists. A cancelled Timer cannot be rescheduled, so a fresh one starts
    * with blinkInterval as both delay and period.
    */
   public final void restartTimer() {
      if (this.timer != null) {
         this.cursorVisible = true;
         synchronized (this) {
            this.timer.cancel();
            Timer timer = new Timer();
            this.timer = timer;
            timer.scheduleAtFixedRate(new BlinkTask(this), this.blinkInterval, this.blinkInterval);
         }
      }
   }

   public final void updateCaretState(CaretState state) {
      CaretPosition caretState = this.caretState;
      if (state != null) {
         CaretPosition source = (CaretPosition) state;
         caretState.position = source.position;
         caretState.modified = source.modified;
         caretState.style = Optional.ofNullable(source.style).orElse(null);
      } else {
         caretState.position = 0L;
         caretState.modified = 0;
         caretState.style = null;
      }

      this.restartTimer();
   }
}
