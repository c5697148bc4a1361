/*
 * Mixin that runs first in the vanilla filled-bucket dispenser behaviour and empties a lava, water
 * or powder snow bucket into the cauldron in front of the dispenser, returning an empty bucket in
 * its place. It takes over only when the target is one of the four cauldron kinds and the bucket
 * suits it. In every other case it returns without a value and the vanilla behaviour goes on.
 */
package net.nordanix.dispenser_cauldron.mixin;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = {"net.minecraft.block.dispenser.DispenserBehavior$8"})
public abstract class DispenserBehaviorToCauldronMixin extends class_2347 {

    @Inject(
        at = @At("HEAD"),
        method = "dispenseSilently(Lnet/minecraft/util/math/BlockPointer;Lnet/minecraft/item/ItemStack;)Lnet/minecraft/item/ItemStack;",
        cancellable = true
    )
    private void fillCauldronFromBucket(
            class_2342 pointer, class_1799 stack,
            CallbackInfoReturnable<class_1799> cir
    ) {
        class_3218 world = pointer.method_10207();
        // Client worlds are skipped so block changes happen on the server only.
        if (world.field_9236) return;

        class_2338 pos = pointer.method_10122().method_10093(pointer.method_10120().method_11654(class_2315.field_10918));
        class_2680 block_state = world.method_8320(pos);
        class_2248 block = block_state.method_26204();
        // Any block outside these four cauldron kinds leaves the vanilla behaviour untouched.
        List<class_2248> allowed_blocks = Arrays.asList(class_2246.field_10593, class_2246.field_27098, class_2246.field_27097, class_2246.field_27878);
        if (!allowed_blocks.contains(block)) return;

        // A lava cauldron counts as full because it has no level, and the empty cauldron is never
        // full.
        Boolean is_full = false;
        if (block == class_2246.field_10593) {
            is_full = false;
        } else if (block == class_2246.field_27098) {
            is_full = true;
        } else {  // Water and powder snow cauldrons
            is_full = block_state.method_11654(class_2741.field_12513) == 3;
        }

        // Lava only goes into an empty cauldron and can't top up a partial one; setting the return
        // value cancels vanilla.
        if (stack.method_7909() == class_1802.field_8187 && block == class_2246.field_10593) {
            cir.setReturnValue(new class_1799(class_1802.field_8550));
            world.method_8501(pos, class_2246.field_27098.method_9564());
        } else if (
                stack.method_7909() == class_1802.field_8705 &&
                (block == class_2246.field_10593 || block == class_2246.field_27097 && !is_full)
          ) {
            // A water bucket fills an empty or partly filled water cauldron straight to level 3,
            // so a level-1 cauldron also becomes level 3 and uses the whole bucket.
            cir.setReturnValue(new class_1799(class_1802.field_8550));
            world.method_8501(
              pos,
              class_2246.field_27097.method_9564().method_11657(
                class_2741.field_12513, 3
              )
            );
        } else if (
                stack.method_7909() == class_1802.field_27876 &&
                (block == class_2246.field_10593 || block == class_2246.field_27878 && !is_full)
          ) {
            // Powder snow follows the same rule as water: an empty or partly filled powder snow
            // cauldron goes straight to level 3.
            cir.setReturnValue(new class_1799(class_1802.field_8550));
            world.method_8501(
              pos,
              class_2246.field_27878.method_9564().method_11657(
                class_2741.field_12513, 3
              )
            );
        }
    }
}
