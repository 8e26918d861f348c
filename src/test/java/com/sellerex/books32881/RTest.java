/*
 * Checks that every resource id in each nested class of R packs package, type and entry into one
 * int, and that no two ids collide.
 */
package com.sellerex.books32881;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepTheAndroidRule() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The top 16 bits hold package and type, so 0x7f0b001c gives 0x7f0b; the first field
            // sets the value every other field in its class must match.
            int packageAndType = fields[0].getInt(null) >> 16;
            assertTrue(type + " shares its type byte", types.add(packageAndType));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                assertEquals(field.toString(), packageAndType, id >> 16);
                // The set is shared by all classes, so ids must be unique across every resource
                // type.
                assertTrue(field + " repeats an id", ids.add(id));
            }
        }
    }
}
