// Stand-in for the game's block properties: the cauldron level, 1 to 3.
package net.minecraft;

public class class_2741 {
    public static final class_2769<Integer> field_12513 = new class_2769<>("level");
}
