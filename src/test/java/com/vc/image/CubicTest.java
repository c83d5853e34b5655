/*
 * Checks Cubic easing with start 10, change 80 and duration 4: each curve gives 10 at time 0 and
 * 90 at time 4.
 */
package com.vc.image;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CubicTest {

	@Test
	public void easesFromStartToStartPlusEnd() {
		Cubic c = new Cubic();
		// start 10, change 80, duration 4
		assertEquals(10, c.easeIn(0, 10, 80, 4), 1e-9);
		// At half time easeIn gives 10 + 80 * 0.5³ = 20, easeOut mirrors it at 80, and easeInOut
		// is halfway at 50.
		assertEquals(20, c.easeIn(2, 10, 80, 4), 1e-9);
		assertEquals(90, c.easeIn(4, 10, 80, 4), 1e-9);
		assertEquals(10, c.easeOut(0, 10, 80, 4), 1e-9);
		assertEquals(80, c.easeOut(2, 10, 80, 4), 1e-9);
		assertEquals(90, c.easeOut(4, 10, 80, 4), 1e-9);
		assertEquals(10, c.easeInOut(0, 10, 80, 4), 1e-9);
		assertEquals(15, c.easeInOut(1, 10, 80, 4), 1e-9);
		assertEquals(50, c.easeInOut(2, 10, 80, 4), 1e-9);
		assertEquals(85, c.easeInOut(3, 10, 80, 4), 1e-9);
		assertEquals(90, c.easeInOut(4, 10, 80, 4), 1e-9);
	}
}
