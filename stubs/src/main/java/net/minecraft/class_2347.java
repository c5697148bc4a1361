// Stand-in for the game's item-dropping dispenser behaviour: one item of the stack is thrown out of the front.
package net.minecraft;

public class class_2347 implements class_2357 {
    @Override
    public class_1799 dispense(class_2342 pointer, class_1799 stack) {
        return method_10135(pointer, stack);
    }

    protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        class_1799 item = new class_1799(stack.method_7909());
        item.method_7980(stack.method_7969());
        stack.method_7934(1);
        pointer.method_10207().thrown.add(item);
        return stack;
    }
}
