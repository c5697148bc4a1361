// Stand-in for the game's item table: the items that the mod uses.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8469 = new class_1792("glass_bottle");
    public static final class_1792 field_8574 = new class_1792("potion");
    public static final class_1792 field_8550 = new class_1792("bucket");
    public static final class_1792 field_8187 = new class_1792("lava_bucket");
    public static final class_1792 field_8705 = new class_1792("water_bucket");
    public static final class_1792 field_27876 = new class_1792("powder_snow_bucket");
}
