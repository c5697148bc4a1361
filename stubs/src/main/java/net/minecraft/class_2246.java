// Stand-in for the game's block table: air, the dispenser and the four cauldrons.
package net.minecraft;

import java.util.Map;

public class class_2246 {
    public static final class_2248 AIR = new class_2248("air", Map.of());
    public static final class_2315 DISPENSER = new class_2315();
    public static final class_2248 field_10593 = new class_2248("cauldron", Map.of());
    public static final class_2248 field_27098 = new class_2248("lava_cauldron", Map.of());
    public static final class_2248 field_27097 = new class_2248("water_cauldron", Map.of(class_2741.field_12513, 1));
    public static final class_2248 field_27878 = new class_2248("powder_snow_cauldron", Map.of(class_2741.field_12513, 1));
}
