// Stand-in for the game's dispenser block entity: nine slots.
package net.minecraft;

import java.util.Arrays;

public class class_2601 {
    public final class_1799[] slots = new class_1799[9];

    public class_2601() {
        Arrays.fill(slots, new class_1799(null, 0));
    }

    public int method_11075(class_1799 stack) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i].method_7960()) {
                slots[i] = stack;
                return i;
            }
        }
        return -1;
    }
}
