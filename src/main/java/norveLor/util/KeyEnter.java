/*
 * Single callback that MoveSelection runs when Enter is pressed on its frame.
 */
package norveLor.util;

public interface KeyEnter {
  public void onEnterPress();
}
