/*
 * Dispenser behaviour that moves water between glass bottles and the cauldron in front of the
 * dispenser. An empty bottle takes one level out of a water cauldron and comes back as a water
 * bottle. A water bottle adds one level, or turns an empty cauldron into a water cauldron, and
 * comes back as an empty bottle. DispenserBlockMixin hands out a new instance for empty bottles
 * and water-tagged potions. Anything the cauldron can't take falls through to the parent's plain
 * drop-item logic.
 */
package net.nordanix.dispenser_cauldron;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2487;
import net.minecraft.class_2601;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;

public class BottleDispenserBehaviour extends class_2347 {
    @Override
    public class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        class_3218 world = pointer.method_10207();
        // Only the server world changes blocks; on the client the stack is handed back unchanged.
        if (world.field_9236) return stack;

        // The target is the block one step away from the dispenser, in the direction its facing
        // property points.
        class_2338 pos = pointer.method_10122().method_10093(pointer.method_10120().method_11654(class_2315.field_10918));
        class_2680 block_state = world.method_8320(pos);
        if (stack.method_7909() == class_1802.field_8469) {
            if (block_state.method_26204() == class_2246.field_27097) {
                class_1799 water_bottle = new class_1799(class_1802.field_8574);
                class_2487 nbt_tags = new class_2487();
                // This tag is what makes a plain potion item a water bottle, and
                // DispenserBlockMixin checks the same string to route it back here.
                nbt_tags.method_10582("Potion","minecraft:water");
                water_bottle.method_7980(nbt_tags);

                Integer water_level = block_state.method_11654(class_2741.field_12513);
                // Level 1 is the last of the water, so taking it leaves an empty cauldron rather
                // than a water cauldron at level 0; a level-3 cauldron becomes level 2.
                if (water_level > 1) {
                    world.method_8501(pos, block_state.method_11657(class_2741.field_12513, water_level-1));
                } else {
                    world.method_8501(pos, class_2246.field_10593.method_9564());
                }

                // With a single bottle, the slot empties and the water bottle is returned to take
                // its place; otherwise it goes to the first free slot, and a negative result (no
                // slot) throws it out in front.
                stack.method_7934(1);
                if (stack.method_7960()) return water_bottle;
                else if (((class_2601)pointer.method_10121()).method_11075(water_bottle) < 0)
                    super.method_10135(pointer, water_bottle);
            } else return super.method_10135(pointer, stack);  // No water cauldron, dispense the bottle
        } else if (stack.method_7909() == class_1802.field_8574) {
            if (block_state.method_26204() == class_2246.field_27097) {
                Integer water_level = block_state.method_11654(class_2741.field_12513);
                // A level-3 cauldron can't take more, so the potion itself is thrown out; a
                // level-2 cauldron becomes level 3.
                if (water_level == 3) {
                    super.method_10135(pointer, stack);  // Cauldron is full, dispense the potion
                    return stack;
                } else {
                    world.method_8501(pos, block_state.method_11657(class_2741.field_12513, water_level+1));
                }
            } else if (block_state.method_26204() == class_2246.field_10593) {
                // An empty cauldron becomes a water cauldron at its default level.
                world.method_8501(pos, class_2246.field_27097.method_9564());
            } else {
                super.method_10135(pointer, stack);  // No cauldron, dispense the potion
                return stack;
            }
            // Reached only after the cauldron took the water, so one potion is used up and an
            // empty bottle must be placed using the same slot logic as the bottle branch.
            stack.method_7934(1);
            if (stack.method_7960()) {
                return new class_1799(class_1802.field_8469);
            } else {
                 // No free slot, the empty glass bottle is dispensed out.
                if (((class_2601)pointer.method_10121()).method_11075(new class_1799(class_1802.field_8469)) < 0) {
                    super.method_10135(pointer, new class_1799(class_1802.field_8469));
                }
            }
        }

        // Here the produced bottle has already gone to a slot or been thrown out, or the item was
        // neither bottle nor potion and is returned untouched.
        return stack;
    }
}
