/*
 * JUnit tests fixing how NormalizedString counts and indexes text: a letter followed by a
 * combining mark, a surrogate pair and a supplementary code point each count as one element, and
 * the original input is kept unchanged.
 */
package link.webarata3.dro.common.util7;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class NormalizedStringTest {
    /**
     * One code point above U+FFFF, so it takes two chars in a Java String.
     */
    private static final String CLEF = new String(Character.toChars(0x1D11E));

    @Test
    public void length() {
        NormalizedString combined = new NormalizedString("e\u0301");
        assertEquals(1, combined.length());
        assertEquals("e\u0301", combined.getOriginalString());
        assertEquals(1, new NormalizedString("\uD842\uDFB7").length());
        // The String holds four chars (a, two for CLEF, b), but three elements are expected.
        assertEquals(3, new NormalizedString("a" + CLEF + "b").length());
    }

    @Test
    public void charAt() {
        NormalizedString s = new NormalizedString("a" + CLEF + "b");
        assertEquals(CLEF, s.charAt(1));
        assertEquals("b", s.charAt(2));
        // Index 3 reaching b shows each of the three repeated characters before it counts as one
        // element.
        assertEquals("b", new NormalizedString("\uFA6C\uFA6C\uFA6Cb").charAt(3));
    }

    @Test
    public void charAtOutOfRange() {
        NormalizedString s = new NormalizedString("ab");
        // -1 and length() are the first indices outside each end; both must throw, and fail()
        // catches a call that returns normally.
        for (int index : new int[]{-1, s.length()}) {
            try {
                s.charAt(index);
                fail();
            } catch (IndexOutOfBoundsException expected) {
            }
        }
    }
}
