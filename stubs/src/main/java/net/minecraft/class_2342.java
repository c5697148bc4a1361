// Stand-in for the game's pointer at a dispenser: its world, position, state and block entity.
package net.minecraft;

public record class_2342(class_3218 method_10207, class_2338 method_10122, class_2680 method_10120, class_2601 method_10121) {
}
