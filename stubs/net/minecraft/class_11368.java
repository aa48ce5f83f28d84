// Stand-in for Minecraft's ReadView (class_11368): the saved data a block entity loads from.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_11368 {
    final Map<String, Object> data = new LinkedHashMap<>();
}
