package a.a;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.IntStream;
import org.junit.jupiter.api.Test;

class ResourceIdsTest {

    @Test
    void drawableIds() throws IllegalAccessException {
        int[] ids = checkIds(e.class, 0x7F07, 10, 54, 7);
        assertEquals(0x7F070006, ids[0]);
        assertEquals(0x7F0700B8, ids[ids.length - 1]);
        assertEquals("drawable", kind(0x7F07005B));
    }

    @Test
    void layoutIds() throws IllegalAccessException {
        int[] ids = checkIds(g.class, 0x7F0B, 4, 55, 1);
        assertEquals(0x7F0B0000, ids[0]);
        int[] drawables = idsInNameOrder(e.class);
        for (int id : ids) {
            assertFalse(IntStream.of(drawables).anyMatch(d -> d == id), "layout id also a drawable id: " + id);
        }
        assertEquals("layout", kind(2131427360));
    }

    /** Breaks the build if either field stops being a compile-time constant. */
    private static String kind(int id) {
        switch (id) {
            case e.abc_vector_test: return "drawable";
            case g.custom_dialog: return "layout";
            default: return "none";
        }
    }

    /**
     * Checks that every field of the class is a public static final int, that the values, taken in
     * name order, share the upper 16 bits and rise strictly, and that they jump by exactly the given
     * numbers of left-out values, in that order. Returns the values in name order.
     */
    private static int[] checkIds(Class<?> type, int upperBits, int... jumps) throws IllegalAccessException {
        int[] ids = idsInNameOrder(type);
        List<Integer> found = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            assertEquals(upperBits, ids[i] >>> 16, "upper bits of " + Integer.toHexString(ids[i]));
            if (i > 0) {
                assertTrue(ids[i] > ids[i - 1], "not rising at " + Integer.toHexString(ids[i]));
                if (ids[i] - ids[i - 1] > 1) {
                    found.add(ids[i] - ids[i - 1] - 1);
                }
            }
        }
        assertArrayEquals(jumps, found.stream().mapToInt(Integer::intValue).toArray());
        return ids;
    }

    private static int[] idsInNameOrder(Class<?> type) throws IllegalAccessException {
        Field[] fields = type.getDeclaredFields();
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        int[] ids = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            int modifiers = fields[i].getModifiers();
            assertTrue(Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)
                    && fields[i].getType() == int.class, fields[i].getName());
            ids[i] = fields[i].getInt(null);
        }
        return ids;
    }
}
