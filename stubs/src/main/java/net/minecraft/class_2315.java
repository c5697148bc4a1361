// Stand-in for the game's dispenser block: its behaviours by item, the lookup and the dispense.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2315 extends class_2248 {
    public static final class_2769<class_2350> field_10918 = new class_2769<>("facing");
    private static final Map<class_1792, class_2357> field_10919 = new HashMap<>();
    private static final class_2357 DROP = new class_2347();

    static {
        class_2357 filledBucket = new class_2357$8();
        field_10919.put(class_1802.field_8187, filledBucket);
        field_10919.put(class_1802.field_8705, filledBucket);
        field_10919.put(class_1802.field_27876, filledBucket);
        field_10919.put(class_1802.field_8550, new class_2357$9());
    }

    public class_2315() {
        super("dispenser", Map.of(field_10918, class_2350.NORTH));
    }

    protected class_2357 method_10009(class_1799 stack) {
        return field_10919.getOrDefault(stack.method_7909(), DROP);
    }

    /** Dispenses from the first non-empty slot (the game picks one at random). */
    public void dispense(class_2342 pointer) {
        class_1799[] slots = pointer.method_10121().slots;
        for (int i = 0; i < slots.length; i++) {
            if (!slots[i].method_7960()) {
                slots[i] = method_10009(slots[i]).dispense(pointer, slots[i]);
                return;
            }
        }
    }
}
