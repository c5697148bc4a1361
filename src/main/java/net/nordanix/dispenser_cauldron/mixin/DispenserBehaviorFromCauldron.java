/*
 * Mixin that runs first in the vanilla empty-bucket dispenser behaviour and lets an empty bucket
 * scoop a full cauldron in front of the dispenser. Lava gives a lava bucket, a level-3 water
 * cauldron a water bucket, and a level-3 powder snow cauldron a powder snow bucket, each leaving
 * an empty cauldron. Setting the return value cancels the vanilla code. Any other block, or a
 * partly filled cauldron, returns without a value so the vanilla behaviour runs as before.
 */
package net.nordanix.dispenser_cauldron.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2601;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = {"net.minecraft.block.dispenser.DispenserBehavior$9"})
public abstract class DispenserBehaviorFromCauldron extends class_2347 {

    @Inject(
        at = @At("HEAD"),
        method = "dispenseSilently(Lnet/minecraft/util/math/BlockPointer;Lnet/minecraft/item/ItemStack;)Lnet/minecraft/item/ItemStack;",
        cancellable = true
    )
    private void fillBucketFromCauldron(
            class_2342 pointer, class_1799 stack,
            CallbackInfoReturnable<class_1799> cir
    ) {
        class_3218 world = pointer.method_10207();
        // Returning without setting a value leaves the call to the vanilla method.
        if (world.field_9236) return;

        if (stack.method_7909() != class_1802.field_8550) return;

        // The cauldron checked is the block directly in front of the dispenser's facing side.
        class_2338 pos = pointer.method_10122().method_10093(pointer.method_10120().method_11654(class_2315.field_10918));
        class_2680 block_state = world.method_8320(pos);

        // A lava cauldron has no level property, so any lava cauldron can fill a bucket.
        if (block_state.method_26204() == class_2246.field_27098) {
            world.method_8501(pos, class_2246.field_10593.method_9564());
            stack.method_7934(1);
            // A single bucket is swapped for the filled one in the same slot. With more buckets,
            // the filled one goes to a free slot, or is thrown out by the parent's drop logic when
            // the slot search returns a negative value, and the shrunken stack is returned.
            if (stack.method_7960()) {
                cir.setReturnValue(new class_1799(class_1802.field_8187));
            } else {
                if (((class_2601)pointer.method_10121()).method_11075(new class_1799(class_1802.field_8187)) < 0) {
                    super.method_10135(pointer, new class_1799(class_1802.field_8187));
                }
                cir.setReturnValue(stack);
            }
        } else if (block_state.method_26204() == class_2246.field_27097) {
            Integer water_level = block_state.method_11654(class_2741.field_12513);
            // Only a level-3 cauldron fills a bucket; levels 1 and 2 fall through to vanilla.
            if (water_level != 3) return;

            world.method_8501(pos, class_2246.field_10593.method_9564());
            stack.method_7934(1);
            if (stack.method_7960()) {
                cir.setReturnValue(new class_1799(class_1802.field_8705));
            } else {
                if (((class_2601)pointer.method_10121()).method_11075(new class_1799(class_1802.field_8705)) < 0) {
                    super.method_10135(pointer, new class_1799(class_1802.field_8705));
                }
                cir.setReturnValue(stack);
            }

        } else if (block_state.method_26204() == class_2246.field_27878) {
            // Powder snow cauldrons use the same three-step level property as water ones, with the
            // same full-only rule.
            Integer snow_level = block_state.method_11654(class_2741.field_12513);
            if (snow_level != 3) return;

            world.method_8501(pos, class_2246.field_10593.method_9564());
            stack.method_7934(1);
            if (stack.method_7960()) {
                cir.setReturnValue(new class_1799(class_1802.field_27876));
            } else {
                if (((class_2601)pointer.method_10121()).method_11075(new class_1799(class_1802.field_27876)) < 0) {
                    super.method_10135(pointer, new class_1799(class_1802.field_27876));
                }
                cir.setReturnValue(stack);
            }
        }
    }
}
