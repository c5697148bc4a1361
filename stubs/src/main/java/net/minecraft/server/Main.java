// Stand-in for the game's server: a world with a dispenser facing one block, powered from the command line.
package net.minecraft.server;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.*;

public class Main {
    private final class_3218 world = new class_3218();
    private final class_2601 dispenser = new class_2601();
    private final class_2342 pointer;
    private final class_2338 front;

    /** A dispenser facing block (name[:level]), its slots filled in order with stacks (item[:Potion][*count]). */
    public Main(String block, String... stacks) {
        class_2680 state = class_2246.DISPENSER.method_9564();
        pointer = new class_2342(world, new class_2338(0, 64, 0), state, dispenser);
        front = pointer.method_10122().method_10093(state.method_11654(class_2315.field_10918));
        String[] level = block.split(":");
        class_2680 target = ((class_2248) find(class_2246.class, level[0])).method_9564();
        world.method_8501(front, level.length > 1 ? target.method_11657(class_2741.field_12513, Integer.valueOf(level[1])) : target);
        for (String stack : stacks) {
            String[] count = stack.split("\\*");
            String[] potion = count[0].split(":", 2);
            class_1799 items = new class_1799((class_1792) find(class_1802.class, potion[0]), count.length > 1 ? Integer.parseInt(count[1]) : 1);
            if (potion.length > 1) {
                class_2487 tag = new class_2487();
                tag.method_10582("Potion", potion[1]);
                items.method_7980(tag);
            }
            dispenser.method_11075(items);
        }
    }

    public void dispense() {
        class_2246.DISPENSER.dispense(pointer);
    }

    /** The block in front, the nine slots and the items thrown out so far. */
    @Override
    public String toString() {
        return world.method_8320(front) + " " + Arrays.toString(dispenser.slots) + " thrown " + world.thrown;
    }

    private static Object find(Class<?> table, String name) {
        for (Field field : table.getFields()) {
            try {
                if (field.get(null).toString().equals(name)) return field.get(null);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    public static void main(String[] args) {
        try {
            // Unlike the game's server entry point, which starts a dedicated server from its
            // options, this reads a block, a dispense count and stacks, and prints the line after
            // each dispense.
            Main server = new Main(args[0], Arrays.copyOfRange(args, 2, args.length));
            for (int i = Integer.parseInt(args[1]); i > 0; i--) {
                server.dispense();
                System.out.println(server);
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.err.println("usage: <block>[:<level>] <times> <item>[:<Potion>][*<count>]...");
            System.exit(2);
        }
    }
}
