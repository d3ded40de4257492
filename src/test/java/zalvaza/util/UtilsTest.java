/*
 * Checks that getRandomChar returns exactly the requested length using only a to z and 0 to 9, and
 * an empty string for zero.
 */
package zalvaza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsTest {
  @Test
  public void randomCharsHaveTheLengthAskedForFromAToZAndDigits() {
    String text = Utils.getRandomChar(200);
    assertTrue(text, text.matches("[a-z0-9]{200}"));
    assertEquals("", Utils.getRandomChar(0));
  }
}
