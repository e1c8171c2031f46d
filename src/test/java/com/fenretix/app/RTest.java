package com.fenretix.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

  //every id of every nested class of R: package byte 0x7f, one type byte
  //a class, no type byte shared by two classes, no id repeated
  @Test
  public void idsKeepPackageAndTypeBytes() throws Exception {
    Map<Integer, Class<?>> types = new HashMap<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field f : c.getDeclaredFields()) {
        // Every field is read as a static int, so an instance field or one that doesn't widen to
        // int throws.
        int id = f.getInt(null);
        String name = c.getSimpleName() + "." + f.getName();
        assertEquals(name, 0x7f, id >>> 24);
        if (type == null) {
          // The shift runs before the mask, so 0x7f020001 gives type byte 0x02.
          type = id >>> 16 & 0xff;
          assertNull(name, types.put(type, c));
        }
        assertEquals(name, (int) type, id >>> 16 & 0xff);
        assertTrue(name, ids.add(id));
      }
    }
    // Without this, an R with no ids would pass.
    assertFalse(ids.isEmpty());
  }
}
