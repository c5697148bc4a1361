package net.nordanix.dispenser_cauldron;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

/** Powers the stand-in server's dispenser, with the mod's mixins applied by the stand-in loader. */
class DispenserCauldronTest {
    private static final String WATER = "1 potion{Potion=minecraft:water}";
    /**
     * Eight buckets, each preceded by a space, so that appending this to a stack spec and
     * splitting on spaces fills the remaining eight of the nine slots.
     */
    private static final String FULL = " bucket".repeat(8);

    /** Compares the server's line after the last dispense, less the empty slots after a stack. */
    private static void assertDispensed(String expected, int times, String block, String... stacks) {
        Main server = new Main(block, stacks);
        for (int i = 0; i < times; i++) server.dispense();
        // Arrays.toString joins the nine slots with ", ", so removing ", empty" keeps only the
        // filled ones; a row whose first slot is empty still begins with [empty, as the cases that
        // leave no filled slot expect.
        assertEquals(expected, server.toString().replace(", empty", ""));
    }

    @Test
    void glassBottlesAreFilledAtAWaterCauldron() {
        // Level 3 drops to 1, one level per bottle, and both filled bottles end up in slots, so
        // nothing is thrown.
        assertDispensed("water_cauldron{level=1} [" + WATER + ", " + WATER + "] thrown []", 2, "water_cauldron:3", "glass_bottle*2");
    }

    @Test
    void waterBottlesArePouredIntoAnEmptyOrPartFilledCauldron() {
        assertDispensed("water_cauldron{level=2} [1 glass_bottle, 1 glass_bottle] thrown []", 2, "cauldron", "potion:minecraft:water*2");
    }

    @Test
    void bucketsAreEmptiedIntoACauldron() {
        // A filled bucket fills an empty cauldron at once; lava_cauldron prints with no level, and
        // the emptied bucket stays in slot 0.
        assertDispensed("lava_cauldron [1 bucket] thrown []", 1, "cauldron", "lava_bucket");
        assertDispensed("water_cauldron{level=3} [1 bucket] thrown []", 1, "water_cauldron:1", "water_bucket");
        assertDispensed("powder_snow_cauldron{level=3} [1 bucket] thrown []", 1, "powder_snow_cauldron:2", "powder_snow_bucket");
    }

    @Test
    void emptyBucketsAreFilledFromALavaOrFullCauldron() {
        // With two buckets, one stays in slot 0 and the filled bucket takes the next free slot; a
        // lone bucket is replaced in slot 0.
        assertDispensed("cauldron [1 bucket, 1 lava_bucket] thrown []", 1, "lava_cauldron", "bucket*2");
        assertDispensed("cauldron [1 water_bucket] thrown []", 1, "water_cauldron:3", "bucket");
        assertDispensed("cauldron [1 bucket, 1 powder_snow_bucket] thrown []", 1, "powder_snow_cauldron:3", "bucket*2");
    }

    @Test
    void aWaterCauldronDrainedAtLevelOneBecomesEmpty() {
        assertDispensed("cauldron [" + WATER + "] thrown []", 1, "water_cauldron:1", "glass_bottle");
    }

    @Test
    void theFilledItemIsThrownOutWhenNoSlotIsFree() {
        // Turns FULL into printed slot text, eight ", 1 bucket" entries, then closes the slots and
        // opens the thrown list, where the filled item must appear.
        String full = FULL.replace(" ", ", 1 ") + "] thrown [";
        assertDispensed("water_cauldron{level=2} [1 glass_bottle" + full + WATER + "]", 1, "water_cauldron:3", ("glass_bottle*2" + FULL).split(" "));
        assertDispensed("water_cauldron{level=1} [" + WATER + full + "1 glass_bottle]", 1, "cauldron", ("potion:minecraft:water*2" + FULL).split(" "));
        assertDispensed("cauldron [1 bucket" + full + "1 lava_bucket]", 1, "lava_cauldron", ("bucket*2" + FULL).split(" "));
    }

    @Test
    void aFullCauldronOrNoCauldronThrowsTheWaterBottleOut() {
        assertDispensed("water_cauldron{level=3} [" + WATER + "] thrown [" + WATER + "]", 1, "water_cauldron:3", "potion:minecraft:water*2");
        assertDispensed("lava_cauldron [" + WATER + "] thrown [" + WATER + "]", 1, "lava_cauldron", "potion:minecraft:water*2");
    }

    @Test
    void aPotionWithNoTagOrAnotherPotionKeepsItsRegisteredBehaviour() {
        // An untagged potion, or a Potion other than water, is simply dropped and the cauldron is
        // left unchanged.
        assertDispensed("cauldron [empty] thrown [1 potion]", 1, "cauldron", "potion");
        assertDispensed("cauldron [empty] thrown [1 potion{Potion=minecraft:awkward}]", 1, "cauldron", "potion:minecraft:awkward");
    }

    @Test
    void aPartFilledCauldronOrAFluidItDoesNotTakeFallsThroughToTheBucketBehaviour() {
        assertDispensed("water_cauldron{level=2} [empty] thrown [1 bucket]", 1, "water_cauldron:2", "bucket");
        assertDispensed("water_cauldron{level=3} [empty] thrown [1 water_bucket]", 1, "water_cauldron:3", "water_bucket");
        assertDispensed("water_cauldron{level=1} [empty] thrown [1 lava_bucket]", 1, "water_cauldron:1", "lava_bucket");
    }

    @Test
    void aGlassBottleFacingAnythingButAWaterCauldronIsThrownOut() {
        assertDispensed("powder_snow_cauldron{level=3} [1 glass_bottle] thrown [1 glass_bottle]", 1, "powder_snow_cauldron:3", "glass_bottle*2");
    }
}
