/*
 * Mixin on the dispenser block's lookup of the behaviour for an item. Empty glass bottles, and
 * potions whose Potion tag reads minecraft:water, get a new BottleDispenserBehaviour. Every other
 * item returns without a value, so the normal lookup runs.
 */
package net.nordanix.dispenser_cauldron.mixin;

import java.util.Map;

import net.nordanix.dispenser_cauldron.BottleDispenserBehaviour;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2315;
import net.minecraft.class_2357;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2315.class)
public abstract class DispenserBlockMixin {
    @Shadow
    @Final
    private static Map<class_1792, class_2357> field_10919;

    @Inject(
        method = "getBehaviorForItem",
        at = @At("HEAD"),
        cancellable = true
    )
    private void getBehaviorForItem(class_1799 stack, CallbackInfoReturnable<class_2357> cir) {
        if (stack.method_7909() == class_1802.field_8469) {
            // A new instance on each lookup is fine because the behaviour keeps no state of its
            // own.
            cir.setReturnValue(new BottleDispenserBehaviour());
        } else if (stack.method_7909() == class_1802.field_8574) {
            // An untagged potion can't be checked for water, so it keeps its vanilla behaviour;
            // the comparison below ignores case.
            if (stack.method_7969() == null) return;
            if (!stack.method_7969().method_10558("Potion").equalsIgnoreCase("minecraft:water")) return;
            cir.setReturnValue(new BottleDispenserBehaviour());
        }
    }
}
