/*
 * Reads every field of R's nested classes by reflection, checking that all ids are distinct and
 * that each upper-16-bit prefix belongs to one class.
 */
package com.lorbelix.geography7712;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndEachClassHasItsOwnTypePrefix() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Map<Integer, String> prefixes = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // A null target reads a static field, so an instance or non-int field throws.
                int id = field.getInt(null);
                assertTrue(field + " repeats an id", ids.add(id));
                // putIfAbsent returns the earlier owner of this prefix, or null the first time; id
                // 0x7f020001 has prefix 0x7f02.
                String owner = prefixes.putIfAbsent(id >>> 16, type.getSimpleName());
                assertTrue(field + " shares its type prefix", owner == null || owner.equals(type.getSimpleName()));
            }
        }
    }
}
